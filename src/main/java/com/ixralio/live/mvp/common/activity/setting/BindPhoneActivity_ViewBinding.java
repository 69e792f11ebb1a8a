/*
 * Connects BindPhoneActivity's fields to views in its layout and forwards clicks on the get-code
 * text and the next button to its onViewClicked(View), which can tell them apart by the view
 * passed in. The constructor does every lookup at once. Each lookup is required, so a missing id
 * or a view of the wrong type throws an exception naming the field. unbind reverses the binding
 * and may run only once per binding object.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held apart from target.bindTvGetcode so unbind can still remove the click listener after the
   * activity's fields have been nulled.
   */
  private View bindTvGetcodeView;

  private View bindBvNextView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.bindEvPhone = Utils.findRequiredViewAsType(source, R.id.bind_ev_phone, "field 'bindEvPhone'", PhoneInputEdtextView.class);
    target.mRecommendPhone = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_recommend, "field 'mRecommendPhone'", PhoneInputEdtextView.class);
    target.mRecommendView = Utils.findRequiredView(source, R.id.activity_bind_phone_recommend_view, "field 'mRecommendView'");
    view = Utils.findRequiredView(source, R.id.bind_tv_getcode, "field 'bindTvGetcode' and method 'onViewClicked'");
    target.bindTvGetcode = Utils.castView(view, R.id.bind_tv_getcode, "field 'bindTvGetcode'", TextView.class);
    bindTvGetcodeView = view;
    // Both listeners pass the clicked view through, which is what lets one handler on the activity
    // serve two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindEvCode = Utils.findRequiredViewAsType(source, R.id.bind_ev_code, "field 'bindEvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_bv_next, "field 'bindBvNext' and method 'onViewClicked'");
    target.bindBvNext = Utils.castView(view, R.id.bind_bv_next, "field 'bindBvNext'", Button.class);
    bindBvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The first call nulls target just below, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindEvPhone = null;
    target.mRecommendPhone = null;
    target.mRecommendView = null;
    target.bindTvGetcode = null;
    target.bindEvCode = null;
    target.bindBvNext = null;

    bindTvGetcodeView.setOnClickListener(null);
    bindTvGetcodeView = null;
    bindBvNextView.setOnClickListener(null);
    bindBvNextView = null;
  }
}
