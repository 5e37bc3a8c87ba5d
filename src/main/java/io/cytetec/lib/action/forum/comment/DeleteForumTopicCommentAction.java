/*
 * Sends a DELETE for one comment on a forum topic, addressed by a channel UUID, a numeric topic id
 * and a numeric comment id. All three are checked in the constructor. The result type is Void and
 * the class defines no convertToResult, so nothing from the reply is turned into an object here.
 */
package io.cytetec.lib.action.forum.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class DeleteForumTopicCommentAction extends Action<Void, DeleteForumTopicCommentAction> {
	private final String channelId;
	private final String forumTopicId;
	private final String forumTopicCommentId;
	
	public DeleteForumTopicCommentAction(Client client, String channelId, String forumTopicId, String forumTopicCommentId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
		this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
		this.forumTopicCommentId = Checks.number("forumTopicCommentId", forumTopicCommentId);
	}
	
	
	@Override
	protected RestAction<Void> preparing() {
		// The comment id nests under the topic under the channel, e.g.
		// channels/<uuid>/topics/7/comments/42.
		return new RestAction<>(RestMethod.DELETE, "channels/" + this.channelId + "/topics/" + this.forumTopicId + "/comments/" + this.forumTopicCommentId);
	}
}
