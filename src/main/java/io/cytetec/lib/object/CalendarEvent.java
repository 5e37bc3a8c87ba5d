/*
 * Wraps a calendar event Packet in an immutable object and offers factories for actions on that
 * event. The constructor reads every field once: optional text fields default to null, color and
 * duration are null when their keys are absent, and cancellation data is copied out of a nested
 * packet. Each action method builds a new action object from the stored client, channel id and
 * event id and leaves this object's final fields as they are.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.calendar.DeleteCalendarEventAction;
import io.cytetec.lib.action.calendar.UpdateCalendarEventAction;
import io.cytetec.lib.action.calendar.rsvp.DeleteCalendarEventRSVPAction;
import io.cytetec.lib.action.calendar.rsvp.GetCalendarEventRSVPAction;
import io.cytetec.lib.action.calendar.rsvp.GetCalendarEventRSVPsAction;
import io.cytetec.lib.action.calendar.rsvp.UpdateCalendarEventRSVPAction;
import io.cytetec.lib.action.channel.GetChannelAction;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.EventRSVPStatus;

import java.awt.Color;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

public class CalendarEvent {

    private final Client client;
    private final String id, serverId, channelId, name, description, location, url;
    private final Color color;
    private final boolean repeats, isAllDay, rsvpDisabled;
    private final String seriesId;
    private final List<Integer> roleIds;
    private final Integer rsvpLimit;
    private final boolean autofillWaitlist;
    private final Mention mentions;
    private final TimeDate startsAt;
    private final Integer duration;
    private final String createdBy;
    private final TimeDate createdAt;
    private final boolean isPrivate;
    private final String cancellation_description, cancellation_createdBy;

    public CalendarEvent(Client client, Packet p) {
        this.client = client;

        // The id arrives as an integer and is stored as its decimal string, so 42 becomes "42",
        // the form the action constructors take.
        this.id = p.getInt("id").toString();
        this.serverId = p.getString("serverId");
        this.channelId = p.getString("channelId");

        this.name = p.getString("name");
        this.description = p.getString("description", null);
        this.location = p.getString("location", null);
        this.url = p.getString("url", null);

        // Color(int) reads red, green and blue from bits 16-23, 8-15 and 0-7 and makes the color
        // opaque, so 16711680 (0xFF0000) gives pure red.
        this.color = (p.has("color")) ? new Color(p.getInt("color")) : null;
        this.repeats = p.getBoolean("repeats");
        this.seriesId = p.getString("seriesId", null);
        this.isAllDay = p.getBoolean("isAllDay");
        this.rsvpDisabled = p.getBoolean("rsvpDisabled");

        this.roleIds = p.getList(Integer.class, "roleIds");
        // rsvpLimit stays null when the key is absent, so getRsvpLimit callers must handle null.
        this.rsvpLimit = p.getInt("rsvpLimit", null);
        this.autofillWaitlist = p.getBoolean("autofillWaitlist");

        this.startsAt = new TimeDate(p.getString("startsAt"));
        // Boxed Integer so that an absent duration key can be kept as null.
        this.duration = (p.has("duration")) ? p.getInt("duration") : null;
        this.isPrivate = p.getBoolean("isPrivate");

        // A string or a nested packet selects the Mention constructor; an absent key gives an
        // empty Mention, so getMentions never returns null.
        if (p.has("mentions")) {
            if (p.getType("mentions") == String.class)
                this.mentions = new Mention(p.getString("mentions"));
            else
                this.mentions = new Mention(p.getPacket("mentions"));
        } else
            this.mentions = new Mention();

        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");

        // Both values come from the same nested packet and either may be missing inside it;
        // without that packet both stay null.
        if (p.has("cancellation")) {
            cancellation_description = p.getPacket("cancellation").getString("description", null);
            cancellation_createdBy = p.getPacket("cancellation").getString("createdBy", null);
        } else {
            cancellation_description = null;
            cancellation_createdBy = null;
        }

    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    /**
     * Returns a new action built from serverId on each call, not a server object.
     */
    public GetServerAction getServer() {
        return new GetServerAction(client, serverId);
    }

    public String getChannelId() {
        return channelId;
    }

    public GetChannelAction getChannel() {
        return new GetChannelAction(client, channelId);
    }

    public Mention getMentions() {
        return mentions;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }

    public boolean isRepeat() {
        return repeats;
    }

    public String getSerieId() {
        return seriesId;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public boolean isRsvpDisabled() {
        return rsvpDisabled;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public Integer getRsvpLimit() {
        return rsvpLimit;
    }

    public boolean isAutofillWaitlist() {
        return autofillWaitlist;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public TimeDate getStartsAt() {
        return startsAt;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getLocation() {
        return location;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * An event counts as canceled only when its cancellation packet carried a createdBy; a
     * cancellation holding only a description reads as not canceled.
     */
    public boolean IsCanceled() {
        return cancellation_createdBy != null;
    }

    @Nullable
    public String getCancellationDescription() {
        return cancellation_description;
    }

    @Nullable
    public String getCancellationCreatedBy() {
        return cancellation_createdBy;
    }

    /**
     * Update and delete address the event by channel id plus event id, the same pair every RSVP
     * action here starts from.
     */
    public UpdateCalendarEventAction edit() {
        return new UpdateCalendarEventAction(client, channelId, id);
    }

    public DeleteCalendarEventAction delete() {
        return new DeleteCalendarEventAction(client, channelId, id);
    }

    public GetCalendarEventRSVPAction getRsvp(String userId) {
        return new GetCalendarEventRSVPAction(client, channelId, id, userId);
    }

    public GetCalendarEventRSVPsAction getRsvps() {
        return new GetCalendarEventRSVPsAction(client, channelId, id);
    }

    public UpdateCalendarEventRSVPAction updateRsvp(String userId, EventRSVPStatus status) {
        return new UpdateCalendarEventRSVPAction(client, channelId, id, userId, status);
    }

    public DeleteCalendarEventRSVPAction deleteRsvp(String userId) {
        return new DeleteCalendarEventRSVPAction(client, channelId, id, userId);
    }

    public Client getClient() {
        return client;
    }
}
