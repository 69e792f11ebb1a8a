/*
 * Looks up shopRecyclerview by id in the fragment layout and nulls it on unbind. The first unbind
 * clears target, so a second one throws IllegalStateException.
 */
package com.ixralio.live.mvp.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopAryFragment_ViewBinding implements Unbinder {
  private ShopAryFragment target;

  public ShopAryFragment_ViewBinding(ShopAryFragment target, View source) {
    this.target = target;

    target.shopRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_recyclerview, "field 'shopRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopAryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecyclerview = null;
  }
}
