/*
 * Stores server roles in a "role" SQLite table keyed by "serverId" and "id", and turns rows back
 * into Role objects bound to the caller's Client. A single role is looked up by both keys, and a
 * server's roles by "serverId" alone. Deletes follow the same two shapes.
 */
package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.RoleCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.Role;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class RoleDefaultCache implements RoleCache {

    private final SQLiteDatabase database;

    public RoleDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("role", CacheType.Role);
    }

    @Override
    public void putRole(List<Packet> p) {
        // Each packet is written by its own insertOrUpdate call. An empty list writes nothing, and
        // a null list throws NullPointerException at the loop.
        for (var r : p)
            database.insertOrUpdate("role", r);
    }

    @Override
    public Role getRole(Client client, String serverId, String roleId) {
        var r = database.queryOne("role", "serverId", serverId, "id", roleId);
        if (r == null)
            return null;
        return new Role(client, r);
    }

    @Override
    public List<Role> getRole(Client client, String serverId) {
        // The unmodifiable Stream.toList result is copied so callers get a mutable list.
        return new ArrayList<>(database.query("role", "serverId", serverId).stream()
            .map(x -> new Role(client, x))
            .toList());
    }

    @Override
    public void delete(String serverId, String roleId) {
        database.delete("role", "serverId", serverId, "id", roleId);
    }

    @Override
    public void delete(String serverId) {
        database.delete("role", "serverId", serverId);
    }
}
