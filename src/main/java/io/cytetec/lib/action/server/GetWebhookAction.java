/*
 * Fetches one webhook with a GET that names both server and webhook in the path, then builds a
 * Webhook from the response's nested webhook packet.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

public class GetWebhookAction extends Action<Webhook, GetWebhookAction> {

    private final String serverId;
    private final String webhookId;

    /**
     * The webhook id goes through Checks.uuid, while the server id goes through Checks.cytetecId.
     */
    public GetWebhookAction(Client client, String serverId, String webhookId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.webhookId = Checks.uuid("webhookId", webhookId);
    }

    @Override
    protected RestAction<Webhook> preparing() {
        // The server id is part of the path as well as the webhook id, so the request is scoped to
        // that server.
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/webhooks/" + webhookId);
    }

    @Override
    protected Webhook convertToResult(Packet data) {
        // This conversion matches the one in the create and update actions and reads the same
        // webhook key.
        return new Webhook(client, data.getPacket("webhook"));
    }

}
