/*
 * Docs channel subtype adding nothing; Channel.of builds it for docs packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class DocsChannel extends Channel {

    public DocsChannel(Client client, Packet packet) {
        super(client, packet);
    }

}
