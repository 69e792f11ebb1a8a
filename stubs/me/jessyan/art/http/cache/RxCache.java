/**
 * Stand-in for the RxCache settings MVPArt builds through GlobalConfigModule.Builder#rxCacheConfiguration:
 * only the options the app sets. Nothing in the app reads a cache through it.
 */
package me.jessyan.art.http.cache;

import java.io.File;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final File directory;

    private RxCache(Builder b) {
        this.useExpiredDataIfLoaderNotAvailable = b.useExpiredDataIfLoaderNotAvailable;
        this.directory = b.directory;
    }

    public boolean isUseExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public File getDirectory() {
        return directory;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;
        private File directory;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public boolean isUseExpiredDataIfLoaderNotAvailable() {
            return useExpiredDataIfLoaderNotAvailable;
        }

        public RxCache persistence(File directory) {
            this.directory = directory;
            return new RxCache(this);
        }
    }
}
