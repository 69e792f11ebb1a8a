/** Part of the MVPArt fork's banner stand-in: creates a page view and shows one image path in it. */
package me.jessyan.art.widget.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
