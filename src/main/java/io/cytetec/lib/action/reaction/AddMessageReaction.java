package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a message.
 */
public class AddMessageReaction extends ReactionAction
{
    public AddMessageReaction( Client client, String channelId, String contentId, String emoteId )
    {
        // Messages use the "content" segment with a UUID ID, not a numeric one.
        super( client, true, channelId, emoteId, "content/" + uuid("contentId", contentId) );
    }
}
