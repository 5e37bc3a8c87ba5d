package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to an announcement.
 */
public class AddAnnouncementReaction extends ReactionAction
{
    public AddAnnouncementReaction( Client client, String channelId, String announcementId, String emoteId )
    {
        // The announcement ID must be a UUID and is checked before channelId and emoteId are.
        super( client, true, channelId, emoteId, "announcements/" + uuid("announcementId", announcementId) );
    }
}
