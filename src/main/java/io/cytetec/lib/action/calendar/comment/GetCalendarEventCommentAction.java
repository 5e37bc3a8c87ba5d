/*
 * Fetches one calendar event comment. The ids are checked at construction, and then a GET with no
 * body goes to the comment's path. The calendarEventComment packet of the response becomes the
 * returned object, built with this action's client.
 */
package io.cytetec.lib.action.calendar.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEventComment;

import workbench.common.packet.Packet;

/**
 * An action to view {@link io.cytetec.lib.object.CalendarEventComment}
 */
public class GetCalendarEventCommentAction extends Action<CalendarEventComment, GetCalendarEventCommentAction> {
    private final String channelId, calendarEventId, calendarEventCommentId;
    public GetCalendarEventCommentAction(final Client client, final String channelId, final String calendarEventId, final String calendarEventCommentId) {
        super(client);
        // The channel id must be a uuid, while the event and comment ids must be numbers.
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
        this.calendarEventCommentId = Checks.number("calendarEventCommentId", calendarEventCommentId);
    }

    @Override
    protected RestAction<CalendarEventComment> preparing() {
        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/events/" + this.calendarEventId + "/comments/" + this.calendarEventCommentId);
    }

    @Override
    protected CalendarEventComment convertToResult(final Packet data) {
        // Reads the nested packet, not the top level of the response, and hands this action's
        // client to the new object.
        return new CalendarEventComment(this.client, data.getPacket("calendarEventComment"));
    }
}
