/**
 * Stand-in for MVPArt's http.imageloader.ImageLoader (AppComponent#imageLoader()): delegates to
 * Glide ({@link me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy}).
 */
package me.jessyan.art.http.imageloader;

import android.content.Context;

import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    /**
     * This stub always uses Glide, fixed when the loader is created. MVPArt's ImageLoader uses
     * whatever strategy the app's configuration supplies.
     */
    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy mStrategy = new GlideImageLoaderStrategy();

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        mStrategy.clear(context, config);
    }
}
