/*
 * Binds MineIntegralAnnalActivity's title, list, refresh layout and toolbar group, sends title
 * clicks to onViewClicked, and undoes both on unbind.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineIntegralAnnalActivity_ViewBinding implements Unbinder {
  private MineIntegralAnnalActivity target;

  private View view2131298167;

  public MineIntegralAnnalActivity_ViewBinding(MineIntegralAnnalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineIntegralAnnalActivity_ViewBinding(final MineIntegralAnnalActivity target,
      View source) {
    this.target = target;

    View view;
    // R here is the picture library's R, which provides toolbar_title. The other ids are looked up
    // through com.ixralio.live.R.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    // The title is found once as a plain view for the click listener and then cast to
    // CheckedTextView for the field; castView fails if the view is of another type.
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", CheckedTextView.class);
    // Kept so that unbind can remove the title's listener.
    view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // These three ids come from com.ixralio.live.R, unlike the title's id.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.toolbarGroup = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.toolbarGroup, "field 'toolbarGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineIntegralAnnalActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerview = null;
    target.smartLayout = null;
    target.toolbarGroup = null;

    // Removing the listener means the title view no longer references the activity through it.
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
  }
}
