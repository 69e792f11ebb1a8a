/** Stand-in for MVPArt's Glide image strategy: loads an {@link ImageConfigImpl} into its ImageView with Glide 4. */
package me.jessyan.art.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) return;
        RequestManager rm = requestManager(ctx, config.getImageView());
        if (rm == null) return;

        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (config.isCenterCrop()) transforms.add(new CenterCrop());
        if (config.isBlurImage()) transforms.add(new BlurTransformation(config.getBlurValue()));
        if (config.isCircle()) {
            transforms.add(new CircleCrop());
        } else if (config.isImageRadius()) {
            float density = ctx.getResources().getDisplayMetrics().density;
            transforms.add(new RoundedCorners(Math.max(1, Math.round(config.getImageRadius() * density))));
        }

        RequestOptions options = new RequestOptions();
        if (transforms.size() == 1) {
            options = options.transform(transforms.get(0));
        } else if (transforms.size() > 1) {
            options = options.transform(new MultiTransformation<>(transforms));
        }
        if (config.getPlaceholder() != 0) options = options.placeholder(config.getPlaceholder());
        // ImageConfigImpl in this stub never sets errorPic, so a failed load shows the placeholder
        // whenever one is set.
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        } else if (config.getPlaceholder() != 0) {
            options = options.error(config.getPlaceholder());
        }
        rm.load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null) return;
        if (config.getImageView() != null) {
            RequestManager rm = requestManager(ctx, config.getImageView());
            if (rm != null) rm.clear(config.getImageView());
        }
        if (config.getImageViews() != null) {
            for (ImageView v : config.getImageViews()) {
                if (v == null) continue;
                RequestManager rm = requestManager(ctx, v);
                if (rm != null) rm.clear(v);
            }
        }
    }

    /** Glide refuses destroyed activities; fall back to the view's own context / the application. */
    private static RequestManager requestManager(Context ctx, ImageView view) {
        // For a finishing or destroyed activity, this asks Glide for the application's manager,
        // because Glide.with throws for a destroyed activity. The view argument is not used.
        if (ctx instanceof Activity) {
            Activity a = (Activity) ctx;
            if (a.isFinishing() || a.isDestroyed()) {
                return Glide.with(a.getApplicationContext());
            }
        }
        return Glide.with(ctx);
    }
}
