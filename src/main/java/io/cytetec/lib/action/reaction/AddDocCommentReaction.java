package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;

import static io.cytetec.lib.commons.Checks.number;

/**
 * Implementation of {@link ReactionAction} that adds a reaction to a doc comment.
 */
public class AddDocCommentReaction extends ReactionAction
{
    public AddDocCommentReaction( Client client, String channelId, String docId, String docCommentId, String emoteId )
    {
        // The doc and doc comment IDs are both checked as numbers before the superclass runs.
        super( client, true, channelId, emoteId, "docs/" + number("docId", docId) + "/comments/" + number("docCommentId", docCommentId) );
    }
}
