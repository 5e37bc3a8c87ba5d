/*
 * Sends a DELETE to channels/{channelId}/events/{calendarEventId} with no body. The constructor
 * requires the channel id to pass the UUID check and the event id to pass the number check, and
 * nothing is returned (Void).
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

public class DeleteCalendarEventAction extends Action<Void, DeleteCalendarEventAction> {

    private final String channelId;
    private final String calendarEventId;

    public DeleteCalendarEventAction(Client client, String channelId, String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/events/" + calendarEventId);
    }
}
