/*
 * Holds typed references for activity_apply_guild_list: a RecyclerView, a SmartRefreshLayout and
 * the nested binding of the included gray search title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_apply_guild_list, and bind wraps a view
 * that was already inflated from it. The concrete subclass supplies all three values through the
 * protected constructor.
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
 * Binding for the guild search list: the gray search title (back + search box) above a
 * refreshable list.
 */
public abstract class ActivityApplyGuildListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A full child binding rather than a view; the title's own views and root are reached through
   * it, for example searchTitle.getRoot().
   */
  @NonNull
  public final com.ixralio.live.databinding.IncludeGraySearchTitleBinding searchTitle;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;

  /**
   * Arguments are assigned by position in the order list, title, refresh layout; _localFieldCount
   * tells the base how many observable local fields the subclass tracks.
   */
  protected ActivityApplyGuildListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.ixralio.live.databinding.IncludeGraySearchTitleBinding searchTitle
      , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchTitle = searchTitle;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityApplyGuildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityApplyGuildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyGuildListBinding>inflateInternal(inflater, R.layout.activity_apply_guild_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyGuildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyGuildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so it gets no layout params from
    // a parent and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityApplyGuildListBinding>inflateInternal(inflater, R.layout.activity_apply_guild_list, null, false, component);
  }

  @NonNull
  public static ActivityApplyGuildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyGuildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityApplyGuildListBinding)bind(component, view, R.layout.activity_apply_guild_list);
  }
}
