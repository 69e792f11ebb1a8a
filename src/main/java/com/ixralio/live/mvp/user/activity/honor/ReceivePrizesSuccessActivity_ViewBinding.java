/*
 * Wires the back and confirm buttons of ReceivePrizesSuccessActivity to onClickView through
 * debouncing listeners, without storing them in activity fields, and removes those listeners in
 * unbind.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ReceivePrizesSuccessActivity_ViewBinding implements Unbinder {
  private ReceivePrizesSuccessActivity target;

  /**
   * view7f0900c9 holds the back button and view7f090771 the confirm text, kept only so unbind can
   * detach their listeners.
   */
  private View view7f0900c9;

  private View view7f090771;

  public ReceivePrizesSuccessActivity_ViewBinding(ReceivePrizesSuccessActivity target) {
    // Looks up the buttons under the window's decor view, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivePrizesSuccessActivity_ViewBinding(final ReceivePrizesSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Both ids are required, and a missing one throws while binding, naming onClickView in the
    // error message.
    view = Utils.findRequiredView(source, R.id.activity_receive_prizes_success_bt_back, "method 'onClickView'");
    view7f0900c9 = view;
    // Repeated taps are debounced, so the success event is posted once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_receive_prizes_tv_confirm, "method 'onClickView'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivePrizesSuccessActivity target = this.target;
    // A second unbind throws instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners frees the views' references to the activity.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
