package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEvent;

import java.util.List;

import workbench.common.packet.Packet;

/**
 * The calendar shortcuts inherited from Channel are the working way to handle events here.
 */
public class CalendarChannel extends Channel {

    public CalendarChannel(Client client, Packet packet) {
        super(client, packet);
    }

    // Not implemented yet; these always return null.

    public CalendarEvent createEvent() { return null; }
    public CalendarEvent getEvent(String eventId) { return null; }
    public List<CalendarEvent> getEvents() { return null; }
    public CalendarEvent getEventRSVP(String eventId) { return null; }
}
