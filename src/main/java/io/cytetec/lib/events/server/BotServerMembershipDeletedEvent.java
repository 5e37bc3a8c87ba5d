package io.cytetec.lib.events.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Server;

import workbench.common.packet.Packet;

/**
 * The bot was removed from the server by someone, who is given by the getter.
 */
public class BotServerMembershipDeletedEvent extends Server {

    private final String deletedBy;

    public BotServerMembershipDeletedEvent(Client client, Packet data) {
        // The event is the Server itself, built from the nested server packet; deletedBy comes
        // from the outer payload.
        super(client, data.getPacket("server"));
        this.deletedBy = data.getString("deletedBy");
    }

    public String getDeletedBy() {return deletedBy;}
}
