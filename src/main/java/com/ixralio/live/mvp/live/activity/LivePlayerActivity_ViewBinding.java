/*
 * Binds the vertical pager from LivePlayerActivity's layout into its playerPager field, and clears
 * that field again in unbind, which throws if called a second time.
 */
package com.ixralio.live.mvp.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.live.view.pager.VerticalViewPager;

public class LivePlayerActivity_ViewBinding implements Unbinder {
    private LivePlayerActivity target;

    public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks the id or if the view there is not a
        // VerticalViewPager.
        target.playerPager = Utils.findRequiredViewAsType(source, R.id.playerPager, "field 'playerPager'", VerticalViewPager.class);
    }

    @Override
    public void unbind() {
        LivePlayerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.playerPager = null;
    }
}
