/*
 * Tests how actions run and fail. One request is made three ways: complete blocks, queue uses
 * callbacks, and submit returns a future. REST errors come back as their own exception types.
 * Delay, deadline, cache choice and a retry after status 429 are also checked. One client is
 * shared by all tests. Its bug tracker adds action failures to the static queue seen, which the
 * queue callbacks also fill, so each poll takes the next result or failure in arrival order.
 */
package io.cytetec.lib.action;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.group.UpdateGroupAction;
import io.cytetec.lib.action.message.CreateChatMessageAction;
import io.cytetec.lib.action.message.DeleteChatMessageAction;
import io.cytetec.lib.action.message.GetChannelMessageAction;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.enums.CacheAction;
import io.cytetec.lib.exception.action.CytetecServerException;
import io.cytetec.lib.exception.action.badrequest.BadRequestException;
import io.cytetec.lib.exception.action.badrequest.InvalidReplyIdException;
import io.cytetec.lib.exception.action.forbiddenerror.MissingPermissionException;
import io.cytetec.lib.exception.action.notfounderror.ChannelNotFoundException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.logger.bugtracker.BugTracker;
import io.cytetec.lib.object.ChatMessage;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ActionControlTest {
    /**
     * An id the platform has no record of, used to make lookups and replies fail.
     */
    static final String UNKNOWN = "00000000-0000-4000-8000-000000000000";
    static final BlockingQueue<Object> seen = new LinkedBlockingQueue<>();
    static Client client;

    @BeforeAll
    static void build() throws Exception {
        client = ClientBuilder.token(token(BOT)).setBugTracker(new BugTracker() {
            public void action(Exception exception) { seen.add(exception); }
        }).connectBlocking();
    }

    /**
     * Only builds the action; nothing is sent until complete, queue or submit is called on it.
     */
    static CreateChatMessageAction send(String content) {
        return new CreateChatMessageAction(client, channel("chat")).setContent(content);
    }

    @Test
    void completeQueueAndSubmitReportResultsAndFailures() throws Exception {
        ChatMessage message = send("hi").complete();
        assertEquals("hi", message.getContent());
        GetChannelMessageAction get = new GetChannelMessageAction(client, channel("chat"), message.getId());
        // Success adds the fetched message to seen, and a failure would add its exception there
        // instead.
        get.queue(seen::add, seen::add);
        assertEquals(message.getId(), ((ChatMessage) seen.poll(5, TimeUnit.SECONDS)).getId());
        GetChannelMessageAction unknown = new GetChannelMessageAction(client, channel("chat"), UNKNOWN);
        // Success would add "wrong", which would fail the instance check below, so only the
        // failure path passes.
        unknown.queue(x -> seen.add("wrong"), seen::add);
        assertInstanceOf(NotFoundException.class, seen.poll(5, TimeUnit.SECONDS));
        // With no failure callback, the NotFoundException still reaches seen through the bug
        // tracker's action method.
        unknown.queue(x -> seen.add("wrong"));
        assertInstanceOf(NotFoundException.class, seen.poll(5, TimeUnit.SECONDS));
        assertEquals("hi", get.submit().get(5, TimeUnit.SECONDS).getContent());
        // An update that carries no data completes with null as its result.
        assertNull(new UpdateGroupAction(client, SERVER, GROUP).complete());
    }

    @Test
    void restErrorsAreThrownAsTheirOwnExceptions() throws Exception {
        // The human's message is used below: the bot may not delete another user's message.
        String theirs = call(HUMAN, "POST", "channels/" + channel("chat") + "/messages", new JSONObject().put("content", "theirs"))
                .getJSONObject("message").getString("id");
        assertThrows(NotFoundException.class, () -> new GetChannelMessageAction(client, channel("chat"), UNKNOWN).complete());
        assertThrows(ChannelNotFoundException.class, () -> new CreateChatMessageAction(client, UNKNOWN).setContent("x").complete());
        assertThrows(MissingPermissionException.class, () -> new DeleteChatMessageAction(client, channel("chat"), theirs).complete());
        assertThrows(InvalidReplyIdException.class, () -> send("x").addReplyMessage(UNKNOWN).complete());
        // Editing a message to empty content is refused by the platform as a bad request.
        assertThrows(BadRequestException.class, () -> send("x").complete().edit().setContent("").complete());
        // The control route arms one 500 reply (count 1), so only the next request fails, with
        // CytetecServerException.
        call(null, "POST", "/control/outage", new JSONObject().put("status", 500).put("count", 1));
        assertThrows(CytetecServerException.class, () -> new GetServerAction(client, SERVER).complete());
    }

    @Test
    void deadlineDelayCacheAndRetry() throws Exception {
        // A 3 s delay outlasts the 1 s deadline, so the deadline expires first and complete throws
        // a CompletionException caused by a TimeoutException.
        CompletionException timeout = assertThrows(CompletionException.class,
                () -> new GetServerAction(client, SERVER).setDelay(Duration.ofSeconds(3)).setDeadline(Duration.ofSeconds(1)).complete());
        assertInstanceOf(TimeoutException.class, timeout.getCause());
        long start = System.nanoTime();
        new GetServerAction(client, SERVER).setDelay(Duration.ofMillis(800)).setCache(CacheAction.No).complete();
        // The delay holds the request back for at least 800 ms, which is 800_000_000 ns on the
        // nanoTime clock.
        assertTrue(System.nanoTime() - start >= 800_000_000L);
        assertNull(Cache.ServerStorage.getServer(client, SERVER));
        // A single 429 with retryAfter 1 makes the client wait at least 1 s and retry, and the
        // retry succeeds and caches the server.
        call(null, "POST", "/control/outage", new JSONObject().put("status", 429).put("retryAfter", 1).put("count", 1));
        start = System.nanoTime();
        assertEquals(SERVER, new GetServerAction(client, SERVER).complete().getId());
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
        assertNotNull(Cache.ServerStorage.getServer(client, SERVER));
    }
}
