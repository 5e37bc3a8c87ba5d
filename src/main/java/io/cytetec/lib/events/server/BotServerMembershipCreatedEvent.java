package io.cytetec.lib.events.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Server;

import workbench.common.packet.Packet;

/**
 * The bot was added to the server by someone, who is given by the getter.
 */
public class BotServerMembershipCreatedEvent extends Server {

    private final String createdBy;

    public BotServerMembershipCreatedEvent(Client client, Packet data) {
        // The event is the Server itself, built from the nested server packet; createdBy comes
        // from the outer payload.
        super(client, data.getPacket("server"));
        this.createdBy = data.getString("createdBy");
    }

    public String getCreatedBy() {return createdBy;}
}
