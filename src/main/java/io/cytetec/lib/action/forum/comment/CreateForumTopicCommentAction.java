/*
 * Builds a POST request that adds a comment to a forum topic and turns the reply into a
 * ForumTopicComment. The constructor checks the channel id as a UUID and the topic id as a number.
 * Content has no default and must be set through one of the two setContent overloads. Preparing
 * checks the content again against the same 1 to 10000 length bounds before it builds the request.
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

public class CreateForumTopicCommentAction extends Action<ForumTopicComment, CreateForumTopicCommentAction> {
	private final String channelId;
	private final String forumTopicId;
	private String content;
	
	public CreateForumTopicCommentAction(Client client, String channelId, String forumTopicId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
		this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
	}
	
	
	public CreateForumTopicCommentAction setContent(String content) {
		this.content = Checks.length("content", content, 1, 10000);
		return this;
	}
	
	/**
	 * Hands a fresh MarkdownBuilder to the function and stores the text of the builder it returns,
	 * so the function may return the same builder or another one.
	 */
	public CreateForumTopicCommentAction setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
		this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 1, 10000);
		return this;
	}
	
	
	@Override
	protected RestAction<ForumTopicComment> preparing() {
		// Repeats the length check at send time, because content starts unset until a setContent
		// call; only the check matters here, so the returned value is ignored.
		Checks.length("content", this.content, 1, 10000);
		
		return new RestAction<>(RestMethod.POST, "channels/" + this.channelId + "/topics/" + this.forumTopicId + "/comments",
				new Packet().put("content", this.content));
	}
	
	@Override
	protected ForumTopicComment convertToResult(Packet data) {
		// Reads the created comment from the "forumTopicComment" field of the response packet.
		return new ForumTopicComment(this.client,
				data.getPacket("forumTopicComment"));
	}
}
