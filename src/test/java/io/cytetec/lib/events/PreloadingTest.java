/*
 * Tests the preloading path. A preloading policy requests the server only for chat-message events,
 * and the bot event listener's preEvent either skips or runs a load step before the event reaches
 * the listener. Four async threads let both messages be handled at once. Yet the counter shows a
 * single load, and both listeners find the server cached.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.Cache;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.configuration.policy.Policy;
import io.cytetec.lib.enums.Events;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import workbench.common.packet.Packet;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class PreloadingTest {

    /**
     * Reports whether the cache holds the server at the moment a listener runs.
     */
    static String cached() {
        return "cached " + (Cache.ServerStorage.getServer(null, SERVER) != null);
    }

    @Test
    void aServerPolicyCachesTheServerAndLoadRunsOnceForConcurrentEvents() throws Exception {
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        AtomicInteger loads = new AtomicInteger();
        ClientBuilder.token(token(BOT)).asyncThreads(4)
                .setPreLoadingPolicy((event, data) -> event == Events.ChatMessageCreated ? Policy.load(Policy.Type.Server) : null)
                .setBotEventListener(new BotEventListener() {
                    public PreEvent.Result preEvent(PreEvent event, Events type) {
                        // Non-message events skip the load, so the Other event reaches onUnknown
                        // before any server is cached. Message events run a load that sleeps one
                        // second, which keeps the second message in flight while the first load
                        // runs.
                        return type != Events.ChatMessageCreated ? event.skip() : event.load(() -> {
                            loads.incrementAndGet();
                            try { Thread.sleep(1000); } catch (InterruptedException e) { throw new RuntimeException(e); }
                        });
                    }
                })
                .setEventListener(new EventListener() {
                    public void onUnknown(String event, Packet data) { seen.add(cached()); }
                    public void onMessageCreated(MessageCreatedEvent event) { seen.add(cached()); }
                }).connectBlocking();
        call(null, "POST", "/control/events/Other", new JSONObject().put("serverId", SERVER));
        assertEquals("cached false", seen.poll(5, TimeUnit.SECONDS));
        CommandsTest.say("one");
        CommandsTest.say("two");
        assertEquals("cached true", seen.poll(5, TimeUnit.SECONDS));
        assertEquals("cached true", seen.poll(5, TimeUnit.SECONDS));
        // Both messages saw the server cached, but the counter moved only once. So the second
        // event did not run a load of its own.
        assertEquals(1, loads.get());

        // code that throws frees its key, so the next load with that key runs
        PreEvent event = new PreEvent(null, new Packet().put("serverId", SERVER), null, false);
        assertThrows(IllegalStateException.class, () -> event.load(() -> { throw new IllegalStateException(); }));
        // The time limit fails the test if the key were still held after the thrown run, because
        // this second load would then block.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> event.load(loads::incrementAndGet));
        assertEquals(2, loads.get());
    }
}
