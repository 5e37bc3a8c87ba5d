/*
 * Reaction on a forum topic comment, storing the topic id and comment id read from the packet once
 * the base constructor has taken the shared fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class ForumCommentReaction extends Reaction {
    private final String forumTopicId;
    private final String forumTopicCommentId;

    public ForumCommentReaction(Packet data) {
        super(data);

        this.forumTopicId = data.getString("forumTopicId");
        this.forumTopicCommentId = data.getString("forumTopicCommentId");
    }

    public String getForumTopicId() {
        return this.forumTopicId;
    }

    public String getForumTopicCommentId() {
        return this.forumTopicCommentId;
    }
}
