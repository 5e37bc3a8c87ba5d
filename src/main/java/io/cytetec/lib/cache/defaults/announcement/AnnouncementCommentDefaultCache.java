/*
 * Stores announcement comments as rows of one SQLite table named announcement-comment and rebuilds
 * them as AnnouncementComment objects tied to a Client. A row can be fetched alone by id, or in
 * pages by announcementId or channelId. Rows can be removed by any of those three keys. Rows reach
 * AnnouncementComment exactly as the query returns them, with no reshaping of columns.
 */
package io.cytetec.lib.cache.defaults.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.announcement.AnnouncementCommentCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.AnnouncementComment;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class AnnouncementCommentDefaultCache implements AnnouncementCommentCache {

    private final SQLiteDatabase database;

    public AnnouncementCommentDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));

        // The table name contains a hyphen, and each method below repeats this exact string, so
        // renaming it means changing all of them.
        this.database.createTable("announcement-comment", CacheType.AnnouncementComment);
    }

    @Override
    public void putComment(Packet p) {
        this.database.insertOrUpdate("announcement-comment", p);
    }

    @Override
    public AnnouncementComment getComment(Client client, String commentId) {
        Packet p = this.database.queryOne("announcement-comment", "id", commentId);
        // An unknown comment id returns null.
        if(p == null) return null;
        return new AnnouncementComment(client, p);
    }

    @Override
    public List<AnnouncementComment> getCommentFromAnnouncement(Client client, String announcementId, int limit, int offset) {
        // limit and offset go straight to the database query, which does the paging. The result is
        // copied into an ArrayList so callers can modify it.
        return new ArrayList<>(this.database.query("announcement-comment", "announcementId", announcementId, limit, offset).stream()
            .map(x -> new AnnouncementComment(client, x))
            .toList());
    }

    @Override
    public List<AnnouncementComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
        return new ArrayList<>(this.database.query("announcement-comment", "channelId", channelId, limit, offset).stream()
            .map(x -> new AnnouncementComment(client, x))
            .toList());
    }

    @Override
    public void delete(String commentId) {
        this.database.delete("announcement-comment", "id", commentId);
    }

    @Override
    public void deleteByAnnouncement(String announcementId) {
        // Matches on announcementId, the same column getCommentFromAnnouncement reads, so both act
        // on the same set of rows.
        this.database.delete("announcement-comment", "announcementId", announcementId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("announcement-comment", "channelId", channelId);
    }
}
