/*
 * Tests the logging. Console and file publishers must write only what their level, filter, format
 * and module options let through. Library logging at the Basic and Extended policies must show
 * socket and REST traffic with the token masked, and must log an unknown op code. The bug tracker
 * must get failures from a command and from a listener. An unknown HTTP status must come back as
 * an exception with a message. Console output is caught by swapping System.out for a byte buffer,
 * and the buffer is swapped back after each test.
 */
package io.cytetec.lib;

import com.sun.net.httpserver.HttpServer;
import io.cytetec.lib.action.message.CreateChatMessageAction;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.logger.LoggingOption;
import io.cytetec.lib.logger.LoggingPolicy;
import io.cytetec.lib.logger.bugtracker.BugTracker;
import io.cytetec.lib.logger.publisher.ConsolePublisher;
import io.cytetec.lib.logger.publisher.FilePublisher;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CopyOnWriteArrayList;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class LoggingTest {
    private static final String CHAT = channel("chat");
    /**
     * Kept once at class load so that restoreStdout can put it back even after a failed assertion.
     */
    private static final PrintStream STDOUT = System.out;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @AfterEach
    void restoreStdout() {
        System.setOut(STDOUT);
    }

    @Test
    void publishersWriteWhatTheirOptionsLetThrough(@TempDir Path dir) throws Exception {
        // With autoflush on, each println reaches the buffer at once, before the assertions read
        // it.
        System.setOut(new PrintStream(out, true));
        // The console lets only High through, drops any message containing "secret" and prints
        // "level: message". The file publisher uses default options.
        Client client = ClientBuilder.token(token(BOT)).setLogger(
                new ConsolePublisher(o -> o.setLevels(LoggingLevel.High).setFilter((level, message, instant, option) -> !message.contains("secret"))
                        .setFormat((time, level, message, option) -> level + ": " + message)),
                new FilePublisher(dir.toFile(), "bot_(1).log", o -> o)).connectBlocking();
        // Traced: "shown" passes everything, "other level" fails the console level, "secret" fails
        // the filter, and the last two reach only the file.
        client.getLogger().log(LoggingLevel.High, "shown");
        client.getLogger().log(LoggingLevel.Low, "other level");
        client.getLogger().log(LoggingLevel.High, "secret");
        client.getLogger().log(LoggingLevel.Information, "to the file", o -> o.setModul("Test"));
        client.getLogger().log(LoggingLevel.Information, new NullPointerException());
        assertEquals("High: shown" + System.lineSeparator(), out.toString());
        String file = Files.readString(dir.resolve("bot_(1).log"));
        // File lines read " - level [module] | message", and the bracket appears only when a
        // module was set; an exception is written as its toString.
        assertTrue(file.contains(" - High | shown\n") && file.contains(" - Information [Test] | to the file\n")
                && file.contains(" - Information | java.lang.NullPointerException\n"), file);
        // A file name with a space is refused, while the parentheses and underscore of the name
        // above are accepted.
        assertThrows(RuntimeException.class, () -> new FilePublisher(dir.toFile(), "no space.log", o -> o));
        client.shutdown();
    }

    @Test
    void libraryLoggingShowsTrafficWithTheTokenMasked() throws Exception {
        System.setOut(new PrintStream(out, true));
        // One client logs at Basic and the other at Extended, the same policy for both arguments,
        // so their output can be told apart.
        Client basic = ClientBuilder.token(token(BOT)).enableLibraryLogging(LoggingPolicy.Basic, LoggingPolicy.Basic).setEventListener(new EventListener() { }).connectBlocking();
        Client extended = ClientBuilder.token(token(BOT)).enableLibraryLogging(LoggingPolicy.Extended, LoggingPolicy.Extended).setEventListener(new EventListener() { }).connectBlocking();
        // join waits for each REST call, so its log lines are written before the output is read.
        new CreateChatMessageAction(basic, CHAT).setContent("basic call").submit().join();
        new CreateChatMessageAction(extended, CHAT).setContent("extended call").submit().join();
        // a frame with an op code the library does not know is logged, not thrown
        PLATFORM.send(new JSONObject().put("op", 7));
        // split gives three or more parts once the text occurs at least twice, once per client;
        // the loop waits at most 5 s.
        for (int i = 0; i < 50 && out.toString().split("Unknown operation code: 7").length < 3; i++) Thread.sleep(100);
        String log = out.toString();
        for (String part : List.of("[Socket]", "Connected", "ChatMessageCreated", "[Rest]", "basic call", "extended call", "Bearer gapi_****************", "Unknown operation code: 7"))
            assertTrue(log.contains(part), part);
        // The count of occurrences is the number of parts minus one; exactly one means only the
        // Extended client printed request headers.
        assertEquals(1, log.split("Authorization").length - 1, "only the extended client prints headers");
        assertFalse(log.contains(token(BOT)));
        basic.shutdown();
        extended.shutdown();
    }

    @Test
    void failuresReachTheBugTrackerAndUnknownStatusesNoNullPointer() throws Exception {
        List<String> tracked = new CopyOnWriteArrayList<>();
        // With one async thread, command and listener run one after the other, which fixes the
        // order that the tracked list is compared in.
        Client client = ClientBuilder.token(token(BOT)).enableCommandSystem("!").asyncThreads(1)
                .registerCommand("boom", (syntax, event) -> { throw new IllegalStateException("command failed"); })
                .setBugTracker(new BugTracker() {
                    @Override
                    public void command(String command, Exception exception) {
                        tracked.add(command + ": " + exception.getMessage());
                    }

                    @Override
                    public void event(Exception exception) {
                        tracked.add("event: " + exception.getMessage());
                    }
                })
                .setEventListener(new EventListener() {
                    @Override
                    public void onMessageCreated(MessageCreatedEvent event) {
                        throw new IllegalStateException("listener failed");
                    }
                }).connectBlocking();
        // One "!boom" message fires both the command and onMessageCreated, so two failures are
        // expected.
        call(HUMAN, "POST", "channels/" + CHAT + "/messages", new JSONObject().put("content", "!boom"));
        for (int i = 0; i < 50 && tracked.size() < 2; i++) Thread.sleep(100);
        assertEquals(List.of("boom: command failed", "event: listener failed"), tracked);

        // a status the library does not know, with library logging off
        HttpServer odd = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        odd.createContext("/", x -> { x.sendResponseHeaders(402, -1); x.close(); });
        odd.start();
        String api = System.getProperty("cytetec.api");
        // The already connected client's next request goes to this server, so the API base comes
        // from the property at request time.
        System.setProperty("cytetec.api", "http://127.0.0.1:" + odd.getAddress().getPort() + "/");
        try {
            CompletionException e = assertThrows(CompletionException.class, () -> new CreateChatMessageAction(client, CHAT).setContent("x").submit().join());
            // join wraps the failure in a CompletionException; the cause names the status instead
            // of failing with a NullPointerException.
            assertEquals("Unknown HTTP Response Code: 402", e.getCause().getMessage());
        } finally {
            // Restored in finally so the later tests reach the platform again even if the
            // assertion failed.
            System.setProperty("cytetec.api", api);
            odd.stop(0);
        }
        client.shutdown();
    }
}
