/*
 * Wires CertificationInputActivity's four input fields, two text views and the next button to the
 * views of its layout. Each required id is looked up under the source view and cast into its
 * field. The code label, the area label and the next button each get a listener that forwards to
 * onViewClicked. unbind clears every field and listener, and it may run only once.
 */
package com.ixralio.live.mvp.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CertificationInputActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which lets a second unbind be detected.
   */
  private CertificationInputActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View view7f09039a;

  private View view7f09039b;

  private View view7f090385;

  public CertificationInputActivity_ViewBinding(CertificationInputActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationInputActivity_ViewBinding(final CertificationInputActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so a layout mismatch fails
    // during binding.
    target.inputEvUsername = Utils.findRequiredViewAsType(source, R.id.input_ev_username, "field 'inputEvUsername'", EditText.class);
    target.inputEvUsernumber = Utils.findRequiredViewAsType(source, R.id.input_ev_usernumber, "field 'inputEvUsernumber'", EditText.class);
    target.inputEvUserphone = Utils.findRequiredViewAsType(source, R.id.input_ev_userphone, "field 'inputEvUserphone'", EditText.class);
    target.inputEvCode = Utils.findRequiredViewAsType(source, R.id.input_ev_code, "field 'inputEvCode'", EditText.class);
    // The code label is both a field, used for countdown text and enable state, and a click
    // source.
    view = Utils.findRequiredView(source, R.id.input_tv_querycode, "field 'inputTvQuerycode' and method 'onViewClicked'");
    target.inputTvQuerycode = Utils.castView(view, R.id.input_tv_querycode, "field 'inputTvQuerycode'", TextView.class);
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The area label is both the picker's display field and the click that opens it.
    view = Utils.findRequiredView(source, R.id.input_tv_selectary, "field 'inputTvSelectary' and method 'onViewClicked'");
    target.inputTvSelectary = Utils.castView(view, R.id.input_tv_selectary, "field 'inputTvSelectary'", TextView.class);
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next button has only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.input_btn_next, "method 'onViewClicked'");
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationInputActivity target = this.target;
    // A second unbind fails at once instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEvUsername = null;
    target.inputEvUsernumber = null;
    target.inputEvUserphone = null;
    target.inputEvCode = null;
    target.inputTvQuerycode = null;
    target.inputTvSelectary = null;

    // Removing the listeners drops their references to target.
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
  }
}
