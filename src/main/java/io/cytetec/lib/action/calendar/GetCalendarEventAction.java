/*
 * Fetches one calendar event with a GET to channels/{channelId}/events/{calendarEventId}. The
 * channel id must pass the UUID check and the event id the number check. The reply's
 * "calendarEvent" packet is wrapped in a CalendarEvent.
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEvent;

import workbench.common.packet.Packet;

public class GetCalendarEventAction extends Action<CalendarEvent, GetCalendarEventAction> {

    private final String channelId;
    private final String calendarEventId;

    public GetCalendarEventAction(Client client, String channelId, String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    @Override
    protected RestAction<CalendarEvent> preparing() {
        // No body; both ids travel only in the path.
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/events/" + calendarEventId);
    }

    @Override
    protected CalendarEvent convertToResult(Packet data) {
        // Only the "calendarEvent" sub-packet of the reply is read.
        return new CalendarEvent(client, data.getPacket("calendarEvent"));
    }
}
