/*
 * Gives typed access to the two id'd views of the include_short_video_comment_edit layout, an
 * AppCompatEditText and an AppCompatTextView, held in public final fields set by the constructor.
 * Callers obtain an instance through the static inflate or bind factories. The overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass
 * the layout id to the data binding library, which creates the concrete subclass. With no bindable
 * variables, the class offers view access only.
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
 * Binding for the comment input row: the text box and the send action.
 */
public abstract class IncludeShortVideoCommentEditBinding extends ViewDataBinding {
  /**
   * Editable text field; the subclass assigns it from slot 1 of its bindings array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText dynamicEvComment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dynamicTvSend;

  /**
   * Protected, so only subclasses build instances, handing in views already found by id.
   */
  protected IncludeShortVideoCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatEditText dynamicEvComment
      , androidx.appcompat.widget.AppCompatTextView dynamicTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicEvComment = dynamicEvComment;
    this.dynamicTvSend = dynamicTvSend;
  }

  @NonNull
  public static IncludeShortVideoCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludeShortVideoCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<IncludeShortVideoCommentEditBinding>inflateInternal(inflater, R.layout.include_short_video_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShortVideoCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShortVideoCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeShortVideoCommentEditBinding>inflateInternal(inflater, R.layout.include_short_video_comment_edit, null, false, component);
  }

  @NonNull
  public static IncludeShortVideoCommentEditBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShortVideoCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludeShortVideoCommentEditBinding)bind(component, view, R.layout.include_short_video_comment_edit);
  }
}
