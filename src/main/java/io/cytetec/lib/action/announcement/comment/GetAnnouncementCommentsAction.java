/*
 * Builds a GET request listing the comments on one announcement and converts the reply into a list
 * of AnnouncementComment objects. It takes no paging or filter settings, so the request carries
 * only the path built from the two UUIDs checked in the constructor.
 */
package io.cytetec.lib.action.announcement.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.AnnouncementComment;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * This API endpoint is used to list comments on an announcement.
 */
public class GetAnnouncementCommentsAction extends Action<List<AnnouncementComment>, GetAnnouncementCommentsAction> {
    private final String channelId;
    private final String announcementId;

    public GetAnnouncementCommentsAction(Client client, String channelId, String announcementId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
    }

    @Override
    protected RestAction<List<AnnouncementComment>> preparing() {
        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/announcements/" + this.announcementId + "/comments");
    }

    @Override
    protected List<AnnouncementComment> convertToResult(Packet data) {
        // Each packet in the response's "announcementComments" list becomes an AnnouncementComment
        // sharing this client. The unmodifiable list from Stream.toList() is copied into an
        // ArrayList so the caller gets a mutable list, which is empty if the response list is
        // empty.
        return new ArrayList<>(data.getList(Packet.class, "announcementComments").stream()
                .map(x -> new AnnouncementComment(this.client, x)).toList());
    }
}
