/*
 * Declares the binding for one recommended member row, which holds the row's time text, user-name
 * text and VIP level image. Its static methods inflate or bind the item_recommend_v2 layout and
 * return the concrete binding created for that layout.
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
 * Binding for one recommended member row.
 */
public abstract class ItemRecommendV2Binding extends ViewDataBinding {
  /**
   * The row's views are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vipLevel;

  /**
   * _localFieldCount goes on to ViewDataBinding; the three views arrive already found by the
   * concrete subclass.
   */
  protected ItemRecommendV2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView tvTime
      , androidx.appcompat.widget.AppCompatTextView tvUserName
      , androidx.appcompat.widget.AppCompatImageView vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vipLevel = vipLevel;
  }

  @NonNull
  public static ItemRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ItemRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendV2Binding>inflateInternal(inflater, R.layout.item_recommend_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendV2Binding>inflateInternal(inflater, R.layout.item_recommend_v2, null, false, component);
  }

  @NonNull
  public static ItemRecommendV2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recommend_v2 without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ItemRecommendV2Binding)bind(component, view, R.layout.item_recommend_v2);
  }
}
