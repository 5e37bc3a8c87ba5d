/*
 * Wraps a calendar-event deletion payload by building CalendarEvent state from its nested
 * "calendarEvent" packet.
 */
package io.cytetec.lib.events.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEvent;

import workbench.common.packet.Packet;

public class CalendarEventDeletedEvent extends CalendarEvent {

    public CalendarEventDeletedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("calendarEvent"));
    }
}
