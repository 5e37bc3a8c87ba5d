/*
 * Declares a cache of announcement comments. Entries enter from a Packet and are read by comment
 * id or as lists by announcement or channel. They are removed by comment id, announcement or
 * channel, and there is no server-wide lookup or delete. Reads take a Client, and list reads take
 * limit and offset.
 */
package io.cytetec.lib.cache.type.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.AnnouncementComment;

import java.util.List;

import workbench.common.packet.Packet;

public interface AnnouncementCommentCache {
    void putComment(Packet packet);

    AnnouncementComment getComment(Client client, String commentId);
    List<AnnouncementComment> getCommentFromAnnouncement(Client client, String announcementId, int limit, int offset);
    List<AnnouncementComment> getCommentFromChannel(Client client, String channelId, int limit, int offset);

    void delete(String commentId);
    void deleteByAnnouncement(String announcementId);
    void deleteByChannel(String channelId);

    /**
     * Returns a new no-op instance per call: putComment and all deletes ignore their input. Every
     * getter returns null, lists included, so callers need a null check.
     */
    static AnnouncementCommentCache disable() {
        return new AnnouncementCommentCache() {
            @Override
            public void putComment(Packet packet) {
            }

            @Override
            public AnnouncementComment getComment(Client client, String commentId) {
                return null;
            }

            @Override
            public List<AnnouncementComment> getCommentFromAnnouncement(Client client, String announcementId, int limit, int offset) {
                return null;
            }

            @Override
            public List<AnnouncementComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String commentId) {
            }

            @Override
            public void deleteByAnnouncement(String announcementId) {
            }

            @Override
            public void deleteByChannel(String channelId) {
            }

        };
    }
}
