/*
 * Converts a role-change packet into a list of users, each paired with the role ids now listed for
 * them.
 */
package io.cytetec.lib.events.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;

import java.util.List;

import workbench.common.packet.Packet;

/**
 * A member's roles were updated (added/removed)
 */
public class RolesUpdatedEvent extends ServerEvent {

    private final List<User> users;

    public RolesUpdatedEvent(Client client, Packet data) {
        super(client, data, data.getString("serverId"));
        // Each memberRoleIds entry becomes one User from its userId and roleIds. Stream.toList
        // gives an unmodifiable list, so callers cannot add or remove users.
        this.users = data.getList(Packet.class, "memberRoleIds")
                .stream().map(x -> new User(x.getString("userId"), x.getList("roleIds"))).toList();
    }

    public List<User> getUsers() {return users;}

    public record User(String id, List<String> roles) {}
}
