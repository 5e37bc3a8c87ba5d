/*
 * Edits the text of one calendar event comment. Ids are checked at construction, and content is
 * checked as it is set. A PATCH with the new content goes to the comment's path, and the updated
 * comment is read from the response's calendarEventComment packet. Content must be set before the
 * action runs.
 */
package io.cytetec.lib.action.calendar.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEventComment;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

/**
 * An action to edit {@link io.cytetec.lib.object.CalendarEventComment}
 */
public class UpdateCalendarEventCommentAction extends Action<CalendarEventComment, UpdateCalendarEventCommentAction> {
    private final String channelId, calendarEventId, calendarEventCommentId;
    private String content;
    public UpdateCalendarEventCommentAction(final Client client, final String channelId, final String calendarEventId, final String calendarEventCommentId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
        this.calendarEventCommentId = Checks.number("calendarEventCommentId", calendarEventCommentId);
    }

    public UpdateCalendarEventCommentAction setContent(final String content) {
        // Plain text must be 1 to 10000 characters, the same limit as for creating a comment.
        this.content = Checks.length("content", content, 1, 10000);
        return this;
    }

    public UpdateCalendarEventCommentAction setContent(final Function<MarkdownBuilder, MarkdownBuilder> content) {
        // The function gets a fresh MarkdownBuilder, and the string from its get() faces the same
        // length check.
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 1, 10000);
        return this;
    }

    @Override
    protected RestAction<CalendarEventComment> preparing() {
        // The text is checked again because content stays null until a setContent overload has
        // run.
        Checks.length("content", this.content, 1, 10000);
        return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId + "/events/" + this.calendarEventId + "/comments/" + this.calendarEventCommentId, new Packet().put("content", this.content));
    }

    @Override
    protected CalendarEventComment convertToResult(final Packet data) {
        return new CalendarEventComment(this.client, data.getPacket("calendarEventComment"));
    }
}
