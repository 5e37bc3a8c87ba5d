package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

/**
 * An action class to award a {@link Server} member with XP or deduct points from their overall level.
 *
 */
public class AwardMemberAction extends Action<Long, AwardMemberAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String userId;

    /**
     * The amount of XP to award the member. min -1000 and max 1000.
     */
    private final int xp;

    /**
     * The main constructor of this action.
     * <br>Award amount must range between -1000 and 1000 inclusively.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param userId    The unique identifier of the user.
     * @param xp        The amount of XP to award the member.
     */
    public AwardMemberAction(Client client, String serverId, String userId, int xp) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.userId = Checks.cytetecId("userId", userId);
        // The range is inclusive at both ends: -1000 and 1000 are accepted, 1001 is refused. A
        // negative amount takes XP away.
        this.xp = Checks.range("xp", -1000, 1000, xp);
    }

    @Override
    protected RestAction<Long> preparing() {
        // The amount is sent as the "amount" field; the user is named in the path.
        return new RestAction<>(RestMethod.POST, "servers/" + serverId + "/members/" + userId + "/xp", new Packet().put("amount", xp));
    }

    @Override
    protected Long convertToResult(Packet data) {
        // The result is the member's XP total after the award, read from the "total" field.
        return data.getLong("total");
    }
}
