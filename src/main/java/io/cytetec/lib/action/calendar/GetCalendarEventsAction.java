/*
 * Lists calendar events of one channel with a GET to channels/{channelId}/events. The limit and
 * the optional before and after times are sent as query parameters, and each packet in the reply's
 * "calendarEvents" list becomes a CalendarEvent. Unlike the other calendar actions, its setters
 * return void, so they cannot be chained.
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Range;

import workbench.common.packet.Packet;

public class GetCalendarEventsAction extends Action<List<CalendarEvent>, GetCalendarEventsAction> {

    private final String channelId;

    /**
     * Null leaves the bound out of the query.
     */
    private TimeDate before = null;
    private TimeDate after = null;
    /**
     * Used when setLimit is never called; it is always sent.
     */
    private int limit = 25;

    public GetCalendarEventsAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
    }

    public TimeDate getBefore() {
        return before;
    }

    public void setBefore(TimeDate before) {
        this.before = before;
    }

    public TimeDate getAfter() {
        return after;
    }

    public void setAfter(TimeDate after) {
        this.after = after;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(@Range(from = 1, to = 500) int limit) {
        // Values outside 1–500 are handled by Checks.range before anything is stored.
        this.limit = Checks.range("limit", 1, 500, limit);
    }

    @Override
    protected RestAction<List<CalendarEvent>> preparing() {
        // All query values are strings, so the limit is converted with String.valueOf and the
        // times with getISO8601().
        HashMap<String, String> query = new HashMap<>();
        query.put("limit", String.valueOf(limit));
        if( before != null )
            query.put("before", before.getISO8601());
        if( after != null )
            query.put("after", after.getISO8601());
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/events", query);
    }

    @Override
    protected List<CalendarEvent> convertToResult(Packet data) {
        // Stream.toList() gives an unmodifiable list; copying it into an ArrayList lets callers
        // change the returned list.
        return new ArrayList<>(data.getList(Packet.class, "calendarEvents")
                .stream().map(x -> new CalendarEvent(client, x))
                .toList());
    }

}
