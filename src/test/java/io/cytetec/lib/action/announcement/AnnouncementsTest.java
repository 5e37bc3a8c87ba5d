/*
 * Runs an announcement and a comment on it through create, get, list, update and delete. It then
 * checks that the recorder got the six matching events in that order. A second test expects
 * creating either one without a title or content to fail with InvalidSizeException. Both tests
 * share one recorder client, made when the class loads.
 */
package io.cytetec.lib.action.announcement;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.action.announcement.comment.*;
import io.cytetec.lib.events.announcement.*;
import io.cytetec.lib.exception.action.check.InvalidSizeException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.Announcement;
import io.cytetec.lib.object.AnnouncementComment;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AnnouncementsTest {
    /**
     * Connects at class load and collects events for both tests in one queue.
     */
    static final Recorder recorder = new Recorder();
    static final String channel = TestPlatform.channel("announcements");

    @Test
    void announcementsAndCommentsWithTheirEvents() throws Exception {
        CreateAnnouncementAction create = new CreateAnnouncementAction(recorder.client, channel);
        create.setTitle("News");
        create.setContent("We launched");
        Announcement announcement = create.complete();
        assertEquals("We launched", new GetAnnouncementAction(recorder.client, channel, announcement.getId()).complete().getContent());
        // The assertion requires the newly created announcement to be the first entry that the
        // listing returns.
        assertEquals(announcement.getId(), new GetAnnouncementsAction(recorder.client, channel).complete().get(0).getId());
        UpdateAnnouncementAction update = new UpdateAnnouncementAction(recorder.client, channel, announcement.getId());
        update.setTitle("Big news");
        update.setContent("We launched today");
        assertEquals("Big news", update.complete().getTitle());

        CreateAnnouncementCommentAction comment = new CreateAnnouncementCommentAction(recorder.client, channel, announcement.getId());
        comment.setContent("Congrats");
        AnnouncementComment created = comment.complete();
        assertEquals(channel, created.getChannelId());
        assertEquals("Congrats", new GetAnnouncementCommentAction(recorder.client, channel, announcement.getId(), created.getId()).complete().getContent());
        assertEquals(created.getId(), new GetAnnouncementCommentsAction(recorder.client, channel, announcement.getId()).complete().get(0).getId());
        UpdateAnnouncementCommentAction edit = new UpdateAnnouncementCommentAction(recorder.client, channel, announcement.getId(), created.getId());
        edit.setContent("Congrats!");
        assertEquals("Congrats!", edit.complete().getContent());
        // The delete action takes the comment id as a long, so the id string has to parse as a
        // number or Long.parseLong throws.
        new DeleteAnnouncementCommentAction(recorder.client, channel, announcement.getId(), Long.parseLong(created.getId())).complete();
        new DeleteAnnouncementAction(recorder.client, null, channel, announcement.getId()).complete();
        // Once deleted, the announcement is gone, so a get by its id fails with NotFoundException.
        assertThrows(NotFoundException.class, () -> new GetAnnouncementAction(recorder.client, channel, announcement.getId()).complete());

        // Each next call consumes the events it passes over, so these calls must follow the
        // arrival order; asking for a later type first would lose the earlier events.
        assertEquals("News", recorder.next(AnnouncementCreatedEvent.class).getTitle());
        assertEquals("Big news", recorder.next(AnnouncementUpdatedEvent.class).getTitle());
        assertEquals(channel, recorder.next(AnnouncementCommentCreatedEvent.class).getChannelId());
        assertEquals("Congrats!", recorder.next(AnnouncementCommentUpdatedEvent.class).getContent());
        assertEquals(created.getId(), recorder.next(AnnouncementCommentDeletedEvent.class).getId());
        assertEquals(announcement.getId(), recorder.next(AnnouncementDeletedEvent.class).getId());
    }

    @Test
    void refusals() {
        // A title and content are required
        assertThrows(InvalidSizeException.class, () -> new CreateAnnouncementAction(recorder.client, channel).complete());
        // Only the exception type is checked; the announcement id argument here reuses the channel
        // id.
        assertThrows(InvalidSizeException.class, () -> new CreateAnnouncementCommentAction(recorder.client, channel, channel).complete());
    }
}
