/*
 * Stores comments on calendar events in one SQLite table named calendar-event-comment and rebuilds
 * them as CalendarEventComment objects for a Client. Single rows are found by id, and pages by
 * event or by channel. Deletes use the same keys. The event is stored in a column named
 * calendarEventId, so both the event query and the event delete use that column name rather than
 * the parameter name.
 */
package io.cytetec.lib.cache.defaults.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.calendar.CalendarEventCommentCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.CalendarEventComment;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class CalendarEventCommentDefaultCache implements CalendarEventCommentCache {

    private final SQLiteDatabase database;

    public CalendarEventCommentDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));

        this.database.createTable("calendar-event-comment", CacheType.CalendarEventComment);
    }

    @Override
    public void putComment(Packet p) {
        this.database.insertOrUpdate("calendar-event-comment", p);
    }

    @Override
    public CalendarEventComment getComment(Client client, String commentId) {
        Packet p = this.database.queryOne("calendar-event-comment", "id", commentId);
        // An unknown comment id returns null.
        if(p == null) return null;
        return new CalendarEventComment(client, p);
    }

    @Override
    public List<CalendarEventComment> getCommentFromEvent(Client client, String eventId, int limit, int offset) {
        // The parameter is called eventId, but the column matched is calendarEventId, the same one
        // deleteByEvent uses.
        return new ArrayList<>(this.database.query("calendar-event-comment", "calendarEventId", eventId, limit, offset).stream()
            .map(x -> new CalendarEventComment(client, x))
            .toList());
    }

    @Override
    public List<CalendarEventComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
        // Paging is delegated to the query through limit and offset. The result is copied into a
        // mutable ArrayList.
        return new ArrayList<>(this.database.query("calendar-event-comment", "channelId", channelId, limit, offset).stream()
            .map(x -> new CalendarEventComment(client, x))
            .toList());
    }

    @Override
    public void delete(String commentId) {
        this.database.delete("calendar-event-comment", "id", commentId);
    }

    @Override
    public void deleteByEvent(String eventId) {
        // Removes all comments whose calendarEventId equals the given id, which is the same set
        // getCommentFromEvent pages through.
        this.database.delete("calendar-event-comment", "calendarEventId", eventId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("calendar-event-comment", "channelId", channelId);
    }
}
