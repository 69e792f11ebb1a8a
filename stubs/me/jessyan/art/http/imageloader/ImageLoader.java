/**
 * Stand-in for MVPArt's http.imageloader.ImageLoader (AppComponent#imageLoader()): delegates to a
 * strategy, Glide by default ({@link me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy}).
 */
package me.jessyan.art.http.imageloader;

import android.content.Context;

import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    @SuppressWarnings("rawtypes")
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader() {
        this(new GlideImageLoaderStrategy());
    }

    @SuppressWarnings("rawtypes")
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        mStrategy.clear(context, config);
    }

    @SuppressWarnings("rawtypes")
    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        if (strategy == null) throw new NullPointerException("strategy");
        this.mStrategy = strategy;
    }

    @SuppressWarnings("rawtypes")
    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
