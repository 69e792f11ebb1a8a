/** Stand-in for ProgressManager: the app only hands it the OkHttpClient.Builder; it adds nothing. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the builder unchanged; ProgressManager adds its progress-tracking interceptor here.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
