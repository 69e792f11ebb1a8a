/*
 * Abstract binding for the dialog_link_pk_end layout. It exposes the title, tips, cancel and
 * confirm texts as public final fields and holds a bindable LinkMicEndBottomDialog.Agent. The
 * concrete subclass implements setAgent and wires both buttons so that their taps reach that
 * agent, and getAgent returns whatever was last set, or null. Static inflate and bind factories
 * create instances, forwarding to the overloads that take a component with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

/**
 * Binding for the "end link / PK" sheet. Both buttons call agent.onClick(view).
 */
public abstract class DialogLinkPkEndBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSureEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTips;

  @Bindable
  protected com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent mAgent;

  /**
   * Arguments are in alphabetical field order, which the subclass follows when casting its slots.
   */
  protected DialogLinkPkEndBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView title
      , androidx.appcompat.widget.AppCompatTextView tvCancel
      , androidx.appcompat.widget.AppCompatTextView tvSureEnd
      , androidx.appcompat.widget.AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSureEnd = tvSureEnd;
    this.tvTips = tvTips;
  }

  /**
   * The implementation stores the agent and schedules a rebind; with a null agent, button taps do
   * nothing.
   */
  public abstract void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent agent);

  @Nullable
  public com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog.Agent getAgent() {
    return mAgent;
  }

  @NonNull
  public static DialogLinkPkEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogLinkPkEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters.
    return ViewDataBinding.<DialogLinkPkEndBinding>inflateInternal(inflater, R.layout.dialog_link_pk_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkPkEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkPkEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLinkPkEndBinding>inflateInternal(inflater, R.layout.dialog_link_pk_end, null, false, component);
  }

  @NonNull
  public static DialogLinkPkEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkPkEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogLinkPkEndBinding)bind(component, view, R.layout.dialog_link_pk_end);
  }
}
