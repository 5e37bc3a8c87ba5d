/*
 * Builds a read-only forum topic from a packet and turns it into requests against that topic. The
 * constructor reads every field once and the getters return them unchanged. Pin, unpin, lock,
 * unlock, edit and delete each wrap the stored channel id and topic id in a new action object that
 * shares this topic's client. Optional timestamps stay null when their keys are absent, and the
 * creator comes from either a webhook id or a user id.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.forum.DeleteForumTopicAction;
import io.cytetec.lib.action.forum.LockForumTopicAction;
import io.cytetec.lib.action.forum.PinForumTopicAction;
import io.cytetec.lib.action.forum.UnlockForumTopicAction;
import io.cytetec.lib.action.forum.UnpinForumTopicAction;
import io.cytetec.lib.action.forum.UpdateForumTopicAction;
import io.cytetec.lib.commons.TimeDate;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

public class ForumTopic {
    /**
     * Every action this topic creates receives this same client instance.
     */
    private final Client client;
    private final String
        id,
        serverId,
        channelId,
        title,
        content,
        createdBy;
    private final TimeDate
        createdAt,
        updatedAt,
        bumpedAt;
    private final Mention mention;
    private final boolean
        isFromWebhook;

    public ForumTopic(Client client, Packet p) {
        this.client = client;
        // The id is read as a number and stored as text, so a packet id of 42 becomes "42";
        // ForumTopicSummary reads the same key with getString instead.
        this.id = p.getInt("id").toString();
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        this.title = p.getString("title");
        this.content = p.getString("content");
        this.createdAt = new TimeDate(p.getString("createdAt"));
        // A webhook id wins over the user id: a packet with createdByWebhookId "w1" and createdBy
        // "u1" yields "w1". The next line records which source was used.
        this.createdBy = (p.has("createdByWebhookId")) ? p.getString("createdByWebhookId") : p.getString("createdBy");
        this.isFromWebhook = p.has("createdByWebhookId");
        this.updatedAt = (p.has("updatedAt")) ? new TimeDate(p.getString("updatedAt")) : null;
        this.bumpedAt = (p.has("bumpedAt")) ? new TimeDate(p.getString("bumpedAt")) : null;
        // Mentions may arrive as a serialized string or as a nested packet. When the key is
        // missing an empty Mention is built, so getMention never returns null.
        if (p.has("mentions"))
            if (p.getType("mentions") == String.class)
                this.mention = new Mention(p.getString("mentions"));
            else
                this.mention = new Mention(p.getPacket("mentions"));
        else
            this.mention = new Mention();
    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public boolean isFromWebhook() {
        return isFromWebhook;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    public TimeDate getBumpedAt() {
        return bumpedAt;
    }

    public Mention getMention() {
        return mention;
    }

    /**
     * Each action method builds a fresh action from channelId and id, and the annotation flags
     * callers that discard the returned object.
     */
    @CheckReturnValue
    public PinForumTopicAction pin() {
        return new PinForumTopicAction(client, channelId, id);
    }

    @CheckReturnValue
    public UnpinForumTopicAction unpin() {
        return new UnpinForumTopicAction(client, channelId, id);
    }

    @CheckReturnValue
    public LockForumTopicAction lock() {
        return new LockForumTopicAction(client, channelId, id);
    }

    @CheckReturnValue
    public UnlockForumTopicAction unlock() {
        return new UnlockForumTopicAction(client, channelId, id);
    }

    @CheckReturnValue
    public UpdateForumTopicAction edit() {
        return new UpdateForumTopicAction(client, channelId, id);
    }

    @CheckReturnValue
    public DeleteForumTopicAction delete() {
        return new DeleteForumTopicAction(client, channelId, id);
    }

    public Client getClient() {
        return client;
    }
}
