/*
 * Read-only view of a server role parsed from a packet, carrying its flags, the granted
 * permissions, zero to two colors and its timestamps. It also keeps the client used to build edit
 * and delete actions from the role's server id and id. Permission checks work on the parsed list,
 * and getPermissionPacket turns that list into an all-allow PermissionPacket.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.role.DeleteRoleAction;
import io.cytetec.lib.action.role.UpdateRoleAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.Colors;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.Permission;

import java.util.List;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

public class Role {
    private final String id;
    private final String serverId;
    private final String name;
    private final boolean isDisplayedSeparately;
    private final boolean isSelfAssignable;
    private final boolean isMentionable;
    /**
     * Holds only known permissions: names that Permission::get resolves to Unknown are dropped
     * during parsing.
     */
    private final List<Permission> permission;
    private final List<Colors> colors;
    private final String icon;
    private final int priority;
    private final boolean isBase;
    private final TimeDate createdAt;
    private final TimeDate updatedAt;

    private final Client client;

    public Role(Client client, Packet p) {
        this.id = p.getString("id");
        this.serverId = p.getString("serverId");
        this.name = p.getString("name");
        this.isDisplayedSeparately = p.getBoolean("isDisplayedSeparately");
        this.isSelfAssignable = p.getBoolean("isSelfAssignable");
        this.isMentionable = p.getBoolean("isMentionable");
        this.permission = p.getList("permissions").stream().map(Permission::get).filter(v -> v != Permission.Unknown).toList();
        // Each integer becomes a Colors, and the count decides the shape: 0 is transparent, 1 is a
        // single color and 2 is a gradient.
        this.colors = p.getList(Integer.class, "colors").stream().map(Colors::new).toList();
        this.icon = p.getString("icon");
        this.priority = p.getInt("priority");
        this.isBase = p.getBoolean("isBase");
        this.createdAt = new TimeDate(p.getString("createdAt"));
        // updatedAt is null when the packet has no such key, while createdAt is always parsed.
        this.updatedAt = p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null;
        this.client = client;
    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the packet's priority value under the name position.
     */
    public int getPosition() {
        return priority;
    }

    public boolean isDisplayedSeparately() {
        return isDisplayedSeparately;
    }

    public boolean isSelfAssignable() {
        return isSelfAssignable;
    }

    public boolean isMentionable() {
        return isMentionable;
    }

    public boolean isBase() {
        return isBase;
    }

    public List<Permission> getPermission() {
        return permission;
    }

    /**
     * Marks every listed permission as allow; nothing is denied or inherited, since the role only
     * records granted permissions.
     */
    public PermissionPacket getPermissionPacket() {
        return new PermissionPacket().putAllow(permission);
    }

    /**
     * True only if all the given permissions are in the role's list, so an empty call returns
     * true.
     */
    public boolean hasPermission(Permission... permissions) {
        Checks.nonnull("permissions", permissions);
        for (Permission p : permissions) {
            if(!permission.contains(p)) return false;
        }
        return true;
    }

    /**
     * True as soon as any given permission is held, so an empty call returns false.
     */
    public boolean hasOncePermission(Permission... permissions) {
        Checks.nonnull("permissions", permissions);
        for (Permission p : permissions) {
            if(permission.contains(p)) return true;
        }
        return false;
    }

    public Colors getColor() {
        return !colors.isEmpty() ? colors.get(0) : null;
    }

    /**
     * Returns the second color only when there are exactly two colors; a single-color role gives
     * null.
     */
    public Colors getSecondColor() {
        return colors.size() == 2 ? colors.get(1) : null;
    }

    public boolean isTransparent() {
        return colors.isEmpty();
    }

    public boolean isSingleColor() {
        return colors.size() == 1;
    }

    public boolean isGradient() {
        return colors.size() == 2;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    @CheckReturnValue
    public UpdateRoleAction edit() {
        return new UpdateRoleAction(client, serverId, id);
    }

    @CheckReturnValue
    public DeleteRoleAction delete() {
        return new DeleteRoleAction(client, serverId, id);
    }

    public Client getClient() {
        return client;
    }
}
