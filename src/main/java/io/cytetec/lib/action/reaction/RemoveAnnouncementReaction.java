package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from an announcement.
 */
public class RemoveAnnouncementReaction extends ReactionAction
{
    public RemoveAnnouncementReaction( Client client, String channelId, String announcementId, String emoteId )
    {
        // The announcement ID must be a UUID and is checked before channelId and emoteId are.
        super( client, false, channelId, emoteId, "announcements/" + uuid("announcementId", announcementId) );
    }
}
