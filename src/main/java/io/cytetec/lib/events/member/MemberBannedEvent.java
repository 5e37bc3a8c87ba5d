/*
 * Wraps a member-ban packet as an event by passing its nested serverMemberBan object to MemberBan,
 * and keeps the top-level serverId for getServerId.
 */
package io.cytetec.lib.events.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.MemberBan;

import workbench.common.packet.Packet;

public class MemberBannedEvent extends MemberBan {

    private final String serverId;

    public MemberBannedEvent(Client client, Packet data) {
        super(client, data.getString("serverId"), data.getPacket("serverMemberBan"));
        // The serverId is read again here because the override below returns this field and not
        // anything stored by the superclass.
        this.serverId = data.getString("serverId");
    }

    @Override
    public String getServerId() {
        return serverId;
    }
}
