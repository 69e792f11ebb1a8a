/*
 * Runs once when ShopPaperworkActivity is created: it looks up each view under the root, stores it
 * in the activity's field and, for seven views, registers a debouncing listener that forwards to
 * the activity's onViewClicked. The clickable views are also kept in this object's own fields,
 * because unbind needs them to remove the listeners after clearing the activity's fields. Binding
 * and unbinding form a strict pair, and a second unbind throws.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

import com.ixralio.live.mvp.user.view.IDCardNumberEditText;
import com.ixralio.live.mvp.user.view.SpaceEditText;

/**
 * Binds ShopPaperworkActivity's views by id: the licence, legal-person and bank fields and the draft/submit buttons.
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class ShopPaperworkActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ShopPaperworkActivity target;

  /**
   * These fields exist only so that unbind can remove the listeners; two of the views are never
   * stored on the activity.
   */
  private View shopBvSaveView;
  private View shopRvInfoGroupView;
  private View shopIvLicenseView;
  private View shopTvSelectDateView;
  private View shopIvIdentityZView;
  private View shopIvIdentityFView;
  private View shopBvDraftView;

  @UiThread
  public ShopPaperworkActivity_ViewBinding(ShopPaperworkActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPaperworkActivity_ViewBinding(final ShopPaperworkActivity target, View source) {
    this.target = target;

    View view;
    target.shopTvName = Utils.findRequiredViewAsType(source, R.id.shop_tv_name, "field 'shopTvName'", TextView.class);
    target.shopTvAddress = Utils.findRequiredViewAsType(source, R.id.shop_tv_address, "field 'shopTvAddress'", TextView.class);
    // The quoted text is only used in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.shop_iv_license, "field 'shopIvLicense' and method 'onViewClicked'");
    // Found and cast in two steps because the same view both fills a field and gets a listener.
    target.shopIvLicense = Utils.castView(view, R.id.shop_iv_license, "field 'shopIvLicense'", ImageView.class);
    shopIvLicenseView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopLvLicenseInfoGroup = Utils.findRequiredViewAsType(source, R.id.shop_lv_licenseInfoGroup, "field 'shopLvLicenseInfoGroup'", LinearLayout.class);
    target.shopEvLicenseName = Utils.findRequiredViewAsType(source, R.id.shop_ev_licenseName, "field 'shopEvLicenseName'", EditText.class);
    target.shopRadioNoselecDate = Utils.findRequiredViewAsType(source, R.id.shop_radio_NoselecDate, "field 'shopRadioNoselecDate'", RadioButton.class);
    target.shopRadioSelecDate = Utils.findRequiredViewAsType(source, R.id.shop_radio_selecDate, "field 'shopRadioSelecDate'", RadioButton.class);
    target.shopRadioGroup = Utils.findRequiredViewAsType(source, R.id.shop_radio_group, "field 'shopRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.shop_tv_selectDate, "field 'shopTvSelectDate' and method 'onViewClicked'");
    target.shopTvSelectDate = Utils.castView(view, R.id.shop_tv_selectDate, "field 'shopTvSelectDate'", TextView.class);
    shopTvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopEvUserName = Utils.findRequiredViewAsType(source, R.id.shop_ev_userName, "field 'shopEvUserName'", EditText.class);
    target.shopEvBankName = Utils.findRequiredViewAsType(source, R.id.shop_ev_bank_name, "field 'shopEvBankName'", EditText.class);
    target.shopEvBankAddress = Utils.findRequiredViewAsType(source, R.id.shop_ev_bank_address, "field 'shopEvBankAddress'", EditText.class);
    target.shopEvRecommendPhone = Utils.findRequiredViewAsType(source, R.id.shop_ev_recommend_phone, "field 'shopEvRecommendPhone'", EditText.class);
    target.shopEvBossname = Utils.findRequiredViewAsType(source, R.id.shop_ev_bossname, "field 'shopEvBossname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_iv_identityZ, "field 'shopIvIdentityZ' and method 'onViewClicked'");
    target.shopIvIdentityZ = Utils.castView(view, R.id.shop_iv_identityZ, "field 'shopIvIdentityZ'", ImageView.class);
    shopIvIdentityZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_iv_identityF, "field 'shopIvIdentityF' and method 'onViewClicked'");
    target.shopIvIdentityF = Utils.castView(view, R.id.shop_iv_identityF, "field 'shopIvIdentityF'", ImageView.class);
    shopIvIdentityFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires these two ids to be the custom edit-text types; a plain EditText in the
    // layout fails here.
    target.shopEvPeoplenumber = Utils.findRequiredViewAsType(source, R.id.shop_ev_peoplenumber, "field 'shopEvPeoplenumber'", IDCardNumberEditText.class);
    target.shopEvBanknumber = Utils.findRequiredViewAsType(source, R.id.shop_ev_banknumber, "field 'shopEvBanknumber'", SpaceEditText.class);
    target.shopEvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.shop_ev_phoneNumber, "field 'shopEvPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_bv_save, "field 'shopBvSave' and method 'onViewClicked'");
    target.shopBvSave = Utils.castView(view, R.id.shop_bv_save, "field 'shopBvSave'", Button.class);
    shopBvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.shop_rv_infoGroup, "method 'onViewClicked'");
    shopRvInfoGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the info group, only its click is bound.
    view = Utils.findRequiredView(source, R.id.shop_bv_draft, "method 'onViewClicked'");
    shopBvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // @OnClick also lists the raw id 2131298166, a resource id of the original build that names no id in
    // this one (no view can carry it) and that onViewClicked has no case for, so it is not bound.
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPaperworkActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that still uses them after
    // unbind receives null.
    target.shopTvName = null;
    target.shopTvAddress = null;
    target.shopIvLicense = null;
    target.shopLvLicenseInfoGroup = null;
    target.shopEvLicenseName = null;
    target.shopRadioNoselecDate = null;
    target.shopRadioSelecDate = null;
    target.shopRadioGroup = null;
    target.shopTvSelectDate = null;
    target.shopEvUserName = null;
    target.shopEvBankName = null;
    target.shopEvBankAddress = null;
    target.shopEvRecommendPhone = null;
    target.shopEvBossname = null;
    target.shopIvIdentityZ = null;
    target.shopIvIdentityF = null;
    target.shopEvPeoplenumber = null;
    target.shopEvBanknumber = null;
    target.shopEvPhoneNumber = null;
    target.shopBvSave = null;

    // Removing the listeners ends the views' references to the anonymous classes, and through them
    // to the activity.
    shopBvSaveView.setOnClickListener(null);
    shopBvSaveView = null;
    shopRvInfoGroupView.setOnClickListener(null);
    shopRvInfoGroupView = null;
    shopIvLicenseView.setOnClickListener(null);
    shopIvLicenseView = null;
    shopTvSelectDateView.setOnClickListener(null);
    shopTvSelectDateView = null;
    shopIvIdentityZView.setOnClickListener(null);
    shopIvIdentityZView = null;
    shopIvIdentityFView.setOnClickListener(null);
    shopIvIdentityFView = null;
    shopBvDraftView.setOnClickListener(null);
    shopBvDraftView = null;
  }
}
