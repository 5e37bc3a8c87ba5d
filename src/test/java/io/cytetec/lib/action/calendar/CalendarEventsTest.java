/*
 * Runs calendar events end to end on the seeded calendar channel. A single event is created and
 * read, repeated as a weekly series, renamed alone and as part of the series, and listed between
 * dates. Comments and RSVPs are created, read and deleted, and then the series and the event are
 * removed. The recorded events are checked in order, and a Color is checked to be stored as its
 * 24-bit RGB value. A refusals test covers a missing start, a colour past 24 bits and an unknown
 * series.
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.action.calendar.comment.*;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.CalendarRepeat;
import io.cytetec.lib.enums.EventRSVPStatus;
import io.cytetec.lib.events.calendar.*;
import io.cytetec.lib.exception.action.check.InvalidRangeException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.CalendarEvent;
import io.cytetec.lib.object.CalendarEventComment;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.security.InvalidParameterException;
import java.util.HashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CalendarEventsTest {
    static Recorder recorder;
    static Channel calendar;

    /**
     * The recorder connects and the calendar channel is fetched once, before both tests.
     */
    @BeforeAll
    static void connect() throws Exception {
        recorder = new Recorder();
        calendar = recorder.channel("calendar");
    }

    @Test
    void eventsSeriesCommentsAndRsvpsWithTheirEvents() throws Exception {
        TimeDate start = new TimeDate(1, 6, 2030);
        CalendarEvent event = calendar.createCalendarEvent("Meeting").setColor(0xFF8000).setStartsAt(start).setDuration(60).complete();
        // The start time must come back unchanged when the event is read again.
        assertEquals(start.getTime(), calendar.getCalendarEvent(event.getId()).complete().getStartsAt().getTime());
        // Repeated weekly, three times in all: the two later ones lie between 2 June and 1 July
        new UpdateCalendarEventSeriesAction(recorder.client, calendar.getId(), event.getSerieId(), event.getId()).repeat(CalendarRepeat.Week, 1, 3).complete();
        GetCalendarEventsAction between = calendar.getCalendarEvents();
        between.setAfter(new TimeDate(2, 6, 2030));
        between.setBefore(new TimeDate(1, 7, 2030));
        // The bounds leave out the 1 June original, so the list is 8 June then 15 June, and index
        // 1 is 15 June.
        List<CalendarEvent> later = between.complete();
        assertEquals(new TimeDate(15, 6, 2030).getTime(), later.get(1).getStartsAt().getTime());
        // Renames only the first event; edit on a single event does not touch the other events of
        // its series.
        assertEquals("Kickoff", event.edit().setName("Kickoff").complete().getName());
        // A series update changes the events from the one given on
        new UpdateCalendarEventSeriesAction(recorder.client, calendar.getId(), event.getSerieId(), later.get(0).getId()).setName("Sync").complete();
        assertEquals(List.of("Kickoff", "Sync", "Sync"), calendar.getCalendarEvents().complete().stream().map(CalendarEvent::getName).toList());

        CalendarEventComment comment = new CreateCalendarEventCommentAction(recorder.client, calendar.getId(), event.getId()).setContent("Agenda?").complete();
        assertEquals("Agenda?", new GetCalendarEventCommentAction(recorder.client, calendar.getId(), event.getId(), comment.getId()).complete().getContent());
        List<CalendarEventComment> listed = new GetCalendarEventCommentsAction(recorder.client, calendar.getId(), event.getId()).complete();
        assertEquals(List.of(comment), listed);
        // The listed comment equals the created one and their hash codes agree, so a set of both
        // has one element.
        assertEquals(1, new HashSet<>(List.of(comment, listed.get(0))).size());
        assertEquals("Agenda!", new UpdateCalendarEventCommentAction(recorder.client, calendar.getId(), event.getId(), comment.getId()).setContent("Agenda!").complete().getContent());
        new DeleteCalendarEventCommentAction(recorder.client, calendar.getId(), event.getId(), comment.getId()).complete();

        assertTrue(event.updateRsvp(TestPlatform.BOT, EventRSVPStatus.Going).complete().isGoing());
        assertTrue(event.getRsvp(TestPlatform.BOT).complete().isGoing());
        assertEquals(TestPlatform.BOT, event.getRsvps().complete().get(0).getUserId());
        event.deleteRsvp(TestPlatform.BOT).complete();
        // Once deleted, reading the bot's RSVP fails with NotFoundException.
        assertThrows(NotFoundException.class, () -> event.getRsvp(TestPlatform.BOT).complete());

        // Deleting the series from 8 June removes the 8 and 15 June events, and the single delete
        // removes 1 June, so the channel is empty.
        new DeleteCalendarEventSeriesAction(recorder.client, calendar.getId(), event.getSerieId(), later.get(0).getId()).complete();
        event.delete().complete();
        assertTrue(calendar.getCalendarEvents().complete().isEmpty());

        // next passes over the other events, such as the renames and comment events, so only these
        // six are checked, in arrival order.
        assertEquals(new Color(0xFF8000), recorder.next(CalendarEventCreatedEvent.class).getColor());
        assertTrue(recorder.next(CalendarEventUpdatedEvent.class).isRepeat());
        assertEquals(event.getSerieId(), recorder.next(CalendarEventCreatedEvent.class).getSerieId());
        assertTrue(recorder.next(CalendarEventRSVPUpdatedEvent.class).getRsvps().get(0).isGoing());
        assertEquals(TestPlatform.BOT, recorder.next(CalendarEventRSVPDeletedEvent.class).getUserId());
        assertEquals(later.get(0).getId(), recorder.next(CalendarEventDeletedEvent.class).getId());

        // a Color object goes out as its 24-bit RGB part, black too, on create and on update
        CalendarEvent lunch = calendar.createCalendarEvent("Lunch").setColor(Color.BLACK).setStartsAt(start).setDuration(30).complete();
        // Color.BLACK is 0 in RGB, and the stored colour must be 0 both after create and after the
        // edit.
        assertEquals(0, TestPlatform.PLATFORM.table("calendarEvents").get(lunch.getId()).getInt("color"));
        lunch.edit().setColor(Color.BLACK).complete();
        assertEquals(0, TestPlatform.PLATFORM.table("calendarEvents").get(lunch.getId()).getInt("color"));
        lunch.delete().complete();
    }

    @Test
    void refusals() {
        // A start and a duration are required; a colour is RGB only
        assertThrows(InvalidParameterException.class, () -> calendar.createCalendarEvent("Loose").setDuration(60).complete());
        // 0x1000000 is 16777216, one past 0xFFFFFF; setColor throws at once, with no complete call
        // needed.
        assertThrows(InvalidRangeException.class, () -> calendar.createCalendarEvent("Dark").setColor(0x1000000));
        // An unknown series
        assertThrows(NotFoundException.class, () -> new DeleteCalendarEventSeriesAction(recorder.client, calendar.getId(), "00000000-0000-0000-0000-000000000000").complete());
    }
}
