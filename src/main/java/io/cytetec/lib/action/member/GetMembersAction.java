/*
 * Requests the member list of one server and wraps each entry of the reply's "members" array as a
 * MemberSummary that keeps the client and the server id; the server id is checked once, in the
 * constructor.
 */
package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.MemberSummary;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * Returns all members of a Server.
 */
public class GetMembersAction extends Action<List<MemberSummary>, GetMembersAction> {
    private final String serverId;

    public GetMembersAction(Client client, String serverId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
    }

    @Override
    protected RestAction<List<MemberSummary>> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/members");
    }

    @Override
    protected List<MemberSummary> convertToResult(Packet data) {
        // Stream.toList gives an unmodifiable list, so the result is copied into an ArrayList that
        // callers can change; entry order from the packet is kept.
        return new ArrayList<>(data.getList(Packet.class, "members").stream()
                .map((x) -> new MemberSummary(client, x, serverId))
                .toList());
    }
}
