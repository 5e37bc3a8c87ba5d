package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a doc.
 */
public class AddDocReaction extends ReactionAction
{
    public AddDocReaction( Client client, String channelId, String docId, String emoteId )
    {
        // The path segment has no slash at either end because ReactionAction adds them.
        super( client, true, channelId, emoteId, "docs/" + number("docId", docId) );
    }
}
