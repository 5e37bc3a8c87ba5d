/*
 * Sends a DELETE for one doc in a channel. The result type is Void, and there is no
 * convertToResult override.
 */
package io.cytetec.lib.action.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class DeleteDocAction extends Action<Void, DeleteDocAction> {
    private final String channelId;
    private final String docId;

    public DeleteDocAction(Client client, String channelId, String docId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.docId = Checks.number("docId", docId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // Path is channels/{channelId}/docs/{docId}; both ids were checked in the constructor and
        // are not checked again here.
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/docs/" + docId);
    }
}
