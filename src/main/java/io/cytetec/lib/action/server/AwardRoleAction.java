/*
 * Builds a POST that changes XP for every member holding a role, with server and role ids in the
 * path and the amount in the body.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

public class AwardRoleAction extends Action<Void, AwardRoleAction> {

    private final String serverId;
    private final String roleId;
    private final int xp;

    public AwardRoleAction(Client client, String serverId, String roleId, int xp) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.roleId = Checks.number("roleId", roleId);
        // The bounds -1000 and 1000 include negatives, so the same call can remove XP as well as
        // add it.
        this.xp = Checks.range("xp", -1000, 1000, xp);
    }

    @Override
    protected RestAction<Void> preparing() {
        // The Java field xp is sent under the body key amount.
        return new RestAction<>(RestMethod.POST, "servers/" + serverId + "/roles/" + roleId + "/xp", new Packet().put("amount", xp));
    }

}
