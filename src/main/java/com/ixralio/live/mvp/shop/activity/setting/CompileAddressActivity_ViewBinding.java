/*
 * Connects CompileAddressActivity to its layout. It looks up the address field and the map view
 * and assigns them to the activity's fields. It also routes clicks on the save view to
 * onViewClicked. unbind reverses all of this.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixralio.live.R;
import com.ixralio.live.mvp.search.view.ClearEditText;

public class CompileAddressActivity_ViewBinding implements Unbinder {
  private CompileAddressActivity target;

  private View viewSave;

  public CompileAddressActivity_ViewBinding(CompileAddressActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CompileAddressActivity_ViewBinding(final CompileAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if the id is absent or has a different type; the quoted text names
    // the field in that error.
    target.compileEvContent = Utils.findRequiredViewAsType(source, R.id.compile_ev_content, "field 'compileEvContent'", ClearEditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.compile_mapview, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_save, "method 'onViewClicked'");
    viewSave = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileAddressActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileEvContent = null;
    target.mMapView = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
