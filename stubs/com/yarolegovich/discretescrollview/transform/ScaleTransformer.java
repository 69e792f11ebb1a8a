/** Stand-in for DiscreteScrollView 1.4 (not served): scales items from maxScale at the centre down to minScale one item away. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * The Builder sets only minScale, while the library's Builder also sets maxScale and both pivots.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float maxScale = 1f;
    private float minScale = 0.8f;
    private float pivotX = 0.5f;
    private float pivotY = 0.5f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() * pivotX);
        item.setPivotY(item.getHeight() * pivotY);
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
