/*
 * Declares a cache of ForumTopic objects. Packets go in through putForumTopic. Single topics, or
 * limit/offset slices keyed by channel or server, come out with a Client passed alongside. Entries
 * are removed singly or in bulk by channel or server. The disable() factory supplies an
 * implementation that stores nothing.
 */
package io.cytetec.lib.cache.type.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ForumTopic;

import java.util.List;

import workbench.common.packet.Packet;

public interface ForumTopicCache {

    void putForumTopic(Packet packet);

    ForumTopic getForumTopic(Client client, String forumTopicId);

    List<ForumTopic> getForumTopicFromChannel(Client client, String channelId, int limit, int offset);

    List<ForumTopic> getForumTopicFromServer(Client client, String serverId, int limit, int offset);

    void delete(String id);

    void deleteByChannel(String channelId);

    void deleteByServer(String serverId);

    /**
     * Every method of the returned object is a no-op, so reads return null even after a put.
     */
    static ForumTopicCache disable() {
        return new ForumTopicCache() {
            @Override
            public void putForumTopic(Packet packet) {

            }

            @Override
            public ForumTopic getForumTopic(Client client, String forumTopicId) {
                return null;
            }

            @Override
            public List<ForumTopic> getForumTopicFromChannel(Client client, String channelId, int limit, int offset) {
                // Returns null, not an empty list, so callers must null-check the result before
                // iterating it.
                return null;
            }

            @Override
            public List<ForumTopic> getForumTopicFromServer(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String id) {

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
