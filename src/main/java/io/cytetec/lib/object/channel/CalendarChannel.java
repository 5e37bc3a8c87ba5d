/*
 * Calendar channel type adding event reads: getEvent tries the client cache before fetching, while
 * getEvents always runs a fetch action for this channel.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.action.calendar.GetCalendarEventAction;
import io.cytetec.lib.action.calendar.GetCalendarEventsAction;
import io.cytetec.lib.object.CalendarEvent;

import java.util.List;

import workbench.common.packet.Packet;

public class CalendarChannel extends Channel {

    public CalendarChannel(Client client, Packet packet) {
        super(client, packet);
    }

    // Not implemented yet; createEvent and getEventRSVP always return null.

    public CalendarEvent createEvent() { return null; }
    public CalendarEvent getEvent(String eventId) {
        CalendarEvent event = Cache.CalendarEventStorage.getEvent(getClient(), eventId);
        // A cache hit returns at once; a miss runs the fetch with complete(). The cache lookup
        // uses the client and event id but not this channel's id.
        return event != null ? event : new GetCalendarEventAction(getClient(), getId(), eventId).complete();
    }
    public List<CalendarEvent> getEvents() { return new GetCalendarEventsAction(getClient(), getId()).complete(); }
    public CalendarEvent getEventRSVP(String eventId) { return null; }
}
