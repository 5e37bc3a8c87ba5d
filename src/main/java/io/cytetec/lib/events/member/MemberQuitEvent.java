package io.cytetec.lib.events.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;

import workbench.common.packet.Packet;

/**
 * A member quit a server.
 * <p>
 * They may have done so by kick, ban, or simply leaving.
 */
public class MemberQuitEvent extends ServerEvent {

    private final String userId;
    private final boolean kick;
    private final boolean ban;

    public MemberQuitEvent(Client client, Packet data) {
        // Unlike MemberJoinedEvent, the whole payload becomes the event data.
        super(client, data, data.getString("serverId"));
        this.userId = data.getString("userId");
        // Kick and ban both false means the member simply left the server.
        this.kick = data.getBoolean("kick");
        this.ban = data.getBoolean("ban");
    }

    public String getUserId() {return userId;}
    public boolean isKick() {return kick;}
    public boolean isBan() {return ban;}
}
