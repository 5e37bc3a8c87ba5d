/*
 * Declares a cache of Group objects fed by packets, read by group id or as a full list for a
 * server with a Client supplied, and cleared by group id or server id. Unlike several other server
 * caches it takes no paging arguments. disable() returns an implementation that keeps nothing.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Group;

import java.util.List;

import workbench.common.packet.Packet;

public interface GroupCache {

    void putGroup(Packet packet);

    Group getGroup(Client client, String id);

    List<Group> getGroups(Client client, String serverId);

    void delete(String id);

    void deleteByServer(String serverId);

    static GroupCache disable() {
        return new GroupCache() {
            @Override
            public void putGroup(Packet packet) {

            }

            @Override
            public Group getGroup(Client client, String id) {
                return null;
            }

            @Override
            public List<Group> getGroups(Client client, String serverId) {
                return null;
            }

            @Override
            public void delete(String id) {

            }

            @Override
            public void deleteByServer(String serverId) {

            }
        };
    }

}
