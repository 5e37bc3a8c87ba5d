package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a calendar event comment.
 */
public class AddCalendarEventCommentReaction extends ReactionAction
{
    public AddCalendarEventCommentReaction( Client client, String channelId, String calendarEventId, String calendarEventCommentId, String emoteId )
    {
        // Both event and comment IDs must be numeric; true selects PUT on
        // .../events/{id}/comments/{id}/emotes/{emoteId}.
        super( client, true, channelId, emoteId, "events/" + number("calendarEventId", calendarEventId) + "/comments/" + number("calendarEventCommentId", calendarEventCommentId) );
    }
}
