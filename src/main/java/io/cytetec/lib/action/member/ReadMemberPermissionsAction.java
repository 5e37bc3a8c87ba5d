/*
 * Fetches one member's permissions on a server and turns the reply's "permissions" list into a set
 * of Permission values; userId may be the literal "@me" instead of a checked id.
 */
package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.enums.RestMethod;

import java.util.Set;

import workbench.common.packet.Packet;

/**
 * Reads a member's permissions.
 */
public class ReadMemberPermissionsAction extends Action<Set<Permission>, ReadMemberPermissionsAction> {
    private final String serverId;
    private final String userId;

    public ReadMemberPermissionsAction(Client client, String serverId, String userId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.userId = userId.equals("@me") ? "@me" : Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Set<Permission>> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/members/" + userId + "/permissions");
    }

    @Override
    protected Set<Permission> convertToResult(Packet data) {
        // Each entry is mapped with Permission.get, then Set.copyOf drops duplicates, so two equal
        // entries give one element; the set is unmodifiable, and a null element makes Set.copyOf
        // throw NullPointerException.
        return Set.copyOf(data.getList("permissions").stream().map(Permission::get).toList());
    }
}
