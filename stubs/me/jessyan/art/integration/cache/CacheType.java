/**
 * Stand-in for MVPArt's integration.cache.CacheType: which framework cache a {@link Cache.Factory}
 * is asked to build. Ids: 0 = Retrofit service cache, 3 = the extras cache of AppComponent#extras()
 * (the one that holds "Keep=" entries, so a factory gives it an {@link IntelligentCache}).
 */
package me.jessyan.art.integration.cache;

public interface CacheType {
    int RETROFIT_SERVICE_CACHE_TYPE_ID = 0;
    int EXTRAS_TYPE_ID = 3;

    CacheType RETROFIT_SERVICE_CACHE = new CacheType() {
        @Override
        public int getCacheTypeId() {
            return RETROFIT_SERVICE_CACHE_TYPE_ID;
        }

        @Override
        public int defaultSize() {
            // Fixed; MVPArt scales it by the device's memory class.
            return 150;
        }
    };

    CacheType EXTRAS = new CacheType() {
        @Override
        public int getCacheTypeId() {
            return EXTRAS_TYPE_ID;
        }

        @Override
        public int defaultSize() {
            return 500;
        }
    };

    int getCacheTypeId();

    /** Size used when no factory is configured. */
    int defaultSize();
}
