/*
 * Chat channel subtype adding nothing; Channel.of builds it for chat packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class ChatChannel extends Channel {
    public ChatChannel(Client client, Packet packet) {
        super(client, packet);
    }
}
