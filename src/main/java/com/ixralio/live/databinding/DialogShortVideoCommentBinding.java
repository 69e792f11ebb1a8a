/*
 * Gives typed access to the views of the dialog_short_video_comment layout: a RecyclerView inside
 * a SmartRefreshLayout, a title text, an image view named out, and a nested binding for the
 * included comment edit row. Callers get an instance only through the static inflate or bind
 * methods. Each overload ends in ViewDataBinding, which picks the concrete subclass for this
 * layout id, so callers hold this abstract type and never construct it themselves.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public abstract class DialogShortVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  /**
   * A binding, not a view: it wraps the included edit layout, and its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeShortVideoCommentEditBinding etSpeak;

  @NonNull
  public final AppCompatImageView out;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * each view already located in the inflated tree.
   */
  protected DialogShortVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList, IncludeShortVideoCommentEditBinding etSpeak, AppCompatImageView out,
      SmartRefreshLayout refresh, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.etSpeak = etSpeak;
    // Marks the included binding as owned by this one, so a rebind it requests is routed through
    // this binding instead of being scheduled separately.
    setContainedBinding(this.etSpeak);
    this.out = out;
    this.refresh = refresh;
    this.title = title;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent.
   */
  @NonNull
  public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id decides what is inflated, so the result always has this binding type.
   */
  @NonNull
  @Deprecated
  public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_short_video_comment, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is not attached and its layout_* attributes are not resolved
   * against any container.
   */
  @NonNull
  public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_short_video_comment, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from dialog_short_video_comment.
   */
  public static DialogShortVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShortVideoCommentBinding)bind(component, view, R.layout.dialog_short_video_comment);
  }
}
