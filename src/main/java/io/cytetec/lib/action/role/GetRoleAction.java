package io.cytetec.lib.action.role;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Role;

import workbench.common.packet.Packet;

import static io.cytetec.lib.commons.Checks.cytetecId;
import static io.cytetec.lib.commons.Checks.number;

/**
 * Fetches one role with a GET and wraps the response's "role" object.
 */
public class GetRoleAction extends Action<Role, GetRoleAction>
{
    private final String serverId, roleId;

    public GetRoleAction(Client client, String serverId, String roleId) {
        super(client);
        // The server ID must pass the cytetecId check and the role ID must be numeric; both are
        // checked before any request.
        this.serverId = cytetecId("serverId", serverId);
        this.roleId = number("roleId", roleId);
    }

    @Override
    protected RestAction<Role> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/roles/" + roleId);
    }

    @Override
    protected Role convertToResult(Packet data) {
        return new Role(client, data.getPacket("role"));
    }
}
