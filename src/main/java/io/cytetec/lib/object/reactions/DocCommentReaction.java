/*
 * Reaction on a document comment, reading the document id and comment id from the packet after the
 * base class has parsed the shared fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class DocCommentReaction extends Reaction {
    private final String docId;
    private final String docCommentId;

    public DocCommentReaction(Packet data) {
        super(data);

        this.docId = data.getString("docId");
        this.docCommentId = data.getString("docCommentId");
    }

    public String getDocId() {
        return this.docId;
    }

    public String getDocCommentId() {
        return this.docCommentId;
    }
}
