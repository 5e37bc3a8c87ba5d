/*
 * Stores list items as rows of one SQLite table named listitem and turns them back into ListItem
 * objects for a given Client. Writes take raw packets. Reads look rows up by id, or by channelId
 * or serverId with limit and offset paging. Deletes remove rows by the same three keys. Each read
 * passes every row through note() first, so ListItem gets the note fields as one nested packet
 * instead of flat dotted columns.
 */
package io.cytetec.lib.cache.defaults;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.listitem.ListItemCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.ListItem;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class ListItemDefaultCache implements ListItemCache {

    private final SQLiteDatabase database;

    public ListItemDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));

        // The table is created here, so later put, query and delete calls can run against it.
        this.database.createTable("listitem", CacheType.ListItem);
    }

    @Override
    public void putListItem(Packet p) {
        this.database.insertOrUpdate("listitem", p);
    }

    @Override
    public ListItem getListItem(Client client, String listitemId) {
        // An unknown id gives null rather than an exception.
        Packet p = this.database.queryOne("listitem", "id", listitemId);
        return p == null ? null : new ListItem(client, note(p));
    }

    @Override
    public List<ListItem> getListItemFromChannel(Client client, String channelId, int limit, int offset) {
        // Stream.toList gives an unmodifiable list, so copying it into an ArrayList hands callers
        // a list they can change.
        return new ArrayList<>(this.database.query("listitem", "channelId", channelId, limit, offset).stream()
            .map(x -> new ListItem(client, note(x)))
            .toList());
    }

    @Override
    public List<ListItem> getListItemFromServer(Client client, String serverId, int limit, int offset) {
        return new ArrayList<>(this.database.query("listitem", "serverId", serverId, limit, offset).stream()
            .map(x -> new ListItem(client, note(x)))
            .toList());
    }

    /**
     * Folds the flat "note.*" columns of a row back into the nested "note" packet ListItem reads.
     * A row without a note (empty note columns) is left as it is.
     */
    private static Packet note(Packet p) {
        // Only note.content is tested. A row that has it gets all six keys copied, and any of the
        // other five that the row lacks is put as null.
        if (p.has("note.content")) {
            var note = new Packet();
            for (var k : List.of("content", "mentions", "createdAt", "createdBy", "updatedAt", "updatedBy"))
                note.put(k, p.getString("note." + k, null));
            p.put("note", note);
        }
        return p;
    }

    @Override
    public void delete(String listitemId) {
        this.database.delete("listitem", "id", listitemId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("listitem", "channelId", channelId);
    }

    @Override
    public void deleteByServer(String serverId) {
        this.database.delete("listitem", "serverId", serverId);
    }
}
