/*
 * Stores announcements in one SQLite table named announcement and rebuilds them as Announcement
 * objects for a Client. A single row is looked up by id, and pages of rows by channelId or
 * serverId using the caller's limit and offset. Deletes match the same three columns, so all rows
 * for a channel or a server can be cleared in one call.
 */
package io.cytetec.lib.cache.defaults.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.announcement.AnnouncementCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.Announcement;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class AnnouncementDefaultCache implements AnnouncementCache {

    private final SQLiteDatabase database;

    public AnnouncementDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));

        this.database.createTable("announcement", CacheType.Announcement);
    }

    @Override
    public void putAnnouncement(Packet p) {
        this.database.insertOrUpdate("announcement", p);
    }

    @Override
    public Announcement getAnnouncement(Client client, String announcementId) {
        Packet p = this.database.queryOne("announcement", "id", announcementId);
        // No matching row gives null, not an empty Announcement.
        if(p == null) return null;
        return new Announcement(client, p);
    }

    @Override
    public List<Announcement> getAnnouncementFromChannel(Client client, String channelId, int limit, int offset) {
        // Each row becomes an Announcement that shares the same Client. The copy into an ArrayList
        // makes the otherwise unmodifiable result changeable.
        return new ArrayList<>(this.database.query("announcement", "channelId", channelId, limit, offset).stream()
            .map(x -> new Announcement(client, x))
            .toList());
    }

    @Override
    public List<Announcement> getAnnouncementFromServer(Client client, String serverId, int limit, int offset) {
        return new ArrayList<>(this.database.query("announcement", "serverId", serverId, limit, offset).stream()
            .map(x -> new Announcement(client, x))
            .toList());
    }

    @Override
    public void delete(String announcementId) {
        this.database.delete("announcement", "id", announcementId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("announcement", "channelId", channelId);
    }

    @Override
    public void deleteByServer(String serverId) {
        this.database.delete("announcement", "serverId", serverId);
    }
}
