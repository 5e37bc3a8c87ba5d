/*
 * Sends a DELETE to channels/{channelId}/topics/{forumTopicId}, removing one forum topic. The
 * result type is Void, and the action adds no conversion of the response.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class DeleteForumTopicAction extends Action<Void, DeleteForumTopicAction> {
    private final String channelId;
    private final String forumTopicId;

    public DeleteForumTopicAction(Client client, String channelId, String forumTopicId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        // The topic id goes through Checks.number and the channel id through Checks.uuid, the same
        // pair used by each action here that takes a topic id.
        this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/topics/" + forumTopicId);
    }
}
