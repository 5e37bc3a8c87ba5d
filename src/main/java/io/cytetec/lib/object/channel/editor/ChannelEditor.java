/*
 * Defines a Channel subtype whose only constructor passes the client and packet unchanged to the
 * Channel constructor, adding no state or behaviour of its own.
 */
package io.cytetec.lib.object.channel.editor;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.channel.Channel;

import workbench.common.packet.Packet;

public class ChannelEditor extends Channel {
    public ChannelEditor(Client client, Packet packet) {
        super(client, packet);
    }
}
