/*
 * Connects CompilePhoneActivity to its layout. It binds both phone fields and sends clicks on the
 * save view to onViewClicked. unbind clears the fields and removes the click listener.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.search.view.ClearEditText;

public class CompilePhoneActivity_ViewBinding implements Unbinder {
  private CompilePhoneActivity target;

  private View viewSave;

  public CompilePhoneActivity_ViewBinding(CompilePhoneActivity target) {
    // Looks up all views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompilePhoneActivity_ViewBinding(final CompilePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups fail if an id is missing or the view is not a ClearEditText.
    target.compileEvPhone1 = Utils.findRequiredViewAsType(source, R.id.compile_ev_phone1, "field 'compileEvPhone1'", ClearEditText.class);
    target.compileEvPhone2 = Utils.findRequiredViewAsType(source, R.id.compile_ev_phone2, "field 'compileEvPhone2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_save, "method 'onViewClicked'");
    viewSave = view;
    // The debouncing listener drops rapid repeat clicks, which avoids duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompilePhoneActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileEvPhone1 = null;
    target.compileEvPhone2 = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
