/*
 * Builds a body-less DELETE request to users/@me/status; with a Void result type, no response
 * conversion is overridden here.
 */
package io.cytetec.lib.action.self;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.enums.RestMethod;

public class DeleteStatusAction extends Action<Void, DeleteStatusAction> {

    public DeleteStatusAction(Client client) {
        super(client);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "users/@me/status");
    }
}
