package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from a forum topic comment.
 */
public class RemoveForumTopicCommentReaction extends ReactionAction
{
    public RemoveForumTopicCommentReaction( Client client, String channelId, String forumTopicId, String forumTopicCommentId, String emoteId )
    {
        // Forum topics use the "topics" segment; both IDs must be numeric and are checked first.
        super( client, false, channelId, emoteId, "topics/" + number("forumTopicId", forumTopicId) + "/comments/" + number("forumTopicCommentId", forumTopicCommentId) );
    }
}
