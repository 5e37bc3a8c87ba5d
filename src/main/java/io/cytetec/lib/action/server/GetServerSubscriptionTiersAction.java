/*
 * Lists every subscription tier of a server with a GET and maps each entry of the
 * serverSubscriptionTiers list to a ServerSubscriptionTier.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ServerSubscriptionTier;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class GetServerSubscriptionTiersAction extends Action<List<ServerSubscriptionTier>, GetServerSubscriptionTiersAction> {

    private final String serverId;

    public GetServerSubscriptionTiersAction(Client client, String serverId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
    }

    @Override
    protected RestAction<List<ServerSubscriptionTier>> preparing() {
        // No tier segment follows tiers, so the whole collection is requested rather than a single
        // tier.
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/subscriptions/tiers");
    }

    @Override
    protected List<ServerSubscriptionTier> convertToResult(Packet data) {
        // Each element is read as a Packet, and the unmodifiable list from toList is copied into
        // an ArrayList so callers can modify it; an empty list gives an empty ArrayList.
        return new ArrayList<>(data.getList(Packet.class, "serverSubscriptionTiers")
                .stream()
                .map(x -> new ServerSubscriptionTier(client, x))
                .toList());
    }
}
