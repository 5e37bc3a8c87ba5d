/*
 * Builds a POST request that adds a comment to an announcement and wraps the reply as an
 * AnnouncementComment. The comment text is set through one of two setContent overloads before the
 * request is prepared. preparing() re-checks its length and sends it as the body's only field.
 * convertToResult() reads the response's "announcementComment" packet.
 */
package io.cytetec.lib.action.announcement.comment;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.AnnouncementComment;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

/**
 * This API endpoint is used to create a comment on an announcement.
 */
public class CreateAnnouncementCommentAction extends Action<AnnouncementComment, CreateAnnouncementCommentAction> {
    private final String channelId;
    private final String announcementId;
    /**
     * Starts empty until a setter runs; the empty default falls below the minimum of 1 that
     * preparing() checks.
     */
    private String content = "";

    public CreateAnnouncementCommentAction(Client client, String channelId, String announcementId) {
        super(client);
        this.channelId = channelId;
        this.announcementId = announcementId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = Checks.length("content", content, 1, 10000);
    }

    /**
     * The function must not be null. It receives a new MarkdownBuilder and must return a builder
     * whose get() text becomes the content, limited by Checks.length with the bound 10000.
     */
    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        Checks.nonnull("content", content);
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 10000);
    }

    @Override
    protected RestAction<AnnouncementComment> preparing() {
        Checks.length("content", this.content, 1, 10000);
        // Example: channel c and announcement a give POST channels/c/announcements/a/comments,
        // with only content in the body.
        return new RestAction<>(RestMethod.POST, "channels/" + this.channelId + "/announcements/" + this.announcementId + "/comments", new Packet()
                .put("content", this.content));
    }

    @Override
    protected AnnouncementComment convertToResult(Packet data) {
        return new AnnouncementComment(this.client, data.getPacket("announcementComment"));
    }
}
