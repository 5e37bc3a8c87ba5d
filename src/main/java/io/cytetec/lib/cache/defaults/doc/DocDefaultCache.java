/*
 * Caches documents as packets in a SQLite-backed table named doc and wraps them as Doc objects on
 * read. The constructor builds the database from a location and a checked strategy, then creates
 * the table, so every later call finds it in place. Reads filter by id, channelId or serverId, and
 * deletes use those same columns.
 */
package io.cytetec.lib.cache.defaults.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.doc.DocCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.Doc;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class DocDefaultCache implements DocCache {

    private final SQLiteDatabase database;

    public DocDefaultCache(File location, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(location, Checks.nonnull("CacheStrategy", strategy));
        // The table is made here, after the database field is set, because each method below names
        // doc and relies on the table existing.
        this.database.createTable("doc", CacheType.Doc);
    }

    @Override
    public void putDocument(Packet packet) {
        this.database.insertOrUpdate("doc", packet);
    }

    @Override
    public Doc getDocument(Client client, String documentId) {
        final Packet packet = this.database.queryOne("doc", "id", documentId);
        // When no packet is stored for the id, the method returns null, not a Doc.
        if (packet == null) return null;

        return new Doc(client, packet);
    }

    @Override
    public List<Doc> getDocumentFromChannel(Client client, String channelId, int limit, int offset) {
        // Each packet becomes a Doc bound to the given Client; the ArrayList copy replaces the
        // unmodifiable list that Stream.toList returns, so callers get a mutable list.
        return new ArrayList<>(this.database.query("doc", "channelId", channelId, limit, offset).stream().map(x -> new Doc(client, x)).toList());
    }

    @Override
    public List<Doc> getDocumentFromServer(Client client, String serverId, int limit, int offset) {
        return new ArrayList<>(this.database.query("doc", "serverId", serverId, limit, offset).stream().map(x -> new Doc(client, x)).toList());
    }

    @Override
    public void delete(String documentId) {
        this.database.delete("doc", "id", documentId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("doc", "channelId", channelId);
    }

    @Override
    public void deleteByServer(String serverId) {
        this.database.delete("doc", "serverId", serverId);
    }

}
