/*
 * Fills RechargeAnnalActivity's two view fields with the views found by id, and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each required view in the given source and casts it to the field's type.
 * unbind clears the target and both fields, and it may be called only once.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class RechargeAnnalActivity_ViewBinding implements Unbinder {
  private RechargeAnnalActivity target;

  public RechargeAnnalActivity_ViewBinding(RechargeAnnalActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeAnnalActivity_ViewBinding(RechargeAnnalActivity target, View source) {
    this.target = target;

    target.annalRecyclerview = Utils.findRequiredViewAsType(source, R.id.annal_recyclerview, "field 'annalRecyclerview'", RecyclerView.class);
    target.annalSmartLayout = Utils.findRequiredViewAsType(source, R.id.annal_smart_layout, "field 'annalSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeAnnalActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, RechargeAnnalActivity's null checks on the layout skip any late replies.
    target.annalRecyclerview = null;
    target.annalSmartLayout = null;
  }
}
