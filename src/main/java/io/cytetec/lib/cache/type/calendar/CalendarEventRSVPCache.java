/*
 * Declares a cache of calendar event RSVPs. A Packet adds entries, and reads and deletes reach
 * them either by one event-and-user pair or in bulk by event, channel or server. Each read takes a
 * Client, and list reads take limit and offset.
 */
package io.cytetec.lib.cache.type.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEventRSVP;

import java.util.List;

import workbench.common.packet.Packet;

public interface CalendarEventRSVPCache {
    void putRSVP(Packet packet);

    /**
     * A single RSVP is addressed by two keys together, eventId and userId, and delete uses the
     * same pair.
     */
    CalendarEventRSVP getRSVP(Client client, String eventId, String userId);
    List<CalendarEventRSVP> getEventRSVP(Client client, String eventId, int limit, int offset);
    List<CalendarEventRSVP> getChannelEventRSVP(Client client, String channelId, int limit, int offset);
    List<CalendarEventRSVP> getServerEventsRSVP(Client client, String serverId, int limit, int offset);

    void delete(String eventId, String userId);
    void deleteByEvent(String eventId);
    void deleteByChannel(String channelId);
    void deleteByServer(String serverId);

    /**
     * Returns a new instance that stores nothing: putRSVP and all four deletes are empty. All four
     * getters return null, so list callers must test for null, not emptiness.
     */
    static CalendarEventRSVPCache disable() {
        return new CalendarEventRSVPCache() {
            @Override
            public void putRSVP(Packet packet) {
            }

            @Override
            public CalendarEventRSVP getRSVP(Client client, String eventId, String userId) {
                return null;
            }

            @Override
            public List<CalendarEventRSVP> getEventRSVP(Client client, String eventId, int limit, int offset) {
                return null;
            }

            @Override
            public List<CalendarEventRSVP> getChannelEventRSVP(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public List<CalendarEventRSVP> getServerEventsRSVP(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String eventId, String userId) {
            }

            @Override
            public void deleteByEvent(String eventId) {
            }

            @Override
            public void deleteByChannel(String channelId) {
            }

            @Override
            public void deleteByServer(String serverId) {
            }

        };
    }
}
