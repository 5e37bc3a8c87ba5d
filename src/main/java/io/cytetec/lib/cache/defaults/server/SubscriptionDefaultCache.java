/*
 * Keeps each server's subscription tiers as rows of a "subscription" SQLite table and rebuilds
 * them as ServerSubscriptionTier objects bound to the caller's Client. Writes accept any number of
 * packets at once. Reads and deletes either target one tier of a server or all of that server's
 * rows.
 */
package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.SubscriptionCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.object.ServerSubscriptionTier;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * Holds server subscription tiers in the "subscription" table, keyed by "serverId" and the tier's
 * enum name in "tier".
 */
public class SubscriptionDefaultCache implements SubscriptionCache {

    private final SQLiteDatabase database;

    public SubscriptionDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("subscription", CacheType.Subscription);
    }

    @Override
    public void putSubscriptions(Packet... p) {
        // With no arguments the loop does nothing, and each packet is written by a separate
        // insertOrUpdate call.
        for (var s : p)
            database.insertOrUpdate("subscription", s);
    }

    @Override
    public ServerSubscriptionTier getSubscription(Client client, String serverId, SubscriptionTier tier) {
        // The tier is matched by its enum constant name, so a null tier throws
        // NullPointerException before any query runs.
        var r = database.queryOne("subscription", "serverId", serverId, "tier", tier.name());
        if (r == null)
            return null;
        return new ServerSubscriptionTier(client, r);
    }

    @Override
    public List<ServerSubscriptionTier> getSubscriptions(Client client, String serverId) {
        return new ArrayList<>(database.query("subscription", "serverId", serverId).stream()
            .map(x -> new ServerSubscriptionTier(client, x))
            .toList());
    }

    @Override
    public void delete(String serverId, SubscriptionTier tier) {
        // This uses the same name-based key as the lookup, so a tier is removed only when its
        // stored "tier" text equals tier.name().
        database.delete("subscription", "serverId", serverId, "tier", tier.name());
    }

    @Override
    public void delete(String serverId) {
        database.delete("subscription", "serverId", serverId);
    }
}
