/*
 * Wraps a doc deletion payload by building Doc state from its nested "doc" packet.
 */
package io.cytetec.lib.events.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Doc;

import workbench.common.packet.Packet;

public class DocDeletedEvent extends Doc {

    public DocDeletedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("doc"));
    }
}
