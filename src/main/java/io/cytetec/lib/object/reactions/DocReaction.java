/*
 * Reaction on a document, adding the document id from the packet to the base reaction fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class DocReaction extends Reaction {
    private final String docId;

    public DocReaction(Packet data) {
        super(data);

        this.docId = data.getString("docId");
    }

    public String getDocId() {
        return this.docId;
    }
}
