/*
 * Connects an AttentionFragment to its layout. The constructor assigns the loading layout and
 * toolbar from the given root view by id, and unbind sets both fields to null. A second unbind
 * call throws IllegalStateException because target is already cleared.
 */
package com.ixralio.live.mvp.common.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    target.attertionLoadinglayout = Utils.findRequiredViewAsType(source, R.id.attertion_loadinglayout, "field 'attertionLoadinglayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attertionLoadinglayout = null;
    target.toolbar = null;
  }
}
