/**
 * Stand-in for MVPArt's (fork) integration.cache.IntelligentCache: an {@link LruCache} whose keys
 * starting with {@link #KEY_KEEP} ("Keep=") are kept for good and never evicted.
 */
package me.jessyan.art.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> kept = new HashMap<>();
    private final LruCache<V> lru;

    public IntelligentCache(int size) {
        this.lru = new LruCache<>(size);
    }

    public static String getKeyOfKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP) ? key : KEY_KEEP + key;
    }

    private static boolean isKept(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Override
    public synchronized int size() {
        return kept.size() + lru.size();
    }

    @Override
    public int getMaxSize() {
        return lru.getMaxSize();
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

    @Nullable
    @Override
    public synchronized V remove(String key) {
        return isKept(key) ? kept.remove(key) : lru.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKept(key) ? kept.containsKey(key) : lru.containsKey(key);
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keys = lru.keySet();
        keys.addAll(kept.keySet());
        return keys;
    }

    @Override
    public synchronized void clear() {
        kept.clear();
        lru.clear();
    }
}
