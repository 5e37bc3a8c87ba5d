/*
 * Builds a server event for a new forum topic and keeps a ForumTopic, parsed from the nested
 * "forumTopic" packet, for getForumTopic.
 */
package io.cytetec.lib.events.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;
import io.cytetec.lib.object.ForumTopic;

import workbench.common.packet.Packet;

public class ForumTopicCreatedEvent extends ServerEvent {

    private final ForumTopic forumTopic;

    public ForumTopicCreatedEvent(Client client, Packet packet) {
        // The base event gets only the nested topic packet, so "serverId" has to be read from the
        // outer packet.
        super(client, packet.getPacket("forumTopic"), packet.getString("serverId"));
        this.forumTopic = new ForumTopic(client, packet.getPacket("forumTopic"));
    }

    public ForumTopic getForumTopic() {
        return forumTopic;
    }
}
