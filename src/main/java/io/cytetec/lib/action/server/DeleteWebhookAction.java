package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class DeleteWebhookAction extends Action<Void, DeleteWebhookAction> {

    private final String serverId;
    private final String webhookId;

    /**
     * The webhook id goes through Checks.uuid and the server id through Checks.cytetecId; both end
     * up as path segments of the DELETE URL.
     */
    public DeleteWebhookAction(Client client, String serverId, String webhookId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.webhookId = Checks.uuid("webhookId", webhookId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/webhooks/" + webhookId);
    }

}
