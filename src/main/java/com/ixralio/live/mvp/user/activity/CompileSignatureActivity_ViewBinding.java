/*
 * Connects CompileSignatureActivity to its layout. The constructor fills the signature field and
 * the counter by id and routes save-button clicks to onViewClicked. unbind clears the fields and
 * the listener so they no longer reference the activity.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CompileSignatureActivity_ViewBinding implements Unbinder {
  private CompileSignatureActivity target;

  private View compileTvSaveView;

  public CompileSignatureActivity_ViewBinding(CompileSignatureActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompileSignatureActivity_ViewBinding(final CompileSignatureActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the id is missing.
    target.compileEvSignature = Utils.findRequiredViewAsType(source, R.id.compile_ev_signature, "field 'compileEvSignature'", EditText.class);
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
    CompileSignatureActivity target = this.target;
    // Fails on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileEvSignature = null;
    target.compileTvNumber = null;

    // Removing the listener drops its hold on the activity.
    compileTvSaveView.setOnClickListener(null);
    compileTvSaveView = null;
  }
}
