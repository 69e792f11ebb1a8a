/*
 * Declares typed references to the six views of the activity_mall layout, plus static ways to get
 * them by inflating the layout or by wrapping a view tree that is already inflated. Each public
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to its deprecated twin. That twin calls the ViewDataBinding helpers with R.layout.activity_mall.
 * A subclass supplies the views for the constructor's arguments.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final View bg;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView back, View bg, ProgressBar pb, AppCompatTextView tips,
      AppCompatTextView tvTitle, WebView webView) {
    // _localFieldCount tells the base class how many observable fields to track; each view field
    // is final and is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.pb = pb;
    this.tips = tips;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  public static ActivityMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
  }
}
