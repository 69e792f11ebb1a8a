/*
 * Declares the one typed view of layout/bottom_report_list, a RecyclerView, and the static
 * factories that inflate or bind that layout. The factories without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for the report reasons sheet.
 */
public abstract class BottomReportListBinding extends ViewDataBinding {
  /**
   * Filled from recycler_report, slot 1; its adapter and items are set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerReport;

  /**
   * BottomReportListBindingImpl passes 0 for the local field count, as it observes nothing.
   */
  protected BottomReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerReport = recyclerReport;
  }

  /**
   * With attachToRoot true the root view is also added to root.
   */
  @NonNull
  public static BottomReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BottomReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomReportListBinding>inflateInternal(inflater, R.layout.bottom_report_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root.
   */
  @NonNull
  public static BottomReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomReportListBinding>inflateInternal(inflater, R.layout.bottom_report_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_report_list.
   */
  @NonNull
  public static BottomReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BottomReportListBinding)bind(component, view, R.layout.bottom_report_list);
  }
}
