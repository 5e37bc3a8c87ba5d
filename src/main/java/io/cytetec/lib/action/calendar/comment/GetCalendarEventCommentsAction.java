/*
 * Lists the comments of a calendar event with a GET to the event's comments path. Each packet in
 * the response's calendarEventComments list is then mapped to a comment object built with this
 * action's client.
 */
package io.cytetec.lib.action.calendar.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEventComment;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * An action to get {@link CalendarEventComment}s
 */
public class GetCalendarEventCommentsAction extends Action<List<CalendarEventComment>, GetCalendarEventCommentsAction> {
    private final String channelId, calendarEventId;

    public GetCalendarEventCommentsAction(final Client client, final String channelId, final String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    @Override
    protected RestAction<List<CalendarEventComment>> preparing() {
        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/events/" + this.calendarEventId + "/comments");
    }

    @Override
    protected List<CalendarEventComment> convertToResult(final Packet data) {
        // Stream.toList gives an unmodifiable list, so it is copied into an ArrayList that callers
        // may change; an empty response list gives an empty result.
        return new ArrayList<>(data.getList(Packet.class, "calendarEventComments").stream().map(x -> new CalendarEventComment(this.client, x)).toList());
    }
}
