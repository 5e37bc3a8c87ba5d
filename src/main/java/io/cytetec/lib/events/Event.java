/*
 * Base for events: keeps the client and raw packet given at construction, both final and returned
 * unchanged by the getters.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.Client;

import workbench.common.packet.Packet;

public abstract class Event {
    private final Client client;
    private final Packet data;

    public Event(Client client, Packet packet) {
        this.client = client;
        this.data = packet;
    }

    public Packet getData() {
        return data;
    }

    public Client getClient() {
        return client;
    }
}
