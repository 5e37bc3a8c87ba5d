/*
 * Voice channel subtype adding nothing; Channel.of builds it for voice packets.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class VoiceChannel extends Channel {
    public VoiceChannel(Client client, Packet packet) {
        super(client, packet);
    }
}
