/*
 * Declares a cache of server members keyed by server id and member id, fed by packets and readable
 * as Member objects or raw Packets, singly or as limit/offset slices. Only the Member-returning
 * reads take a Client; the Packet reads need just ids. Removal is per member or per server through
 * two delete overloads. disable() returns an implementation that stores nothing.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Member;

import java.util.List;

import workbench.common.packet.Packet;

public interface MemberCache {

    void putMember(Packet packet);

    Member getMember(Client client, String serverId, String memberId);

    Packet getMemberAsPacket(String serverId, String memberId);

    List<Member> getMembers(Client client, String serverId, int limit, int offset);

    List<Packet> getMembersAsPacket(String serverId, int limit, int offset);

    void delete(String serverId, String memberId);

    void delete(String serverId);

    static MemberCache disable() {
        return new MemberCache() {
            @Override
            public void putMember(Packet packet) {

            }

            @Override
            public Member getMember(Client client, String serverId, String memberId) {
                return null;
            }

            @Override
            public Packet getMemberAsPacket(String serverId, String memberId) {
                return null;
            }

            @Override
            public List<Member> getMembers(Client client, String serverId, int limit, int offset) {
                // Both list reads return null in the disabled cache, not an empty list.
                return null;
            }

            @Override
            public List<Packet> getMembersAsPacket(String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String serverId, String memberId) {

            }

            @Override
            public void delete(String serverId) {

            }
        };
    }
}
