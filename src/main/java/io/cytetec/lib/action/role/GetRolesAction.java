/*
 * Lists every role of a server with a GET to servers/{serverId}/roles, then turns each packet in
 * the reply's "roles" list into a Role bound to the same client.
 */
package io.cytetec.lib.action.role;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Role;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

import static io.cytetec.lib.commons.Checks.cytetecId;

public class GetRolesAction extends Action<List<Role>, GetRolesAction>
{
    private final String serverId;

    public GetRolesAction(Client client, String serverId) {
        super(client);
        this.serverId = cytetecId("serverId", serverId);
    }

    @Override
    protected RestAction<List<Role>> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/roles");
    }

    @Override
    protected List<Role> convertToResult(Packet data) {
        // The ArrayList copy gives callers a mutable list, because Stream.toList() returns an
        // unmodifiable one; an empty roles list gives an empty result.
        return new ArrayList<>(data.getList(Packet.class, "roles").stream().map(x -> new Role(client, x)).toList());
    }
}
