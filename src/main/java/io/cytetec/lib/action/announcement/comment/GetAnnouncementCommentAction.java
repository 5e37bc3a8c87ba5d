/*
 * Builds a GET request for a single comment on an announcement and wraps the reply's
 * "announcementComment" packet as an AnnouncementComment. Unlike the delete action, the comment id
 * is held as a String. The constructor runs it through Checks.number and runs the two other ids
 * through the UUID check, and preparing() joins all three into the path.
 */
package io.cytetec.lib.action.announcement.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.AnnouncementComment;

import workbench.common.packet.Packet;

/**
 * This API endpoint is used to get a single comment on an announcement.
 */
public class GetAnnouncementCommentAction extends Action<AnnouncementComment, GetAnnouncementCommentAction> {
    private final String channelId;
    private final String announcementId;
    /**
     * Kept as the String that Checks.number returned, so it is appended to the path exactly as
     * stored, with no conversion to a long.
     */
    private final String announcementCommentId;

    public GetAnnouncementCommentAction(Client client, String channelId, String announcementId, String announcementCommentId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
        this.announcementCommentId = Checks.number("announcementCommentId", announcementCommentId);
    }

    @Override
    protected RestAction<AnnouncementComment> preparing() {
        // Example: channel c, announcement a and comment 7 give GET
        // channels/c/announcements/a/comments/7.
        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/announcements/" + this.announcementId + "/comments/" + this.announcementCommentId);
    }

    @Override
    protected AnnouncementComment convertToResult(Packet data) {
        return new AnnouncementComment(this.client, data.getPacket("announcementComment"));
    }
}
