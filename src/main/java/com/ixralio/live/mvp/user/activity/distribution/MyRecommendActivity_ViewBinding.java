/*
 * Binds MyRecommendActivity's list and refresh-layout fields and hooks the toolbar's right-hand
 * title to its click method through a debouncing listener. When only the activity is given, the
 * decor view is the root. unbind clears those fields and the listener, and throws if it runs a
 * second time.
 */
package com.ixralio.live.mvp.user.activity.distribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class MyRecommendActivity_ViewBinding implements Unbinder {
  private MyRecommendActivity target;

  private View viewRightTitle;

  public MyRecommendActivity_ViewBinding(MyRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecommendActivity_ViewBinding(final MyRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_my_recommend_rv, "field 'recyclerview'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_recommend_smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // The right-hand title is needed only for its click, so just the view is kept, letting unbind
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right_title, "method 'click'");
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartLayout = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
