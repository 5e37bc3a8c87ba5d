/*
 * Fetches one server ban by server and user id with a GET and turns the serverMemberBan packet of
 * the response into a MemberBan.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.MemberBan;

import workbench.common.packet.Packet;

public class GetBanAction extends Action<MemberBan, GetBanAction> {

    private final String serverId;
    private final String userId;

    public GetBanAction(Client client, String serverId, String userId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // The banned user's id goes through the same cytetecId check as the server id.
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<MemberBan> preparing() {
        // Both ids become path segments, so validation in the constructor keeps malformed ids out
        // of the URL.
        return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/bans/" + userId);
    }

    @Override
    protected MemberBan convertToResult(Packet data) {
        // The server id is taken from this action instead of the response, so the MemberBan is
        // tied to the server that was queried.
        return new MemberBan(client, serverId, data.getPacket("serverMemberBan"));
    }
}
