/*
 * Wraps a new chat message as a server event whose data is the nested message object and whose
 * server id may be null.
 */
package io.cytetec.lib.events.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;
import io.cytetec.lib.object.ChatMessage;

import workbench.common.packet.Packet;

public class MessageCreatedEvent extends ServerEvent {

    private final ChatMessage message;

    public MessageCreatedEvent(Client client, Packet data) {
        // The two-argument getString returns null when serverId is missing, so this event does not
        // require a server id.
        super(client, data.getPacket("message"), data.getString("serverId", null));
        this.message = new ChatMessage(client, data.getPacket("message"));
    }

    public ChatMessage getMessage() {
        return message;
    }
}
