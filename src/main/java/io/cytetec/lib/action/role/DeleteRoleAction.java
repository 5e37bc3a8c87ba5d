/*
 * Deletes one role from a server by sending a DELETE to servers/{serverId}/roles/{roleId}. Both
 * IDs are checked when the action is built, so a bad ID fails before any request exists.
 */
package io.cytetec.lib.action.role;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.enums.RestMethod;

import static io.cytetec.lib.commons.Checks.cytetecId;
import static io.cytetec.lib.commons.Checks.number;

public class DeleteRoleAction extends Action<Void, DeleteRoleAction>
{
    private final String serverId, roleId;

    public DeleteRoleAction( Client client, String serverId, String roleId )
    {
        super(client);
        this.serverId = cytetecId("serverId", serverId);
        // The role ID must be numeric, while the server ID uses the cytetecId check.
        this.roleId = number("roleId", roleId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/roles/" + roleId);
    }
}
