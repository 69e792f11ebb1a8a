/*
 * Connects CompileNameActivity to its layout. It binds the name text field and sends clicks on the
 * save view to onViewClicked. unbind removes the click listener and nulls the field.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CompileNameActivity_ViewBinding implements Unbinder {
  private CompileNameActivity target;

  private View viewSave;

  public CompileNameActivity_ViewBinding(CompileNameActivity target) {
    // The decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CompileNameActivity_ViewBinding(final CompileNameActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id or if the view is not an EditText.
    target.compileEvName = Utils.findRequiredViewAsType(source, R.id.compile_ev_name, "field 'compileEvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_save, "method 'onViewClicked'");
    viewSave = view;
    // Debouncing swallows rapid repeat clicks on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileNameActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileEvName = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
