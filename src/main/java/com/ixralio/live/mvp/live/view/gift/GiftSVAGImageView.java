package com.ixralio.live.mvp.live.view.gift;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 礼物动画播放控件: the room's full-screen SVGA player for big gifts. It does not take touches, so
 * likes and the clear-screen swipe still reach the room below while a gift plays.
 */
public class GiftSVAGImageView extends SVGAImageView {

    public GiftSVAGImageView(Context context) {
        super(context);
        // Set after the super constructor, so it overrides a clickable attribute from XML.
        setClickable(false);
    }

    public GiftSVAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }
}
