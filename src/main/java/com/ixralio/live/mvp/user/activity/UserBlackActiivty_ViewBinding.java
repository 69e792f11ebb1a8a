/*
 * Fills UserBlackActiivty's list and refresh-layout fields with the views found by id, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root. The two-argument constructor looks up each required view in that root and casts it. unbind
 * clears the target and both fields, and it fails if it is called a second time.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class UserBlackActiivty_ViewBinding implements Unbinder {
  private UserBlackActiivty target;

  public UserBlackActiivty_ViewBinding(UserBlackActiivty target) {
    // Uses the whole window as the root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public UserBlackActiivty_ViewBinding(UserBlackActiivty target, View source) {
    this.target = target;

    target.blackRecyclerview = Utils.findRequiredViewAsType(source, R.id.black_recyclerview, "field 'blackRecyclerview'", RecyclerView.class);
    target.blackSmartLayout = Utils.findRequiredViewAsType(source, R.id.black_smart_layout, "field 'blackSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserBlackActiivty target = this.target;
    // target is null only after an earlier unbind, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view fields become null, so the activity must not touch them afterwards.
    target.blackRecyclerview = null;
    target.blackSmartLayout = null;
  }
}
