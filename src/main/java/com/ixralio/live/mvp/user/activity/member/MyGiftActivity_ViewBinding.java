/*
 * Connects MyGiftActivity's twelve view fields to views looked up by id under a source view, each
 * with a type check. A click on the gift row goes to onClickView through a
 * DebouncingOnClickListener. The one-argument constructor uses the activity window's decor view,
 * so it relies on the layout already being set. unbind nulls target and each field, then removes
 * the row's listener. Calling unbind again throws IllegalStateException.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * 我的礼物入口界面
 */

public class MyGiftActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private MyGiftActivity target;

    /**
     * The gift row has no field on the activity, so this is the only reference unbind can use to
     * remove its listener.
     */
    private View view2131296430;

    @UiThread
    public MyGiftActivity_ViewBinding(MyGiftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGiftActivity_ViewBinding(final MyGiftActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has a different type. Layout errors therefore surface when binding rather than
        // later as a null field.
        target.mRlEmptyView = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_rl_empty, "field 'mRlEmptyView'", RelativeLayout.class);
        target.mIvGiftCover = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_iv_gift_cover, "field 'mIvGiftCover'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_iv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvGiftStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_tv_gift_status, "field 'mTvGiftStatus'", TextView.class);
        target.mTvAddressConsignee = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_address_consignee, "field 'mTvAddressConsignee'", TextView.class);
        target.mTvAddressPhoneNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_address_phone_number, "field 'mTvAddressPhoneNumber'", TextView.class);
        target.mTvAddressReceiveAddress = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_address_receive_address, "field 'mTvAddressReceiveAddress'", TextView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
        target.mTvOrderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_order_delivery_time, "field 'mTvOrderDeliveryTime'", TextView.class);
        target.mTvOrderExpressCompany = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_order_express_company, "field 'mTvOrderExpressCompany'", TextView.class);
        target.mTvOrderCourierNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_gift_order_courier_number, "field 'mTvOrderCourierNumber'", TextView.class);
        // Looked up only to attach a listener. The debounce ignores a second tap until its
        // re-enable step has run, so a double tap opens WebActivity once.
        view = Utils.findRequiredView(source, R.id.activity_my_gift_rl_gift, "method 'onClickView'");
        view2131296430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyGiftActivity target = this.target;
        // Stops a repeated unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlEmptyView=null;
        target.mIvGiftCover=null;
        target.mTvGiftName = null;
        target.mTvGiftStatus = null;
        target.mTvAddressConsignee =null;
        target.mTvAddressPhoneNumber =null;
        target.mTvAddressReceiveAddress = null;
        target.mTvOrderNumber = null;
        target.mTvOrderCreateTime = null;
        target.mTvOrderDeliveryTime=null;
        target.mTvOrderExpressCompany=null;
        target.mTvOrderCourierNumber =null;

        // The anonymous listener captures target, so removing it lets the row stop holding the
        // activity.
        view2131296430.setOnClickListener(null);
        view2131296430 = null;
    }
}
