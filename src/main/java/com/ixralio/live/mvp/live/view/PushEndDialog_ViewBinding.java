/*
 * Connects a PushEndDialog to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching dialog field and wires the go-home view to onViewClicked. unbind
 * reverses this by clearing those fields and the click listener, and it may run only once per
 * binding.
 */
package com.ixralio.live.mvp.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class PushEndDialog_ViewBinding implements Unbinder {
  private PushEndDialog target;

  private View endTvGohome;

  @UiThread
  public PushEndDialog_ViewBinding(PushEndDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.endIvThumb = Utils.findRequiredViewAsType(source, R.id.end_iv_thumb, "field 'endIvThumb'", ImageView.class);
    target.endIvIcon = Utils.findRequiredViewAsType(source, R.id.end_iv_icon, "field 'endIvIcon'", ImageView.class);
    target.endTvName = Utils.findRequiredViewAsType(source, R.id.end_tv_name, "field 'endTvName'", TextView.class);
    target.endTvAnchorId = Utils.findRequiredViewAsType(source, R.id.end_tv_anchorId, "field 'endTvAnchorId'", TextView.class);
    target.endTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.end_tv_liveNumber, "field 'endTvLiveNumber'", TextView.class);
    target.endTvMoney = Utils.findRequiredViewAsType(source, R.id.end_tv_money, "field 'endTvMoney'", TextView.class);
    target.endTvFansNumber = Utils.findRequiredViewAsType(source, R.id.end_tv_fansNumber, "field 'endTvFansNumber'", TextView.class);
    target.endTvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.end_tv_peopleNumber, "field 'endTvPeopleNumber'", TextView.class);
    target.endTvLivetime = Utils.findRequiredViewAsType(source, R.id.end_tv_livetime, "field 'endTvLivetime'", TextView.class);
    View view;
    // The go-home view is only needed for its click, so it is kept here rather than in the dialog
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.end_tv_gohome, "method 'onViewClicked'");
    endTvGohome = view;
    // A debouncing listener drops clicks that come in quick succession, so a fast double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushEndDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endIvThumb = null;
    target.endIvIcon = null;
    target.endTvName = null;
    target.endTvAnchorId = null;
    target.endTvLiveNumber = null;
    target.endTvMoney = null;
    target.endTvFansNumber = null;
    target.endTvPeopleNumber = null;
    target.endTvLivetime = null;

    // Removing the listener stops the go-home view from holding a reference back to the dialog.
    endTvGohome.setOnClickListener(null);
    endTvGohome = null;
  }
}
