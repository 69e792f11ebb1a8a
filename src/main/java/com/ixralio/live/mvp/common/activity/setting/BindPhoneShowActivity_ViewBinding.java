/*
 * Binds BindPhoneShowActivity's phone input and routes clicks on the next button to its
 * no-argument onViewClicked. The button is looked up but not stored on the activity, because only
 * its listener is needed. The reference is kept here so unbind can remove that listener.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class BindPhoneShowActivity_ViewBinding implements Unbinder {
  private BindPhoneShowActivity target;

  private View bindBvNextView;

  public BindPhoneShowActivity_ViewBinding(BindPhoneShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneShowActivity_ViewBinding(final BindPhoneShowActivity target, View source) {
    this.target = target;

    View view;
    target.bindEvPhone = Utils.findRequiredViewAsType(source, R.id.bind_ev_phone, "field 'bindEvPhone'", PhoneInputEdtextView.class);
    view = Utils.findRequiredView(source, R.id.bind_bv_next, "method 'onViewClicked'");
    bindBvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneShowActivity target = this.target;
    // Bindings are single-use: the first unbind nulls target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindEvPhone = null;

    bindBvNextView.setOnClickListener(null);
    bindBvNextView = null;
  }
}
