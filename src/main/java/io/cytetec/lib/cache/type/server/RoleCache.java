/*
 * Declares a cache of Role objects scoped by server id, loaded from a list of packets in one
 * putRole call. It reads one role or all roles of a server with a Client supplied, and removes by
 * role or by server. disable() returns an implementation that keeps nothing.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Role;

import java.util.List;

import workbench.common.packet.Packet;

public interface RoleCache {

    void putRole(List<Packet> packets);

    Role getRole(Client client, String serverId, String id);

    List<Role> getRole(Client client, String serverId);

    void delete(String serverId, String roleId);

    void delete(String serverId);

    static RoleCache disable() {
        return new RoleCache() {
            @Override
            public void putRole(List<Packet> packet) {

            }

            @Override
            public Role getRole(Client client, String serverId, String id) {
                return null;
            }

            @Override
            public List<Role> getRole(Client client, String serverId) {
                return null;
            }

            @Override
            public void delete(String serverId, String roleId) {

            }

            @Override
            public void delete(String serverId) {

            }
        };
    }
}
