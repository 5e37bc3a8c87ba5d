/*
 * Forum channel subtype adding nothing; Channel.of builds it for forums packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class ForumChannel extends Channel {
    public ForumChannel(Client client, Packet packet) {
        super(client, packet);
    }
}
