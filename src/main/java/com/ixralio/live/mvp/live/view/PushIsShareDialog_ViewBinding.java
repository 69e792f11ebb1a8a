/*
 * Binds a PushIsShareDialog to its layout. The title view is looked up into the dialog's field.
 * The cancel and share views both forward debounced clicks, with the clicked view, to one
 * onViewClicked, which tells them apart by id. unbind clears the field and both listeners, and may
 * run only once.
 */
package com.ixralio.live.mvp.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class PushIsShareDialog_ViewBinding implements Unbinder {
  private PushIsShareDialog target;

  private View shareTvCancel;

  private View shareTvShare;

  @UiThread
  public PushIsShareDialog_ViewBinding(PushIsShareDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView.
    target.shareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title, "field 'shareTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'onViewClicked'");
    shareTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single handler switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv_share, "method 'onViewClicked'");
    shareTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushIsShareDialog target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTvTitle = null;

    // Both listeners are removed so neither button keeps a reference to the dialog.
    shareTvCancel.setOnClickListener(null);
    shareTvCancel = null;
    shareTvShare.setOnClickListener(null);
    shareTvShare = null;
  }
}
