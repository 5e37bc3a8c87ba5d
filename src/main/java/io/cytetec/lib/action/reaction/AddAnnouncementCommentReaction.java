/*
 * Adds an emote reaction to an announcement comment: the checked IDs form a nested path, and
 * add=true makes ReactionAction send a PUT.
 */
package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;
import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to an announcement comment.
 */
public class AddAnnouncementCommentReaction extends ReactionAction
{
    public AddAnnouncementCommentReaction( Client client, String channelId, String announcementId, String announcementCommentId, String emoteId )
    {
        // The announcement ID must pass the uuid check and the comment ID the number check;
        // comment 7 gives "announcements/<id>/comments/7".
        super( client, true, channelId, emoteId, "announcements/" + uuid("announcementId", announcementId) + "/comments/" + number("announcementCommentId", announcementCommentId) );
    }
}
