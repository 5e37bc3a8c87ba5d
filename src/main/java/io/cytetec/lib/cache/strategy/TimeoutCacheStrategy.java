package io.cytetec.lib.cache.strategy;

import io.cytetec.lib.cache.CacheStrategy;

import java.time.Duration;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Consumer;

/**
 * An entry not written or read for the first duration is deleted through the database's consumer.
 * A read keeps it for at least the second duration from then. lastUse holds each key's deadline.
 */
public class TimeoutCacheStrategy implements CacheStrategy {
    private final HashMap<String, Long> lastUse;
    private final Duration duration, extendDuration;
    /**
     * A daemon thread, so it keeps no JVM running.
     */
    private final Timer timer = new Timer(true);

    public TimeoutCacheStrategy(Duration duration) {
        this(duration, duration);
    }

    /**
     * The second duration is how long a read keeps an entry.
     */
    public TimeoutCacheStrategy(Duration duration, Duration extendDuration) {
        this.lastUse = new HashMap<>();
        this.duration = duration;
        this.extendDuration = extendDuration;
    }

    private Consumer<String> expire;

    @Override
    public void init(Consumer<String> expire) {
        this.expire = expire;
    }

    @Override
    public void queryEvent(String key) {
        use(key, extendDuration);
    }

    @Override
    public void insertEvent(String key) {
        use(key, duration);
    }

    @Override
    public void updateEvent(String key) {
        use(key, duration);
    }

    @Override
    public void deleteEvent(String key) {
        synchronized (lastUse) {
            lastUse.remove(key);
        }
    }

    /**
     * Moves the key's deadline to at least now plus the duration. Only a key without a deadline
     * gets a timer task; the task looks again when a later deadline was set meanwhile.
     */
    private void use(String key, Duration d) {
        boolean known;
        synchronized (lastUse) {
            known = lastUse.containsKey(key);
            lastUse.merge(key, System.currentTimeMillis() + d.toMillis(), Math::max);
        }
        if (!known) schedule(key, d.toMillis());
    }

    private void schedule(String key, long delay) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long left;
                synchronized (lastUse) {
                    if (!lastUse.containsKey(key)) return;
                    left = lastUse.get(key) - System.currentTimeMillis();
                    if (left <= 0) lastUse.remove(key);
                }
                if (left > 0) schedule(key, left);
                else try {
                    expire.accept(key);
                } catch (RuntimeException ex) {
                    // a failed delete must not stop the timer
                }
            }
        }, delay);
    }
}
