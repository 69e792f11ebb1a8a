/*
 * Abstract binding for the dialog_link_mic layout. It holds the refresh layout and the invitation
 * RecyclerView as public final fields and offers static inflate and bind factories. Each factory
 * without a component forwards to its component-taking overload with
 * DataBindingUtil.getDefaultComponent(), and that overload inflates or binds
 * R.layout.dialog_link_mic and returns the concrete binding for it.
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
 * Binding for the list of anchors that can be invited to link mic.
 */
public abstract class DialogLinkMicBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInvitation;

  /**
   * Only a subclass builds this, passing the views it has already located; _localFieldCount is the
   * number of observed fields.
   */
  protected DialogLinkMicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
      , androidx.recyclerview.widget.RecyclerView rvInvitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvInvitation = rvInvitation;
  }

  @NonNull
  public static DialogLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters; root may
    // also be null.
    return ViewDataBinding.<DialogLinkMicBinding>inflateInternal(inflater, R.layout.dialog_link_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<DialogLinkMicBinding>inflateInternal(inflater, R.layout.dialog_link_mic, null, false, component);
  }

  @NonNull
  public static DialogLinkMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogLinkMicBinding)bind(component, view, R.layout.dialog_link_mic);
  }
}
