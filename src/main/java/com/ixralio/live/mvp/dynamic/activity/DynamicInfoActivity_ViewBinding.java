/*
 * Connects DynamicInfoActivity's fields to views found by id under a root view, and unbind sets
 * those same seven fields back to null. A view that is missing or of the wrong type makes the
 * lookup throw, and the message names the field.
 */
package com.ixralio.live.mvp.dynamic.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class DynamicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails instead of clearing the fields again.
   */
  private DynamicInfoActivity target;

  public DynamicInfoActivity_ViewBinding(DynamicInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicInfoActivity_ViewBinding(DynamicInfoActivity target, View source) {
    this.target = target;

    target.toolbarIvBack = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    // This id constant comes from the imported R class, while the other fields use the fully
    // qualified app R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.dynamicTvTopattention = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.dynamic_tv_topattention, "field 'dynamicTvTopattention'", CheckedTextView.class);
    target.dynamicCommentRecyclerview = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.dynamic_comment_recyclerview, "field 'dynamicCommentRecyclerview'", RecyclerView.class);
    target.dynamicEvComment = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.dynamic_ev_comment, "field 'dynamicEvComment'", EditText.class);
    target.dynamicTvSend = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.dynamic_tv_send, "field 'dynamicTvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicInfoActivity target = this.target;
    // Throws on a second call, which keeps unbind to exactly one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.dynamicTvTopattention = null;
    target.dynamicCommentRecyclerview = null;
    target.dynamicEvComment = null;
    target.dynamicTvSend = null;
  }
}
