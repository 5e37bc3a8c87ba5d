/*
 * Builds the updated role from the packet's nested role object; the event adds no fields of its
 * own.
 */
package io.cytetec.lib.events.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Role;

import workbench.common.packet.Packet;

public class RoleUpdatedEvent extends Role {

    public RoleUpdatedEvent(Client client, Packet data) {
        super(client, data.getPacket("role"));
    }
}
