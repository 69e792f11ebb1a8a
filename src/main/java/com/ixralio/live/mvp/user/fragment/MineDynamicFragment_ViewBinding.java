/*
 * Binds the fragment's RecyclerView field to the view with that id in the inflated layout, and
 * clears it on unbind. findRequiredViewAsType throws if the view is missing or has the wrong type.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class MineDynamicFragment_ViewBinding implements Unbinder {
  private MineDynamicFragment target;

  @UiThread
  public MineDynamicFragment_ViewBinding(MineDynamicFragment target, View source) {
    this.target = target;

    target.dynamicRecyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_recyclerview, "field 'dynamicRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDynamicFragment target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRecyclerview = null;
  }
}
