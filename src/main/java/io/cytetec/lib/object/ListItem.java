/*
 * Builds a read-only list item, including an optional attached note, from a packet and offers
 * actions to complete, uncomplete, edit and delete it. The constructor reads the item's own fields
 * first, then either reads a nested note packet or sets all six note fields to null. Mentions on
 * both the item and the note are accepted as a string or a nested packet. Every action targets the
 * item by its stored channelId and id.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.list.CompleteListItemAction;
import io.cytetec.lib.action.list.DeleteListItemAction;
import io.cytetec.lib.action.list.UncompleteListItemAction;
import io.cytetec.lib.action.list.UpdateListItemAction;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class ListItem {
    private final Client client;
    /**
     * parentId is filled from the parentListItemId key and is null for an item without a parent.
     */
    private final String
        id,
        serverId,
        channelId,
        message,
        createdBy,
        updatedBy,
        completedBy,
        parentId;
    private final Mention mention;
    private final TimeDate
        createdAt,
        updatedAt,
        completedAt;
    private final boolean
        isFromWebhook;
    /**
     * These note fields mirror the item's own content, mention and audit fields but come from the
     * nested note packet, and all six are null together when no note exists.
     */
    private final String
        note_content,
        note_createdBy,
        note_updatedBy;
    private final TimeDate
        note_createdAt,
        note_updatedAt;
    private final Mention note_mention;

    public ListItem(Client client, Packet p) {
        this.client = client;
        this.id = p.getString("id");
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        this.message = p.getString("message");
        // Mentions arrive as a nested packet, or as a string from the cache.
        this.mention = p.getType("mentions") == String.class ? new Mention(p.getString("mentions")) : new Mention(p.getPacket("mentions"));
        this.createdAt = new TimeDate(p.getString("createdAt"));
        // A webhook id takes precedence over createdBy, and isFromWebhook records which one was
        // used.
        this.createdBy = (p.has("createdByWebhookId")) ? p.getString("createdByWebhookId") : p.getString("createdBy");
        this.isFromWebhook = p.has("createdByWebhookId");
        this.updatedAt = (p.has("updatedAt")) ? new TimeDate(p.getString("updatedAt")) : null;
        // The two-argument getString makes updatedBy, parentId and completedBy null when their
        // keys are missing.
        this.updatedBy = p.getString("updatedBy", null);
        this.parentId = p.getString("parentListItemId", null);
        this.completedAt = (p.has("completedAt")) ? new TimeDate(p.getString("completedAt")) : null;
        this.completedBy = p.getString("completedBy", null);
        // With a note, its content, createdAt and createdBy are read without defaults, while its
        // updatedAt and updatedBy may be absent and become null.
        if (p.has("note")) {
            Packet n = p.getPacket("note");
            this.note_content = n.getString("content");
            // The note's mentions accept the same two shapes as the item's own mentions.
            this.note_mention = n.getType("mentions") == String.class ? new Mention(n.getString("mentions")) : new Mention(n.getPacket("mentions"));
            this.note_createdAt = new TimeDate(n.getString("createdAt"));
            this.note_createdBy = n.getString("createdBy");
            this.note_updatedAt = (n.has("updatedAt")) ? new TimeDate(n.getString("updatedAt")) : null;
            this.note_updatedBy = n.getString("updatedBy", null);
        }
        else {
            // Every final field must be assigned on each path, so the no-note branch sets all six
            // note fields to null.
            this.note_content = null;
            this.note_mention = null;
            this.note_createdBy = null;
            this.note_createdAt = null;
            this.note_updatedBy = null;
            this.note_updatedAt = null;
        }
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

    public String getMessage() {
        return message;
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

    public boolean isFromWebhook() {
        return isFromWebhook;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getParentId() {
        return parentId;
    }

    public TimeDate getCompletedAt() {
        return completedAt;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public String getNoteContent() {
        return note_content;
    }

    /**
     * Unlike getMention, this returns null when the item has no note.
     */
    public Mention getNoteMention() {
        return note_mention;
    }

    public TimeDate getNoteCreatedAt() {
        return note_createdAt;
    }

    public String getNoteCreatedBy() {
        return note_createdBy;
    }

    public TimeDate getNoteUpdatedAt() {
        return note_updatedAt;
    }

    public String getNoteUpdatedBy() {
        return note_updatedBy;
    }

    /**
     * Each action is built from this client, channelId and id; no other state is passed except in
     * edit.
     */
    public CompleteListItemAction complete() {
        return new CompleteListItemAction(client, channelId, id);
    }

    public UncompleteListItemAction uncomplete() {
        return new UncompleteListItemAction(client, channelId, id);
    }

    public UpdateListItemAction edit() {
        // Passes the current message and note content along with the ids, and the note content is
        // null when the item has no note.
        return new UpdateListItemAction(client, channelId, id, message, note_content);
    }

    public DeleteListItemAction delete() {
        return new DeleteListItemAction(client, channelId, id);
    }

    public Client getClient() {
        return client;
    }
}
