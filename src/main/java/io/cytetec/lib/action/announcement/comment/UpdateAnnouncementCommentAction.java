/*
 * Builds a PATCH request that changes the text of one comment on an announcement and wraps the
 * reply's "announcementComment" packet as an AnnouncementComment. The ids are checked in the
 * constructor, and the content is set through either setContent overload. preparing() sends
 * whatever content holds at that moment as the body's only field.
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
 * This API endpoint is used to update a comment on an announcement.
 */
public class UpdateAnnouncementCommentAction extends Action<AnnouncementComment, UpdateAnnouncementCommentAction> {
    private final String channelId;
    private final String announcementId;
    private final String announcementCommentId;
    /**
     * Starts empty and is replaced only through the setters, each of which runs Checks.length
     * before storing.
     */
    private String content = "";

    public UpdateAnnouncementCommentAction(Client client, String channelId, String announcementId, String announcementCommentId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.announcementId = Checks.uuid("announcementId", announcementId);
        this.announcementCommentId = Checks.number("announcementCommentId", announcementCommentId);
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = Checks.length("content", content, 1, 10000);
    }

    /**
     * Checks.nonnull catches a null function before apply is called. The function then receives a
     * fresh MarkdownBuilder, and the get() text of the builder it returns is stored, checked with
     * the single bound 10000.
     */
    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        Checks.nonnull("content", content);
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 10000);
    }

    @Override
    protected RestAction<AnnouncementComment> preparing() {
        // Example: channel c, announcement a and comment 7 give PATCH
        // channels/c/announcements/a/comments/7, with only content in the body.
        return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId + "/announcements/" + this.announcementId + "/comments/" + this.announcementCommentId, new Packet()
                .put("content", this.content));
    }

    @Override
    protected AnnouncementComment convertToResult(Packet data) {
        return new AnnouncementComment(this.client, data.getPacket("announcementComment"));
    }
}
