/*
 * Builds the POST request that creates a calendar event in one channel, as a fluent builder whose
 * setters each return this. The constructor checks the channel id and the 1–60 character name. The
 * setters check and store optional fields, and the color and date setters turn their input into a
 * Color, a TimeDate start and a duration in minutes. preparing() needs a start and a nonzero
 * duration before it writes the fields into a Packet. convertToResult wraps the "calendarEvent"
 * packet of the reply in a CalendarEvent.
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
import io.cytetec.lib.object.MarkdownBuilder;

import java.awt.Color;
import java.security.InvalidParameterException;
import java.time.Duration;
import java.time.Instant;
import java.util.function.Function;

import workbench.common.packet.Packet;

public class CreateCalendarEventAction extends Action<CalendarEvent, CreateCalendarEventAction> {

    private final String channelId;
    private final String name;

    /**
     * An empty string counts as not set: preparing leaves description, location and url out of the
     * body while they are empty.
     */
    private String description = "";
    private String location = "";

    private String url = "";
    /**
     * Null leaves the color out of the body.
     */
    private Color color = null;

    /**
     * preparing sends only values above 0, so the default 0 and any negative limit are left out.
     */
    private int rsvpLimit = 0;
    /**
     * Must be set before preparing runs, which throws InvalidParameterException while it is null.
     */
    private TimeDate startsAt = null;
    /**
     * Length of the event in minutes; preparing throws while it is 0.
     */
    private int duration = 0;
    private boolean isPrivate = false;

    public CreateCalendarEventAction(Client client, String channelId, String name) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.name = Checks.length("name", name, 1, 60);
    }

    public String getDescription() {
        return description;
    }

    public CreateCalendarEventAction setDescription(String description) {
        this.description = Checks.length("description", description, 8000);
        return this;
    }

    public CreateCalendarEventAction setDescription(Function<MarkdownBuilder, MarkdownBuilder> description) {
        // A fresh MarkdownBuilder is passed to the function. The text from get() on the builder it
        // returns is stored, checked to 0–8000 characters.
        this.description = Checks.length("description", description.apply(new MarkdownBuilder()).get(), 0, 8000);
        return this;
    }

    public String getLocation() {
        return location;
    }

    public CreateCalendarEventAction setLocation(String location) {
        this.location = Checks.length("location", location, 0,8000);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CreateCalendarEventAction setUrl(String url) {
        this.url = Checks.length("url", url, 0, 8000);
        return this;
    }

    public CreateCalendarEventAction setColor(int color) {
        // The value is limited to 0–0xFFFFFF, so with hasAlpha true the alpha byte is always 0.
        // For example, 0x3366FF gives red 0x33, green 0x66 and blue 0xFF.
        this.color = new Color(Checks.range("color", 0, 0xFFFFFF, color), true);
        return this;
    }

    public CreateCalendarEventAction setColor(String hexadecimal) {
        Checks.nonnull("hexadecimal", hexadecimal);
        // Accepts exactly six hex digits with an optional leading '#', so "#1A2B3C" becomes red
        // 0x1A, green 0x2B, blue 0x3C. Any other string stores Color(0, true), which preparing
        // sends as color 0.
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

    public CreateCalendarEventAction setColor(Color color) {
        // Null removes the color; otherwise only the RGB bits are copied into a new opaque Color.
        if( color == null )
            this.color = null;
        else
            this.color = new Color(color.getRGB() & 0xFFFFFF);
        return this;
    }

    public CreateCalendarEventAction removeColor() {
        this.color = null;
        return this;
    }

    public int getRsvpLimit() {
        return rsvpLimit;
    }

    public CreateCalendarEventAction setRsvpLimit(int rsvpLimit) {
        // Not checked here; preparing sends it only when it is above 0.
        this.rsvpLimit = rsvpLimit;
        return this;
    }

    public TimeDate getStartsAt() {
        return startsAt;
    }

    public CreateCalendarEventAction setStartsAt( TimeDate startsAt ) {
        // Not checked; a null start makes preparing throw.
        this.startsAt = startsAt;
        return this;
    }

    public CreateCalendarEventAction setStartsAt(int day, int month, int year) {
        // Unlike the Timezone overload, this one applies no 20-year limit.
        this.startsAt = new TimeDate(day, month, year);
        return this;
    }

    public CreateCalendarEventAction setStartsAt(int day, int month, int year, Timezone timezone) {
        TimeDate start = new TimeDate(day, month, year, timezone);
        // 631152000 seconds is 7305 days, which is twenty years of 365.25 days; getTime() is
        // compared against epoch seconds.
        if( start.getTime() > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The Start cannot be more than 20 years in the future");
        this.startsAt = start;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public CreateCalendarEventAction setDuration( int duration) {
        // 10519200 minutes is the same 7305 days. Only the upper end is checked here, and 0 passes
        // but makes preparing throw.
        if( duration > 10519200)
            throw new InvalidParameterException("'duration' cannot be more than 20 years in the future");
        this.duration = duration;
        return this;
    }

    public CreateCalendarEventAction setDuration( Duration duration ) {
        // toMinutes() drops any part of a minute, so 90 seconds stores 1.
        long time = duration.toMinutes();
        if( time > 10519200 )
            throw new InvalidParameterException("'duration' cannot be more than 20 years in the future");
        this.duration = (int)time;
        return this;
    }

    public CreateCalendarEventAction setDateRange( int fromDay, int fromMonth, int fromYear, int toDay, int toMonth, int toYear) {
        TimeDate from = new TimeDate(fromDay, fromMonth, fromYear);
        // Both dates are built without a timezone. For example, day 1 month 3 year 2030 to day 2
        // month 3 year 2030 is 86400 seconds, stored as duration 1440.
        long seconds = new TimeDate(toDay, toMonth, toYear).getTime() - from.getTime();
        if( from.getTime() > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The Start cannot be more than 20 years in the future");
        // from + seconds is the end instant, so this check limits the end as well as the start.
        if( from.getTime() + seconds > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The event end cannot be more than 20 years in the future");
        this.startsAt = from;
        // The long is cast to int before the division by 60.
        this.duration = (int)seconds / 60;
        return this;
    }

    public CreateCalendarEventAction setDateRange( int fromDay, int fromMonth, int fromYear, int toDay, int toMonth, int toYear, Timezone timezone) {
        // Same as the overload above, with both dates read in the given timezone.
        TimeDate from = new TimeDate(fromDay, fromMonth, fromYear, timezone);
        long seconds = new TimeDate(toDay, toMonth, toYear, timezone).getTime() - from.getTime();
        if( from.getTime() > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The Start cannot be more than 20 years in the future");
        if( from.getTime() + seconds > Instant.now().getEpochSecond() + 631152000)
            throw new InvalidParameterException("The event end cannot be more than 20 years in the future");
        this.startsAt = from;
        this.duration = (int)seconds / 60;
        return this;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public CreateCalendarEventAction setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
        return this;
    }

    @Override
    protected RestAction<CalendarEvent> preparing() {
        // Both checks throw InvalidParameterException with no message.
        if( startsAt == null )
            throw new InvalidParameterException();
        if( duration == 0)
            throw new InvalidParameterException();
        // name, startsAt as ISO 8601 text and duration always go into the body; each later field
        // goes in only when it is set.
        Packet p = new Packet()
                .put("name", name);
        p.put("startsAt", startsAt.getISO8601());
        p.put("duration", duration);
        if( !description.isEmpty())
            p.put("description", description);
        if( !location.isEmpty())
            p.put("location", location);
        if( !url.isEmpty())
            p.put("url", url);
        // Only the 24-bit RGB part is sent; the alpha of a Color set through setColor(Color) is
        // left out.
        if( color != null )
            p.put("color", color.getRGB() & 0xFFFFFF);
        if( rsvpLimit > 0)
            p.put("rsvpLimit", rsvpLimit);
        // false is the default and is never sent.
        if( isPrivate )
            p.put("isPrivate", true);
        // The packet is the body of a POST to channels/{channelId}/events.
        return new RestAction<>(RestMethod.POST, "channels/" + channelId + "/events", p);
    }

    @Override
    protected CalendarEvent convertToResult(Packet data) {
        // The reply's "calendarEvent" packet becomes the returned CalendarEvent.
        return new CalendarEvent(client, data.getPacket("calendarEvent"));
    }
}
