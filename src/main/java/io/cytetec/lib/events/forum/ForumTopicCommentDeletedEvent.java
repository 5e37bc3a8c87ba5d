/*
 * Wraps a forum comment deletion payload by building ForumTopicComment state from its nested
 * "forumTopicComment" packet.
 */
package io.cytetec.lib.events.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ForumTopicComment;

import workbench.common.packet.Packet;

public class ForumTopicCommentDeletedEvent extends ForumTopicComment {

    public ForumTopicCommentDeletedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("forumTopicComment"));
    }
}
