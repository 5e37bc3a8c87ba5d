/*
 * Builds a GET request for one member's XP on a server and turns the reply packet into a Long.
 * Both ids are validated when the action is constructed, so a bad id fails before any request is
 * prepared.
 */
package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

/**
 * Get a member's XP.
 */
public class GetMemberXPAction extends Action<Long, GetMemberXPAction> {
    private final String serverId;
    private final String userId;

    public GetMemberXPAction(Client client, String serverId, String userId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Long> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/members/" + userId + "/xp");
    }

    @Override
    protected Long convertToResult(Packet data) {
        // Reads the "total" field, the same key SetMemberXPAction reads back from its reply.
        return data.getLong("total");
    }
}
