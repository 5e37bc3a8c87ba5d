/*
 * Wraps a list item creation payload by building ListItem state from its nested "listItem" packet.
 */
package io.cytetec.lib.events.listitem;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ListItem;

import workbench.common.packet.Packet;

public class ListItemCreatedEvent extends ListItem {

    public ListItemCreatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("listItem"));
    }
}
