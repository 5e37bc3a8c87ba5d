/*
 * Lists the comments of one forum topic with a GET and maps each entry of the response into a
 * ForumTopicComment. It needs only the channel UUID and the numeric topic id, and it sends no
 * paging or filter parameters.
 */
package io.cytetec.lib.action.forum.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ForumTopicComment;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class GetForumTopicCommentsAction extends Action<List<ForumTopicComment>, GetForumTopicCommentsAction> {
	private final String channelId;
	private final String forumTopicId;
	
	public GetForumTopicCommentsAction(Client client, String channelId, String forumTopicId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
		this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
	}
	
	
	@Override
	protected RestAction<List<ForumTopicComment>> preparing() {
		return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/topics/" + this.forumTopicId + "/comments");
	}
	
	@Override
	protected List<ForumTopicComment> convertToResult(Packet data) {
		// Reads each element of the "forumTopicComments" list as a Packet and wraps it. The result
		// of Stream.toList is unmodifiable, so it is copied into an ArrayList to give callers a
		// list they can change.
		return new ArrayList<>(data.getList(Packet.class, "forumTopicComments").stream()
				.map(x -> new ForumTopicComment(this.client, x)).toList());
	}
}
