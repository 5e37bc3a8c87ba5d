/*
 * Builds a DELETE request for one announcement, addressed by channel and announcement ids that are
 * checked as UUIDs at construction. The result type is Void, so the request path is all that
 * matters.
 */
package io.cytetec.lib.action.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Delete an announcement.
 */
public class DeleteAnnouncementAction extends Action<Void, DeleteAnnouncementAction> {
    private final String channelId;
    private final String announcementId;

    public DeleteAnnouncementAction(Client client, String id, String channelId, String announcementId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // Example: channel c and announcement a give DELETE channels/c/announcements/a.
        return new RestAction<>(RestMethod.DELETE, "channels/" + this.channelId + "/announcements/" + this.announcementId);
    }
}
