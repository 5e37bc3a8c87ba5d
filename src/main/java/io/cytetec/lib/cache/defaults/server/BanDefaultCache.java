package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.BanCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.MemberBan;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import workbench.common.packet.Packet;

/**
 * Stores server bans in the "ban" table, one row per server and user pair: the "serverId" and
 * "id" (the banned user's id) columns.
 */
public class BanDefaultCache implements BanCache {

    private final SQLiteDatabase database;

    public BanDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("ban", CacheType.Ban);
    }

    @Override
    public void putBan(Packet p) {
        database.insertOrUpdate("ban", p);
    }

    @Override
    public MemberBan getBan(Client client, String serverId, String userId) {
        var p = database.queryOne("ban", "serverId", serverId, "id", userId);
        if (p == null)
            return null;
        // The row holds only the user's id. The cached user packet is put as "user" before the
        // ban is built.
        p.put("user", Cache.UserStorage.getUserAsPacket(userId));
        return new MemberBan(client, serverId, p);
    }

    @Override
    public Packet getBanAsPacket(Client client, String serverId, String userId) {
        // Returns the raw row, so it holds the user's id rather than a user packet.
        return database.queryOne("ban", "serverId", serverId, "id", userId);
    }

    @Override
    public List<MemberBan> getBan(Client client, String serverId, int limit, int offset) {
        // Bans whose user is not cached are skipped
        return new ArrayList<>(database.query("ban", "serverId", serverId, limit, offset).stream()
            .map(x -> {
                var p = Cache.UserStorage.getUserAsPacket(x.getString("id"));
                if (p == null)
                    return null;
                return new MemberBan(client, serverId, x.put("user", p));
            })
            .filter(Objects::nonNull)
            .toList());
    }

    @Override
    public List<Packet> getBanAsPacket(Client client, String serverId, int limit, int offset) {
        return database.query("ban", "serverId", serverId, limit, offset);
    }

    @Override
    public void delete(String serverId, String userId) {
        database.delete("ban", "serverId", serverId, "id", userId);
    }

    @Override
    public void delete(String serverId) {
        database.delete("ban", "serverId", serverId);
    }
}
