/*
 * Wraps a LinkedHashMap kept in access order, so each get or put moves that key to the end and
 * entries iterate from least to most recently used.
 */
package collection;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LruCache {
    public final LinkedHashMap map;

    public LruCache(int initialCapacity, float loadFactor) {
        this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    public final Object get(Object key) {
        return this.map.get(key);
    }

    /**
     * Returns the map's live entry view, and calling get during iteration reorders the map.
     */
    public final Set getEntries() {
        Set entries = this.map.entrySet();
        return entries;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    public final Object remove(Object key) {
        return this.map.remove(key);
    }
}
