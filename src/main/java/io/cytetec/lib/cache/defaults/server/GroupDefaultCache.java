/*
 * Keeps server groups in a "group" table of an SQLite database opened on the given file. Packets
 * go in through putGroup and come back either as one Group looked up by "id" or as every Group
 * whose "serverId" matches. Each Group is built from its row together with the Client passed to
 * the lookup. Rows can be removed one at a time or for a whole server at once.
 */
package io.cytetec.lib.cache.defaults.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.server.GroupCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.Group;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class GroupDefaultCache implements GroupCache {

    private final SQLiteDatabase database;

    public GroupDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));
        database.createTable("group", CacheType.Group);
    }

    @Override
    public void putGroup(Packet p) {
        database.insertOrUpdate("group", p);
    }

    @Override
    public Group getGroup(Client client, String id) {
        var r = database.queryOne("group", "id", id);
        if (r == null)
            return null;
        return new Group(client, r);
    }

    @Override
    public List<Group> getGroups(Client client, String serverId) {
        // Stream.toList gives an unmodifiable list, so it is copied into an ArrayList that callers
        // may change.
        return new ArrayList<>(database.query("group", "serverId", serverId).stream()
            .map(x -> new Group(client, x))
            .toList());
    }

    @Override
    public void delete(String id) {
        database.delete("group", "id", id);
    }

    @Override
    public void deleteByServer(String serverId) {
        database.delete("group", "serverId", serverId);
    }
}
