/*
 * Lists the webhooks of one channel: the server goes into the path and the channel into a query
 * parameter of a GET, and each entry of the webhooks list becomes a Webhook.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.enums.RestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import workbench.common.packet.Packet;

public class GetWebhooksAction extends Action<List<Webhook>, GetWebhooksAction> {

    private final String serverId;
    private final String channelId;

    public GetWebhooksAction(Client client, String serverId, String channelId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // The channel id is required and checked here, since the query always includes it.
        this.channelId = Checks.uuid("channelId", channelId);
    }

    @Override
    protected RestAction<List<Webhook>> preparing() {
        // A GET carries no body here, so the channel filter is passed as a query map instead of a
        // Packet.
        HashMap<String, String> query = new HashMap<>();
        query.put("channelId", channelId);
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/webhooks", query);
    }

    @Override
    protected List<Webhook> convertToResult(Packet data) {
        // The unmodifiable result of toList is copied into an ArrayList, so the returned list is
        // mutable; no webhooks yields an empty ArrayList.
        return new ArrayList<>(data.getList(Packet.class, "webhooks")
                .stream()
                .map(x -> new Webhook(client, x))
                .toList());
    }

}
