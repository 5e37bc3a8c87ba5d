/*
 * Reads a forum topic comment from a packet into final fields and offers edit and delete actions
 * that target it by channel, topic and comment id. Unlike ForumTopic, it reads the mentions key
 * with no fallback for a missing key and has no pin or lock actions.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.forum.comment.DeleteForumTopicCommentAction;
import io.cytetec.lib.action.forum.comment.UpdateForumTopicCommentAction;
import io.cytetec.lib.commons.TimeDate;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

public class ForumTopicComment {
    private final Client client;
    private final String
        id,
        forumTopicId,
        channelId,
        content,
        createdBy;
    private final Mention
        mention;
    private final TimeDate
        createdAt,
        updatedAt;
    private final boolean
        isWebhook;

    public ForumTopicComment(Client client, Packet p) {
        this.client = client;
        // The comment id and its topic id both arrive as numbers and are stored as text, so 7
        // becomes "7".
        this.id = p.getInt("id").toString();
        this.forumTopicId = p.getInt("forumTopicId").toString();
        this.channelId = p.getString("channelId");
        this.content = p.getString("content");
        // Mentions arrive as a nested packet, or as a string from the cache.
        this.mention = p.getType("mentions") == String.class ? new Mention(p.getString("mentions")) : new Mention(p.getPacket("mentions"));
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.updatedAt = (p.has("updatedAt")) ? new TimeDate(p.getString("updatedAt")) : null;
        // createdByWebhookId takes precedence over createdBy when present, and isWebhook records
        // whether it was there.
        this.createdBy = (p.has("createdByWebhookId")) ? p.getString("createdByWebhookId") : p.getString("createdBy");
        this.isWebhook = p.has("createdByWebhookId");
    }

    public String getId() {
        return id;
    }

    public String getForumTopicId() {
        return forumTopicId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public Mention getMention() {
        return mention;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    public boolean isWebhook() {
        return isWebhook;
    }

    /**
     * The request uses the channel id passed in, not the channelId read from the packet; the
     * stored topic id and comment id are sent alongside it.
     */
    @CheckReturnValue
    public UpdateForumTopicCommentAction edit(String channelId) {
        return new UpdateForumTopicCommentAction(client, channelId, forumTopicId, id);
    }

    /**
     * As with edit, the channel comes from the argument, while the topic and comment ids come from
     * this object.
     */
    @CheckReturnValue
    public DeleteForumTopicCommentAction delete(String channelId) {
        return new DeleteForumTopicCommentAction(client, channelId, forumTopicId, id);
    }

    public Client getClient() {
        return client;
    }
}
