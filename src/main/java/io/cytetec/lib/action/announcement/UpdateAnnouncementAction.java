/*
 * Builds a PATCH request that updates one announcement, addressed by channel and announcement
 * UUIDs that are checked at construction. The title and content must both be set before the
 * request is prepared. preparing() re-checks them and always sends both fields in the body.
 * convertToResult() wraps the response's "announcement" packet in an Announcement.
 */
package io.cytetec.lib.action.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Announcement;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

/**
 * This API endpoint is used to update an existing announcement in an Announcement channel.
 */
public class UpdateAnnouncementAction extends Action<Announcement, UpdateAnnouncementAction> {
    private final String channelId;
    private final String announcementId;
    /**
     * Starts empty. Because preparing() sends the title and content together, a caller changing
     * only one still has to set the other, or the minimum-length check fails.
     */
    private String title = "";
    private String content = "";

    public UpdateAnnouncementAction(Client client, String channelId, String announcementId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = Checks.length("title", title, 1, 128);
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = Checks.length("content", content, 1, 10000);
    }

    /**
     * The fresh MarkdownBuilder is handed to the function, and the get() text of the builder it
     * returns is stored, checked against the single bound 10000 instead of the 1 to 10000 of the
     * String setter.
     */
    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        Checks.nonnull("content", content);
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 10000);
    }


    @Override
    protected RestAction<Announcement> preparing() {
        // The values these checks return are discarded; the checks serve to catch the empty
        // defaults and any out-of-range text before the request is built.
        Checks.length("title", this.title, 1, 128);
        Checks.length("content", this.content, 1, 10000);
        // Example: channel c and announcement a give PATCH channels/c/announcements/a with a body
        // holding title and content.
        return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId + "/announcements/" + this.announcementId, new Packet()
                .put("title", this.title)
                .put("content", this.content));
    }

    @Override
    protected Announcement convertToResult(Packet data) {
        return new Announcement(this.client, data.getPacket("announcement"));
    }
}
