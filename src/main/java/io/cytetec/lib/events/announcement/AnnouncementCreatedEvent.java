/*
 * Created event that is itself an Announcement, built from the packet's announcement sub-packet
 * together with the client.
 */
package io.cytetec.lib.events.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Announcement;

import workbench.common.packet.Packet;

public class AnnouncementCreatedEvent extends Announcement {
    public AnnouncementCreatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("announcement"));
    }
}
