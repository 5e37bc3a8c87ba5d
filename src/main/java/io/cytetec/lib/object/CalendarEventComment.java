/*
 * Builds an immutable comment on a calendar event from a Packet and gives it identity by id alone.
 * Mentions decode as in the other objects, with an empty Mention when the key is absent, and
 * updatedAt is null when the packet lacks it.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class CalendarEventComment {

    private final Client client;
    private final String id;
    private final String content;
    private final Mention mention;
    private final TimeDate createdAt;
    private final TimeDate updatedAt;
    private final String eventId;
    private final String channelId;
    private final String createdBy;

    public CalendarEventComment(Client client, Packet data) {
        this.client = client;

        this.id = data.getString("id");
        this.content = data.getString("content");
        if (data.has("mentions")) {
            if (data.getType("mentions") == String.class)
                this.mention = new Mention(data.getString("mentions"));
            else
                this.mention = new Mention(data.getPacket("mentions"));
        } else
            this.mention = new Mention();
        this.createdAt = new TimeDate(data.getString("createdAt"));
        this.updatedAt = (data.has("updatedAt")) ? new TimeDate(data.getString("updatedAt")) : null;
        // The packet calls this field calendarEventId; getEventId exposes it.
        this.eventId = data.getString("calendarEventId");
        this.channelId = data.getString("channelId");
        this.createdBy = data.getString("createdBy");
    }

    public String getId() {
        return id;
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

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    public String getEventId() {
        return eventId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Two comments are equal whenever their ids match, even when content or updatedAt differ, so
     * an edited copy matches the older one in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CalendarEventComment && ((CalendarEventComment) obj).id.equals(id);
    }

    @Override
    public int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals; both need a non-null id.
        return id.hashCode();
    }

}
