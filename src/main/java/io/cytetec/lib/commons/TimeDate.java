package io.cytetec.lib.commons;

import io.cytetec.lib.enums.Timezone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.TimeZone;

public class TimeDate {

    /**
     * 'Z' is quoted, so it is matched as plain text and not read as a zone; the format's zone is
     * therefore set to UTC. The format is lenient and shared by every instance, so it parses
     * under its own lock (SimpleDateFormat is not thread-safe).
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static { format.setTimeZone(TimeZone.getTimeZone("UTC")); }
    private long unixtime;

    /**
     * Initializes the {@link TimeDate TimeDate} class to the current time.
     *
     * @see #TimeDate(long)
     * @see #TimeDate(java.lang.String)
     * @see #TimeDate(int, int, int)
     */
    public TimeDate() {
        // Sub-second precision is dropped.
        this.unixtime = Instant.now().getEpochSecond();
    }

    /**
     * Initializes the {@link TimeDate TimeDate} class to the current time.
     *
     * @param timezone
     *      The System Timezone as ZoneOffset for negative offsets
     *
     * @see #TimeDate()
     * @see #TimeDate(long)
     * @see #TimeDate(java.lang.String)
     * @see #TimeDate(int, int, int)
     */
    public TimeDate(Timezone timezone) {
        long time = Instant.now().getEpochSecond();
        // The offset is multiplied by 60, so it is taken as minutes: an offset of 120 shifts the
        // stored time back by 7200 seconds.
        this.unixtime = time + Math.negateExact(timezone.getOffset(time)*60);
    }

    /**
     * Initializes the {@link TimeDate TimeDate} class to the iso8601 time.
     *
     * @param time
     * 		The System Time with the Iso8601 Format
     *
     * @see #TimeDate()
     * @see #TimeDate(long)
     * @see #TimeDate(int, int, int)
     */
    public TimeDate(String time) {
        try {
            // With or without milliseconds, which are truncated to whole seconds. A parse failure
            // stores 0, which cannot be told apart from the epoch itself; isBegineOfTheTime
            // reports both.
            this.unixtime = Instant.parse(time).getEpochSecond();
        } catch (DateTimeParseException e) {
            this.unixtime = 0;
        }
    }

    /**
     * Initializes the {@link TimeDate TimeDate} class to the value of the provided time.
     *
     * @param unixtime
     * 		The time in unix.
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidRangeException
     * 		If the time value is out of range.
     *
     * @see #TimeDate()
     * @see #TimeDate(java.lang.String)
     * @see #TimeDate(int, int, int)
     */
    public TimeDate(long unixtime) {
        // Negative values are rejected, and the upper bound (9999-12-31T23:59:59Z) is inclusive.
        this.unixtime = Checks.range("unixtime", 0, 253402300799L, unixtime);
    }

    /**
     * Initializes the {@link TimeDate TimeDate} class to the provided time.
     *
     * @param day
     * 		An integer representing the day.
     * @param month
     * 		An integer representing the month.
     * @param year
     * 		An integer representing the year.
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidRangeException
     * 		Thrown if any of the provided arguments are out of range.
     *
     * @see #TimeDate()
     * @see #TimeDate(java.lang.String)
     * @see #TimeDate(long)
     */
    public TimeDate(int day, int month, int year) {
        Checks.range("day", 1, 31, day);
        Checks.range("month", 1, 12, month);
        Checks.range("year", 2000, 2100, year);
        try {
            // Fields are not zero-padded: day 5, month 3, year 2001 gives
            // "2001-3-5T00:00:00.000Z", which still parses because numeric fields accept fewer
            // digits. Each field is range-checked on its own, so day 31 with month 2 in 2001 rolls
            // over leniently to 3 March.
            synchronized (format) { this.unixtime = format.parse(year + "-" + month + "-" + day + "T00:00:00.000Z").getTime()/1000; }
        } catch (ParseException e) {
            this.unixtime = 0;
        }
    }

    /**
     * Initializes the {@link TimeDate TimeDate} class to the provided time.
     *
     * @param day
     * 		An integer representing the day.
     * @param month
     * 		An integer representing the month.
     * @param year
     * 		An integer representing the year.
     * @param timezone
     *      The System Timezone as ZoneOffset for negative offsets
     *
     * @throws io.cytetec.lib.exception.action.check.InvalidRangeException
     * 		Thrown if any of the provided arguments are out of range.
     *
     * @see #TimeDate()
     * @see #TimeDate(java.lang.String)
     * @see #TimeDate(long)
     */
    public TimeDate(int day, int month, int year, Timezone timezone) {
        Checks.range("day", 1, 31, day);
        Checks.range("month", 1, 12, month);
        Checks.range("year", 2000, 2100, year);
        // Starts from midnight as parsed by the three-argument constructor, then applies the same
        // minute-offset shift as TimeDate(Timezone).
        long time = new TimeDate(day, month, year).unixtime;
        this.unixtime = time + Math.negateExact(timezone.getOffset(time)*60);
    }

    /**
     * Returns the time in seconds.
     *
     * @return
     * 		The creation time in seconds.
     *
     * @see #isBegineOfTheTime()
     */
    public long getTime() {
        return this.unixtime;
    }

    /**
     * Returns the OffsetDateTime of unixtime in UTC.
     *
     * @return
     * 		The date time (global).
     *
     * @see #getTime()
     * @see #isBegineOfTheTime()
     */
    public OffsetDateTime getDateTime() {
        return getDateTime(Timezone.UTC);
    }

    /**
     * Returns the OffsetDateTime of unixtime in the given timezone.
     *
     * @param timezone
     *      The System Timezone as ZoneOffset for negative offsets
     *
     * @return
     * 		The date time.
     *
     * @see #getTime()
     * @see #isBegineOfTheTime()
     */
    public OffsetDateTime getDateTime(Timezone timezone) {
        // The stored seconds never change; the timezone only affects the wall-clock fields of the
        // result.
        return OffsetDateTime.ofInstant(Instant.ofEpochSecond(unixtime), timezone.getZoneId());
    }

    /**
     * Adds days to time.
     *
     * @param days
     * 		An integer representing days to add.
     *
     * @return
     * 		The time with the added day.
     *
     * @see #addHours(int)
     * @see #addMinutes(int)
     * @see #addSeconds(int)
     * @see #removeDays(int)
     * @see #removeHours(int)
     * @see #removeMinutes(int)
     * @see #removeSeconds(int)
     */
    public TimeDate addDays(int days) {
        // Multiplying by 86400L widens to long, so large day counts do not overflow int: 30 days
        // add 2592000 seconds. Every day counts as exactly 86400 seconds.
        this.unixtime = unixtime + days * 86400L;
        return this;
    }

    /**
     * Adds hours to time.
     *
     * @param hours
     * 		An integer representing hours to add.
     *
     * @return
     * 		The time with the added hours.
     *
     * @see #addDays(int)
     * @see #addMinutes(int)
     * @see #addSeconds(int)
     * @see #removeDays(int)
     * @see #removeHours(int)
     * @see #removeMinutes(int)
     * @see #removeSeconds(int)
     */
    public TimeDate addHours(int hours) {
        this.unixtime = unixtime + hours * 3600L;
        return this;
    }

    /**
     * Adds minutes to time.
     *
     * @param minutes
     * 		An integer representing minutes to add.
     *
     * @return
     * 		The time with the added minutes.
     *
     * @see #addDays(int)
     * @see #addHours(int)
     * @see #addSeconds(int)
     * @see #removeDays(int)
     * @see #removeHours(int)
     * @see #removeMinutes(int)
     * @see #removeSeconds(int)
     */
    public TimeDate addMinutes(int minutes) {
        this.unixtime = unixtime + minutes * 60L;
        return this;
    }

    /**
     * Adds seconds to time.
     *
     * @param seconds
     * 		An integer representing seconds to add.
     *
     * @return
     * 		The time with the added seconds.
     *
     * @see #addDays(int)
     * @see #addHours(int)
     * @see #addMinutes(int)
     * @see #removeDays(int)
     * @see #removeHours(int)
     * @see #removeMinutes(int)
     * @see #removeSeconds(int)
     */
    @SuppressWarnings("UnusedReturnValue")
    public TimeDate addSeconds(int seconds) {
        // The int is widened to long; the sum is not checked for overflow.
        this.unixtime += seconds;
        return this;
    }

    /**
     * Removes days from time.
     *
     * @param days
     * 		An integer representing the days to remove.
     *
     * @return
     * 		The time with the removed days.
     *
     * @see #addDays(int)
     * @see #addHours(int)
     * @see #addMinutes(int)
     * @see #addSeconds(int)
     * @see #removeHours(int)
     * @see #removeMinutes(int)
     * @see #removeSeconds(int)
     */
    public TimeDate removeDays(int days) {
        this.unixtime = unixtime - days * 86400L;
        return this;
    }

    /**
     * Removes hours from time.
     *
     * @param hours
     * 		An integer representing the hours to remove.
     *
     * @return
     * 		The time with the removed hours.
     *
     * @see #addDays(int)
     * @see #addHours(int)
     * @see #addMinutes(int)
     * @see #addSeconds(int)
     * @see #removeDays(int)
     * @see #removeMinutes(int)
     * @see #removeSeconds(int)
     */
    public TimeDate removeHours(int hours) {
        this.unixtime = unixtime - hours * 3600L;
        return this;
    }

    /**
     * Removes minutes from time.
     *
     * @param minutes
     * 		An integer representing the minutes to remove.
     *
     * @return
     * 		The time with the removed minutes.
     *
     * @see #addDays(int)
     * @see #addHours(int)
     * @see #addMinutes(int)
     * @see #addSeconds(int)
     * @see #removeDays(int)
     * @see #removeHours(int)
     * @see #removeSeconds(int)
     */
    public TimeDate removeMinutes(int minutes) {
        this.unixtime = unixtime - minutes * 60L;
        return this;
    }

    /**
     * Removes seconds from time.
     *
     * @param seconds
     * 		An integer representing the seconds to remove.
     *
     * @return
     * 		The time with the removed seconds.
     *
     * @see #addDays(int)
     * @see #addHours(int)
     * @see #addMinutes(int)
     * @see #addSeconds(int)
     * @see #removeDays(int)
     * @see #removeHours(int)
     * @see #removeMinutes(int)
     */
    public TimeDate removeSeconds(int seconds) {
        this.unixtime -= seconds;
        return this;
    }

    /**
     * Formats the time to the given format.
     *
     * @param pattern
     * 		The format to represent this time.
     *
     * @return
     * 		The formatted time.
     */
    public String format(String pattern) {
        // Always rendered in UTC. The letters follow DateTimeFormatter, and an invalid pattern
        // throws IllegalArgumentException.
        return getDateTime().format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Formats the time to the given format.
     *
     * @param pattern
     * 		The format to represent this time.
     * @param locale
     *      The locale of the Date.
     *
     * @return
     * 		The formatted time.
     */
    public String format(String pattern, Locale locale) {
        // Month and day names follow the given locale; the zone stays UTC.
        return getDateTime().format(DateTimeFormatter.ofPattern(pattern).localizedBy(locale));
    }

    /**
     * Formats the time to the given format.
     *
     * @param pattern
     * 		The format to represent this time.
     * @param timezone
     *      The System Timezone as ZoneOffset for negative offsets
     *
     * @return
     * 		The formatted time.
     */
    public String format(String pattern, Timezone timezone) {
        return getDateTime(timezone).format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Formats the time to the given format.
     *
     * @param pattern
     * 		The format to represent this time.
     * @param timezone
     *      The System Timezone as ZoneOffset for negative offsets
     * @param locale
     *      The locale of the Date.
     *
     * @return
     * 		The formatted time.
     */
    public String format(String pattern, Timezone timezone, Locale locale) {
        return getDateTime(timezone).format(DateTimeFormatter.ofPattern(pattern).localizedBy(locale));
    }

    /**
     * This method can be used to obtain the time and date in the ISO8601
     * format.
     *
     * Standard: yyyy-MM-dd'T'HH:mm:ss'Z'
     *
     * @return
     * 		The time date in ISO8601 format.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public String getISO8601() {
        // Whole seconds only; 'Z' is literal text and the value is UTC.
        return getDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC));
    }

    /**
     * This method is used to know if the current time is older than the given
     * time.
     *
     * @param timeDate
     * 		The time to be used for the comparison.
     *
     * @return
     * 		Whether the current time is older than the given time.
     *
     * @see #isBefore(io.cytetec.lib.commons.TimeDate)
     * @see #isAfter(long)
     * @see #isAfter(io.cytetec.lib.commons.TimeDate)
     */
    public boolean isBefore(long timeDate) {
        // The comparison is strict, so an equal time is neither before nor after.
        return this.unixtime < timeDate;
    }

    /**
     * This method is used to know if the current time is older than the given
     * time.
     *
     * @param timeDate
     * 		The time to be used for the comparison.
     *
     * @return
     * 		Whether the current time is older than the given time.
     *
     * @see #isBefore(long)
     * @see #isAfter(long)
     * @see #isAfter(io.cytetec.lib.commons.TimeDate)
     */
    public boolean isBefore(TimeDate timeDate) {
        return this.unixtime < timeDate.unixtime;
    }

    /**
     * This method is used to know if the current time is newer than the given
     * time.
     *
     * @param timeDate
     * 		The time to be used for the comparison.
     *
     * @return
     * 		Whether the current time is newer than the given time.
     *
     * @see #isBefore(long)
     * @see #isAfter(io.cytetec.lib.commons.TimeDate)
     * @see #isBefore(io.cytetec.lib.commons.TimeDate)
     */
    public boolean isAfter(long timeDate) {
        return this.unixtime > timeDate;
    }

    /**
     * This method is used to know if the current time is newer than the given
     * time.
     *
     * @param timeDate
     * 		The time to be used for the comparison.
     *
     * @return
     * 		Whether the current time is newer than the given time.
     *
     * @see #isAfter(long)
     * @see #isBefore(long)
     * @see #isBefore(io.cytetec.lib.commons.TimeDate)
     */
    public boolean isAfter(TimeDate timeDate) {
        return this.unixtime > timeDate.unixtime;
    }

    /**
     * Returns whether the expected time equals 0.
     *
     * @return
     * 		Whether the expected time is equal to 0.
     *
     * @see #getTime()
     */
    public boolean isBegineOfTheTime() {
        return this.unixtime == 0;
    }

    /**
     * Returns the human-readable string representation of this time.
     *
     * @return
     * 		The string representation.
     *
     * @see #format(java.lang.String)
     * @see #format(java.lang.String, java.util.Locale)
     * @see #format(java.lang.String, io.cytetec.lib.enums.Timezone)
     * @see #format(java.lang.String, io.cytetec.lib.enums.Timezone, java.util.Locale)
     */
    @Override
    public String toString() {
        // Example output: "5 Mar 2001 - 00:00:00 [UTC]". The month name uses the default locale.
        return getDateTime().format(DateTimeFormatter.ofPattern("d MMM yyyy - HH:mm:ss"))+" [UTC]";
    }

}
