/*
 * Reaction event that is itself an AnnouncementCommentReaction, built from the reaction sub-packet
 * alone, with no client passed.
 */
package io.cytetec.lib.events.announcement;

import io.cytetec.lib.object.reactions.AnnouncementCommentReaction;

import workbench.common.packet.Packet;

public class AnnouncementCommentReactionCreatedEvent extends AnnouncementCommentReaction {
    public AnnouncementCommentReactionCreatedEvent(Packet packet) {
        super(packet.getPacket("reaction"));
    }
}
