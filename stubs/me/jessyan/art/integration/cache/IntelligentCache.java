/**
 * Stand-in for MVPArt's (fork) integration.cache.IntelligentCache: an {@link LruCache} whose keys
 * starting with {@link #KEY_KEEP} ("Keep=") are kept for good and never evicted.
 */
package me.jessyan.art.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> kept = new HashMap<>();
    private final LruCache<V> lru;

    public IntelligentCache(int size) {
        this.lru = new LruCache<>(size);
    }

    private static boolean isKept(String key) {
        // A null key goes to the LRU here; MVPArt's throws.
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return isKept(key) ? kept.get(key) : lru.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return isKept(key) ? kept.put(key, value) : lru.put(key, value);
    }
}
