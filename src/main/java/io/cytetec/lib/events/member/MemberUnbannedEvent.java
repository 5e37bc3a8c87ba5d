/*
 * Mirrors the banned event: builds a MemberBan from the nested serverMemberBan object and answers
 * getServerId from the packet's top-level serverId.
 */
package io.cytetec.lib.events.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.MemberBan;

import workbench.common.packet.Packet;

public class MemberUnbannedEvent extends MemberBan {

    private final String serverId;

    public MemberUnbannedEvent(Client client, Packet data) {
        super(client, data.getString("serverId"), data.getPacket("serverMemberBan"));
        this.serverId = data.getString("serverId");
    }

    @Override
    public String getServerId() { return serverId;}
}
