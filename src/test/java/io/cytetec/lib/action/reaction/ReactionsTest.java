/*
 * Adds and then removes a reaction with one emote on each kind of item checked here: forum topics
 * and their comments, docs and doc comments, calendar events and their comments, and announcements
 * and their comments. It then reads the resulting events in the same order. Forum, doc and
 * calendar reactions arrive as events read by name, and their reaction packet is wrapped in the
 * reaction classes. Announcement reactions have typed event classes. The refusal test checks a
 * non-numeric emote and the removal of a reaction that was never added.
 */
package io.cytetec.lib.action.reaction;

import io.cytetec.lib.Client;
import io.cytetec.lib.Recorder;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.action.announcement.CreateAnnouncementAction;
import io.cytetec.lib.action.announcement.comment.CreateAnnouncementCommentAction;
import io.cytetec.lib.action.calendar.CreateCalendarEventAction;
import io.cytetec.lib.action.calendar.comment.CreateCalendarEventCommentAction;
import io.cytetec.lib.action.forum.CreateForumTopicAction;
import io.cytetec.lib.action.forum.comment.CreateForumTopicCommentAction;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.events.announcement.*;
import io.cytetec.lib.exception.action.check.InvalidNumberException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.*;
import io.cytetec.lib.object.reactions.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ReactionsTest {
    /**
     * This emote id is used for every reaction; it must be numeric, as the refusal test shows.
     */
    static final String EMOTE = "90000001";
    /**
     * Channel ids are resolved by name once, one for each of the four channel kinds.
     */
    static final String FORUMS = TestPlatform.channel("forums"), DOCS = TestPlatform.channel("docs"), CALENDAR = TestPlatform.channel("calendar"), ANNOUNCEMENTS = TestPlatform.channel("announcements");
    static final Recorder recorder = new Recorder();
    /**
     * Actions use the recorder's client, so its events are the ones read back.
     */
    static final Client client = recorder.client;

    @Test
    void reactionsShowInTheirEvents() throws Exception {
        // Each target is created first so that its id can be reacted to; the topic and
        // announcement actions take their content through setters.
        CreateForumTopicAction createTopic = new CreateForumTopicAction(client, FORUMS, "Vote");
        createTopic.setContent("Vote here");
        ForumTopic topic = createTopic.complete();
        ForumTopicComment topicComment = new CreateForumTopicCommentAction(client, FORUMS, topic.getId()).setContent("Yes").complete();
        CalendarEvent event = new CreateCalendarEventAction(client, CALENDAR, "Party").setStartsAt(new TimeDate(1, 6, 2030)).setDuration(60).complete();
        CalendarEventComment eventComment = new CreateCalendarEventCommentAction(client, CALENDAR, event.getId()).setContent("Cake?").complete();
        CreateAnnouncementAction createAnnouncement = new CreateAnnouncementAction(client, ANNOUNCEMENTS);
        createAnnouncement.setTitle("News");
        createAnnouncement.setContent("We launched");
        Announcement announcement = createAnnouncement.complete();
        CreateAnnouncementCommentAction createComment = new CreateAnnouncementCommentAction(client, ANNOUNCEMENTS, announcement.getId());
        createComment.setContent("Congrats");
        AnnouncementComment announcementComment = createComment.complete();

        // The docs channel starts with doc 1 and its comment 1: no request of the library makes a doc comment
        new AddForumTopicReaction(client, FORUMS, topic.getId(), EMOTE).complete();
        // Each add is followed at once by its remove, so the events alternate created, deleted for
        // each target.
        new RemoveForumTopicReaction(client, FORUMS, topic.getId(), EMOTE).complete();
        // Comment reactions take the parent's id as well as the comment's id.
        new AddForumTopicCommentReaction(client, FORUMS, topic.getId(), topicComment.getId(), EMOTE).complete();
        new RemoveForumTopicCommentReaction(client, FORUMS, topic.getId(), topicComment.getId(), EMOTE).complete();
        new AddDocReaction(client, DOCS, "1", EMOTE).complete();
        new RemoveDocReaction(client, DOCS, "1", EMOTE).complete();
        new AddDocCommentReaction(client, DOCS, "1", "1", EMOTE).complete();
        new RemoveDocCommentReaction(client, DOCS, "1", "1", EMOTE).complete();
        new AddCalendarEventReaction(client, CALENDAR, event.getId(), EMOTE).complete();
        new RemoveCalendarEventReaction(client, CALENDAR, event.getId(), EMOTE).complete();
        new AddCalendarEventCommentReaction(client, CALENDAR, event.getId(), eventComment.getId(), EMOTE).complete();
        new RemoveCalendarEventCommentReaction(client, CALENDAR, event.getId(), eventComment.getId(), EMOTE).complete();
        new AddAnnouncementReaction(client, ANNOUNCEMENTS, announcement.getId(), EMOTE).complete();
        new RemoveAnnouncementReaction(client, ANNOUNCEMENTS, announcement.getId(), EMOTE).complete();
        new AddAnnouncementCommentReaction(client, ANNOUNCEMENTS, announcement.getId(), announcementComment.getId(), EMOTE).complete();
        new RemoveAnnouncementCommentReaction(client, ANNOUNCEMENTS, announcement.getId(), announcementComment.getId(), EMOTE).complete();

        // Events the library has no class for reach onUnknown; their data is read with the reaction classes
        assertEquals(topic.getId(), new ForumReaction(recorder.next("ForumTopicReactionCreated").getPacket("reaction")).getForumTopicId());
        // The deleted event carries the emote, which is read through getEmote.
        assertEquals(EMOTE, new ForumReaction(recorder.next("ForumTopicReactionDeleted").getPacket("reaction")).getEmote().getId());
        assertEquals(topicComment.getId(), new ForumCommentReaction(recorder.next("ForumTopicCommentReactionCreated").getPacket("reaction")).getForumTopicCommentId());
        // createdBy on the removed comment reaction is the bot that reacted.
        assertEquals(TestPlatform.BOT, new ForumCommentReaction(recorder.next("ForumTopicCommentReactionDeleted").getPacket("reaction")).getCreatedBy());
        // Doc ids are compared with the literal 1 used when reacting.
        assertEquals("1", new DocReaction(recorder.next("DocReactionCreated").getPacket("reaction")).getDocId());
        // getChannelId gives the docs channel id held in DOCS.
        assertEquals(DOCS, new DocReaction(recorder.next("DocReactionDeleted").getPacket("reaction")).getChannelId());
        // A doc comment reaction carries both the comment id and its doc's id; the two asserts
        // read one each.
        assertEquals("1", new DocCommentReaction(recorder.next("DocCommentReactionCreated").getPacket("reaction")).getDocCommentId());
        assertEquals("1", new DocCommentReaction(recorder.next("DocCommentReactionDeleted").getPacket("reaction")).getDocId());
        // Calendar reactions are checked by event id for both the add and the remove.
        assertEquals(event.getId(), new CalendarReaction(recorder.next("CalendarEventReactionCreated").getPacket("reaction")).getCalendarEventId());
        assertEquals(event.getId(), new CalendarReaction(recorder.next("CalendarEventReactionDeleted").getPacket("reaction")).getCalendarEventId());
        assertEquals(eventComment.getId(), new CalendarCommentReaction(recorder.next("CalendarEventCommentReactionCreated").getPacket("reaction")).getCalendarEventCommentId());
        assertEquals(eventComment.getId(), new CalendarCommentReaction(recorder.next("CalendarEventCommentReactionDeleted").getPacket("reaction")).getCalendarEventCommentId());
        // Announcement reactions have typed events, read by class rather than by name.
        assertEquals(announcement.getId(), recorder.next(AnnouncementReactionCreatedEvent.class).getAnnouncementId());
        assertEquals(announcement.getId(), recorder.next(AnnouncementReactionDeletedEvent.class).getAnnouncementId());
        // Comment reaction events give the comment id directly, without wrapping a packet.
        assertEquals(announcementComment.getId(), recorder.next(AnnouncementCommentReactionCreatedEvent.class).getAnnouncementCommentId());
        assertEquals(announcementComment.getId(), recorder.next(AnnouncementCommentReactionDeletedEvent.class).getAnnouncementCommentId());
    }

    @Test
    void refusals() {
        // An emote id is a number; a reaction never added cannot be removed
        assertThrows(InvalidNumberException.class, () -> new AddDocReaction(client, DOCS, "1", "smile"));
        // 90000002 differs from EMOTE and was never added in this test, so the remove fails with
        // NotFoundException.
        assertThrows(NotFoundException.class, () -> new RemoveDocReaction(client, DOCS, "1", "90000002").complete());
    }
}
