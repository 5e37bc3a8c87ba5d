/*
 * Caches servers in a "server" SQLite table keyed by "id". putServer writes a packet, getServer
 * reads one row back into a Server tied to the given Client, and delete removes the row by id.
 */
package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.ServerCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.Server;

import java.io.File;
import java.sql.SQLException;

import workbench.common.packet.Packet;

public class ServerDefaultCache implements ServerCache {

    private final SQLiteDatabase database;

    public ServerDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("server", CacheType.Server);
    }

    @Override
    public void putServer(Packet p) {
        database.insertOrUpdate("server", p);
    }

    @Override
    public Server getServer(Client client, String id) {
        var r = database.queryOne("server", "id", id);
        // A null row from queryOne means nothing is cached for this id, and null is passed on to
        // the caller.
        if (r == null)
            return null;
        return new Server(client, r);
    }

    @Override
    public void delete(String id) {
        database.delete("server", "id", id);
    }
}
