/*
 * Reads a member update from the nested userInfo object, exposing the member's id and nickname as
 * a server event.
 */
package io.cytetec.lib.events.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;

import workbench.common.packet.Packet;

public class MemberUpdatedEvent extends ServerEvent {

    private final String userId;
    private final String nickname;

    public MemberUpdatedEvent(Client client, Packet data) {
        // Only userInfo becomes the event data, so the field reads below go through getData() and
        // must follow this super call.
        super(client, data.getPacket("userInfo"), data.getString("serverId"));
        this.userId = getData().getString("id");
        // A packet without a nickname yields null here rather than failing.
        this.nickname = getData().getString("nickname", null);
    }

    public String getUserId() {return userId;}
    public String getNickname() {return nickname;}
}
