/*
 * Connects CompileNameActivity to its layout. The constructor looks up the name field, the counter
 * and the save button by id, stores the first two in the activity and routes save clicks to
 * onViewClicked. unbind undoes all of this.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CompileNameActivity_ViewBinding implements Unbinder {
  private CompileNameActivity target;

  private View compileTvSaveView;

  public CompileNameActivity_ViewBinding(CompileNameActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CompileNameActivity_ViewBinding(final CompileNameActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout.
    target.compileEvName = Utils.findRequiredViewAsType(source, R.id.compile_ev_name, "field 'compileEvName'", EditText.class);
    target.compileTvNumber = Utils.findRequiredViewAsType(source, R.id.compile_tv_number, "field 'compileTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_save, "method 'onViewClicked'");
    compileTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileNameActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileEvName = null;
    target.compileTvNumber = null;

    // Removing the listener drops its reference to the activity.
    compileTvSaveView.setOnClickListener(null);
    compileTvSaveView = null;
  }
}
