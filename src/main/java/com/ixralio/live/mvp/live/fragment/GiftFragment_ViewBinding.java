/*
 * Finds GiftFragment's gift pager and indicator by id in the inflated layout and stores them in
 * its fields; unbind clears them. findRequiredViewAsType throws when a view is missing or has
 * another type.
 */
package com.ixralio.live.mvp.live.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.live.view.gift.GiftChangeView;

import me.jessyan.art.widget.circleindicator.CircleIndicator;

public class GiftFragment_ViewBinding implements Unbinder {
    private GiftFragment target;

    public GiftFragment_ViewBinding(GiftFragment target, View source) {
        this.target = target;

        target.giftChangeView = Utils.findRequiredViewAsType(source, R.id.giftChangeView, "field 'giftChangeView'", GiftChangeView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    }

    @Override
    public void unbind() {
        GiftFragment target = this.target;
        // A second unbind throws, because the first one sets target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.giftChangeView = null;
        target.indicator = null;
    }
}
