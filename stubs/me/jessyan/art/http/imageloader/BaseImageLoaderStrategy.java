/** Stand-in for MVPArt's http.imageloader.BaseImageLoaderStrategy: how {@link ImageLoader} really loads. */
package me.jessyan.art.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
