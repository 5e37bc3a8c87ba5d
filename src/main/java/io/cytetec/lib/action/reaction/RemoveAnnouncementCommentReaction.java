/*
 * Removes an emote reaction from an announcement comment; add=false makes ReactionAction send a
 * DELETE to the same path that the matching add action builds.
 */
package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;
import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from an announcement comment.
 */
public class RemoveAnnouncementCommentReaction extends ReactionAction
{
    public RemoveAnnouncementCommentReaction( Client client, String channelId, String announcementId, String announcementCommentId, String emoteId )
    {
        // These checks run inside the super call's arguments, so a bad announcement or comment ID
        // throws before the base constructor checks the channel and emote IDs.
        super( client, false, channelId, emoteId, "announcements/" + uuid("announcementId", announcementId) + "/comments/" + number("announcementCommentId", announcementCommentId) );
    }
}
