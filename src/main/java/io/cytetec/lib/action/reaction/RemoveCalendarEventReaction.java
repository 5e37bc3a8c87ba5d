package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from a calendar event.
 */
public class RemoveCalendarEventReaction extends ReactionAction
{
    public RemoveCalendarEventReaction( Client client, String channelId, String calendarEventId, String emoteId )
    {
        // Calendar event IDs are numeric, unlike announcement IDs; false makes the request a
        // DELETE.
        super( client, false, channelId, emoteId, "events/" + number("calendarEventId", calendarEventId) );
    }
}
