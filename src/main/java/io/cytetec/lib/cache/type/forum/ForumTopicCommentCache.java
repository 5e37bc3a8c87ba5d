/*
 * Declares a cache of ForumTopicComment objects, filled from packets via putComment and read back
 * by comment id or as limit/offset slices by forum topic or channel. It is cleared by comment,
 * forum topic or server. Reads take a Client while deletes take only ids. disable() returns an
 * implementation that keeps nothing.
 */
package io.cytetec.lib.cache.type.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ForumTopicComment;

import java.util.List;

import workbench.common.packet.Packet;

public interface ForumTopicCommentCache {

    void putComment(Packet packet);

    ForumTopicComment getComment(Client client, String commentId);

    List<ForumTopicComment> getCommentFromForumTopic(Client client, String forumTopicId, int limit, int offset);

    List<ForumTopicComment> getCommentFromChannel(Client client, String channelId, int limit, int offset);

    void delete(String commentId);

    void deleteByForumTopic(String forumTopicId);

    void deleteByServer(String serverId);

    /**
     * Writes and deletes do nothing here, so a later get never sees a comment that was put.
     */
    static ForumTopicCommentCache disable() {
        return new ForumTopicCommentCache() {
            @Override
            public void putComment(Packet packet) {

            }

            @Override
            public ForumTopicComment getComment(Client client, String commentId) {
                return null;
            }

            @Override
            public List<ForumTopicComment> getCommentFromForumTopic(Client client, String forumTopicId, int limit, int offset) {
                // Both list reads return null rather than an empty list, so a caller that iterates
                // must check for null first.
                return null;
            }

            @Override
            public List<ForumTopicComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String commentId) {

            }

            @Override
            public void deleteByForumTopic(String forumTopicId) {

            }

            @Override
            public void deleteByServer(String serverId) {

            }
        };
    }
}
