/*
 * Starts two bots on one token, one with the command system on the "@" prefix and one without it.
 * Both must still report each posted message as a plain message event. The ping command runs for
 * neither: "ping a b" has no prefix, and a bare "@Bot" mention carries no command name, so no "ran
 * ping" entry may appear.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class CommandRulesTest {
    final BlockingQueue<String> seen = new LinkedBlockingQueue<>();

    void bot(ClientBuilder builder, String name) throws Exception {
        // Both the command handler and the listener write into the same queue, tagged with the
        // bot's name, so the test can tell which bot produced what.
        builder.asyncThreads(1).registerCommand("ping", (syntax, event) -> seen.add(name + " ran ping"))
                .setEventListener(new EventListener() {
                    public void onMessageCreated(MessageCreatedEvent event) { seen.add(name + " " + event.getMessage().getContent()); }
                }).connectBlocking();
    }

    @Test
    void withoutCommandSystemNoCommandRunsAndABareMentionIsAMessage() throws Exception {
        bot(ClientBuilder.token(token(BOT)), "plain");
        bot(ClientBuilder.token(token(BOT)).enableCommandSystem("@"), "at");
        CommandsTest.say("ping a b");
        CommandsTest.say("@Bot");
        Set<String> got = new HashSet<>();
        // The set is compared because the two bots' events interleave in any order. A poll that
        // times out adds null, which makes the comparison fail.
        for (int i = 0; i < 4; i++) got.add(seen.poll(5, TimeUnit.SECONDS));
        assertEquals(Set.of("plain ping a b", "at ping a b", "plain @Bot", "at @Bot"), got);
    }
}
