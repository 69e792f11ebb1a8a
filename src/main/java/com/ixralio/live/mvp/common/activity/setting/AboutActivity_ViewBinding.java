/*
 * Connects AboutActivity to its layout. The constructor finds the version row and the four link
 * rows in the given root view, stores the version row in aboutCvVersion, and gives each row a
 * debouncing click listener that forwards to onViewClicked. Each row is also kept in a private
 * field so that unbind can remove its listener later. unbind may run only once, and a second call
 * throws IllegalStateException.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

/**
 * @Description: 关于
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View cvVersionView;
  private View tvUserProtocolView;
  private View tvConventionView;
  private View tvPrivacyPolicyView;
  private View tvContactusView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and the method for that error.
    view = Utils.findRequiredView(source, R.id.about_cv_version, "field 'aboutCvVersion' and method 'onViewClicked'");
    target.aboutCvVersion = Utils.castView(view, R.id.about_cv_version, "field 'aboutCvVersion'", ColumnDisplayView.class);
    cvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv_userProtocol, "method 'onViewClicked'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv_convention, "method 'onViewClicked'");
    tvConventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv_contactus, "method 'onViewClicked'");
    tvContactusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target also serves as the bound flag: clearing it first makes a repeated unbind fail at once
    // instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutCvVersion = null;

    // Removing each listener drops the reference from the view back to the activity through the
    // anonymous listener.
    cvVersionView.setOnClickListener(null);
    cvVersionView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvConventionView.setOnClickListener(null);
    tvConventionView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvContactusView.setOnClickListener(null);
    tvContactusView = null;
  }
}
