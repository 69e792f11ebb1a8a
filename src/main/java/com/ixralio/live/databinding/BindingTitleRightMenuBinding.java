/*
 * Declares the typed views of layout/binding_title_right_menu (a back image, a title text and a
 * menu text) and the static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. ActivityWithdrawalModeBinding holds an instance of this
 * type as its included title bar.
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
 * Binding for the title bar with a back button, a centred title and a right-hand menu text.
 */
public abstract class BindingTitleRightMenuBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_back (slot 1 in the implementation).
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * Filled from the view with id tv_menu (slot 3).
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMenu;

  /**
   * Filled from the view with id tv_title_name (slot 2).
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleName;

  /**
   * Parameters run ivBack, tvMenu, tvTitleName, which is not the slot order 1, 2, 3 used for these
   * ids.
   */
  protected BindingTitleRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView ivBack
      , androidx.appcompat.widget.AppCompatTextView tvMenu
      , androidx.appcompat.widget.AppCompatTextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvMenu = tvMenu;
    this.tvTitleName = tvTitleName;
  }

  /**
   * With attachToRoot true the root is added to the given parent as well.
   */
  @NonNull
  public static BindingTitleRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BindingTitleRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds BindingTitleRightMenuBindingImpl through the framework and casts it to this type.
    return ViewDataBinding.<BindingTitleRightMenuBinding>inflateInternal(inflater, R.layout.binding_title_right_menu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places the returned root.
   */
  @NonNull
  public static BindingTitleRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingTitleRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindingTitleRightMenuBinding>inflateInternal(inflater, R.layout.binding_title_right_menu, null, false, component);
  }

  /**
   * For a title bar view that already exists, such as one placed by an include.
   */
  @NonNull
  public static BindingTitleRightMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingTitleRightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BindingTitleRightMenuBinding)bind(component, view, R.layout.binding_title_right_menu);
  }
}
