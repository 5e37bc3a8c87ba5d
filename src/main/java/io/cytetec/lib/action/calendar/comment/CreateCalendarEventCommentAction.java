/*
 * Creates a comment on a calendar event. The text is checked as it is set, then a POST goes to the
 * event's comments path. The calendarEventComment packet of the response is turned into the
 * returned object. setContent must be called before the action runs, since content has no default.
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
 * An action to create {@link io.cytetec.lib.object.CalendarEventComment}
 */
public class CreateCalendarEventCommentAction extends Action<CalendarEventComment, CreateCalendarEventCommentAction> {
    private final String channelId, calendarEventId;
    private String content;
    public CreateCalendarEventCommentAction(final Client client, final String channelId, final String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getCalendarEventId() {
        return this.calendarEventId;
    }

    public CreateCalendarEventCommentAction setContent(final String content) {
        this.content = Checks.length("content", content, 1, 10000);
        return this;
    }

    /**
     * The function receives a fresh MarkdownBuilder, and the string from its get() is checked like
     * plain text, 1 to 10000 characters.
     */
    public CreateCalendarEventCommentAction setContent(final Function<MarkdownBuilder, MarkdownBuilder> content) {
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 1, 10000);
        return this;
    }

    @Override
    protected RestAction<CalendarEventComment> preparing() {
        // The text is checked again here because content stays null when neither setContent
        // overload was called.
        Checks.length("content", this.content, 1, 10000);
        return new RestAction<>(RestMethod.POST, "channels/" + this.channelId + "/events/" + this.calendarEventId + "/comments", new Packet().put("content", this.content));
    }

    @Override
    protected CalendarEventComment convertToResult(final Packet data) {
        // The comment sits under the calendarEventComment key of the response, not at its top
        // level.
        return new CalendarEventComment(this.client, data.getPacket("calendarEventComment"));
    }
}
