/*
 * Holds the three views of the fragment_mall layout (a background view, a tips text and a title
 * text). Static methods give a binding either by inflating that layout or by attaching to a root
 * that was already inflated from it. There are no variables, so the binding only hands out views
 * and never changes them itself.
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
 * Binding for the mall home page: title, background and tips. No variables.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, from views the concrete binding
   * finds in the inflated layout.
   */
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bg
      , androidx.appcompat.widget.AppCompatTextView tips
      , androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tips = tips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, which is null unless
    // one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes and its layout_ attributes only take effect once it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View view) {
    // For a view inflated from fragment_mall, returns the binding already stored on that root or
    // creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
