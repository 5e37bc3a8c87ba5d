package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Member;

import workbench.common.packet.Packet;

/**
 * An action class to get an existing member in a {@link Server}.
 *
 */
public class GetMemberAction extends Action<Member, GetMemberAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String userId;

    /**
     * The main constructor of this action.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param userId    The unique identifier of the user.
     */
    public GetMemberAction(Client client, String serverId, String userId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Both ids are checked at construction, so a bad id fails before any request.
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Member> preparing() {
        // A GET with no body; the member is addressed by the server id and user id in the path.
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/members/" + userId);
    }

    @Override
    protected Member convertToResult(Packet data) {
        // The server id is passed in because the member is built with it, along with the "member"
        // key of the response.
        return new Member(this.client, this.serverId, data.getPacket("member"));
    }
}
