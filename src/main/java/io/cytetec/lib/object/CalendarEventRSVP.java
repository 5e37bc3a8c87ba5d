/*
 * Captures one user's RSVP to a calendar event from a Packet. It holds no id field of its own,
 * only the event, server, channel and user ids. The status string is mapped once through
 * EventRSVPStatus.get, and the predicates compare the stored constant by identity. updatedBy and
 * updatedAt are null when the packet lacks them.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.EventRSVPStatus;

import workbench.common.packet.Packet;

public class CalendarEventRSVP {

    private final Client client;
    private final String eventId, serverId, channelId, userId;
    private final EventRSVPStatus status;
    private final String createdBy;
    private final TimeDate createdAt;
    private final String updatedBy;
    private final TimeDate updatedAt;

    public CalendarEventRSVP(Client client, Packet p) {
        this.client = client;

        this.eventId = p.getString("calendarEventId");
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");
        this.userId = p.getString("userId");
        // Only the mapped constant is kept, not the raw text, so getStatus returns whatever
        // EventRSVPStatus.get produced.
        this.status = EventRSVPStatus.get(p.getString("status"));
        this.createdBy = p.getString("createdBy");
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.updatedBy = p.getString("updatedBy", null);
        this.updatedAt = (p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null);
    }

    public String getEventId() {
        return eventId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public EventRSVPStatus getStatus() {
        return status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Each predicate tests a single constant, so at most one of the six is true; with a null
     * status or any other constant all six are false.
     */
    public boolean isGoing() {
        return status == EventRSVPStatus.Going;
    }

    public boolean isMaybe() {
        return status == EventRSVPStatus.Maybe;
    }

    public boolean isDeclined() {
        return status == EventRSVPStatus.Declined;
    }

    public boolean isInvited() {
        return status == EventRSVPStatus.Invited;
    }

    public boolean isWaitlisted() {
        return status == EventRSVPStatus.WaitListed;
    }

    public boolean isNotResponded() {
        return status == EventRSVPStatus.NotResponded;
    }

    public Client getClient() {
        return client;
    }
}
