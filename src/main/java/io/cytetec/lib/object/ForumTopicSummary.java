/*
 * Holds a lighter forum topic read from a packet, with no content or mentions. It still offers the
 * same pin, unpin, lock, unlock, edit and delete actions as ForumTopic, each built from the stored
 * channel id and topic id. Fields are set once in the constructor and only read afterwards.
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

public class ForumTopicSummary {
    private final Client
        client;
    private final String
        id,
        serverId,
        channelId,
        title,
        createdBy;
    private final TimeDate
        createdAt,
        updatedAt,
        bumpedAt;
    private final boolean
        isFromWebhook;

    public ForumTopicSummary(Client client, Packet p) {
        this.client = client;
        // The id is read as a string here, whereas ForumTopic converts a numeric id, so the two
        // classes read the same key in different ways.
        this.id = p.getString("id");
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        this.title = p.getString("title");
        this.createdAt = new TimeDate(p.getString("createdAt"));
        // When createdByWebhookId is present it is used, so createdBy holds either a webhook id or
        // a user id; isFromWebhook tells which.
        this.createdBy = (p.has("createdByWebhookId")) ? p.getString("createdByWebhookId") : p.getString("createdBy");
        this.isFromWebhook = p.has("createdByWebhookId");
        // A missing updatedAt or bumpedAt key leaves the field null, so callers of getUpdatedAt
        // and getBumpedAt must check for null.
        this.updatedAt = (p.has("updatedAt")) ? new TimeDate(p.getString("updatedAt")) : null;
        this.bumpedAt = (p.has("bumpedAt")) ? new TimeDate(p.getString("bumpedAt")) : null;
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

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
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

    /**
     * Each action method returns a new action bound to this client, channelId and id, and the
     * annotation flags callers that drop it.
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
