/*
 * Binds MainActivity's layout to the activity. Four checked tab views are looked up, cast and
 * stored in the activity's fields. Those four views and the start-live image all send their clicks
 * to the single onViewClicked handler. The constructor runs once after the layout is set, and
 * unbind reverses it by clearing the fields and listeners.
 */
package com.ixralio.live.mvp.common.activity;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null means the bindings have already been cleared.
   */
  private MainActivity target;

  /**
   * Each clicked view is also kept here so unbind can detach its listener; the start-live view
   * exists only here and has no field on the activity.
   */
  private View liveClickView;
  private View attentionClickView;
  private View mallClickView;
  private View mineClickView;
  private View startLiveClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names the quoted field and method if the id is not
    // under source, so a layout missing any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.main_ctv_live, "field 'mainCtvLive' and method 'onViewClicked'");
    target.mainCtvLive = Utils.castView(view, R.id.main_ctv_live, "field 'mainCtvLive'", CheckedTextView.class);
    liveClickView = view;
    // The debouncing listener drops rapid repeat clicks, and it passes the clicked view on so
    // onViewClicked can tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ctv_attention, "field 'mainCtvAttention' and method 'onViewClicked'");
    target.mainCtvAttention = Utils.castView(view, R.id.main_ctv_attention, "field 'mainCtvAttention'", CheckedTextView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ctv_mall, "field 'mainCtvMall' and method 'onViewClicked'");
    target.mainCtvMall = Utils.castView(view, R.id.main_ctv_mall, "field 'mainCtvMall'", CheckedTextView.class);
    mallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ctv_mine, "field 'mainCtvMine' and method 'onViewClicked'");
    target.mainCtvMine = Utils.castView(view, R.id.main_ctv_mine, "field 'mainCtvMine'", CheckedTextView.class);
    mineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.main_iv_startLive, "method 'onViewClicked'");
    startLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCtvLive = null;
    target.mainCtvAttention = null;
    target.mainCtvMall = null;
    target.mainCtvMine = null;

    // Detaching the listeners means the views stop holding the anonymous listeners, which capture
    // the activity.
    liveClickView.setOnClickListener(null);
    liveClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    mallClickView.setOnClickListener(null);
    mallClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
    startLiveClickView.setOnClickListener(null);
    startLiveClickView = null;
  }
}
