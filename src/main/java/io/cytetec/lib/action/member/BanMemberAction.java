package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.MemberBan;

import workbench.common.packet.Packet;

/**
 * An action class to block a user from joining a {@link Server}.
 *
 */
public class BanMemberAction extends Action<MemberBan, BanMemberAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String memberId;

    /**
     * The ban reason, sent only when not empty.
     */
    private final String reason;

    /**
     * The main constructor of this action.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param userId    The unique identifier of the user.
     * @param reason    The ban reason, at most 256 characters.
     */
    public BanMemberAction(Client client, String serverId, String userId, String reason) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // The value is stored as memberId but checked under the name "userId", so errors report
        // "userId".
        this.memberId = Checks.cytetecId("userId", userId);
        // Only a maximum of 256 characters is given, so an empty reason passes.
        this.reason = Checks.length("reason", reason, 256);
    }

    @Override
    protected RestAction<MemberBan> preparing() {
        // A null or empty reason sends an empty body instead of an empty "reason" field.
        return new RestAction<>(
                RestMethod.POST,
                "servers/" + serverId + "/bans/" + memberId,
                reason != null && !reason.isEmpty() ? new Packet().put("reason", reason) : Packet.empty()
        );
    }

    @Override
    protected MemberBan convertToResult(Packet data) {
        // The server id is passed along because the ban object is built with it.
        return new MemberBan(this.client, this.serverId, data.getPacket("serverMemberBan"));
    }
}
