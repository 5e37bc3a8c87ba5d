/*
 * Takes a forum topic and one of its comments through their full life on one channel, then checks
 * that each step's event arrived in the same order. Comment actions are built directly from the
 * client, the channel id and the topic id. Topic actions come from the channel or from the topic
 * object. A second test checks refusals: two are raised before any request is sent, and one comes
 * from the platform.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.action.forum.comment.CreateForumTopicCommentAction;
import io.cytetec.lib.action.forum.comment.GetForumTopicCommentAction;
import io.cytetec.lib.action.forum.comment.GetForumTopicCommentsAction;
import io.cytetec.lib.events.forum.*;
import io.cytetec.lib.exception.action.check.InvalidSizeException;
import io.cytetec.lib.exception.action.forbiddenerror.ForbiddenErrorException;
import io.cytetec.lib.exception.action.notfounderror.ChannelNotFoundException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.ForumTopic;
import io.cytetec.lib.object.ForumTopicComment;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ForumTopicsTest {
    static final Recorder recorder = new Recorder();
    static final Channel forums = recorder.channel("forums");

    @Test
    void topicsAndCommentsWithTheirEvents() throws Exception {
        // Content is set separately from construction; createTopic on its own has none and fails,
        // as the refusal test shows.
        CreateForumTopicAction create = forums.createTopic("Hello");
        create.setContent("First post");
        ForumTopic topic = create.complete();
        assertEquals("First post", forums.getTopic(topic.getId()).complete().getContent());
        assertEquals(topic.getId(), forums.getTopics().complete().get(0).getId());
        // edit returns the updated topic, so the title is read from the reply without a fresh get.
        assertEquals("Hi", topic.edit().setTitle("Hi").complete().getTitle());
        // Pin, unpin, lock and unlock each emit their own event, and those events are read back
        // later in this same order.
        topic.pin().complete();
        topic.unpin().complete();
        topic.lock().complete();
        // A locked topic takes no comment
        assertThrows(ForbiddenErrorException.class, () -> new CreateForumTopicCommentAction(recorder.client, forums.getId(), topic.getId()).setContent("Nice").complete());
        topic.unlock().complete();
        // This is the same comment that was refused above; it is accepted now because the topic
        // has been unlocked.
        ForumTopicComment comment = new CreateForumTopicCommentAction(recorder.client, forums.getId(), topic.getId()).setContent("Nice").complete();
        assertEquals("Nice", new GetForumTopicCommentAction(recorder.client, forums.getId(), topic.getId(), comment.getId()).complete().getContent());
        assertEquals(comment.getId(), new GetForumTopicCommentsAction(recorder.client, forums.getId(), topic.getId()).complete().get(0).getId());
        // Comment edit and delete need the channel id passed in, unlike the topic methods.
        assertEquals("Nicer", comment.edit(forums.getId()).setContent("Nicer").complete().getContent());
        comment.delete(forums.getId()).complete();
        topic.delete().complete();
        // The deleted topic's id now throws NotFoundException; this is the unknown-topic case that
        // the refusal test refers to.
        assertThrows(NotFoundException.class, () -> forums.getTopic(topic.getId()).complete());

        // The created event wraps the whole topic, while the updated event exposes the title
        // directly.
        assertEquals("Hello", recorder.next(ForumTopicCreatedEvent.class).getForumTopic().getTitle());
        assertEquals("Hi", recorder.next(ForumTopicUpdatedEvent.class).getTitle());
        assertEquals(topic.getId(), recorder.next(ForumTopicPinEvent.class).getId());
        assertEquals(topic.getId(), recorder.next(ForumTopicUnpinEvent.class).getId());
        assertEquals(topic.getId(), recorder.next(ForumTopicLockEvent.class).getId());
        assertEquals(topic.getId(), recorder.next(ForumTopicUnlockEvent.class).getId());
        assertEquals(topic.getId(), recorder.next(ForumTopicCommentCreatedEvent.class).getForumTopicId());
        assertEquals("Nicer", recorder.next(ForumTopicCommentUpdatedEvent.class).getContent());
        assertEquals(comment.getId(), recorder.next(ForumTopicCommentDeletedEvent.class).getId());
        // The deleted event carries the last title, Hi, not the title the topic was created with.
        assertEquals("Hi", recorder.next(ForumTopicDeletedEvent.class).getTitle());
    }

    @Test
    void refusals() throws Exception {
        // Checked before any request: no content, a title too long
        assertThrows(InvalidSizeException.class, () -> forums.createTopic("Empty").complete());
        // There is no complete() here: a 501-character title is refused when createTopic builds
        // the action.
        assertThrows(InvalidSizeException.class, () -> forums.createTopic("x".repeat(501)));
        // Refused by the platform: an unknown channel (an unknown topic is in the test above)
        CreateForumTopicAction lost = new CreateForumTopicAction(recorder.client, "00000000-0000-0000-0000-000000000000", "Lost");
        lost.setContent("Lost");
        // An unknown channel must raise ChannelNotFoundException specifically, not the general
        // NotFoundException.
        assertThrows(ChannelNotFoundException.class, lost::complete);
    }
}
