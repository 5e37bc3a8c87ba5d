/*
 * Adds nothing to ChannelEditor; its one constructor passes both arguments straight through to the
 * superclass.
 */
package io.cytetec.lib.object.channel.editor;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class DocsChannelEditor extends ChannelEditor {
    public DocsChannelEditor(Client client, Packet packet) {
        super(client, packet);
    }
}
