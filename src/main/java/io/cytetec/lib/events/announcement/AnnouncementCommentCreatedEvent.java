/*
 * Comment-created event that is itself an AnnouncementComment, built from only the packet's
 * announcementComment sub-packet plus the client.
 */
package io.cytetec.lib.events.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.AnnouncementComment;

import workbench.common.packet.Packet;

public class AnnouncementCommentCreatedEvent extends AnnouncementComment {
    public AnnouncementCommentCreatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("announcementComment"));
    }
}
