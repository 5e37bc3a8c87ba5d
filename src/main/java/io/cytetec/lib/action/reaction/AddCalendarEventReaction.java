package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a calendar event.
 */
public class AddCalendarEventReaction extends ReactionAction
{
    public AddCalendarEventReaction( Client client, String channelId, String calendarEventId, String emoteId )
    {
        // Calendar event IDs are numeric, unlike announcement IDs; true makes the request a PUT.
        super( client, true, channelId, emoteId, "events/" + number("calendarEventId", calendarEventId) );
    }
}
