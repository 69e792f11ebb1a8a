/**
 * Stand-in for the MVPArt fork's widget.banner.GlideImageLoader: shows each banner image with
 * Glide, center-cropped with rounded corners.
 * radius: corner radius in dp (0 = square); placeholder: drawable shown while loading and on
 * error; padding: horizontal inset in px on both sides of each page.
 */
package me.jessyan.art.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.art.widget.banner.loader.ImageLoaderInterface;

public class GlideImageLoader implements ImageLoaderInterface<ImageView> {
    private final int radius;
    private final int placeholder;
    private final int padding;

    public GlideImageLoader(int radius, int placeholder) {
        this(radius, placeholder, 0);
    }

    public GlideImageLoader(int radius, int placeholder, int padding) {
        this.radius = radius;
        this.placeholder = placeholder;
        this.padding = padding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (radius > 0) {
            int px = Math.max(1, Math.round(radius * context.getResources().getDisplayMetrics().density));
            options = options.transform(new CenterCrop(), new RoundedCorners(px));
        } else {
            options = options.transform(new CenterCrop());
        }
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .load(path).apply(options).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (padding > 0) iv.setPadding(padding, 0, padding, 0);
        return iv;
    }
}
