/*
 * Stores RSVPs to calendar events in one SQLite table named calendar-event-rsvp and rebuilds them
 * as CalendarEventRSVP objects for a Client. No id column is used. A single RSVP is found, and
 * deleted, by the pair calendarEventId and userId. Pages can be read by event, channel or server,
 * and bulk deletes match those same columns.
 */
package io.cytetec.lib.cache.defaults.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.calendar.CalendarEventRSVPCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.CalendarEventRSVP;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class CalendarEventRSVPDefaultCache implements CalendarEventRSVPCache {

    private final SQLiteDatabase database;

    public CalendarEventRSVPDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));

        this.database.createTable("calendar-event-rsvp", CacheType.CalendarEventRSVP);
    }

    @Override
    public void putRSVP(Packet p) {
        this.database.insertOrUpdate("calendar-event-rsvp", p);
    }

    @Override
    public CalendarEventRSVP getRSVP(Client client, String eventId, String userId) {
        // The event and user ids go to queryOne as two column and value pairs, the same pairs
        // delete uses, so lookup and removal address the same RSVP. A miss returns null.
        Packet p = this.database.queryOne("calendar-event-rsvp", "calendarEventId", eventId, "userId", userId);
        if(p == null) return null;
        return new CalendarEventRSVP(client, p);
    }

    @Override
    public List<CalendarEventRSVP> getEventRSVP(Client client, String eventId, int limit, int offset) {
        // Matches the calendarEventId column even though the parameter is named eventId. limit and
        // offset go straight to the query.
        return new ArrayList<>(this.database.query("calendar-event-rsvp", "calendarEventId", eventId, limit, offset).stream()
            .map(x -> new CalendarEventRSVP(client, x))
            .toList());
    }

    @Override
    public List<CalendarEventRSVP> getChannelEventRSVP(Client client, String channelId, int limit, int offset) {
        return new ArrayList<>(this.database.query("calendar-event-rsvp", "channelId", channelId, limit, offset).stream()
            .map(x -> new CalendarEventRSVP(client, x))
            .toList());
    }

    @Override
    public List<CalendarEventRSVP> getServerEventsRSVP(Client client, String serverId, int limit, int offset) {
        // Named differently from the other two page methods but works the same way, filtering on
        // serverId and copying the result into a mutable ArrayList.
        return new ArrayList<>(this.database.query("calendar-event-rsvp", "serverId", serverId, limit, offset).stream()
            .map(x -> new CalendarEventRSVP(client, x))
            .toList());
    }

    @Override
    public void delete(String eventId, String userId) {
        // Both the event and the user id are given, so this targets one user's RSVP rather than
        // the whole event.
        this.database.delete("calendar-event-rsvp", "calendarEventId", eventId, "userId", userId);
    }

    @Override
    public void deleteByEvent(String eventId) {
        // Matches calendarEventId alone, so it removes the RSVPs of every user for that event.
        this.database.delete("calendar-event-rsvp", "calendarEventId", eventId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("calendar-event-rsvp", "channelId", channelId);
    }

    @Override
    public void deleteByServer(String serverId) {
        this.database.delete("calendar-event-rsvp", "serverId", serverId);
    }
}
