package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a forum topic.
 */
public class AddForumTopicReaction extends ReactionAction
{
    public AddForumTopicReaction( Client client, String channelId, String forumTopicId, String emoteId )
    {
        // Only the topic ID is checked here; ReactionAction checks the channel and emote IDs.
        super( client, true, channelId, emoteId, "topics/" + number("forumTopicId", forumTopicId) );
    }
}
