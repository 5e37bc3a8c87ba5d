/*
 * Wraps an RSVP deletion payload by building CalendarEventRSVP state from the nested
 * "calendarEventRsvp" packet, not the outer one.
 */
package io.cytetec.lib.events.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEventRSVP;

import workbench.common.packet.Packet;

public class CalendarEventRSVPDeletedEvent extends CalendarEventRSVP {

    public CalendarEventRSVPDeletedEvent(Client client, Packet packet) {
        super(client, packet.getPacket("calendarEventRsvp"));
    }
}
