/*
 * Binds the fragment's showGiftView field to the GiftRecyclerView with id showGiftView in the
 * given root view, and clears the field again on unbind.
 */
package com.ixralio.live.mvp.live.view.gift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class GiftStageFragment_ViewBinding implements Unbinder {
  private GiftStageFragment target;

  public GiftStageFragment_ViewBinding(GiftStageFragment target, View source) {
    this.target = target;

    target.showGiftView = Utils.findRequiredViewAsType(source, R.id.showGiftView, "field 'showGiftView'", GiftRecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftStageFragment target = this.target;
    // A second unbind fails, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showGiftView = null;
  }
}
