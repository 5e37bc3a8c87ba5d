/*
 * Holds forum topics as packets in a SQLite-backed table and rebuilds ForumTopic objects for
 * callers. The table is named forumtopic, with no hyphen, unlike the comment table, and every
 * method must use that exact literal. Reads and deletes work by id, channelId or serverId. Lookups
 * need a Client, so each ForumTopic they return is bound to it.
 */
package io.cytetec.lib.cache.defaults.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.forum.ForumTopicCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.ForumTopic;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class ForumTopicDefaultCache implements ForumTopicCache {

    private final SQLiteDatabase database;

    public ForumTopicDefaultCache(File location, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(location, Checks.nonnull("CacheStrategy", strategy));
        // Creating the table in the constructor means no method can reach the database before the
        // table is set up.
        this.database.createTable("forumtopic", CacheType.ForumTopic);
    }

    @Override
    public void putForumTopic(Packet packet) {
        this.database.insertOrUpdate("forumtopic", packet);
    }

    @Override
    public ForumTopic getForumTopic(Client client, String forumTopicId) {
        final Packet packet = this.database.queryOne("forumtopic", "id", forumTopicId);
        // An unknown forumTopicId gives null rather than a ForumTopic.
        if (packet == null) return null;

        return new ForumTopic(client, packet);
    }

    @Override
    public List<ForumTopic> getForumTopicFromChannel(Client client, String channelId, int limit, int offset) {
        // With limit 10 and offset 20, the query receives 10 and 20 exactly as given, because no
        // paging math happens here; the result is then copied into a mutable ArrayList.
        return new ArrayList<>(this.database.query("forumtopic", "channelId", channelId, limit, offset).stream().map(x -> new ForumTopic(client, x)).toList());
    }

    @Override
    public List<ForumTopic> getForumTopicFromServer(Client client, String serverId, int limit, int offset) {
        return new ArrayList<>(this.database.query("forumtopic", "serverId", serverId, limit, offset).stream().map(x -> new ForumTopic(client, x)).toList());
    }

    @Override
    public void delete(String forumTopicId) {
        this.database.delete("forumtopic", "id", forumTopicId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("forumtopic", "channelId", channelId);
    }

    @Override
    public void deleteByServer(String serverId) {
        this.database.delete("forumtopic", "serverId", serverId);
    }
}
