/*
 * Fetches all bans of a server with a GET and maps each entry of the serverMemberBans list to a
 * MemberBan tied to the queried server.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.MemberBan;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class GetBansAction extends Action<List<MemberBan>, GetBansAction> {

    private final String serverId;

    public GetBansAction(Client client, String serverId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
    }

    @Override
    protected RestAction<List<MemberBan>> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/bans");
    }

    @Override
    protected List<MemberBan> convertToResult(Packet data) {
        // Stream.toList returns an unmodifiable list, so copying it into an ArrayList gives
        // callers a mutable result; an empty ban list yields an empty ArrayList.
        return new ArrayList<>(data.getList(Packet.class, "serverMemberBans")
                .stream()
                .map(x -> new MemberBan(client, serverId, x))
                .toList());
    }
}
