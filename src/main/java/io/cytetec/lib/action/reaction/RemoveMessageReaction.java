package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from a message.
 */
public class RemoveMessageReaction extends ReactionAction
{
    public RemoveMessageReaction( Client client, String channelId, String contentId, String emoteId )
    {
        // Messages use the "content" segment with a UUID ID, not a numeric one.
        super( client, false, channelId, emoteId, "content/" + uuid("contentId", contentId) );
    }
}
