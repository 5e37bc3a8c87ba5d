/*
 * Caches server members in a "member" SQLite table and joins each row with the cached user when a
 * Member object is built. Lookups by server and user id read a single row. Paged reads check their
 * arguments first, then query by "serverId" with a limit and offset. Rows are stored and read as
 * packets, and the joined user goes under the "user" key.
 */
package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.MemberCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.Member;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * Members live in the "member" table keyed by "serverId" and "id", where "id" is the user id.
 */
public class MemberDefaultCache implements MemberCache {

    private final SQLiteDatabase database;

    public MemberDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("member", CacheType.Member);
    }

    @Override
    public void putMember(Packet p) {
        database.insertOrUpdate("member", p);
    }

    @Override
    public Member getMember(Client client, String serverId, String userId) {
        var p = database.queryOne("member", "serverId", serverId, "id", userId);
        // An empty packet is treated the same as a missing row, so no Member is built from it.
        if (p == null || p.isEmpty())
            return null;
        var u = Cache.UserStorage.getUserAsPacket(userId);
        // If the user is not cached, an empty packet is put under "user" instead, so the member is
        // still returned rather than dropped.
        p.put("user", u == null ? new Packet() : u);
        return new Member(client, serverId, p);
    }

    @Override
    public Packet getMemberAsPacket(String serverId, String userId) {
        return database.queryOne("member", "serverId", serverId, "id", userId);
    }

    @Override
    public List<Member> getMembers(Client client, String serverId, int limit, int offset) {
        Checks.nonnull("client", client);
        Checks.cytetecId("serverId", serverId);
        // Limit and offset are both checked against the bounds 1 and 99999999, and these checks
        // run before the query.
        Checks.range("limit", 1, 99999999, limit);
        Checks.range("offset", 1, 99999999, offset);
        return new ArrayList<>(database.query("member", "serverId", serverId, limit, offset).stream()
            .map(p -> {
                var u = Cache.UserStorage.getUserAsPacket(p.getString("id"));
                p.put("user", u == null ? new Packet() : u);
                return new Member(client, serverId, p);
            })
            .toList());
    }

    @Override
    public List<Packet> getMembersAsPacket(String serverId, int limit, int offset) {
        Checks.cytetecId("serverId", serverId);
        Checks.range("limit", 1, 99999999, limit);
        Checks.range("offset", 1, 99999999, offset);
        // Unlike getMembers, this returns the raw rows without a joined user packet.
        return database.query("member", "serverId", serverId, limit, offset);
    }

    @Override
    public void delete(String serverId, String userId) {
        database.delete("member", "serverId", serverId, "id", userId);
    }

    @Override
    public void delete(String serverId) {
        database.delete("member", "serverId", serverId);
    }
}
