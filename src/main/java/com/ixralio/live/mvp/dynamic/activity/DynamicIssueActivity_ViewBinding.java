/*
 * Connects DynamicIssueActivity's three view fields and sends clicks on the issue button to
 * onViewClicked; unbind sets the fields to null and removes that click listener.
 */
package com.ixralio.live.mvp.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class DynamicIssueActivity_ViewBinding implements Unbinder {
  private DynamicIssueActivity target;

  /**
   * Holds the issue button so that unbind can remove the listener it attached.
   */
  private View view7f09026f;

  public DynamicIssueActivity_ViewBinding(DynamicIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicIssueActivity_ViewBinding(final DynamicIssueActivity target, View source) {
    this.target = target;

    target.dynamicEvContent = Utils.findRequiredViewAsType(source, R.id.dynamic_ev_content, "field 'dynamicEvContent'", EditText.class);
    target.dynamicRecyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_recyclerview, "field 'dynamicRecyclerview'", RecyclerView.class);
    target.inputRadioGroup = Utils.findRequiredViewAsType(source, R.id.input_radio_group, "field 'inputRadioGroup'", RadioGroup.class);
    // The description names the target method and appears in the exception thrown when the view is
    // missing.
    view7f09026f = Utils.findRequiredView(source, R.id.dynamic_tv_issue, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so one tap does not publish twice.
    view7f09026f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicIssueActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicEvContent = null;
    target.dynamicRecyclerview = null;
    target.inputRadioGroup = null;

    // Removing the listener means the button no longer holds a reference to the activity through
    // the anonymous class.
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
  }
}
