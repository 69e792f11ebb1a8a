/*
 * Connects RecommendPhoneActivity to its layout. It finds the phone input, the back layout and the
 * confirm button, and forwards debounced clicks on the confirm and skip ids to onViewClicked.
 * unbind may run once: it clears the three fields and detaches both listeners.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class RecommendPhoneActivity_ViewBinding implements Unbinder {
  private RecommendPhoneActivity target;

  private View viewDetermine;

  private View viewSkip;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public RecommendPhoneActivity_ViewBinding(RecommendPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendPhoneActivity_ViewBinding(final RecommendPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: Utils throws naming the quoted field if an id is missing or has the wrong
    // type.
    target.mTelPhone = Utils.findRequiredViewAsType(source, R.id.activity_recommend_phone_tel, "field 'mTelPhone'", PhoneInputEdtextView.class);
    target.mRvBack = Utils.findRequiredViewAsType(source, R.id.rv_back, "field 'mRvBack'", RelativeLayout.class);
    // The confirm button is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_recommend_phone_bt_determine, "field 'mDetermine' and method 'onViewClicked'");
    target.mDetermine = Utils.castView(view, R.id.activity_recommend_phone_bt_determine, "field 'mDetermine'", Button.class);
    viewDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skip view only gets a listener and is kept for unbind, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.activity_recommend_phone_bt_skip, "method 'onViewClicked'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of touching views twice.
    RecommendPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTelPhone = null;
    target.mRvBack = null;
    target.mDetermine = null;

    // Removing the listeners drops their captured reference to the activity.
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
