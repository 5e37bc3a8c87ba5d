/*
 * Turns a Packet of announcement data into an immutable object whose fields are all read once in
 * the constructor, and keeps the Client for callers. Mentions may arrive as a string or as a
 * nested packet; the runtime type picks the matching Mention constructor. An absent key yields an
 * empty Mention, so getMention never returns null.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class Announcement {

    private final Client client;
    private final String id, serverId, channelId;
    private final TimeDate createdAt;
    private final String createdBy, title, content;
    private final Mention mention;

    public Announcement(Client client, Packet p) {
        this.client = client;

        this.id = p.getString("id");
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");
        this.title = p.getString("title");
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

    public String getServerId() {
        return serverId;
    }

    public String getChannelId() {
        return channelId;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Mention getMention() {
        return mention;
    }

    public Client getClient() {
        return client;
    }
}
