/*
 * Scheduling subtype with only a constructor; Channel.of builds it for scheduling-type packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class SchedulingChannel extends Channel { // Uses default channel object.

    public SchedulingChannel(Client client, Packet packet) {
        super(client, packet);
    }

}
