package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a forum topic comment.
 */
public class AddForumTopicCommentReaction extends ReactionAction
{
    public AddForumTopicCommentReaction( Client client, String channelId, String forumTopicId, String forumTopicCommentId, String emoteId )
    {
        // Forum topics use the "topics" segment; both IDs must be numeric and are checked first.
        super( client, true, channelId, emoteId, "topics/" + number("forumTopicId", forumTopicId) + "/comments/" + number("forumTopicCommentId", forumTopicCommentId) );
    }
}
