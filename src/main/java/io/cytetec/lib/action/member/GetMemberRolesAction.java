package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * An action class to return a list of Role IDs in a {@link Server}.
 *
 */
public class GetMemberRolesAction extends Action<List<Integer>, GetMemberRolesAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String memberId;

    /**
     * The main constructor of this action.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param memberId  The unique identifier of the user.
     */
    public GetMemberRolesAction(Client client, String serverId, String memberId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Both ids use the same check here, while role ids elsewhere are checked as numbers.
        this.memberId = Checks.cytetecId("memberId", memberId);
    }

    @Override
    protected RestAction<List<Integer>> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/members/" + memberId + "/roles");
    }

    @Override
    protected List<Integer> convertToResult(Packet data) {
        // The returned ids are copied into a new ArrayList, so callers can change the result
        // without touching the response data.
        return new ArrayList<>(data.getList(Integer.class, "roleIds"));
    }
}
