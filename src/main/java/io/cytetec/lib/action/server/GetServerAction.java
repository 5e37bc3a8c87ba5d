/*
 * Fetches a server by id with a GET and builds a Server from the response's nested server packet.
 */
package io.cytetec.lib.action.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Server;

import workbench.common.packet.Packet;

public class GetServerAction extends Action<Server, GetServerAction> {

    private final String serverId;

    public GetServerAction(Client client, String serverId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
    }

    @Override
    protected RestAction<Server> preparing() {
        return new RestAction<>(RestMethod.GET, "servers/" + serverId);
    }

    @Override
    protected Server convertToResult(Packet data) {
        // Only the nested server packet is passed on; other top-level response fields are ignored.
        return new Server(client, data.getPacket("server"));
    }
}
