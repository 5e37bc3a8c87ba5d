/*
 * Tests how bot clients connect and shut down against the test platform. The first test connects
 * one bot three ways, by token, token file and environment, the last asynchronously through
 * callbacks into a future. It checks that each client sits in the static client registry until
 * shutdown and that malformed and unknown tokens are refused. The second test restarts a client
 * into a replay-token file and posts a message while it is down. It reconnects from that file and
 * expects the missed message. It then checks that an unknown replay token falls back to a plain
 * connect and that no new non-daemon threads stay alive.
 */
package io.cytetec.lib;

import io.cytetec.lib.enums.Events;
import io.cytetec.lib.events.BotEventListener;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.events.PreEvent;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.object.SelfUser;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.ConnectException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ClientLifecycleTest {
    private static final EventListener NONE = new EventListener() { };

    @Test
    void connectsByTokenFileAndEnvironment(@TempDir Path dir) throws Exception {
        // The token is written with a trailing newline, so the file connect succeeds only if
        // reading the file tolerates it.
        File file = Files.writeString(dir.resolve("token"), token(BOT) + "\n").toFile();
        long start = System.currentTimeMillis();
        CompletableFuture<Client> ready = new CompletableFuture<>();
        // This connect does not block: success completes the future and failure completes it
        // exceptionally, and the future is awaited last inside the loop.
        ClientBuilder.environment().setEventListener(NONE).connect(ready::complete, ready::completeExceptionally);
        // List.of runs both blocking connects before the loop starts, so all three clients are
        // connected at the same time.
        for (Client client : List.of(ClientBuilder.token(token(BOT)).setEventListener(NONE).connectBlocking(),
                ClientBuilder.file(file).setEventListener(NONE).connectBlocking(), ready.get(30, TimeUnit.SECONDS))) {
            assertEquals(BOT, client.getSelfUser().getId());
            assertTrue(Client.getClients().contains(client.getId()));
            assertSame(client, Client.getClient(client.getId()));
            client.shutdown();
            // Shutdown removes the client from the registry that is keyed by client id, so the
            // lookup now gives null.
            assertNull(Client.getClient(client.getId()));
        }
        // three connects, none waiting out the one-minute welcome latch
        assertTrue(System.currentTimeMillis() - start < 20_000);

        // A malformed token fails when the builder is created, before any connect.
        assertThrows(RuntimeException.class, () -> ClientBuilder.token("gapi_malformed"));
        // a well-formed token the platform does not know: refused, through both ways of connecting
        ClientBuilder unknown = ClientBuilder.token("gapi_" + "A".repeat(86) + "==").setEventListener(NONE);
        // The blocking connect throws the ConnectException itself, while the callback connect
        // below hands it to the future, so get wraps it in an ExecutionException.
        assertThrows(ConnectException.class, unknown::connectBlocking);
        CompletableFuture<Client> refused = new CompletableFuture<>();
        ClientBuilder.token("gapi_" + "A".repeat(86) + "==").setEventListener(NONE).connect(refused::complete, refused::completeExceptionally);
        assertInstanceOf(ConnectException.class, assertThrows(ExecutionException.class, () -> refused.get(30, TimeUnit.SECONDS)).getCause());
        // After every shutdown and both refusals the registry is empty, so a refused connect
        // leaves no entry behind.
        assertEquals(List.of(), Client.getClients());
    }

    @Test
    void restartReplaysWhatWasMissedAndShutdownLetsTheJvmExit(@TempDir Path dir) throws Exception {
        // A snapshot taken before any client exists, to tell library threads from the threads of
        // the JVM and JUnit.
        Set<Thread> before = nonDaemonThreads();
        List<String> hooks = new CopyOnWriteArrayList<>();
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        BotEventListener bot = new BotEventListener() {
            @Override
            public void onReady(Client client) {
                hooks.add("ready " + client.getSelfUser().getId());
            }

            @Override
            public void onShutdown(SelfUser self, String reason) {
                hooks.add("shutdown " + self.getId());
            }

            @Override
            public PreEvent.Result preEvent(PreEvent preEvent, Events type) {
                hooks.add(type.name());
                return preEvent.skip();
            }
        };
        EventListener listener = new EventListener() {
            @Override
            public void onMessageCreated(MessageCreatedEvent event) {
                received.add(event.getMessage().getContent());
            }
        };
        File file = dir.resolve("replay-event-token").toFile();
        // restarted before any event: the token is the welcome's position
        ClientBuilder.token(token(BOT)).setBotEventListener(bot).setEventListener(listener).connectBlocking().restart(file);
        assertEquals(List.of("ready " + BOT, "shutdown " + BOT), hooks);
        assertFalse(Files.readString(file.toPath()).isEmpty());

        post("while down");
        // Reading the stored position with useReplyEventTokenFile makes the platform send the
        // message posted while down.
        Client again = ClientBuilder.token(token(BOT)).useReplyEventTokenFile(file).setBotEventListener(bot).setEventListener(listener).connectBlocking();
        assertEquals("while down", received.poll(10, TimeUnit.SECONDS));
        assertTrue(hooks.contains(Events.ChatMessageCreated.name()));
        again.shutdown();

        // an unknown replay token: the platform answers op 8, the client connects without replay
        Client plain = ClientBuilder.token(token(BOT)).setReplyEventToken("999999").setEventListener(listener).connectBlocking();
        post("live");
        assertEquals("live", received.poll(10, TimeUnit.SECONDS));
        plain.shutdown();

        // nothing of the library keeps the JVM alive
        Set<Thread> left = nonDaemonThreads();
        // Waits up to 50 × 100 ms = 5 s and stops early once every live non-daemon thread was
        // already in the first snapshot.
        for (int i = 0; i < 50 && !(left = nonDaemonThreads()).stream().allMatch(before::contains); i++) Thread.sleep(100);
        left.removeAll(before);
        // Comparing names instead of Thread objects gives a readable failure message.
        assertEquals(Set.of(), left.stream().map(Thread::getName).collect(Collectors.toSet()));
    }

    private static void post(String content) throws Exception {
        // Posts as the human user straight to the platform's REST route, so the bot sees it only
        // as an incoming event.
        call(HUMAN, "POST", "channels/" + channel("chat") + "/messages", new JSONObject().put("content", content));
    }

    private static Set<Thread> nonDaemonThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && !t.isDaemon()).collect(Collectors.toSet());
    }
}
