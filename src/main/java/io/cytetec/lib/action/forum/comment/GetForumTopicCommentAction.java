/*
 * Fetches one forum topic comment with a GET and wraps the response in a ForumTopicComment bound
 * to the same client. The ids are checked once, in the constructor: the channel as a UUID, and the
 * topic and comment as numbers. Preparing then only assembles the path and sends no body.
 */
package io.cytetec.lib.action.forum.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ForumTopicComment;

import workbench.common.packet.Packet;

public class GetForumTopicCommentAction extends Action<ForumTopicComment, GetForumTopicCommentAction> {
	private final String channelId;
	private final String forumTopicId;
	private final String forumTopicCommentId;
	
	public GetForumTopicCommentAction(Client client, String channelId, String forumTopicId, String forumTopicCommentId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
		this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
		this.forumTopicCommentId = Checks.number("forumTopicCommentId", forumTopicCommentId);
	}
	
	
	@Override
	protected RestAction<ForumTopicComment> preparing() {
		// No body is attached; the three path segments alone identify the comment.
		return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/topics/" + this.forumTopicId + "/comments/" + this.forumTopicCommentId);
	}
	
	@Override
	protected ForumTopicComment convertToResult(Packet data) {
		// Expects the comment under the "forumTopicComment" key, the same key the create and
		// update actions read.
		return new ForumTopicComment(this.client,
				data.getPacket("forumTopicComment"));
	}
}
