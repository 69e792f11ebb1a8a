/*
 * Generated ButterKnife binding that looks up the two RecyclerViews by id and assigns them to the
 * activity's fields. unbind clears both fields and can run only once.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopSortActivity_ViewBinding implements Unbinder {
  private ShopSortActivity target;

  public ShopSortActivity_ViewBinding(ShopSortActivity target) {
    // With only the activity given, the window's decor view is the root that both ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSortActivity_ViewBinding(ShopSortActivity target, View source) {
    this.target = target;

    target.sortFatherRecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_father_recyclerView, "field 'sortFatherRecyclerView'", RecyclerView.class);
    target.sortChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_child_recyclerView, "field 'sortChildRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSortActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortFatherRecyclerView = null;
    target.sortChildRecyclerView = null;
  }
}
