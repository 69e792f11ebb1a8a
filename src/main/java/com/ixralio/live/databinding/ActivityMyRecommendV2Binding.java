/*
 * Declares the view fields of the recommend list screen and the static factories that create them.
 * Each inflate overload ends in inflateInternal with the activity_my_recommend_v2 layout, and each
 * bind overload maps a root that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. The final fields are filled once by the constructor and
 * never reassigned.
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
 * Binding for the recommend list screen: back button, title, the total (tips + price) and the
 * included list (team size, refresh layout and list).
 */
public abstract class ActivityMyRecommendV2Binding extends ViewDataBinding {
  /**
   * This is a nested binding for the included list layout rather than a view; the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final com.ixralio.live.databinding.IncludeRecommendListBinding includeList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView price;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected ActivityMyRecommendV2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ixralio.live.databinding.IncludeRecommendListBinding includeList
      , androidx.appcompat.widget.AppCompatImageView ivBack
      , androidx.appcompat.widget.AppCompatTextView price
      , androidx.appcompat.widget.AppCompatTextView tips
      , androidx.appcompat.widget.AppCompatTextView title) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 1,
    // for the included list binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.ivBack = ivBack;
    this.price = price;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static ActivityMyRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null and attachToRoot is false, root only supplies layout params and the
    // inflated view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityMyRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRecommendV2Binding>inflateInternal(inflater, R.layout.activity_my_recommend_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityMyRecommendV2Binding>inflateInternal(inflater, R.layout.activity_my_recommend_v2, null, false, component);
  }

  @NonNull
  public static ActivityMyRecommendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecommendV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityMyRecommendV2Binding)bind(component, view, R.layout.activity_my_recommend_v2);
  }
}
