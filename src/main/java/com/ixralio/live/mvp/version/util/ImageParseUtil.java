package com.ixralio.live.mvp.version.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixralio.live.R;

import me.jessyan.art.http.imageloader.glide.BlurTransformation;

/**
 * 用 Glide 把网络图片显示到 ImageView 的常用样式
 */
public class ImageParseUtil {

    /**
     * The image as it is.
     */
    public static void showImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Cropped to a circle (avatars).
     */
    public static void showCircleImage(Context context, ImageView imageView, String url) {
        // There is no placeholder or error image, so the view keeps whatever it showed while
        // loading and after a failure.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Cropped to a circle, showing the default avatar while loading and when there is no image.
     */
    public static void showDefaultCircleImage(Context context, ImageView imageView, String url) {
        // The placeholder shows while loading, the error image on failure, and the fallback when
        // url is null, so an avatar slot is never blank.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.ic_default_icon)
                        .error(R.mipmap.ic_default_icon)
                        .fallback(R.mipmap.ic_default_icon))
                .into(imageView);
    }

    /**
     * Centre-cropped with rounded corners (goods pictures).
     */
    public static void showRectangleImage(Context context, ImageView imageView, String url) {
        // The image is cropped first, then rounded. In the other order the crop would cut the
        // rounded corners away at the view's edges.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(dp(5)))
                .into(imageView);
    }

    /**
     * A whole poster, scaled to fit inside the view.
     */
    public static void showPostImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /**
     * Centre-cropped and blurred (page backgrounds behind a poster).
     */
    public static void showBlurImage(Context context, ImageView imageView, String url) {
        // The crop comes before the blur, so only the visible part is blurred and the blur reaches
        // the view's edges; radius 15.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new BlurTransformation(15))
                .into(imageView);
    }

    private static int dp(float value) {
        // This uses system display metrics and truncates. At density 3, for example, 5 dp gives 15
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
