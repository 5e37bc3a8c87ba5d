/*
 * Wraps a forum comment update payload by building ForumTopicComment state from its nested
 * "forumTopicComment" packet.
 */
package io.cytetec.lib.events.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ForumTopicComment;

import workbench.common.packet.Packet;

public class ForumTopicCommentUpdatedEvent extends ForumTopicComment {

    public ForumTopicCommentUpdatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("forumTopicComment"));
    }
}
