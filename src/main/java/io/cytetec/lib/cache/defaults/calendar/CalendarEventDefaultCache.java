/*
 * Stores calendar events in one SQLite table named calendar-event and rebuilds them as
 * CalendarEvent objects for a Client. Each read runs the same step on every row, whether it is a
 * single lookup by id or a page by channelId or serverId. In that step the dotted cancellation
 * columns are gathered into a nested cancellation packet before the CalendarEvent is built. The
 * step is written out three times, so a change to the cancellation fields has to be made in all
 * three places. Writes and deletes pass data through unchanged.
 */
package io.cytetec.lib.cache.defaults.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.cache.CacheStrategy;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.SQLiteDatabase;
import io.cytetec.lib.cache.type.calendar.CalendarEventCache;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.CalendarEvent;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class CalendarEventDefaultCache implements CalendarEventCache {

    private final SQLiteDatabase database;

    public CalendarEventDefaultCache(File file, CacheStrategy strategy) throws SQLException {
        this.database = new SQLiteDatabase(file, Checks.nonnull("CacheStrategy", strategy));

        this.database.createTable("calendar-event", CacheType.CalendarEvent);
    }

    @Override
    public void putEvent(Packet p) {
        this.database.insertOrUpdate("calendar-event", p);
    }

    @Override
    public CalendarEvent getEvent(Client client, String eventId) {
        Packet p = this.database.queryOne("calendar-event", "id", eventId);
        // A missing row returns null before any folding is attempted.
        if(p == null) return null;

        // Flattened cancellation columns are folded back into a nested "cancellation" packet
        if(p.hasOnce("cancellation.description", "cancellation.createdBy"))  {
            Packet cancellation = new Packet();

            // Each key is checked on its own, so a row with only one of the two columns yields a
            // nested packet holding just that field.
            if(p.has("cancellation.description"))
                cancellation.put("description", p.getString("cancellation.description"));
            if(p.has("cancellation.createdBy"))
                cancellation.put("createdBy", p.getString("cancellation.createdBy"));

            // Runs after both copies, because the values are read from the dotted keys. Removing
            // them and putting the nested packet leaves CalendarEvent only the nested form.
            p.remove("cancellation.description", "cancellation.createdBy").put("cancellation", cancellation);
        }

        // CalendarEvent receives the same packet object, now changed in place by the remove and
        // put above.
        return new CalendarEvent(client, p);
    }

    @Override
    public List<CalendarEvent> getEventFromChannel(Client client, String channelId, int limit, int offset) {
        return new ArrayList<>(this.database.query("calendar-event", "channelId", channelId, limit, offset).stream()
            .map(p -> {
                // Same folding as in getEvent, applied to each row of the page before it becomes a
                // CalendarEvent.
                if(p.hasOnce("cancellation.description", "cancellation.createdBy"))  {
                    Packet cancellation = new Packet();

                    if(p.has("cancellation.description"))
                        cancellation.put("description", p.getString("cancellation.description"));
                    if(p.has("cancellation.createdBy"))
                        cancellation.put("createdBy", p.getString("cancellation.createdBy"));

                    p.remove("cancellation.description", "cancellation.createdBy").put("cancellation", cancellation);
                }
                // The lambda mutates each queried packet and then wraps it. The collected list is
                // copied into an ArrayList so callers can change it.
                return new CalendarEvent(client, p);
            })
            .toList());
    }

    @Override
    public List<CalendarEvent> getEventFromServer(Client client, String serverId, int limit, int offset) {
        return new ArrayList<>(this.database.query("calendar-event", "serverId", serverId, limit, offset).stream()
            .map(p -> {
                // Identical to the folding in getEventFromChannel. Only the filter column,
                // serverId, differs.
                if(p.hasOnce("cancellation.description", "cancellation.createdBy"))  {
                    Packet cancellation = new Packet();

                    if(p.has("cancellation.description"))
                        cancellation.put("description", p.getString("cancellation.description"));
                    if(p.has("cancellation.createdBy"))
                        cancellation.put("createdBy", p.getString("cancellation.createdBy"));

                    p.remove("cancellation.description", "cancellation.createdBy").put("cancellation", cancellation);
                }
                return new CalendarEvent(client, p);
            })
            .toList());
    }

    @Override
    public void delete(String eventId) {
        // Deletes work on the stored rows directly, so no cancellation handling is needed here.
        this.database.delete("calendar-event", "id", eventId);
    }

    @Override
    public void deleteByChannel(String channelId) {
        this.database.delete("calendar-event", "channelId", channelId);
    }

    @Override
    public void deleteByServer(String serverId) {
        this.database.delete("calendar-event", "serverId", serverId);
    }
}
