/*
 * Holds a read-only snapshot of a category built from one packet, passing its id, serverId,
 * groupId and name through Checks helpers as they are read. Every field is final and set once in
 * the constructor. The client is kept only so callers can reach it through getClient.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class Category {
    private final Client client;
    private final String id;
    private final String serverId;
    private final String groupId;
    private final String name;
    private final TimeDate createdAt;
    private final TimeDate updatedAt;

    public Category(Client client, Packet p){
        this.client = client;
        this.id = Checks.number("id", p.getString("id"));
        this.serverId = Checks.cytetecId("serverId", p.getString("serverId"));
        this.groupId = Checks.cytetecId("groupId", p.getString("groupId"));
        this.name = Checks.nonnull("name", p.getString("name"));
        this.createdAt = new TimeDate(p.getString("createdAt"));
        // A packet without an updatedAt key leaves this null instead of a TimeDate; hasUpdatedAt
        // reports exactly that case.
        this.updatedAt = p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null;
    }


    public String getName() {
        return name;
    }
    public String getId() {
        return id;
    }
    public String getServerId() {
        return serverId;
    }
    public String getGroupId() {
        return groupId;
    }
    public TimeDate getCreatedAt() {
        return createdAt;
    }
    public TimeDate getUpdatedAt() {
        return updatedAt;
    }
    public boolean hasUpdatedAt() {
        return updatedAt != null;
    }

    public Client getClient(){
        return client;
    }
}
