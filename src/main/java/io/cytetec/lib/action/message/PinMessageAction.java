/*
 * Pins a channel message by sending a POST to the message's /pin path; UnpinMessageAction uses the
 * same path with DELETE, and both ids are checked as UUIDs in the constructor.
 */
package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Pin a channel message.
 */
public class PinMessageAction extends Action<Void, PinMessageAction> {
    private final String channelId;
    private final String messageId;

    public PinMessageAction(Client client, String channelId, String messageId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.messageId = Checks.uuid("messageId", messageId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.POST, "channels/" + channelId + "/messages/" + messageId + "/pin");
    }
}
