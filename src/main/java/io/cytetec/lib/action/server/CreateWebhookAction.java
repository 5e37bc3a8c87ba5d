/*
 * Creates a webhook on a server channel: the server id goes into the URL path, while name and
 * channelId go into the body. The response's nested webhook packet is turned into a Webhook.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

public class CreateWebhookAction extends Action<Webhook, CreateWebhookAction> {

    private final String serverId;
    private final String channelId;
    private final String name;

    public CreateWebhookAction(Client client, String serverId, String channelId, String name) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // The channel id goes through Checks.uuid while the server id goes through
        // Checks.cytetecId; the two id kinds are checked differently.
        this.channelId = Checks.uuid("channelId", channelId);
        // The name must fall within the length bounds 1 and 128.
        this.name = Checks.length("name", name, 1, 128);
    }


    @Override
    protected RestAction<Webhook> preparing() {
        // The channel is named in the body, not the path, because the path only identifies the
        // server.
        Packet p = new Packet()
                .put("name", name)
                .put("channelId", channelId);
        return new RestAction<>(RestMethod.POST, "servers/" + serverId + "/webhooks", p);
    }

    @Override
    protected Webhook convertToResult(Packet data) {
        // The Webhook is built from the nested webhook packet, not from the top-level response.
        return new Webhook(client, data.getPacket("webhook"));
    }
}
