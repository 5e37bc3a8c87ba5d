/*
 * Builds a GET request for one announcement and turns the reply into an Announcement. Both ids
 * pass the UUID check in the constructor, so a bad id fails when the action is created rather than
 * when the request is prepared. convertToResult() wraps the response's nested "announcement"
 * packet, passing along the client.
 */
package io.cytetec.lib.action.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Announcement;

import workbench.common.packet.Packet;

/**
 * This API endpoint is used to get a single announcement in an Announcement channel.
 */
public class GetAnnouncementAction extends Action<Announcement, GetAnnouncementAction> {
    private final String channelId;
    private final String announcementId;

    public GetAnnouncementAction(Client client, String channelId, String announcementId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
    }

    @Override
    protected RestAction<Announcement> preparing() {
        // There is no query or body; the ids in the path make up the whole request.
        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/announcements/" + this.announcementId);
    }

    @Override
    protected Announcement convertToResult(Packet data) {
        return new Announcement(this.client, data.getPacket("announcement"));
    }
}
