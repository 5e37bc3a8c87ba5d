/*
 * Parses a reaction-added packet: the whole packet becomes the server event data, while the
 * channel, message, reacting user and emote come from the nested reaction object.
 */
package io.cytetec.lib.events.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;
import io.cytetec.lib.object.Emote;

import workbench.common.packet.Packet;

public class MessageReactionAddEvent extends ServerEvent {

    private final String channelId;
    private final String messageId;
    private final String createdBy;
    private final Emote emote;

    public MessageReactionAddEvent(Client client, Packet data) {
        super(client, data, data.getString("serverId"));
        // Every field below is read from this nested reaction packet, not from the top level.
        Packet reaction = data.getPacket("reaction");
        this.channelId = reaction.getString("channelId");
        this.messageId = reaction.getString("messageId");
        this.createdBy = reaction.getString("createdBy");
        // The emote is built from its own object nested inside reaction.
        this.emote = new Emote(reaction.getPacket("emote"));
    }

    public String getChannelId() {return channelId;}
    public String getMessageId() {return messageId;}
    public String getCreatedBy() {return createdBy;}
    public Emote getEmote() {return emote;}
}
