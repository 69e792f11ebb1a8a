/*
 * Connects MineIntegralToMemberActivity's view fields to views looked up by id under a source
 * view. Clicks on back, transfer-all, confirm and OK are routed to the activity's onViewClicked
 * through DebouncingOnClickListener. The one-argument constructor uses the activity window's decor
 * view as the source, so it must run after the layout is set. unbind undoes the work: it clears
 * target, nulls each field, detaches the four listeners and drops the kept view references. A
 * second unbind throws IllegalStateException.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * 转账积分到会员界面
 */

public class MineIntegralToMemberActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private MineIntegralToMemberActivity target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners. tv_ok has
     * no field on the activity, so its reference exists only here.
     */
    private View view2131298161;
    private View view2131298287;
    private View view2131298260;
    private View viewTransferAll;

    @UiThread
    public MineIntegralToMemberActivity_ViewBinding(MineIntegralToMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineIntegralToMemberActivity_ViewBinding(final MineIntegralToMemberActivity target, View source) {
        this.target = target;

        View view;
        // The assignment inside the call stores the found view in the local view, so the lines
        // after it can keep that view and attach its listener. castView then checks that it is a
        // RelativeLayout.
        target.toolbarBack = Utils.castView(view = Utils.findRequiredView(source, com.ixralio.live.R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'"), com.ixralio.live.R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        view2131298161 = view;
        // The debouncing listener ignores a click that arrives before its re-enable step has run
        // on the main thread. A fast double tap therefore reaches onViewClicked once, which keeps
        // setTransfer from sending twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarTvRightTitle = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.toolbar_tv_right_title, "field 'toolbarTvRightTitle'", TextView.class);
        target.toolbarIvRightTitle = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.toolbar_iv_right_title, "field 'toolbarIvRightTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTransferScore = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.tv_transfer_score, "field 'tvTransferScore'", TextView.class);
        target.tvMoneyIcon = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.tv_money_icon, "field 'tvMoneyIcon'", TextView.class);
        target.etIntegral = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.et_integral, "field 'etIntegral'", EditText.class);
        // line and viewBack are bound as plain View, so no cast check is made for them.
        target.line = Utils.findRequiredView(source, com.ixralio.live.R.id.line, "field 'line'");
        target.viewBack = Utils.findRequiredView(source, com.ixralio.live.R.id.view_back, "field 'viewBack'");
        target.tvIntegralTransferAll = Utils.castView(view = Utils.findRequiredView(source, com.ixralio.live.R.id.tv_integral_transfer_all, "field 'tvIntegralTransferAll' and method 'onViewClicked'"), com.ixralio.live.R.id.tv_integral_transfer_all, "field 'tvIntegralTransferAll'", TextView.class);
        viewTransferAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.tv_available_integral, "field 'tvAvailableIntegral'", TextView.class);
        target.tvSure = Utils.castView(view = Utils.findRequiredView(source, com.ixralio.live.R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'"), com.ixralio.live.R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131298287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound before tv_ok because handleMessage shows this panel and tv_ok belongs to it.
        target.vSuccess=Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.v_trans_success, "field 'vSuccess'",ConstraintLayout.class);
        // Found only to attach a listener; it is assigned to no field on the activity.
        view = Utils.findRequiredView(source, com.ixralio.live.R.id.tv_ok, "method 'onViewClicked'");
        view2131298260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineIntegralToMemberActivity target = this.target;
        // Fails fast if unbind is called a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected even while the activity object is still
        // referenced.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarTvRightTitle = null;
        target.toolbarIvRightTitle = null;
        target.toolbar = null;
        target.tvTransferScore = null;
        target.tvMoneyIcon = null;
        target.etIntegral = null;
        target.line = null;
        target.viewBack = null;
        target.tvIntegralTransferAll = null;
        target.tvAvailableIntegral = null;
        target.tvSure = null;
        target.vSuccess=null;

        // Each anonymous listener captures target, so removing them stops the views from holding
        // the activity after unbind.
        view2131298161.setOnClickListener(null);
        view2131298161 = null;
        view2131298287.setOnClickListener(null);
        view2131298287 = null;
        view2131298260.setOnClickListener(null);
        view2131298260=null;
        viewTransferAll.setOnClickListener(null);
        viewTransferAll = null;
    }
}
