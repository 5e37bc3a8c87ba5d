/*
 * Holds a removed reaction's server, channel, message, user and emote. It stores the server id
 * itself because it does not extend ServerEvent.
 */
package io.cytetec.lib.events.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Emote;

import workbench.common.packet.Packet;

/**
 * An emote reaction was removed from a chat message by a user.
 */
public class MessageReactionRemoveEvent {

    private final String serverId;
    private final String channelId;
    private final String messageId;
    private final String createdBy;
    private final Emote emote;

    public MessageReactionRemoveEvent(Client client, Packet data) {
        // serverId comes from the top-level packet; the remaining fields below are read from the
        // nested reaction object.
        this.serverId = data.getString("serverId");
        Packet reaction = data.getPacket("reaction");
        this.channelId = reaction.getString("channelId");
        this.messageId = reaction.getString("messageId");
        this.createdBy = reaction.getString("createdBy");
        // The emote object is nested one level further, inside reaction.
        this.emote = new Emote(reaction.getPacket("emote"));
    }

    public String getServerId() {return serverId;}
    public String getChannelId() {return channelId;}
    public String getMessageId() {return messageId;}
    public String getCreatedBy() {return createdBy;}
    public Emote getEmote() {return emote;}
}
