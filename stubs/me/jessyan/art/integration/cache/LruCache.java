/** Stand-in for MVPArt's (fork) integration.cache.LruCache: a String-keyed least-recently-used cache of fixed entry count. */
package me.jessyan.art.integration.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<V> implements Cache<String, V> {
    private final int maxSize;
    private final LinkedHashMap<String, V> map;

    public LruCache(int maxSize) {
        // MVPArt's LruCache accepts any size; this stub rejects zero or less.
        if (maxSize <= 0) throw new IllegalArgumentException("maxSize <= 0");
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > LruCache.this.maxSize;
            }
        };
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return map.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return map.put(key, value);
    }
}
