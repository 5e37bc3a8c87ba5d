/*
 * Fetches a single doc by channel id and doc id with a GET request and wraps the doc packet from
 * the response in a Doc bound to the same client.
 */
package io.cytetec.lib.action.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Doc;

import workbench.common.packet.Packet;

public class GetDocAction extends Action<Doc, GetDocAction> {
    private final String channelId;
    private final String docId;

    public GetDocAction(Client client, String channelId, String docId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.docId = Checks.number("docId", docId);
    }

    @Override
    protected RestAction<Doc> preparing() {
        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/docs/" + this.docId);
    }

    @Override
    protected Doc convertToResult(Packet data) {
        // The response nests the doc under the "doc" key, which is the same key the create and
        // update doc actions unwrap.
        return new Doc(client, data.getPacket("doc"));
    }
}
