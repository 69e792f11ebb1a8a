/*
 * Wires CertificationActivity's bound fields and click handler to the views of its layout. The
 * constructor looks up each required id under the source view and casts it into the matching
 * field. It also attaches listeners to the main button and the agreement icon, and both forward to
 * onViewClicked. unbind reverses all of this, clearing fields and listeners, and it may run only
 * once.
 */
package com.ixralio.live.mvp.live.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CertificationActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0901a0;

  private View view7f0901a1;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, so a layout mismatch fails during binding and not at first use.
    target.certificationIvStatus = Utils.findRequiredViewAsType(source, R.id.certification_iv_status, "field 'certificationIvStatus'", ImageView.class);
    target.certificationTvStatus = Utils.findRequiredViewAsType(source, R.id.certification_tv_status, "field 'certificationTvStatus'", TextView.class);
    target.certificationTvContent = Utils.findRequiredViewAsType(source, R.id.certification_tv_content, "field 'certificationTvContent'", TextView.class);
    // The button is looked up once and serves both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.certification_btn, "field 'certificationBtn' and method 'onViewClicked'");
    target.certificationBtn = Utils.castView(view, R.id.certification_btn, "field 'certificationBtn'", Button.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.certificationLvPact = Utils.findRequiredViewAsType(source, R.id.certification_lv_pact, "field 'certificationLvPact'", LinearLayout.class);
    target.certificationTvRemark = Utils.findRequiredViewAsType(source, R.id.certification_tv_remark, "field 'certificationTvRemark'", TextView.class);
    // The agreement icon gets only a click listener, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.certification_iv_pact, "method 'onViewClicked'");
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind fails at once instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificationIvStatus = null;
    target.certificationTvStatus = null;
    target.certificationTvContent = null;
    target.certificationBtn = null;
    target.certificationLvPact = null;
    target.certificationTvRemark = null;

    // Removing the listeners drops their references to target.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
