/*
 * Reaction event that is itself an AnnouncementReaction, built from the reaction sub-packet alone,
 * without a client.
 */
package io.cytetec.lib.events.announcement;

import io.cytetec.lib.object.reactions.AnnouncementReaction;

import workbench.common.packet.Packet;

public class AnnouncementReactionCreatedEvent extends AnnouncementReaction {
    public AnnouncementReactionCreatedEvent(Packet packet) {
        super(packet.getPacket("reaction"));
    }
}
