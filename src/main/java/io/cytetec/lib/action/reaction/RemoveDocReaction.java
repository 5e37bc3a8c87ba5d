package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that Removes a reaction from a doc.
 */
public class RemoveDocReaction extends ReactionAction
{
    public RemoveDocReaction( Client client, String channelId, String docId, String emoteId )
    {
        // The path segment has no slash at either end because ReactionAction adds them.
        super( client, false, channelId, emoteId, "docs/" + number("docId", docId) );
    }
}
