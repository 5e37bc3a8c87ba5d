/*
 * Optional callbacks for readiness, shutdown and pre-event handling; the first two do nothing, and
 * preEvent returns skip() unless overridden.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.Client;
import io.cytetec.lib.enums.Events;
import io.cytetec.lib.object.SelfUser;

public interface BotEventListener {

    default void onReady(Client client) {

    }

    default void onShutdown(SelfUser bot, String reason) {

    }

    default PreEvent.Result preEvent(PreEvent preEvent, Events eventType) {
        return preEvent.skip();
    }
}
