/*
 * Checks that Mention writes its users, channels, roles and everyone flag to a text form. Both the
 * String constructor and toMention must parse that text back to the same ids. Text outside that
 * form must yield an empty mention.
 */
package io.cytetec.lib.object;

import org.junit.jupiter.api.Test;
import workbench.common.packet.Packet;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MentionTest {

    static final String CHANNEL = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d";

    @Test
    void writtenMentionParsesBackToTheSameIds() {
        Mention mention = new Mention(new Packet("{\"users\":[{\"id\":\"Ab12Cd34\"},{\"id\":\"Xy98Zw76\"}],"
                + "\"channels\":[{\"id\":\"" + CHANNEL + "\"}],\"roles\":[{\"id\":42}],\"everyone\":true}"));
        String text = Mention.toString(mention);
        for (Mention back : List.of(new Mention(text), Mention.toMention(text))) {
            assertEquals(List.of("Ab12Cd34", "Xy98Zw76"), back.getUsers());
            assertEquals(List.of(CHANNEL), back.getChannels());
            // Role 42 is a number in the packet but a string after the round trip.
            assertEquals(List.of("42"), back.getRoles());
            assertTrue(back.isEveryone());
            assertFalse(back.isHere());
        }
    }

    @Test
    void textNotInTheFormIsAnEmptyMention() {
        // These are the same ids, but pipe-joined and with the channel upper-cased, which is not
        // the form toString writes.
        String text = "Ab12Cd34|" + CHANNEL.toUpperCase() + "|42";
        for (Mention back : List.of(new Mention(text), Mention.toMention(text)))
            assertTrue(back.getUsers().isEmpty() && back.getChannels().isEmpty() && back.getRoles().isEmpty());
    }
}
