/*
 * List channel subtype adding nothing; Channel.of builds it for list packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class ListChannel extends Channel {
    public ListChannel(Client client, Packet packet) {
        super(client, packet);
    }
}
