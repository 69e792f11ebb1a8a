/*
 * Connects CompileTradeTimeActivity to its layout. The constructor looks up the edit field and the
 * save view under the given root, which by default is the window's decor view, and routes save
 * clicks to onViewClicked through a debouncing listener. unbind reverses this once by clearing the
 * field and the listener.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.search.view.ClearEditText;

public class CompileTradeTimeActivity_ViewBinding implements Unbinder {
  private CompileTradeTimeActivity target;

  private View tradeSaveView;

  public CompileTradeTimeActivity_ViewBinding(CompileTradeTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileTradeTimeActivity_ViewBinding(final CompileTradeTimeActivity target, View source) {
    this.target = target;

    View view;
    target.compileEvContent = Utils.findRequiredViewAsType(source, R.id.compile_ev_content, "field 'compileEvContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_save, "method 'onViewClicked'");
    tradeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileTradeTimeActivity target = this.target;
    // target doubles as the bound flag, so it is read and nulled before anything else; a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileEvContent = null;

    tradeSaveView.setOnClickListener(null);
    tradeSaveView = null;
  }
}
