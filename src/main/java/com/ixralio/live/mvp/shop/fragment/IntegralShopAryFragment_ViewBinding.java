/*
 * Looks up the fragment's list and refresh views by id in the inflated layout and nulls them on
 * unbind. Because the first unbind clears target, a second unbind throws IllegalStateException.
 */
package com.ixralio.live.mvp.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class IntegralShopAryFragment_ViewBinding implements Unbinder {
  private IntegralShopAryFragment target;

  public IntegralShopAryFragment_ViewBinding(IntegralShopAryFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw instead of leaving the
    // field null.
    target.shopRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_recyclerview, "field 'shopRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralShopAryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecyclerview = null;
    target.swipeLayout = null;
  }
}
