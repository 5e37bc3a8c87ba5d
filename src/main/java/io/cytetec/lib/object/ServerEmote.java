/*
 * Adds the owning client to an Emote, which the superclass constructor parses from the same packet
 * first.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public class ServerEmote extends Emote {
    private final Client client;

    public ServerEmote(Client client, Packet packet) {
        super(packet);
        this.client = client;
    }

    public Client getClient() {
        return client;
    }
}
