/*
 * Builds a DELETE request for one comment on an announcement, with a Void result. The constructor
 * checks both ids as UUIDs and checks the numeric comment id by range, so every value that reaches
 * the path in preparing() has already passed a check.
 */
package io.cytetec.lib.action.announcement.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Delete an announcement comment.
 */
public class DeleteAnnouncementCommentAction extends Action<Void, DeleteAnnouncementCommentAction> {
    private final String channelId;
    private final String announcementId;
    private final long announcementCommentId;

    public DeleteAnnouncementCommentAction(Client client, String channelId, String announcementId, long announcementCommentId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
        // The comment id is a long bounded from 1 to 999999999999999999 (eighteen nines) and is
        // appended to the path in decimal; for example, 42 gives a path ending in comments/42.
        this.announcementCommentId = Checks.range("announcementCommentId", 1L, 999999999999999999L, announcementCommentId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "channels/" + this.channelId + "/announcements/" + this.announcementId + "/comments/" + this.announcementCommentId);
    }
}
