/*
 * Gives typed access to the views of the include_recommend_list layout, held in public final
 * fields set by the constructor: a RecyclerView, a SmartRefreshLayout and an AppCompatTextView.
 * Callers create or attach an instance only through the static inflate and bind factories.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads pass R.layout.include_recommend_list to the data binding library, which
 * builds the concrete subclass. No bindable variables are declared, so the binding only saves view
 * lookups.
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
 * Binding for the recommend list part: team size and the refreshable list.
 */
public abstract class IncludeRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalPeople;

  /**
   * Parameters follow field-name order (recyclerView, smartLayout, totalPeople), which is the
   * reverse of the slots 3, 2 and 1 that the subclass assigns them.
   */
  protected IncludeRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout
      , androidx.appcompat.widget.AppCompatTextView totalPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.totalPeople = totalPeople;
  }

  @NonNull
  public static IncludeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root, and the call still returns this
    // binding rather than root.
    return ViewDataBinding.<IncludeRecommendListBinding>inflateInternal(inflater, R.layout.include_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not applied during inflation.
    return ViewDataBinding.<IncludeRecommendListBinding>inflateInternal(inflater, R.layout.include_recommend_list, null, false, component);
  }

  @NonNull
  public static IncludeRecommendListBinding bind(@NonNull View view) {
    // The view tree must already exist; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludeRecommendListBinding)bind(component, view, R.layout.include_recommend_list);
  }
}
