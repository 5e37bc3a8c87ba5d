/*
 * Updates a webhook with a PUT to its server-scoped path. The body always includes the name and
 * includes channelId only after setChannelId was called, and the response's webhook packet becomes
 * the returned Webhook.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

public class UpdateWebhook extends Action<Webhook, UpdateWebhook> {

    private final String serverId;
    private final String webhookId;
    private final String name;

    /**
     * Null means the channel is left out of the request, so the webhook is not moved.
     */
    private String channelId = null;

    public UpdateWebhook(Client client, String serverId, String webhookId, String name) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.webhookId = Checks.uuid("webhookId", webhookId);
        this.name = Checks.length("name", name, 1, 128);
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Unlike the other actions' setters, this one returns void, so it cannot be chained; the value
     * is validated as a uuid.
     */
    public void setChannelId(String channelId) {
        this.channelId = Checks.uuid("channelId", channelId);
    }


    @Override
    protected RestAction<Webhook> preparing() {
        Packet p = new Packet().put("name", name);
        // The channel is added only when set, so an update that only renames sends just the name.
        if (channelId != null) p.put("channelId", channelId);
        return new RestAction<>(RestMethod.PUT, "servers/" + serverId + "/webhooks/" + webhookId, p);
    }

    @Override
    protected Webhook convertToResult(Packet data) {
        // The response's nested webhook packet is converted, the same way as in the create and get
        // actions.
        return new Webhook(client, data.getPacket("webhook"));
    }
}
