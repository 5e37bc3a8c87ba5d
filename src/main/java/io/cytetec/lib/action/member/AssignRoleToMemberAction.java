package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action class to assign a role to a user in a {@link Server}.
 *
 */
public class AssignRoleToMemberAction extends Action<Void, AssignRoleToMemberAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String userId;

    /**
     * The role id to assign to the user.
     */
    private final String roleId;

    /**
     * The main constructor of this action.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param userId    The unique identifier of the user.
     * @param roleId    The role id to assign to the user.
     */
    public AssignRoleToMemberAction(Client client, String serverId, String userId, String roleId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.userId = Checks.cytetecId("userId", userId);
        // The role id is checked as a number, not with the id check used for the server and the
        // user.
        this.roleId = Checks.number("roleId", roleId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // PUT with no body; the role is named by the last path segment alone.
        return new RestAction<>(RestMethod.PUT, "servers/" + serverId + "/members/" + userId + "/roles/" + roleId);
    }
}
