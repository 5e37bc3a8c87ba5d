/*
 * Sends a PATCH that replaces the text of an existing forum topic comment and returns the updated
 * comment. It follows the create action. The constructor checks the ids, and content is set
 * through either setContent overload with a 1 to 10000 length bound. Preparing checks the content
 * again before it builds the request body.
 */
package io.cytetec.lib.action.forum.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ForumTopicComment;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

public class UpdateForumTopicCommentAction extends Action<ForumTopicComment, UpdateForumTopicCommentAction> {
	private final String channelId;
	private final String forumTopicId;
	private final String forumTopicCommentId;
	/**
	 * Has no default, and preparing requires it, so this action cannot send a PATCH without new
	 * text.
	 */
	private String content;
	
	public UpdateForumTopicCommentAction(Client client, String channelId, String forumTopicId, String forumTopicCommentId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
		this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
		this.forumTopicCommentId = Checks.number("forumTopicCommentId", forumTopicCommentId);
	}
	
	
	public UpdateForumTopicCommentAction setContent(String content) {
		this.content = Checks.length("content", content, 1, 10000);
		return this;
	}
	
	public UpdateForumTopicCommentAction setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
		// The function receives a new, empty MarkdownBuilder; the text of the builder it returns
		// is length-checked and then stored.
		this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 1, 10000);
		return this;
	}
	
	
	@Override
	protected RestAction<ForumTopicComment> preparing() {
		// Repeats the length check so that an action whose content was never set is caught before
		// a request is built.
		Checks.length("content", this.content, 1, 10000);
		
		return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId + "/topics/" + this.forumTopicId + "/comments/" + this.forumTopicCommentId,
				new Packet().put("content", this.content));
	}
	
	@Override
	protected ForumTopicComment convertToResult(Packet data) {
		// Parses the updated comment from the "forumTopicComment" field of the reply.
		return new ForumTopicComment(this.client,
				data.getPacket("forumTopicComment"));
	}
}
