/*
 * Declares a cache of announcements. Entries go in from a Packet and come out by announcement id
 * or as lists filtered by channel or server. They are removed by id, channel or server. Reads take
 * a Client next to the key, list reads also take limit and offset, and disable() gives an
 * implementation that stores nothing.
 */
package io.cytetec.lib.cache.type.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Announcement;

import java.util.List;

import workbench.common.packet.Packet;

public interface AnnouncementCache {
    void putAnnouncement(Packet packet);

    Announcement getAnnouncement(Client client, String announcementId);
    List<Announcement> getAnnouncementFromChannel(Client client, String channelId, int limit, int offset);
    List<Announcement> getAnnouncementFromServer(Client client, String serverId, int limit, int offset);

    void delete(String announcementId);
    void deleteByChannel(String channelId);
    void deleteByServer(String serverId);

    /**
     * Each call builds a new anonymous instance whose writes and deletes do nothing. Every getter
     * returns null, list ones too, so callers must cope with null rather than an empty list.
     */
    static AnnouncementCache disable() {
        return new AnnouncementCache() {
            @Override
            public void putAnnouncement(Packet packet) {
            }

            @Override
            public Announcement getAnnouncement(Client client, String announcementId) {
                return null;
            }

            @Override
            public List<Announcement> getAnnouncementFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public List<Announcement> getAnnouncementFromServer(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String announcementId) {
            }

            @Override
            public void deleteByChannel(String channelId) {
            }

            @Override
            public void deleteByServer(String serverId) {
            }

        };
    }
}
