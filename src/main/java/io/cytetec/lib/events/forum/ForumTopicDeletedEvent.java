/*
 * Wraps a forum topic deletion payload by building ForumTopic state from its nested "forumTopic"
 * packet.
 */
package io.cytetec.lib.events.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ForumTopic;

import workbench.common.packet.Packet;

public class ForumTopicDeletedEvent extends ForumTopic {

    public ForumTopicDeletedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("forumTopic"));
    }
}
