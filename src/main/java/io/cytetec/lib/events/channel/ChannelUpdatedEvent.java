/*
 * Wraps a channel update payload by building Channel state from its nested "channel" packet.
 */
package io.cytetec.lib.events.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.channel.Channel;

import workbench.common.packet.Packet;

public class ChannelUpdatedEvent extends Channel {

    public ChannelUpdatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("channel"));
    }
}
