/*
 * Reaction on a forum topic, adding the topic id from the packet to the base reaction fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class ForumReaction extends Reaction {
    private final String forumTopicId;

    public ForumReaction(Packet data) {
        super(data);

        this.forumTopicId = data.getString("forumTopicId");
    }

    public String getForumTopicId() {
        return this.forumTopicId;
    }
}
