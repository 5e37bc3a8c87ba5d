/*
 * Fetches the current user: preparing builds a GET request on "users/@me", and convertToResult
 * wraps the response's nested "user" packet in a User.
 */
package io.cytetec.lib.action.user;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.User;

import workbench.common.packet.Packet;

public class GetUserAction extends Action<User, GetUserAction> {

    private final String userId;

    public GetUserAction(Client client) {
        super(client);
        // This is the only constructor, so every instance requests the "@me" path.
        this.userId = "@me";
    }

    @Override
    protected RestAction<User> preparing() {
        return new RestAction<>(RestMethod.GET, "users/" + userId);
    }

    @Override
    protected User convertToResult(Packet data) {
        return new User(data.getPacket("user"));
    }
}
