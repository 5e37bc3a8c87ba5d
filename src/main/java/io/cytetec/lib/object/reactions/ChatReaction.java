/*
 * Reaction on a chat message, adding the message id from the packet to the base reaction fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class ChatReaction extends Reaction {
    private final String messageId;

    public ChatReaction(Packet data) {
        super(data);

        this.messageId = data.getString("messageId");
    }

    public String getMessageId() {
        return this.messageId;
    }
}
