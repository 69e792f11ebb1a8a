/*
 * Image loader handed to PictureSelector, doing every load through Glide. One shared instance is
 * made lazily under a class lock. Plain loads go straight into an ImageView, folder and grid
 * thumbnails are resized and centre-cropped, and GIFs use Glide's GIF decoding. The two preview
 * loads decode to a Bitmap through a CustomTarget and pass it to showBitmap, which picks between
 * the plain view and the long-image view. One of them also reports loading state to the library's
 * callback.
 */
package com.ixralio.live.mvp.version.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎, 用 Glide 加载; 预览时长图交给 SubsamplingScaleImageView 显示
 */
public class GlideEngine implements ImageEngine {

    /**
     * Set once by createGlideEngine and shared by every caller afterwards.
     */
    private static GlideEngine instance;

    /**
     * Private, so createGlideEngine is the only way to get an engine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips the lock once the engine exists. The inner one stops two threads
        // that both saw null from each building an engine.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decoded to a Bitmap rather than straight into a view, because which view shows it is
        // only settled once the bitmap's size is known.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The callback may be null. It gets onShowLoading here and onHideLoading on both
                // success and failure, so the indicator goes away either way.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure nothing is put into either view; only the loading indicator is
                // hidden.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Left empty: the views keep whatever bitmap was already set on them.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Same as the variant above but with no loading callback; a failed load leaves both views as
     * they were.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * A long image goes to the zoomable long-image view, anything else to the plain ImageView.
     */
    private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Only counts as long when there is a long-image view to take it; with none, every bitmap
        // goes to the plain ImageView whatever its shape.
        boolean longImage = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
        }
        // After this exactly one of the two views is visible.
        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
        if (longImage) {
            // longImageView is non-null here, since longImage can only be true when it is.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setImage(ImageSource.bitmap(bitmap));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The 0.5 multiplier halves the 180×180 request, so folder covers decode at about 90×90
        // pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells ask for a 200×200 image, centre-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
