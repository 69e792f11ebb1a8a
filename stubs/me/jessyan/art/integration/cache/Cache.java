/** Stand-in for MVPArt's integration.cache.Cache: a small key/value cache, built per {@link CacheType} by a {@link Factory}. */
package me.jessyan.art.integration.cache;

import androidx.annotation.Nullable;

/**
 * Only get and put; MVPArt's Cache also has remove, containsKey, keySet, clear and size.
 */
public interface Cache<K, V> {

    /** Builds the cache used for one {@link CacheType} (see GlobalConfigModule.Builder#cacheFactory). */
    interface Factory {
        Cache build(CacheType type);
    }

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
