/*
 * Adds a server id to the base event; getServer builds a new Server from the client and that id on
 * every call instead of caching one.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Server;

import workbench.common.packet.Packet;

public abstract class ServerEvent extends Event {
    private final String serverId;

    public ServerEvent(Client client, Packet packet, String serverId) {
        super(client, packet);
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

    public Server getServer() {
        return new Server(getClient(), serverId);
    }
}
