/*
 * Looks up the withdrawal-record list's RecyclerView and SmartRefreshLayout in the activity's view
 * tree and assigns them to its fields, failing if either id is missing or has the wrong type.
 * unbind nulls both fields and may be called only once; a second call throws.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class ShopWithdrawAnnalActivity_ViewBinding implements Unbinder {
  private ShopWithdrawAnnalActivity target;

  /**
   * Uses the window's decor view as the root for both lookups, so the activity's layout must
   * already be set.
   */
  public ShopWithdrawAnnalActivity_ViewBinding(ShopWithdrawAnnalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopWithdrawAnnalActivity_ViewBinding(ShopWithdrawAnnalActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopWithdrawAnnalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartLayout = null;
  }
}
