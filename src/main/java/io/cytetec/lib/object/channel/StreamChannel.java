/*
 * Stream channel subtype adding nothing; Channel.of builds it for stream packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class StreamChannel extends Channel {
    public StreamChannel(Client client, Packet packet) {
        super(client, packet);
    }
}
