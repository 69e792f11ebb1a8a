/*
 * Declares the seven views of the recommend poster screen and the static factories that produce
 * them from the activity_recommend_poster layout. inflate builds a new view tree, bind wraps an
 * existing root, and the overloads without a component pass DataBindingUtil's default component.
 * The constructor assigns each final field once from the mapped view array.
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
 * Binding for the recommend poster screen: blurred background, title bar, the poster pager,
 * the thumbnail strip and the share buttons.
 */
public abstract class ActivityRecommendPosterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView blurBg;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPoster;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shareLink;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sharePost;

  /**
   * DiscreteScrollView extends RecyclerView, so like rvPoster it takes an adapter.
   */
  @NonNull
  public final com.yarolegovich.discretescrollview.DiscreteScrollView viewPager;

  protected ActivityRecommendPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView back
      , androidx.appcompat.widget.AppCompatImageView blurBg
      , android.widget.RelativeLayout rlTitle
      , androidx.recyclerview.widget.RecyclerView rvPoster
      , androidx.appcompat.widget.AppCompatTextView shareLink
      , androidx.appcompat.widget.AppCompatTextView sharePost
      , com.yarolegovich.discretescrollview.DiscreteScrollView viewPager) {
    // This layout has no observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.blurBg = blurBg;
    this.rlTitle = rlTitle;
    this.rvPoster = rvPoster;
    this.shareLink = shareLink;
    this.sharePost = sharePost;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the Impl instance cast to this type; with attachToRoot true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityRecommendPosterBinding>inflateInternal(inflater, R.layout.activity_recommend_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityRecommendPosterBinding>inflateInternal(inflater, R.layout.activity_recommend_poster, null, false, component);
  }

  @NonNull
  public static ActivityRecommendPosterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityRecommendPosterBinding)bind(component, view, R.layout.activity_recommend_poster);
  }
}
