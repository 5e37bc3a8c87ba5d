package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Remove a role from a member.
 */
public class RemoveRoleFromMemberAction extends Action<Void, RemoveRoleFromMemberAction> {
    private final String serverId;
    private final String memberId;
    private final String roleId;

    /**
     * All three ids are validated here, so a bad value fails when the action is built.
     */
    public RemoveRoleFromMemberAction(Client client, String serverId, String memberId, String roleId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.memberId = Checks.cytetecId("memberId", memberId);
        // Role ids are checked as numbers, not Cytetec ids, but are stored and sent as the given
        // string.
        this.roleId = Checks.number("roleId", roleId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/members/" + memberId + "/roles/" + roleId);
    }
}
