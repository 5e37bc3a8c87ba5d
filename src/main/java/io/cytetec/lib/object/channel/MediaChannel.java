/*
 * Media channel subtype adding nothing; Channel.of builds it for media packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class MediaChannel extends Channel {

    public MediaChannel(Client client, Packet packet) {
        super(client, packet);
    }

}
