/**
 * Stand-in for MVPArt's (fork) http.imageloader.glide.ImageConfigImpl: one Glide request.
 * imageRadius is in dp; blurValue is a blur radius in pixels of the (scaled) image (1..25 is useful);
 * imageViews lists extra views for {@code ImageLoader.clear}.
 */
package me.jessyan.art.http.imageloader.glide;

import android.widget.ImageView;

import me.jessyan.art.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    private final ImageView[] imageViews;
    private final boolean isCircle;
    private final boolean isCenterCrop;
    private final int imageRadius;
    private final int blurValue;

    /**
     * This builder can neither set nor copy the error picture, so getErrorPic() is always 0 in
     * this stub. MVPArt's builder also takes an errorPic.
     */
    private ImageConfigImpl(Builder b) {
        this.url = b.url;
        this.imageView = b.imageView;
        this.placeholder = b.placeholder;
        this.imageViews = b.imageViews;
        this.isCircle = b.isCircle;
        this.isCenterCrop = b.isCenterCrop;
        this.imageRadius = b.imageRadius;
        this.blurValue = b.blurValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private ImageView[] imageViews;
        private int placeholder;
        private boolean isCircle;
        private boolean isCenterCrop;
        private int imageRadius;
        private int blurValue;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        /** Corner radius in dp. */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
