/*
 * Splits a received message's text into space-separated arguments after the command word, and
 * after the bot's own mention if the text starts with one. Typed getters read an argument by
 * zero-based index and return null or a caller's default when the index is past the end or the
 * token does not parse. The token list is built once in the constructor and read only afterwards.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.message.MessageCreatedEvent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import workbench.common.packet.FailSolution;
import workbench.common.packet.Packet;

public class CommandSyntax {
    private final Client client;
    private final List<String> syntax;
    private final boolean isMention;
    public CommandSyntax(MessageCreatedEvent event){
         this.client = event.getClient();
         // The limit of 128 caps the split at 128 tokens; any text beyond the 127th space stays in
         // the last token, spaces included.
         this.syntax = new ArrayList<>(List.of(event.getMessage().getContent().split(" ", 128)));
         // Drops the first token. For "!ban 42" that is "!ban", leaving ["42"].
         syntax.remove(0);
         // For "@Bot kick 42" with self name "Bot", removing the first token drops "@Bot" and this
         // branch then drops "kick", leaving ["42"] with isMention true.
         if(!syntax.isEmpty() && event.getMessage().getContent().startsWith("@" + client.getSelfUser().getName())){
             this.isMention = true;
             syntax.remove(0);
         } else
            isMention = false;
    }

    @Nullable
    public String getString(int index){
        return syntax.size() > index ? syntax.get(index) : null;
    }

    public String getString(int index, String defaultValue){
        return syntax.size() > index ? syntax.get(index) : defaultValue;
    }

    @Nullable
    public Integer getInt(int index){
        return isInt(index) ? Integer.valueOf(syntax.get(index)) : null;
    }

    @NotNull
    public Integer getInt(int index, @NotNull Integer defaultValue){
        return isInt(index) ? Integer.valueOf(syntax.get(index)) : defaultValue;
    }

    public boolean isInt(int index){
        // An index past the end counts as not an int. The parse catches both non-digit tokens and
        // values outside the int range, such as "3000000000", so both return false.
        if(syntax.size() <= index) return false;

        try {
            Integer.parseInt(syntax.get(index));
            return true;
        } catch (Exception ex){

        }
        return false;
    }

    @Nullable
    public Long getLong(int index){
        return isLong(index) ? Long.valueOf(syntax.get(index)) : null;
    }

    @NotNull
    public Long getLong(int index, @NotNull Long defaultValue){
        return isLong(index) ? Long.valueOf(syntax.get(index)) : defaultValue;
    }

    public boolean isLong(int index){
        if(syntax.size() <= index) return false;

        try {
            Long.parseLong(syntax.get(index));
            return true;
        } catch (Exception ex){

        }
        return false;
    }

    @Nullable
    public Packet getJson(int index){
        // Parses the token as JSON, passing FailSolution.Null as the failure handling for text
        // that does not parse.
        return syntax.size() > index ? Packet.string(syntax.get(index), workbench.common.packet.Compiler.Json, FailSolution.Null) : null;
    }
    public int getSyntaxSize(){
        return syntax.size();
    }
    public boolean isMention() {
        return isMention;
    }
    public Client getClient(){
        return client;
    }
}
