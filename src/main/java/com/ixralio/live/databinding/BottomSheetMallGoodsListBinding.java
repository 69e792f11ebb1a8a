/*
 * Gives typed access to the goods list sheet: the title and drag-sort text views, the
 * SmartRefreshLayout wrapper and the RecyclerView of goods. Instances come from inflating layout
 * bottom_sheet_mall_goods_list or from binding a view already inflated from it. All creation paths
 * reach ViewDataBinding with that layout id, and the short overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

/**
 * Binding for the goods list sheet: title, the drag-sort action and the refreshable goods list.
 */
public abstract class BottomSheetMallGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dragSort;

  /**
   * A SmartRefreshLayout from the smartrefresh library; in the view hierarchy it is a separate
   * widget from rvGoods, and this binding only holds both references.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Parameters are in name order, not layout order; the concrete subclass must pass each view to
   * its own slot here, since all four fields are final and set only once.
   */
  protected BottomSheetMallGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView dragSort
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
      , androidx.recyclerview.widget.RecyclerView rvGoods
      , androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragSort = dragSort;
    this.refresh = refresh;
    this.rvGoods = rvGoods;
    this.title = title;
  }

  @NonNull
  public static BottomSheetMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned view to a parent; with true it is added
    // to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BottomSheetMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMallGoodsListBinding>inflateInternal(inflater, R.layout.bottom_sheet_mall_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: attachToRoot is false and no layout params are taken from a
    // container.
    return ViewDataBinding.<BottomSheetMallGoodsListBinding>inflateInternal(inflater, R.layout.bottom_sheet_mall_goods_list, null, false, component);
  }

  @NonNull
  public static BottomSheetMallGoodsListBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view, or makes a new one over the existing child
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMallGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BottomSheetMallGoodsListBinding)bind(component, view, R.layout.bottom_sheet_mall_goods_list);
  }
}
