/*
 * Turns an RSVP update payload into a server event plus an unmodifiable list of CalendarEventRSVP
 * objects, each built with the same client from its own sub-packet.
 */
package io.cytetec.lib.events.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.events.ServerEvent;
import io.cytetec.lib.object.CalendarEventRSVP;

import java.util.List;

import workbench.common.packet.Packet;

public class CalendarEventRSVPUpdatedEvent extends ServerEvent {

    private final List<CalendarEventRSVP> rsvps;

    public CalendarEventRSVPUpdatedEvent(Client client, Packet packet) {
        super(client, packet, packet.getString("serverId"));
        // the payload carries either a single RSVP or a list of them
        if (packet.has("calendarEventRsvp")) rsvps = List.of(new CalendarEventRSVP(client, packet.getPacket("calendarEventRsvp")));
        else rsvps = packet.getList(Packet.class, "calendarEventRsvps").stream().map(x -> new CalendarEventRSVP(client, x)).toList();
    }

    public List<CalendarEventRSVP> getRsvps() {
        return rsvps;
    }
}
