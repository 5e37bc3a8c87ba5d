package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from a forum topic.
 */
public class RemoveForumTopicReaction extends ReactionAction
{
    public RemoveForumTopicReaction( Client client, String channelId, String forumTopicId, String emoteId )
    {
        // Only the topic ID is checked here; ReactionAction checks the channel and emote IDs.
        super( client, false, channelId, emoteId, "topics/" + number("forumTopicId", forumTopicId) );
    }
}
