/*
 * Declares a cache of server bans keyed by server id and user id. It is fed by packets and
 * readable as MemberBan or as raw Packet, either one ban or a limit/offset slice for a server.
 * Reads take a Client; puts and deletes do not. disable() returns an implementation that stores
 * nothing and answers every read with null.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.MemberBan;

import java.util.List;

import workbench.common.packet.Packet;

public interface BanCache {
    void putBan(Packet packet);

    MemberBan getBan(Client client, String serverId, String userId);

    Packet getBanAsPacket(Client client, String serverId, String userId);

    /**
     * Overloads getBan by arity: with a user id it yields one ban, with limit and offset a list.
     */
    List<MemberBan> getBan(Client client, String serverId, int limit, int offset);

    List<Packet> getBanAsPacket(Client client, String serverId, int limit, int offset);

    /**
     * The two-argument delete also takes a user id, while the one-argument form takes only a
     * server id.
     */
    void delete(String serverId, String userId);

    void delete(String serverId);

    static BanCache disable() {
        return new BanCache() {
            @Override
            public void putBan(Packet packet) {

            }

            @Override
            public MemberBan getBan(Client client, String serverId, String userId) {
                return null;
            }

            @Override
            public Packet getBanAsPacket(Client client, String serverId, String userId) {
                return null;
            }

            @Override
            public List<MemberBan> getBan(Client client, String serverId, int limit, int offset) {
                // List reads return null here, not an empty list, so callers must null-check
                // before iterating.
                return null;
            }

            @Override
            public List<Packet> getBanAsPacket(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String serverId, String userId) {

            }

            @Override
            public void delete(String serverId) {

            }
        };
    }
}
