/*
 * Finds the three views that MineFansFollowActivity declares with @BindView, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class MineFansFollowActivity_ViewBinding implements Unbinder {
  private MineFansFollowActivity target;

  public MineFansFollowActivity_ViewBinding(MineFansFollowActivity target) {
    // Given only the activity, the lookup root is its window's decor view, which covers the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MineFansFollowActivity_ViewBinding(MineFansFollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.fansRecyclerview = Utils.findRequiredViewAsType(source, R.id.fans_recyclerview, "field 'fansRecyclerview'", RecyclerView.class);
    target.fansSmartLayout = Utils.findRequiredViewAsType(source, R.id.fans_smart_layout, "field 'fansSmartLayout'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFansFollowActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansRecyclerview = null;
    target.fansSmartLayout = null;
    target.toolbarTitle = null;
  }
}
