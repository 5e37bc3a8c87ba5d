/*
 * Caches webhooks in a "webhook" SQLite table. Single webhooks are read and deleted by "id", while
 * getWebhooks and deleteByServer work on every row whose "serverId" matches. Each row read back
 * becomes a Webhook bound to the Client passed in.
 */
package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.WebhookCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.Webhook;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class WebhookDefaultCache implements WebhookCache {

    private final SQLiteDatabase database;

    public WebhookDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("webhook", CacheType.Webhook);
    }

    @Override
    public void putWebhook(Packet p) {
        database.insertOrUpdate("webhook", p);
    }

    @Override
    public Webhook getWebhook(Client client, String id) {
        var r = database.queryOne("webhook", "id", id);
        // When no row is cached, this returns null instead of a Webhook.
        if (r == null)
            return null;
        return new Webhook(client, r);
    }

    @Override
    public List<Webhook> getWebhooks(Client client, String serverId) {
        // The stream result is copied into an ArrayList because Stream.toList returns an
        // unmodifiable list.
        return new ArrayList<>(database.query("webhook", "serverId", serverId).stream()
            .map(x -> new Webhook(client, x))
            .toList());
    }

    @Override
    public void delete(String id) {
        database.delete("webhook", "id", id);
    }

    @Override
    public void deleteByServer(String serverId) {
        database.delete("webhook", "serverId", serverId);
    }
}
