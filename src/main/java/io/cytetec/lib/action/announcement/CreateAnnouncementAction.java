/*
 * Builds a POST request that creates an announcement in the channel given at construction. The
 * title and content are set through setters before the request is prepared. preparing() checks
 * both again and sends them as a Packet body. convertToResult() then wraps the response's
 * "announcement" packet in an Announcement bound to the same client.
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
 * This API endpoint is used to create an announcement in an Announcement channel.
 */
public class CreateAnnouncementAction extends Action<Announcement, CreateAnnouncementAction> {
    private final String channelId;
    /**
     * Starts empty until setTitle runs; the empty default is below the minimum length of 1 that
     * preparing() checks.
     */
    private String title = "";
    private String content = "";

    public CreateAnnouncementAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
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
     * The function receives a fresh MarkdownBuilder, and the get() text of the builder it returns
     * is stored; here Checks.length is given only the bound 10000, unlike the 1 to 10000 of the
     * String overload.
     */
    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        Checks.nonnull("content", content);
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 10000);
    }


    @Override
    protected RestAction<Announcement> preparing() {
        // Checked again because the fields start empty and no setter may have run; the returned
        // values are discarded, since the checks only guard the request.
        Checks.length("title", this.title, 1, 128);
        Checks.length("content", this.content, 1, 10000);
        return new RestAction<>(RestMethod.POST, "channels/" + this.channelId + "/announcements", new Packet()
                .put("title", this.title)
                .put("content", this.content));
    }

    @Override
    protected Announcement convertToResult(Packet data) {
        // Reads the nested "announcement" packet of the response, not the top-level one.
        return new Announcement(this.client, data.getPacket("announcement"));
    }
}
