/*
 * Deletes one comment of a calendar event with a DELETE to the comment's path. All three ids are
 * checked at construction: the channel id as a uuid, and the event and comment ids as numbers. The
 * action yields no result.
 */
package io.cytetec.lib.action.calendar.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action to delete {@link io.cytetec.lib.object.CalendarEventComment}
 */
public class DeleteCalendarEventCommentAction extends Action<Void, DeleteCalendarEventCommentAction> {
    private final String channelId, calendarEventId, calendarEventCommentId;
    public DeleteCalendarEventCommentAction(final Client client, final String channelId, final String calendarEventId, final String calendarEventCommentId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
        this.calendarEventCommentId = Checks.number("calendarEventCommentId", calendarEventCommentId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // No body is sent, because the ids in the path are all the request needs.
        return new RestAction<>(RestMethod.DELETE, "channels/" + this.channelId + "/events/" + this.calendarEventId + "/comments/" + this.calendarEventCommentId);
    }
}
