/*
 * Turns a member-joined packet into a server event that holds a Member built from the nested
 * member object and the server's member count after the join.
 */
package io.cytetec.lib.events.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;
import io.cytetec.lib.object.Member;

import workbench.common.packet.Packet;

public class MemberJoinedEvent extends ServerEvent {

    private final Member member;
    private final int serverMemberCount;

    public MemberJoinedEvent(Client client, Packet data) {
        // The superclass gets only the nested member packet as its data, so getData() on this
        // event sees member fields, not serverMemberCount.
        super(client, data.getPacket("member"), data.getString("serverId"));
        this.member = new Member(client, data.getString("serverId"), data.getPacket("member"));
        this.serverMemberCount = data.getInt("serverMemberCount");
    }

    public Member getMember() {return member;}
    public int getServerMemberCount() {return serverMemberCount;}
}
