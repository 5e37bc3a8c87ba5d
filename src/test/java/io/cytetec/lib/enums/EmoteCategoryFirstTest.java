/*
 * Loads EmoteCategory before Emotes, then runs the shared check that each emote sits in its own
 * category.
 */
package io.cytetec.lib.enums;

import org.junit.jupiter.api.Test;

class EmoteCategoryFirstTest {

    @Test
    void everyEmoteIsInItsCategory() {
        EmoteCategory.values();
        EmotesFirstTest.check();
    }
}
