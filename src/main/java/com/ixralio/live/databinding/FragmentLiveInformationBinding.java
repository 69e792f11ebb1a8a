/*
 * Abstract binding for the fragment_live_information layout, exposing its ViewPager as a public
 * final field set once in the constructor. Static factories inflate
 * R.layout.fragment_live_information or bind an existing root view and return the binding.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
 * Binding for the anchor live container: the pager that holds the live pages.
 */
public abstract class FragmentLiveInformationBinding extends ViewDataBinding {
  /**
   * Filled from the view with id view_pager; it is never reassigned after construction.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The subclass passes 0 local fields and the pager it found in slot 1 of its bindings array.
   */
  protected FragmentLiveInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static FragmentLiveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; the type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentLiveInformationBinding>inflateInternal(inflater, R.layout.fragment_live_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentLiveInformationBinding>inflateInternal(inflater, R.layout.fragment_live_information, null, false, component);
  }

  @NonNull
  public static FragmentLiveInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the layout id maps to this binding class.
   */
  @Deprecated
  public static FragmentLiveInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (FragmentLiveInformationBinding)bind(component, view, R.layout.fragment_live_information);
  }
}
