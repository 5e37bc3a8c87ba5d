/*
 * Declares a cache of calendar events. A Packet fills it, and reads fetch one event by id or lists
 * by channel or server, with limit and offset. Deletes work by id, channel or server, and every
 * read also takes a Client.
 */
package io.cytetec.lib.cache.type.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEvent;

import java.util.List;

import workbench.common.packet.Packet;

public interface CalendarEventCache {
    void putEvent(Packet packet);

    CalendarEvent getEvent(Client client, String eventId);
    List<CalendarEvent> getEventFromChannel(Client client, String channelId, int limit, int offset);
    List<CalendarEvent> getEventFromServer(Client client, String serverId, int limit, int offset);

    void delete(String eventId);
    void deleteByChannel(String channelId);
    void deleteByServer(String serverId);

    /**
     * Hands back a fresh instance that keeps nothing: putEvent and the deletes are empty, and all
     * three getters return null, the list getters included.
     */
    static CalendarEventCache disable() {
        return new CalendarEventCache() {
            @Override
            public void putEvent(Packet packet) {
            }

            @Override
            public CalendarEvent getEvent(Client client, String eventId) {
                return null;
            }

            @Override
            public List<CalendarEvent> getEventFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public List<CalendarEvent> getEventFromServer(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String eventId) {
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
