/*
 * Declares the typed handle for the activity_home_page layout: one final public reference per view
 * a caller works with, plus four bindable values (expand, isSelf, isHasBg and a ProxyClick
 * handler). The setters for these values are abstract, so a subclass must both store each value
 * and schedule the view update. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_home_page. The deprecated
 * overloads take the binding component as a plain Object, while the others fetch the default
 * component from DataBindingUtil.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixralio.live.R;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.version.widget.EnhanceTabLayout;

/**
 * Holds no layout logic itself; ActivityHomePageBindingImpl in this package fills these fields and
 * turns the bindable values into visibility changes and click routing.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarHome;

  @NonNull
  public final AppCompatTextView dynamicCount;

  @NonNull
  public final AppCompatTextView dynamicTitle;

  @NonNull
  public final AppCompatTextView fansCount;

  @NonNull
  public final AppCompatTextView fansTitle;

  @NonNull
  public final AppCompatTextView followCount;

  @NonNull
  public final AppCompatTextView followTitle;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivMinHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivVague;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIvBack;

  @NonNull
  public final AppCompatTextView tvAnchorId;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLiveState;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMinName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPublishDynamic;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing fields for the four bindable values; they start null and are written by the subclass
   * setters, so each getter below may return null until its setter has run.
   */
  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected Boolean mIsHasBg;

  @Bindable
  protected HomePageActivity.ProxyClick mClick;

  /**
   * Stores every view exactly as passed, in the declared order; _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarHome, AppCompatTextView dynamicCount, AppCompatTextView dynamicTitle,
      AppCompatTextView fansCount, AppCompatTextView fansTitle, AppCompatTextView followCount,
      AppCompatTextView followTitle, AppCompatImageView ivBg, AppCompatImageView ivHead,
      AppCompatImageView ivLevel, AppCompatImageView ivMinHead, AppCompatImageView ivMore,
      AppCompatImageView ivVague, EnhanceTabLayout tabLayout, Toolbar toolbar,
      AppCompatImageView toolbarIvBack, AppCompatTextView tvAnchorId, AppCompatTextView tvFollow,
      AppCompatTextView tvLiveState, AppCompatTextView tvMessage, AppCompatTextView tvMinName,
      AppCompatTextView tvName, AppCompatTextView tvPublishDynamic, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarHome = appbarHome;
    this.dynamicCount = dynamicCount;
    this.dynamicTitle = dynamicTitle;
    this.fansCount = fansCount;
    this.fansTitle = fansTitle;
    this.followCount = followCount;
    this.followTitle = followTitle;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivMinHead = ivMinHead;
    this.ivMore = ivMore;
    this.ivVague = ivVague;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarIvBack = toolbarIvBack;
    this.tvAnchorId = tvAnchorId;
    this.tvFollow = tvFollow;
    this.tvLiveState = tvLiveState;
    this.tvMessage = tvMessage;
    this.tvMinName = tvMinName;
    this.tvName = tvName;
    this.tvPublishDynamic = tvPublishDynamic;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation can pair storing the value with marking it dirty and requesting
   * a rebind; getExpand only reads back what was stored.
   */
  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setIsHasBg(@Nullable Boolean isHasBg);

  @Nullable
  public Boolean getIsHasBg() {
    return mIsHasBg;
  }

  public abstract void setClick(@Nullable HomePageActivity.ProxyClick click);

  @Nullable
  public HomePageActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component Object is handed to inflateInternal unchanged, and the result is typed as this
    // binding for R.layout.activity_home_page.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home_page using the default component; the
   * deprecated overload below casts the result of ViewDataBinding.bind to this type.
   */
  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
