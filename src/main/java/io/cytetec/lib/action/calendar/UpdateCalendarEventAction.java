/*
 * Builds a PATCH request that changes chosen fields of one existing calendar event. Every field
 * starts null, and preparing puts only the non-null ones into the body, so any field never set is
 * left out and a fresh action sends an empty packet. The setters repeat the create action's
 * checks, with a lower bound of 0 on durations and a non-null timezone added. The reply's
 * "calendarEvent" packet becomes a CalendarEvent.
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.enums.Timezone;
import io.cytetec.lib.object.CalendarEvent;

import java.awt.Color;
import java.security.InvalidParameterException;
import java.time.Duration;
import java.time.Instant;

import workbench.common.packet.Packet;

public class UpdateCalendarEventAction extends Action<CalendarEvent, UpdateCalendarEventAction> {

    private final String channelId;
    private final String calendarEventId;

    /**
     * For each of these fields, null means it is left out of the PATCH body.
     */
    private String name = null;
    private String description = null;
    private String location = null;
    private String url = null;
    private Color color = null;
    private TimeDate startsAt = null;
    private Integer duration = null;
    private Integer rsvpLimit = null;
    private Boolean isPrivate = null;

    public UpdateCalendarEventAction(Client client, String channelId, String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    public UpdateCalendarEventAction setName(String name) {
        this.name = Checks.length("name", name, 1, 60);
        return this;
    }

    public UpdateCalendarEventAction setDescription(String description) {
        // The description must be at least 1 character, unlike location and url, which accept
        // empty text.
        this.description = Checks.length("description", description, 1, 8000);
        return this;
    }

    public UpdateCalendarEventAction setLocation(String location) {
        // Null unsets the field again, while an empty string passes the 0–8000 check and is sent
        // as "".
        if( location == null )
            this.location = null;
        else
            this.location = Checks.length("location", location, 0,8000);
        return this;
    }

    public UpdateCalendarEventAction setUrl(String url) {
        // As with location, null unsets the field and "" is sent as is.
        if( url == null )
            this.url = null;
        else
            this.url = Checks.length("url", url, 0, 8000);
        return this;
    }

    public UpdateCalendarEventAction setColor(int color) {
        // Limited to 0–0xFFFFFF, so the alpha byte is 0; preparing sends only the RGB bits.
        this.color = new Color(Checks.range("color", 0, 0xFFFFFF, color), true);
        return this;
    }

    public UpdateCalendarEventAction setColor(String hexadecimal) {
        Checks.nonnull("hexadecimal", hexadecimal);
        // Six hex digits with an optional '#', so "#1A2B3C" becomes red 0x1A, green 0x2B, blue
        // 0x3C. Any other string stores Color(0, true), which is sent as 0.
        if( hexadecimal.matches("^#?[0-9a-fA-F]{6}$")) {
            if (hexadecimal.startsWith("#"))
                hexadecimal = hexadecimal.substring(1);
            this.color = new Color(
                    Integer.valueOf(hexadecimal.substring(0, 2), 16),
                    Integer.valueOf(hexadecimal.substring(2, 4), 16),
                    Integer.valueOf(hexadecimal.substring(4, 6), 16),
                    0);
        }
        else
            color = new Color(0, true);
        return this;
    }

    public UpdateCalendarEventAction setColor(Color color) {
        // Null unsets the color; otherwise only the RGB bits are kept.
        if( color == null )
            this.color = null;
        else
            this.color = new Color(color.getRGB() & 0xFFFFFF);
        return this;
    }

    /**
     * Not checked: null leaves it out, while 0 or a negative value is still sent.
     */
    public UpdateCalendarEventAction setRsvpLimit( Integer rsvpLimit) {
        this.rsvpLimit = rsvpLimit;
        return this;
    }

    public TimeDate getStartsAt() {
        return startsAt;
    }

    public UpdateCalendarEventAction setStartsAt( TimeDate startsAt ) {
        // Rejects null, so this overload cannot unset the start.
        this.startsAt = Checks.nonnull("startsAt", startsAt);
        return this;
    }

    public UpdateCalendarEventAction setStartsAt(int day, int month, int year) {
        // No timezone and no 20-year limit, unlike the next overload.
        this.startsAt = new TimeDate(day, month, year);
        return this;
    }

    public UpdateCalendarEventAction setStartsAt(int day, int month, int year, Timezone timezone) {
        Checks.nonnull("timezone", timezone);
        TimeDate start = new TimeDate(day, month, year, timezone);
        // 631152000 seconds is 7305 days, which is twenty years of 365.25 days.
        if( start.getTime() > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The Start cannot be more than 20 years in the future");
        this.startsAt = start;
        return this;
    }

    public Integer getDuration() {
        return duration;
    }

    public UpdateCalendarEventAction setDuration( int duration) {
        if( duration > 10519200)
            throw new InvalidParameterException("'duration' cannot be more than 20 years in the future");
        // Adds the lower bound 0 after the 20-year test (10519200 minutes is 7305 days).
        Checks.range("duration", 0, 10519200, duration);
        this.duration = duration;
        return this;
    }

    public UpdateCalendarEventAction setDuration( Duration duration ) {
        // Null unsets the duration, so it is left out of the body.
        if( duration == null )
            this.duration = null;
        else {
            long time = duration.toMinutes();
            // Checks.range runs before the explicit upper-bound test.
            Checks.range("duration", 0L, 10519200L, duration.toMinutes());
            if (time > 10519200)
                throw new InvalidParameterException("'duration' cannot be more than 20 years in the future");
            this.duration = (int) time;
        }
        return this;
    }

    public UpdateCalendarEventAction setDateRange( int fromDay, int fromMonth, int fromYear, int toDay, int toMonth, int toYear) {
        TimeDate from = new TimeDate(fromDay, fromMonth, fromYear);
        // For example, day 1 month 3 year 2030 to day 2 month 3 year 2030 is 86400 seconds, which
        // becomes duration 1440.
        long seconds = new TimeDate(toDay, toMonth, toYear).getTime() - from.getTime();
        if( from.getTime() > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The Start cannot be more than 20 years in the future");
        if( from.getTime() + seconds > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The event end cannot be more than 20 years in the future");
        // The end may not lie before the start, as the duration setters check.
        Checks.range("duration", 0L, 10519200L, seconds / 60);
        this.startsAt = from;
        this.duration = (int)seconds / 60;
        return this;
    }

    public UpdateCalendarEventAction setDateRange( int fromDay, int fromMonth, int fromYear, int toDay, int toMonth, int toYear, Timezone timezone) {
        Checks.nonnull("timezone", timezone);
        TimeDate from = new TimeDate(fromDay, fromMonth, fromYear, timezone);
        // Both dates are read in the same timezone, which must not be null.
        long seconds = new TimeDate(toDay, toMonth, toYear, timezone).getTime() - from.getTime();
        if( from.getTime() > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The Start cannot be more than 20 years in the future");
        if( from.getTime() + seconds > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The event end cannot be more than 20 years in the future");
        // The end may not lie before the start, as the duration setters check.
        Checks.range("duration", 0L, 10519200L, seconds / 60);
        this.startsAt = from;
        this.duration = (int)seconds / 60;
        return this;
    }

    /**
     * Tri-state: null leaves isPrivate out, while true and false are both sent.
     */
    public Boolean getPrivate() {
        return isPrivate;
    }

    public UpdateCalendarEventAction setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
        return this;
    }

    @Override
    protected RestAction<CalendarEvent> preparing() {
        Packet p = new Packet();
        // Each field goes in only when it is non-null.
        if( name != null )
            p.put("name", name);
        if( description != null )
            p.put("description", description);
        if( location != null )
            p.put("location", location);
        if( url != null )
            p.put("url", url);
        if( color != null )
            p.put("color", color.getRGB() & 0xFFFFFF);
        if( startsAt != null )
            p.put("startsAt", startsAt.getISO8601());
        if( rsvpLimit != null )
            p.put("rsvpLimit", rsvpLimit);
        if( duration != null )
            p.put("duration", duration);
        if( isPrivate != null )
            p.put("isPrivate", isPrivate);
        // PATCH to channels/{channelId}/events/{calendarEventId}.
        return new RestAction<>(RestMethod.PATCH, "channels/" + channelId + "/events/" + calendarEventId, p);
    }

    @Override
    protected CalendarEvent convertToResult(Packet data) {
        // The reply's "calendarEvent" packet becomes the returned CalendarEvent.
        return new CalendarEvent(client, data.getPacket("calendarEvent"));
    }
}
