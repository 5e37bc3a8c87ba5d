/*
 * Checks each emote's category map after Emotes is initialised first. The check() method is shared
 * with EmoteCategoryFirstTest, so both class-loading orders are tested.
 */
package io.cytetec.lib.enums;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/** Loads Emotes before EmoteCategory; EmoteCategoryFirstTest loads them the other way round. */
class EmotesFirstTest {

    @Test
    void everyEmoteIsInItsCategory() {
        Emotes.values();
        check();
    }

    static void check() {
        for (Emotes e : Emotes.values())
            if (e != Emotes.Unknown) assertSame(e, e.getCategory().getEmotes().get(e.name()));
        // Unknown belongs to no category, so the category sizes sum to one less than the emote
        // count, and a duplicate or missing entry changes the sum.
        assertEquals(Emotes.values().length - 1, Arrays.stream(EmoteCategory.values()).mapToInt(c -> c.getEmotes().size()).sum());
    }
}
