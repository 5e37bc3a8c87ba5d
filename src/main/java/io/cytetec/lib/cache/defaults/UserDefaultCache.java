/*
 * Keeps users in one SQLite table named user, keyed by id. A user packet can be stored, read back
 * either as a User or as the raw packet, and deleted.
 */
package io.cytetec.lib.cache.defaults;

import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.global.UserCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.User;

import java.io.File;
import java.sql.SQLException;

import workbench.common.packet.Packet;

public class UserDefaultCache implements UserCache {

    private final SQLiteDatabase database;

    public UserDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        this.database.createTable("user", CacheType.User);
    }

    @Override
    public void putUser(Packet p) {
        this.database.insertOrUpdate("user", p);
    }

    @Override
    public User getUser(String userId) {
        Packet p = this.database.queryOne("user", "id", userId);
        // An unknown id returns null instead of building a User from nothing.
        if(p == null) return null;
        return new User(p);
    }

    @Override
    public Packet getUserAsPacket(String userId) {
        // Same lookup as getUser but without wrapping, so the caller gets the packet queryOne
        // returns, or null.
        return this.database.queryOne("user", "id", userId);
    }

    @Override
    public void delete(String userId) {
        this.database.delete("user", "id", userId);
    }
}
