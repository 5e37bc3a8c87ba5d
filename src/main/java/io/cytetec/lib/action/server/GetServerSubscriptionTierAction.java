/*
 * Fetches one subscription tier of a server with a GET whose last path segment names the tier, and
 * wraps the serverSubscriptionTier packet of the response in a ServerSubscriptionTier.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.object.ServerSubscriptionTier;

import workbench.common.packet.Packet;

public class GetServerSubscriptionTierAction extends Action<ServerSubscriptionTier, GetServerSubscriptionTierAction> {

    private final String serverId;
    private final SubscriptionTier tier;

    public GetServerSubscriptionTierAction(Client client, String serverId, SubscriptionTier tier) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Null is rejected here because preparing() calls tier.name() and would otherwise fail
        // later.
        this.tier = Checks.nonnull("tier", tier);
    }

    @Override
    protected RestAction<ServerSubscriptionTier> preparing() {
        // The enum constant's name() is used verbatim as the path segment, so renaming a
        // SubscriptionTier constant changes the requested URL.
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/subscriptions/tiers/" + tier.name());
    }

    @Override
    protected ServerSubscriptionTier convertToResult(Packet data) {
        return new ServerSubscriptionTier(client, data.getPacket("serverSubscriptionTier"));
    }
}
