/*
 * Unpins a forum topic with a DELETE on channels/{channelId}/topics/{forumTopicId}/pin, the path
 * where PinForumTopicAction sends its PUT. The result type is Void.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class UnpinForumTopicAction extends Action<Void, UnpinForumTopicAction> {
    private final String channelId;
    private final String forumTopicId;

    public UnpinForumTopicAction(Client client, String channelId, String forumTopicId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        // The ids are checked here, at construction, and not again in preparing.
        this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/topics/" + forumTopicId + "/pin");
    }
}
