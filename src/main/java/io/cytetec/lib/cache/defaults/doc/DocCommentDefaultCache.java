/*
 * Stores doc comments as packets in one SQLite-backed table named doc-comment and rebuilds
 * DocComment objects from them on read. The constructor opens the database and creates the table.
 * After that, writes pass raw packets straight in, and lookups by id, docId or channelId turn
 * stored packets back into DocComment instances bound to the caller's Client. Deletes use the same
 * three columns.
 */
package io.cytetec.lib.cache.defaults.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.doc.DocCommentCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.DocComment;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class DocCommentDefaultCache implements DocCommentCache {

    /**
     * Created once in the constructor and used by every method; each one addresses the table by
     * the literal doc-comment, so that string must stay identical everywhere.
     */
    private final SQLiteDatabase database;

    public DocCommentDefaultCache(File location, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(location, Checks.nonnull("CacheStrategy", strategy));

        this.database.createTable("doc-comment", CacheType.DocComment);
    }

    @Override
    public void putComment(Packet packet) {
        this.database.insertOrUpdate("doc-comment", packet);
    }

    @Override
    public DocComment getComment(Client client, String commentId) {
        final Packet packet = this.database.queryOne("doc-comment", "id", commentId);
        // A missing row yields null instead of a DocComment, so callers must check the result.
        if (packet == null) return null;

        return new DocComment(client, packet);
    }

    @Override
    public List<DocComment> getCommentFromDoc(Client client, String docId, int limit, int offset) {
        // Stream.toList gives an unmodifiable list, so copying it into an ArrayList hands callers
        // a list they may change; limit and offset go to the query unchanged.
        return new ArrayList<>(this.database.query("doc-comment", "docId", docId, limit, offset).stream().map(x -> new DocComment(client, x)).toList());
    }

    @Override
    public List<DocComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
        return new ArrayList<>(this.database.query("doc-comment", "channelId", channelId, limit, offset).stream().map(x -> new DocComment(client, x)).toList());
    }

    @Override
    public void delete(String commentId) {
        this.database.delete("doc-comment", "id", commentId);
    }

    @Override
    public void deleteByDoc(String docId) {
        this.database.delete("doc-comment", "docId", docId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("doc-comment", "channelId", channelId);
    }

}
