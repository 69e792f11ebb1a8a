/*
 * Generated ButterKnife binding for the integral summary screen. It assigns the total text view
 * and the two ColumnDisplayView rows to the activity's fields. The two rows and the prompt icon
 * get click listeners that forward to onViewClicked. The clicked views are also kept in this
 * object so unbind can remove their listeners after clearing the fields. A second unbind throws.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

public class ShopTotalIntegralActivity_ViewBinding implements Unbinder {
  private ShopTotalIntegralActivity target;

  /**
   * Held only so that unbind can detach the click listeners. The activity's fields are nulled
   * first.
   */
  private View shopCvOverMoneyView;

  private View shopCvJiesuanView;

  private View shopIvPromptView;

  public ShopTotalIntegralActivity_ViewBinding(ShopTotalIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target must be final because the anonymous listeners below call its onViewClicked.
   */
  public ShopTotalIntegralActivity_ViewBinding(final ShopTotalIntegralActivity target,
      View source) {
    this.target = target;

    View view;
    target.shopTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.shop_tv_total_money, "field 'shopTvTotalMoney'", TextView.class);
    // The description string names both the field and the method, so a missing id reports what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.shop_cv_over_money, "field 'shopCvOverMoney' and method 'onViewClicked'");
    target.shopCvOverMoney = Utils.castView(view, R.id.shop_cv_over_money, "field 'shopCvOverMoney'", ColumnDisplayView.class);
    shopCvOverMoneyView = view;
    // DebouncingOnClickListener guards against rapid repeated clicks before the event reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cv_jiesuan, "field 'shopCvJiesuan' and method 'onViewClicked'");
    target.shopCvJiesuan = Utils.castView(view, R.id.shop_cv_jiesuan, "field 'shopCvJiesuan'", ColumnDisplayView.class);
    shopCvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The prompt icon gets a listener only, with no activity field, which is why it is kept solely
    // in shopIvPromptView.
    view = Utils.findRequiredView(source, R.id.shop_iv_prompt, "method 'onViewClicked'");
    shopIvPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopTotalIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTvTotalMoney = null;
    target.shopCvOverMoney = null;
    target.shopCvJiesuan = null;

    shopCvOverMoneyView.setOnClickListener(null);
    shopCvOverMoneyView = null;
    shopCvJiesuanView.setOnClickListener(null);
    shopCvJiesuanView = null;
    shopIvPromptView.setOnClickListener(null);
    shopIvPromptView = null;
  }
}
