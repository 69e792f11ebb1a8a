/** Stand-in for MVPArt's integration.cache.Cache: a small key/value cache, built per {@link CacheType} by a {@link Factory}. */
package me.jessyan.art.integration.cache;

import androidx.annotation.Nullable;

import java.util.Set;

public interface Cache<K, V> {

    /** Builds the cache used for one {@link CacheType} (see GlobalConfigModule.Builder#cacheFactory). */
    interface Factory {
        Cache build(CacheType type);
    }

    int size();

    int getMaxSize();

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
