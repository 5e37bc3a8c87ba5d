package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from a calendar event comment.
 */
public class RemoveCalendarEventCommentReaction extends ReactionAction
{
    public RemoveCalendarEventCommentReaction( Client client, String channelId, String calendarEventId, String calendarEventCommentId, String emoteId )
    {
        // Both event and comment IDs must be numeric; false selects DELETE on
        // .../events/{id}/comments/{id}/emotes/{emoteId}.
        super( client, false, channelId, emoteId, "events/" + number("calendarEventId", calendarEventId) + "/comments/" + number("calendarEventCommentId", calendarEventCommentId) );
    }
}
