/*
 * Unpins a channel message by sending a DELETE to the message's /pin path, the same path
 * PinMessageAction posts to, with both ids checked as UUIDs when the action is built.
 */
package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Unpin a channel message.
 */
public class UnpinMessageAction extends Action<Void, UnpinMessageAction> {
    private final String channelId;
    private final String messageId;

    public UnpinMessageAction(Client client, String channelId, String messageId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.messageId = Checks.uuid("messageId", messageId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/messages/" + messageId + "/pin");
    }
}
