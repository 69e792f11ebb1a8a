/*
 * Connects PerfectShopDataActivity to its layout. It looks up each required view by id, casts it
 * to the field's declared type, and routes clicks on the two ID photo views and the save and draft
 * buttons to onClickView. unbind reverses this by clearing the fields and click listeners, and it
 * can run only once per binding.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.IDCardNumberEditText;
import com.ixralio.live.mvp.user.view.SpaceEditText;

public class PerfectShopDataActivity_ViewBinding implements Unbinder {
    private PerfectShopDataActivity target;

    /**
     * Kept so unbind can detach each click listener; the draft button has no field in the activity
     * and is held only here.
     */
    private View view7f090690;
    private View view7f09068f;
    private View view7f090667;
    private View view7f090665;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public PerfectShopDataActivity_ViewBinding(PerfectShopDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PerfectShopDataActivity_ViewBinding(final PerfectShopDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView fails if the view's type doesn't match.
        view = Utils.findRequiredView(source, R.id.shop_iv_identityZ, "field 'shopIvIdentityZ' and method 'onClickView'");
        target.shopIvIdentityZ = Utils.castView(view, R.id.shop_iv_identityZ, "field 'shopIvIdentityZ'", ImageView.class);
        view7f090690 = view;
        // The debouncing listener passes the clicked view on, so onClickView can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_iv_identityF, "field 'shopIvIdentityF' and method 'onClickView'");
        target.shopIvIdentityF = Utils.castView(view, R.id.shop_iv_identityF, "field 'shopIvIdentityF'", ImageView.class);
        view7f09068f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Text fields get only a typed lookup with no click handler; the ID and bank number views
        // must be the custom EditText subclasses.
        target.shopEvUserName = Utils.findRequiredViewAsType(source, R.id.shop_ev_userName, "field 'shopEvUserName'", EditText.class);
        target.shopEvBankName = Utils.findRequiredViewAsType(source, R.id.shop_ev_bank_name, "field 'shopEvBankName'", EditText.class);
        target.shopEvBankAddress = Utils.findRequiredViewAsType(source, R.id.shop_ev_bank_address, "field 'shopEvBankAddress'", EditText.class);
        target.shopEvRecommendPhone = Utils.findRequiredViewAsType(source, R.id.shop_ev_recommend_phone, "field 'shopEvRecommendPhone'", EditText.class);
        target.shopEvPeoplenumber = Utils.findRequiredViewAsType(source, R.id.shop_ev_peoplenumber, "field 'shopEvPeoplenumber'", IDCardNumberEditText.class);
        target.shopEvBanknumber = Utils.findRequiredViewAsType(source, R.id.shop_ev_banknumber, "field 'shopEvBanknumber'", SpaceEditText.class);
        target.shopEvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.shop_ev_phoneNumber, "field 'shopEvPhoneNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shop_bv_save, "field 'shopBvSave' and method 'onClickView'");
        target.shopBvSave = Utils.castView(view, R.id.shop_bv_save, "field 'shopBvSave'", Button.class);
        view7f090667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The draft button is looked up only to attach its click listener.
        view = Utils.findRequiredView(source, R.id.shop_bv_draft, "method 'onClickView'");
        view7f090665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PerfectShopDataActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopIvIdentityZ = null;
        target.shopIvIdentityF = null;
        target.shopEvUserName = null;
        target.shopEvBankName = null;
        target.shopEvBankAddress = null;
        target.shopEvRecommendPhone = null;
        target.shopEvPeoplenumber = null;
        target.shopEvBanknumber = null;
        target.shopEvPhoneNumber = null;
        target.shopBvSave = null;

        // Removing the listeners stops the views from holding a reference to the activity.
        view7f090690.setOnClickListener(null);
        view7f090690 = null;
        view7f09068f.setOnClickListener(null);
        view7f09068f = null;
        view7f090667.setOnClickListener(null);
        view7f090667 = null;
        view7f090665.setOnClickListener(null);
        view7f090665 = null;
    }
}
