package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.enums.RestMethod;

import static io.cytetec.lib.commons.Checks.number;
import static io.cytetec.lib.commons.Checks.uuid;

/**
 * Implementation of {@link Action} that adds or removes a reaction to various objects.
 *
 * @see AddMessageReaction
 * @see AddForumTopicCommentReaction
 * @see AddForumTopicReaction
 * @see AddDocCommentReaction
 * @see AddDocReaction
 * @see AddCalendarEventCommentReaction
 * @see AddCalendarEventReaction
 * @see AddAnnouncementCommentReaction
 * @see AddAnnouncementReaction
 * @see RemoveMessageReaction
 * @see RemoveForumTopicCommentReaction
 * @see RemoveForumTopicReaction
 * @see RemoveDocCommentReaction
 * @see RemoveDocReaction
 * @see RemoveCalendarEventCommentReaction
 * @see RemoveCalendarEventReaction
 * @see RemoveAnnouncementCommentReaction
 * @see RemoveAnnouncementReaction
 */
public abstract class ReactionAction extends Action<Void, ReactionAction>
{
    /**
     * True sends PUT to add the reaction, false sends DELETE to remove it.
     */
    private final boolean add;

    private final String path, channelId, emoteId;

    /**
     * The channel must be a UUID and the emote numeric, so bad values fail at construction rather
     * than at send.
     */
    protected ReactionAction( Client client, boolean add, String channelId, String emoteId, String path )
    {
        super( client );
        this.add = add;
        // The path is stored as given; subclasses check its IDs before passing it.
        this.path = path;
        this.channelId = uuid("channelId", channelId);
        this.emoteId = number("emoteId", emoteId);
    }

    @Override
    protected RestAction<Void> preparing()
    {
        // Channel C, path "docs/5" and emote 9 give "channels/C/docs/5/emotes/9".
        return new RestAction<>(add ? RestMethod.PUT : RestMethod.DELETE, "channels/" + channelId + '/' + path + "/emotes/" + emoteId);
    }
}
