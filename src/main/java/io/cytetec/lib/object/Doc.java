/*
 * Holds an immutable snapshot of a doc built from a packet, plus two builders that return unsent
 * actions to edit or delete it. Mentions are accepted in either of two packet shapes or may be
 * absent, and the update fields may be missing, which the getters report as null.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.doc.DeleteDocAction;
import io.cytetec.lib.action.doc.UpdateDocAction;
import io.cytetec.lib.commons.TimeDate;

import javax.annotation.CheckReturnValue;

import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

public class Doc {
    private final Client client;
    private final String id;
    private final String serverId;
    private final String channelId;
    private final String title;
    private final String content;
    private final Mention mention;
    private final String createdBy;
    private final TimeDate createdAt;
    private final String updatedBy;
    private final TimeDate updatedAt;
    public Doc(Client client, Packet p){
        this.client = client;
        // The packet carries id as an int; it is stored as a String so that edit and delete can
        // pass it like the other objects' ids.
        this.id = String.valueOf(p.getInt("id"));
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        this.title = p.getString("title");
        this.content = p.getString("content");
        if(p.has("mentions")){
            // mentions may arrive as a string or as a nested packet; the runtime type picks which
            // Mention constructor parses it.
            if(p.getType("mentions") == String.class){
                this.mention = new Mention(p.getString("mentions"));
            } else {
                this.mention = new Mention(p.getPacket("mentions"));
            }
        } else {
            // With no mentions key an empty Mention is used, so getMention never returns null.
            this.mention = new Mention();
        }
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");
        // Both updatedAt and updatedBy stay null for a doc that has no update data in its packet.
        this.updatedAt = p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null;
        this.updatedBy = p.getString("updatedBy", null);
    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Mention getMention() {
        return mention;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Nullable
    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    @Nullable
    public String getUpdatedBy() {
        return updatedBy;
    }
    
    @CheckReturnValue
    public UpdateDocAction edit(){
        // Addresses the doc by channelId and id; no request is sent until the returned action is
        // run.
        return new UpdateDocAction(client, channelId, id);
    }
    @CheckReturnValue
    public DeleteDocAction delete(){
        return new DeleteDocAction(client, channelId, id);
    }

    public Client getClient(){
        return client;
    }
}
