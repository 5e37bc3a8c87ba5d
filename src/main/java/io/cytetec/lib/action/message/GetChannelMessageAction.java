/*
 * Fetches a single message by channel and message id and builds a ChatMessage from the nested
 * "message" packet of the reply; unlike the member actions, both ids are checked as UUIDs rather
 * than Cytetec ids.
 */
package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ChatMessage;

import workbench.common.packet.Packet;

/**
 * Returns a single message in a channel.
 */
public class GetChannelMessageAction extends Action<ChatMessage, GetChannelMessageAction> {
    private final String channelId;
    private final String messageId;

    public GetChannelMessageAction(Client client, String channelId, String messageId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.messageId = Checks.uuid("messageId", messageId);
    }

    @Override
    protected RestAction<ChatMessage> preparing() {
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/messages/" + messageId);
    }

    @Override
    protected ChatMessage convertToResult(Packet data) {
        // The message fields sit under the "message" key, not at the top level of the reply.
        return new ChatMessage(client, data.getPacket("message"));
    }
}
