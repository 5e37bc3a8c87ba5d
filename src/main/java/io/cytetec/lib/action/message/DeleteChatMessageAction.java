/*
 * Deletes one message in a channel with a DELETE on channels/{channelId}/messages/{messageId}.
 * Both ids are checked as UUIDs when the action is built, so an invalid id fails before any
 * request is prepared.
 */
package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * delete a channel message.
 */
public class DeleteChatMessageAction extends Action<Void, DeleteChatMessageAction> {
    private final String channelId;
    private final String messageId;

    public DeleteChatMessageAction(Client client, String channelId, String messageId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.messageId = Checks.uuid("messageId", messageId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/messages/" + messageId);
    }
}
