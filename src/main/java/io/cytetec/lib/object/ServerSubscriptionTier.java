/*
 * Read-only description of one paid tier on a server, parsed from a packet. The cost is kept as an
 * integer in hundredths and exposed both raw and divided by 100.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.SubscriptionTier;

import workbench.common.packet.Packet;

public class ServerSubscriptionTier {
    private final SubscriptionTier type;
    private final String serverId;
    private final String description;
    private final String roleId;
    private final int cost;
    private final TimeDate createdAt;

    public ServerSubscriptionTier(Client client, Packet p) {
        this.type = SubscriptionTier.get(p.getString("tier"));
        this.serverId = p.getString("serverId");
        this.description = p.getString("description");
        this.roleId = p.getString("roleId");
        this.cost = p.getInt("cost");
        this.createdAt = new TimeDate(p.getString("createdAt"));
    }

    public SubscriptionTier getTier() {
        return type;
    }

    public String getServerId() {
        return serverId;
    }

    public String getDescription() {
        return description;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getCost() {
        return cost;
    }

    /**
     * Floating-point division keeps the fraction: a cost of 499 gives 4.99.
     */
    public double getCostAsDouble() {
        return cost / 100d;
    }

    /**
     * Integer division truncates: 499 gives 4, and 99 gives 0.
     */
    public int getCostAsDoller() {
        return cost/100;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }
}
