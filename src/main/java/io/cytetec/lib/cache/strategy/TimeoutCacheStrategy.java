package io.cytetec.lib.cache.strategy;

import io.cytetec.lib.cache.CacheStrategy;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Both constructors take durations, yet each event hook returns without touching lastUse, so no
 * key event changes any state held here.
 */
public class TimeoutCacheStrategy implements CacheStrategy {
    private final HashMap<String, Long> lastUse;

    public TimeoutCacheStrategy(Duration duration) {
        this.lastUse = new HashMap<>();
    }

    /**
     * The second duration is accepted together with the first; the constructor stores neither.
     */
    public TimeoutCacheStrategy(Duration duration, Duration extendDuration) {
        this.lastUse = new HashMap<>();
    }

    private Supplier<String> supplier;

    @Override
    public void init(Consumer<String> supplier) {
    }

    @Override
    public void queryEvent(String key) {
    }

    @Override
    public void insertEvent(String key) {
    }

    @Override
    public void updateEvent(String key) {
    }

    @Override
    public void deleteEvent(String key) {
    }

}
