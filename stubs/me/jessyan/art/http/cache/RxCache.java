/**
 * Stand-in for the RxCache settings MVPArt builds through GlobalConfigModule.Builder#rxCacheConfiguration:
 * only the options the app sets. Nothing in the app reads a cache through it.
 */
package me.jessyan.art.http.cache;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}
