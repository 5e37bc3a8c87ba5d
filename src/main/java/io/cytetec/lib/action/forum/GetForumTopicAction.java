/*
 * Fetches one forum topic by channel and topic id with a GET request. It returns a ForumTopic
 * built from the response's "forumTopic" packet, the same key the create and update topic actions
 * read.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ForumTopic;

import workbench.common.packet.Packet;

public class GetForumTopicAction extends Action<ForumTopic, GetForumTopicAction> {
    private final String channelId;
    private final String forumTopicId;

    public GetForumTopicAction(Client client, String channelId, String forumTopicId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
    }

    @Override
    protected RestAction<ForumTopic> preparing() {
        // Same path as DeleteForumTopicAction; only the method differs.
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/topics/" + forumTopicId);
    }

    @Override
    protected ForumTopic convertToResult(Packet data) {
        return new ForumTopic(client, data.getPacket("forumTopic"));
    }
}
