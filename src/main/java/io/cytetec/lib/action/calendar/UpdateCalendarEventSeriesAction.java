/*
 * Collects optional changes to a calendar event series and sends them as one PATCH request to the
 * channel's event_series path. Each setter stores a value after its own check. A null field means
 * the key is left out of the body, so the server keeps that property. Each repeat method builds a
 * whole repeatInfo packet, so the last call wins. preparing assembles the body from whatever was
 * set and builds no request when nothing was; when an event id was given, it travels in the body,
 * not in the path.
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.CalendarRepeat;
import io.cytetec.lib.enums.RestMethod;

import java.awt.Color;
import java.security.InvalidParameterException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * An action to update {@link io.cytetec.lib.object.CalendarEventSeries}
 */
public class UpdateCalendarEventSeriesAction extends Action<Void, UpdateCalendarEventSeriesAction> {
    /**
     * The ids are fixed at construction; calendarEventId stays null from the three-argument
     * constructor and is then never sent.
     */
    private final String channelId, calendarEventSeriesId, calendarEventId;
    /**
     * Every optional field starts null, meaning "not sent", and a setter can reset a field to null
     * again.
     */
    private String name = null, description = null, location = null, url = null;
    private Color color = null;
    private Boolean isPrivate = null;
    private Boolean rsvpDisable = null;
    private Integer rsvpLimit = null;
    private Boolean autofillWaitlist = null;
    private List<String> roles = null;
    private TimeDate startsAt = null;
    private Integer duration = null;
    /**
     * Holds the full, already-shaped repeat rule; each repeat overload replaces it instead of
     * merging with it.
     */
    private Packet repeatInfo = null;
    public UpdateCalendarEventSeriesAction(final Client client, final String channelId, final String calendarEventSeriesId) {
        super(client);
        // Channel and series ids must pass the uuid check.
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventSeriesId = Checks.uuid("calendarEventSeriesId", calendarEventSeriesId);

        this.calendarEventId = null;
    }

    public UpdateCalendarEventSeriesAction(final Client client, final String channelId, final String calendarEventSeriesId, final String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventSeriesId = Checks.uuid("calendarEventSeriesId", calendarEventSeriesId);
        // Unlike the other two ids, the event id is checked as a number.
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    public UpdateCalendarEventSeriesAction setName(final String name) {
        // A blank name is treated like null, so the key is dropped from the request and a name
        // cannot be cleared through this setter.
        if (name == null || name.isBlank()) {
            this.name = null;
        } else {
            // A non-blank name must be 1 to 60 characters.
            this.name = Checks.length("name", name, 1, 60);
        }
        return this;
    }

    public UpdateCalendarEventSeriesAction setDescription(final String description) {
        if (description == null || description.isBlank()) {
            this.description = null;
        } else {
            // Description and location share the same blank handling and the same 8000 character
            // limit.
            this.description = Checks.length("description", description, 1, 8000);
        }
        return this;
    }

    public UpdateCalendarEventSeriesAction setLocation(final String location) {
        if (location == null || location.isBlank()) {
            this.location = null;
        } else {
            this.location = Checks.length("location", location, 1, 8000);
        }
        return this;
    }

    public UpdateCalendarEventSeriesAction setUrl(final String url) {
        // Url, color and privacy take any value with no check; null just drops them from the body.
        this.url = url;
        return this;
    }

    public UpdateCalendarEventSeriesAction setColor(final Color color) {
        this.color = color;
        return this;
    }

    public UpdateCalendarEventSeriesAction setPrivate(final Boolean isPrivate) {
        this.isPrivate = isPrivate;
        return this;
    }

    public UpdateCalendarEventSeriesAction setStartsAt(final TimeDate startsAt) {
        this.startsAt = startsAt;
        return this;
    }

    /**
     * Duration is in minutes. A value is accepted only if it is at least 1 and no more than
     * 10519200. Null clears the pending duration.
     */
    public UpdateCalendarEventSeriesAction setDuration(final Integer duration) {
        // 10519200 minutes = 20 years of 365.25 days
        if (duration != null && duration > 10519200) {
            throw new InvalidParameterException("'duration' cannot be more than 20 years in the future");
        }
        // Null skips the range check and clears the pending value.
        this.duration = duration == null ? null : Checks.range("duration", 1, 999999999, duration);
        return this;
    }

    /**
     * toMinutes truncates, so 90 seconds becomes 1 minute and 59 seconds becomes 0, which is
     * refused like the other overload. A null argument clears the pending duration.
     */
    public UpdateCalendarEventSeriesAction setDuration(final Duration duration) {
        if (duration == null) {
            this.duration = null;
        } else {
            // Whole minutes, e.g. Duration.ofHours(2) gives 120.
            long time = duration.toMinutes();
            Checks.range("duration", 1L, 10519200L, duration.toMinutes());
            if (time > 10519200) {
                throw new InvalidParameterException("'duration' cannot be more than 20 years in the future");
            }
            // Past the guard, time is at most 10519200, which fits in an int, so the cast keeps
            // the value.
            this.duration = (int) time;
        }
        return this;
    }

    public UpdateCalendarEventSeriesAction repeat(final CalendarRepeat type) {
        // A null type is rejected first; only Day, Week and Month have a preset, e.g. Week becomes
        // "everyWeek", and any other constant throws.
        final String s = switch (Checks.nonnull("type", type)) {
            case Day -> "everyDay";
            case Week -> "everyWeek";
            case Month -> "everyMonth";
            default -> throw new UnsupportedOperationException(type + " is not supported");
        };
        // A preset repeat carries only a type, with no count or end.
        this.repeatInfo = new Packet().put("type", s);
        return this;
    }

    /**
     * Builds a custom rule that ends on a date. The interval is the lowercased enum name, so Month
     * with count 2 sends count 2 and interval "month". type and until are used without a null
     * check.
     */
    public UpdateCalendarEventSeriesAction repeat(final CalendarRepeat type, final int count, final TimeDate until) {
        this.repeatInfo = new Packet()
            .put("type", "custom")
                .put("every", new Packet().put("count", count).put("interval", type.name().toLowerCase()))
                .put("endDate", until.getISO8601());
        return this;
    }

    /**
     * Builds the same custom rule as above, but it ends after a number of occurrences instead of
     * on a date.
     */
    public UpdateCalendarEventSeriesAction repeat(final CalendarRepeat type, final int count, final int endsAfterOccurrences) {
        this.repeatInfo = new Packet()
            .put("type", "custom")
                .put("every", new Packet().put("count", count).put("interval", type.name().toLowerCase()))
                .put("endsAfterOccurrences", endsAfterOccurrences);
        return this;
    }

    /**
     * Builds a weekly custom rule on one given day that ends on a date; the interval is fixed to
     * "week" whatever the count.
     */
    public UpdateCalendarEventSeriesAction repeat(final int count, final DayOfWeek days, final TimeDate endsAfter) {
        this.repeatInfo = new Packet()
            .put("type", "custom")
                .put("every", new Packet().put("count", count).put("interval", "week"))
                .put("on", days)
                .put("endDate", endsAfter.getISO8601());
        return this;
    }

    /**
     * Builds a weekly custom rule on any number of days, sent under "on", that ends after
     * endsAfterOccurrences; days comes last because it is varargs.
     */
    public UpdateCalendarEventSeriesAction repeat(final int count, final int endsAfterOccurrences, final DayOfWeek... days) {
        this.repeatInfo = new Packet()
            .put("type", "custom")
                .put("every", new Packet().put("count", count).put("interval", "week"))
                .put("on", days)
                .put("endsAfterOccurrences", endsAfterOccurrences);
        return this;
    }

    public UpdateCalendarEventSeriesAction setRsvpDisable(final Boolean disable) {
        this.rsvpDisable = disable;
        return this;
    }

    public UpdateCalendarEventSeriesAction setRsvpLimit(final Integer limit) {
        if (limit == null) {
            this.rsvpLimit = null;
        } else {
            // A limit must be 1 to 100.
            this.rsvpLimit = Checks.range("rsvpLimit", 1, 100, limit);
        }
        return this;
    }


    public UpdateCalendarEventSeriesAction setAutofillWaitlist(final Boolean autofillWaitlist) {
        this.autofillWaitlist = autofillWaitlist;
        return this;
    }

    public UpdateCalendarEventSeriesAction setRoles(final List<String> roles) {
        // An empty list is stored as null, so no roleIds key is sent and roles cannot be cleared
        // with an empty list.
        if (roles == null || roles.isEmpty()) {
            this.roles = null;
        } else {
            // Duplicates are removed and first-seen order is kept, e.g. [a, b, a] becomes [a, b].
            this.roles = roles.stream().distinct().toList();
        }
        return this;
    }

    @Override
    protected RestAction<Void> preparing() {
        // Only non-null fields are added, so the body lists exactly what was set.
        Packet p = new Packet();
        if (this.calendarEventId != null) {
            p.put("calendarEventId", this.calendarEventId);
        }
        if (this.name != null) {
            p.put("name", this.name);
        }
        if (this.description != null) {
            p.put("description", this.description);
        }
        if (this.location != null) {
            p.put("location", this.location);
        }
        if (this.url != null) {
            p.put("url", this.url);
        }
        if (this.color != null) {
            // Only the RGB part, as the sibling actions send it: opaque red goes out as 0xFF0000.
            p.put("color", this.color.getRGB() & 0xFFFFFF);
        }
        if (this.duration != null) {
            p.put("duration", this.duration);
        }
        if (this.startsAt != null) {
            p.put("startsAt", this.startsAt.getISO8601());
        }
        if (this.duration != null) {
            p.put("duration", this.duration);
        }
        if (this.isPrivate != null) {
            p.put("isPrivate", this.isPrivate);
        }
        if (this.rsvpDisable != null) {
            // The value is sent under the key "rsvpDisabled".
            p.put("rsvpDisabled", this.rsvpDisable);
        }
        if (this.rsvpLimit != null) {
            p.put("rsvpLimit", this.rsvpLimit);
        }
        if (this.autofillWaitlist != null) {
            p.put("autofillWaitlist", this.autofillWaitlist);
        }
        if (this.roles != null) {
            p.put("roleIds", this.roles);
        }
        if (this.repeatInfo != null) {
            p.put("repeatInfo", this.repeatInfo);
        }
        // When no setter left a value and no event id was given, no request is built and null is
        // returned.
        if (p.isEmpty()) {
            return null;
        }
        // The path carries the channel and series ids, and the body carries all the changes.
        return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId + "/event_series/" + this.calendarEventSeriesId, p);
    }
}
