/*
 * Locks a forum topic by sending PUT to the topic path with /lock appended. UnlockForumTopicAction
 * sends DELETE to that same path, so the two work as a pair.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class LockForumTopicAction extends Action<Void, LockForumTopicAction> {
    private final String channelId;
    private final String forumTopicId;

    public LockForumTopicAction(Client client, String channelId, String forumTopicId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // No body is passed, only a method and a path.
        return new RestAction<>(RestMethod.PUT, "channels/" + channelId + "/topics/" + forumTopicId + "/lock");
    }
}
