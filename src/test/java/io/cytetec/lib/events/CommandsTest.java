/*
 * Drives one bot whose command system uses the "!" prefix. Messages are posted as the human user,
 * and the command handlers, the bug tracker and the message listener all append to one queue. The
 * expected order shows that a matching command runs before the message event for the same text. It
 * shows that isMention is true only for the "@Bot ping" form. It also shows that an exception
 * thrown by a command reaches the bug tracker under the command name, with the message event still
 * following.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.logger.bugtracker.BugTracker;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class CommandsTest {
    final BlockingQueue<String> seen = new LinkedBlockingQueue<>();

    /**
     * Posts as HUMAN into the channel named chat. CommandRulesTest and PreloadingTest reuse this
     * to produce message events.
     */
    static void say(String content) throws Exception {
        call(HUMAN, "POST", "channels/" + channel("chat") + "/messages", new JSONObject().put("content", content));
    }

    @Test
    void prefixAndMentionCommandsReachTheirCommand() throws Exception {
        ClientBuilder.token(token(BOT)).enableCommandSystem("!").asyncThreads(1)
                .registerCommand("ping", (syntax, event) -> seen.add("ping " + syntax.getString(0) + " " + syntax.getString(1) + " " + syntax.isMention()))
                .registerCommand("fail", (syntax, event) -> { throw new IllegalStateException("boom"); })
                .setBugTracker(new BugTracker() {
                    public void command(String command, Exception exception) { seen.add("tracked " + command + " " + exception.getMessage()); }
                })
                .setEventListener(new EventListener() {
                    public void onMessageCreated(MessageCreatedEvent event) { seen.add("message " + event.getMessage().getContent()); }
                }).connectBlocking();
        for (String content : new String[] {"!ping a b", "@Bot ping a b", "hello", "!fail"}) say(content);
        // The entries are read one by one, so each message's command output and message event must
        // arrive in exactly this sequence. "hello" matches no prefix and yields only its message
        // event.
        for (String expected : new String[] {"ping a b false", "message !ping a b", "ping a b true", "message hello", "tracked fail boom", "message !fail"}) {
            assertEquals(expected, seen.poll(5, TimeUnit.SECONDS));
        }
    }
}
