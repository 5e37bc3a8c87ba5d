/*
 * Wraps a calendar-event creation payload by building CalendarEvent state from its nested
 * "calendarEvent" packet.
 */
package io.cytetec.lib.events.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEvent;

import workbench.common.packet.Packet;

public class CalendarEventCreatedEvent extends CalendarEvent {

    public CalendarEventCreatedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("calendarEvent"));
    }
}
