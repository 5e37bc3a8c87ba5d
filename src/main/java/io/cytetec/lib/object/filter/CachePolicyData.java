/*
 * Base for the cache filter classes: it holds two final flags and a set of item names, all fixed
 * once the protected constructor runs.
 */
package io.cytetec.lib.object.filter;

import java.util.Set;

public abstract class CachePolicyData {
    public final boolean store;
    public final boolean keep;
    public final Set<String> items;

    protected CachePolicyData(boolean store, boolean keep, Set<String> items) {
        this.store = store;
        this.keep = keep;
        // A null set is replaced by an empty immutable set, so items is never null after
        // construction.
        this.items = items == null ? Set.of() : items;
    }

    @Override
    public String toString() {
        // Example: store true, keep false and an empty set print "CachePolicyData: Store, Not keep
        // []". When store is false, neither keep nor items is printed.
        if (store) return "CachePolicyData: Store" + (items == null ? "" : (keep ? ", Keep " : ", Not keep ") + items);
        else return "CachePolicyData: Not Store";
    }
}
