/*
 * Connects CommonShopActivity's fields and clicks to its layout with ButterKnife. The constructor
 * finds the toolbar title and the two card views inside the given root and sends clicks on both
 * cards to onClickView, which tells them apart by view id. unbind reverses this work. Listeners
 * are DebouncingOnClickListener instances, which ignore rapid repeat taps.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CommonShopActivity_ViewBinding implements Unbinder {
  private CommonShopActivity target;

  /**
   * Kept so that unbind can detach the listener from the perfect-data card.
   */
  private View view2131296386;

  private View view2131296387;

  public CommonShopActivity_ViewBinding(CommonShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonShopActivity_ViewBinding(final CommonShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.ixralio.live.R.id.activity_common_shop_cdv_perfect_data, "method 'onClickView'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixralio.live.R.id.activity_common_shop_cdv_store_manage, "method 'onClickView'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonShopActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
