/*
 * Unit checks of the shared helpers: percentages, experience levels, ISO and Unix-second time
 * conversion, per-key locks under contention and after a failed unlock, argument checks and colour
 * conversions. The tests are independent, except that the time test changes the JVM's default time
 * zone.
 */
package io.cytetec.lib.commons;

import io.cytetec.lib.exception.action.check.*;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.*;

class HelpersTest {

    @Test
    void percentFromANonZeroMinimum() {
        // The expected values fit (value − min) / (max − min) × 100: (20 − 10) / (30 − 10) gives
        // 50, and (30 − 0) / (120 − 0) gives 25.
        assertEquals(50, Utility.getPercent(20, 10, 30));
        assertEquals(25, Utility.getPercent(30, 0, 120));
    }

    @Test
    void xpAndLevelsMatch() {
        // Level 8 starts at 49 xp, so getLevel gives 8 at 49 and falls back to 7 at 48, checking
        // both sides of the boundary.
        assertEquals(49, XPLevel.getXp(8));
        assertEquals(8, XPLevel.getLevel(49));
        assertEquals(7, XPLevel.getLevel(48));
        assertEquals(56, XPLevel.display(8, 50));
    }

    @Test
    void isoTextAndUnixSeconds() {
        // Nine hours from UTC, so a parse or format in the local zone would be off by 32400
        // seconds.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+9")); // ISO text is UTC whatever the JVM's zone
        TimeDate time = new TimeDate("2026-01-02T03:04:05.000Z");
        assertEquals(1767323045L, time.getTime());
        // Formatting drops the milliseconds, and the next line parses that output back to the same
        // second.
        assertEquals("2026-01-02T03:04:05Z", new TimeDate(1767323045L).getISO8601());
        assertEquals(1767323045L, new TimeDate(new TimeDate(1767323045L).getISO8601()).getTime());
        // A millisecond count is about a thousand times any seconds value and is refused as out of
        // range.
        assertThrows(InvalidRangeException.class, () -> new TimeDate(System.currentTimeMillis()));
    }

    @Test
    void lockAndLockWriteHaveOneHolderAtATime() throws Exception {
        // Threads alternate by index: even ones take lock, odd ones lockWrite, all on the same
        // key; holders counts the current holders of each kind separately.
        AtomicInteger[] holders = {new AtomicInteger(), new AtomicInteger()};
        AtomicBoolean together = new AtomicBoolean();
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 8; t++) {
            int i = t % 2;
            threads.add(new Thread(() -> {
                for (int n = 0; n < 20_000; n++) {
                    Lock lock = i == 0 ? Lock.lock("key") : Lock.lockWrite("key");
                    // A second holder of the same kind at the same moment records an overlap,
                    // which the assertion after the joins forbids.
                    if (holders[i].incrementAndGet() > 1) together.set(true);
                    for (int k = 0; k < 10; k++) Thread.onSpinWait(); // a short hold
                    holders[i].decrementAndGet();
                    lock.unlock();
                }
            }));
        }
        threads.forEach(Thread::start);
        for (Thread thread : threads) thread.join();
        assertFalse(together.get());

        // an unlock that fails (here: a second one) leaves other keys free
        Lock once = Lock.lockWrite("once");
        once.unlock();
        // The second unlock of an already released lock must throw; a thread then takes and
        // releases another key and must finish within five seconds.
        assertThrows(RuntimeException.class, once::unlock);
        Thread other = new Thread(() -> Lock.lock("other").unlock());
        // Daemon, so a thread stuck on the lock cannot keep the JVM alive after the test fails.
        other.setDaemon(true);
        other.start();
        other.join(5000);
        assertFalse(other.isAlive());
    }

    @Test
    void checksRefuseEachKindOfMistake() {
        // Each input breaks its checker's rule, and the test pins the exception type each checker
        // raises.
        assertThrows(NullPointerException.class, () -> Checks.nonnull("x", null));
        assertThrows(InvalidSizeException.class, () -> Checks.length("x", "abc", 2));
        assertThrows(InvalidRangeException.class, () -> Checks.range("x", 0, 9, 10));
        assertThrows(InvalidUrlException.class, () -> Checks.url("x", "www.example", 99));
        assertThrows(InvalidCytetecIDException.class, () -> Checks.cytetecId("x", "Ab12Cd3"));
        assertThrows(InvalidUUIDException.class, () -> Checks.uuid("x", "0A1B2C3D-4E5F-4A6B-8C7D-9E0F1A2B3C4D"));
        assertThrows(InvalidNumberException.class, () -> Checks.number("x", "-1"));
        assertThrows(NoMatchException.class, () -> new Colors("#FFF"));
    }

    @Test
    void colorsFromEachForm() {
        Color orange = new Color(255, 128, 0);
        assertEquals(orange, new Colors("#FF8000").getColor());
        assertEquals(orange, new Colors(255, 128, 0).getColor());
        // The int from getGBR, fed back into Colors, must give the same colour as the hex and
        // component forms.
        assertEquals(orange, new Colors(new Colors(orange).getGBR()).getColor());
    }
}
