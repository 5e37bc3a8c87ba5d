/*
 * Base for cache stores; the constructor hands the expire callback to the strategy's init before
 * any subclass constructor body runs.
 */
package io.cytetec.lib.cache;

import java.util.function.Consumer;

public abstract class CacheDatabase {

    protected final CacheStrategy strategy;

    public CacheDatabase(CacheStrategy strategy, Consumer<String> expire) {
        this.strategy = strategy;
        strategy.init(expire);
    }
}
