/*
 * Sets a member's XP total with a PUT carrying {"total": xp} and returns the total that the reply
 * packet reports; the ids and the XP value are validated in the constructor.
 */
package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

/**
 * Set a member's XP.
 */
public class SetMemberXPAction extends Action<Long, SetMemberXPAction> {
    private final String serverId;
    private final String userId;
    private final int xp;

    public SetMemberXPAction(Client client, String serverId, String userId, int xp) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.userId = Checks.cytetecId("userId", userId);
        // The bounds given to Checks.range are minus one billion and one billion, so negative
        // totals fall inside the allowed range.
        this.xp = Checks.range("xp", -1000000000, 1000000000, xp);
    }

    @Override
    protected RestAction<Long> preparing() {
        return new RestAction<>(RestMethod.PUT, "servers/" + serverId + "/members/" + userId + "/xp", new Packet().put("total", xp));
    }

    @Override
    protected Long convertToResult(Packet data) {
        // Returns the total reported in the reply rather than the xp that was sent.
        return data.getLong("total");
    }
}
