/*
 * Declares a cache of ServerSubscriptionTier objects keyed by server id and SubscriptionTier,
 * loaded from any number of packets in one varargs call. It reads one tier or all tiers of a
 * server with a Client supplied, and removes per tier or per server. disable() returns an
 * implementation that keeps nothing.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.object.ServerSubscriptionTier;

import java.util.List;

import workbench.common.packet.Packet;

public interface SubscriptionCache {

    /**
     * This is varargs, so a call with no packets passes an empty array rather than null.
     */
    void putSubscriptions(Packet... packets);

    ServerSubscriptionTier getSubscription(Client client, String serverId, SubscriptionTier tier);

    List<ServerSubscriptionTier> getSubscriptions(Client client, String serverId);

    void delete(String serverId, SubscriptionTier tier);

    void delete(String serverId);

    static SubscriptionCache disable() {
        return new SubscriptionCache() {
            @Override
            public void putSubscriptions(Packet... packets) {

            }

            @Override
            public ServerSubscriptionTier getSubscription(Client client, String serverId, SubscriptionTier tier) {
                return null;
            }

            @Override
            public List<ServerSubscriptionTier> getSubscriptions(Client client, String serverId) {
                return null;
            }

            @Override
            public void delete(String serverId, SubscriptionTier tier) {

            }

            @Override
            public void delete(String serverId) {

            }
        };
    }
}
