/*
 * Wraps a list item update payload by building ListItem state from its nested "listItem" packet.
 */
package io.cytetec.lib.events.listitem;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ListItem;

import workbench.common.packet.Packet;

public class ListItemUpdatedEvent extends ListItem {

    public ListItemUpdatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("listItem"));
    }
}
