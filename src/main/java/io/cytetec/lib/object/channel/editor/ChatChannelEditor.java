/*
 * Adds nothing to ChannelEditor; its constructor forwards the client and packet up the chain to
 * Channel.
 */
package io.cytetec.lib.object.channel.editor;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class ChatChannelEditor extends ChannelEditor {
    public ChatChannelEditor(Client client, Packet packet) {
        super(client, packet);
    }
}
