package io.cytetec.lib.cache;

import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Test support for the cache tests: waits for what an event or a reply does to the cache. */
final class Wait {

    private Wait() { }

    /** Polls the condition for up to 10 s and fails if it never holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }
}
