/*
 * Builds the deleted group from the packet's nested group object; the event adds no fields of its
 * own.
 */
package io.cytetec.lib.events.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Group;

import workbench.common.packet.Packet;

public class GroupDeletedEvent extends Group {

    public GroupDeletedEvent(Client client, Packet data) {
        super(client, data.getPacket("group"));
    }
}
