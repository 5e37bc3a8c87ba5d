/*
 * Builds an immutable comment on an announcement from a Packet, reading all fields once in the
 * constructor. Mentions decode as in Announcement: a string or a nested packet picks the Mention
 * constructor, and an absent key gives an empty Mention.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class AnnouncementComment {

    private final Client client;
    private final String id, announcementId, channelId, content;
    private final Mention mention;
    private final TimeDate createdAt;
    private final String createdBy;
    private final TimeDate updatedAt;

    public AnnouncementComment(Client client, Packet p) {
        this.client = client;

        this.id = p.getString("id");
        this.announcementId = p.getString("announcementId");
        this.channelId = p.getString("channelId");

        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");
        // Unlike createdAt, which is always parsed, updatedAt is null when the packet has no such
        // key, so getUpdatedAt can return null.
        this.updatedAt = (p.has("updatedAt")) ? new TimeDate(p.getString("updatedAt")) : null;

        this.content = p.getString("content");
        if (p.has("mentions")) {
            if (p.getType("mentions") == String.class)
                this.mention = new Mention(p.getString("mentions"));
            else
                this.mention = new Mention(p.getPacket("mentions"));
        } else
            this.mention = new Mention();
    }

    public String getId() {
        return id;
    }

    public String getAnnouncementId() {
        return announcementId;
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

    public Client getClient() {
        return client;
    }

}
