/*
 * Keeps forum topic comments as packets in a SQLite-backed table named forum-topic-comment and
 * turns them into ForumTopicComment objects when read. The constructor creates that table before
 * any other method can run against it. Reads select by id, forumTopicId or channelId. Deletes
 * select by id, forumTopicId or serverId.
 */
package io.cytetec.lib.cache.defaults.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.forum.ForumTopicCommentCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.ForumTopicComment;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class ForumTopicCommentDefaultCache implements ForumTopicCommentCache {

    private final SQLiteDatabase database;

    public ForumTopicCommentDefaultCache(File location, CacheStrategy strategy) throws SQLException {
        // The strategy passes through Checks.nonnull, labelled CacheStrategy, before the database
        // is built from the location.
        this.database = new SQLiteDatabase(location, Checks.nonnull("CacheStrategy", strategy));

        this.database.createTable("forum-topic-comment", CacheType.ForumTopicComment);
    }

    @Override
    public void putComment(Packet packet) {
        this.database.insertOrUpdate("forum-topic-comment", packet);
    }

    @Override
    public ForumTopicComment getComment(Client client, String commentId) {
        final Packet packet = this.database.queryOne("forum-topic-comment", "id", commentId);
        // Returns null when the query finds no row for commentId.
        if (packet == null) return null;

        return new ForumTopicComment(client, packet);
    }

    @Override
    public List<ForumTopicComment> getCommentFromForumTopic(Client client, String forumTopicId, int limit, int offset) {
        // Results keep whatever order and paging the query applies for limit and offset; the
        // ArrayList wrap makes the returned list mutable, unlike the one from Stream.toList.
        return new ArrayList<>(this.database.query("forum-topic-comment", "forumTopicId", forumTopicId, limit, offset).stream().map(x -> new ForumTopicComment(client, x)).toList());
    }

    @Override
    public List<ForumTopicComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
        return new ArrayList<>(this.database.query("forum-topic-comment", "channelId", channelId, limit, offset).stream().map(x -> new ForumTopicComment(client, x)).toList());
    }

    @Override
    public void delete(String commentId) {
        this.database.delete("forum-topic-comment", "id", commentId);
    }

    @Override
    public void deleteByForumTopic(String forumTopicId) {
        this.database.delete("forum-topic-comment", "forumTopicId", forumTopicId);
    }

    @Override
    public void deleteByServer(String serverId) {
        // Matches rows on a serverId column, which no read method in this class filters on.
        this.database.delete("forum-topic-comment", "serverId", serverId);
    }
}
