/*
 * Wraps a forum comment creation payload by building ForumTopicComment state from its nested
 * "forumTopicComment" packet.
 */
package io.cytetec.lib.events.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ForumTopicComment;

import workbench.common.packet.Packet;

public class ForumTopicCommentCreatedEvent extends ForumTopicComment {

    public ForumTopicCommentCreatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("forumTopicComment"));
    }
}
