package io.cytetec.lib.cache.type.schuling;

public interface SchulingCache {

    /**
     * The interface declares no methods, so this instance has no behavior at all.
     */
    static SchulingCache disable() {
        return new SchulingCache() {

        };
    }
}
