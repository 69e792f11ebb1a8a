/*
 * Binds WebActivity's toolbar title, web view and the web view's parent layout from the window
 * content, and unbind sets them back to null; a second unbind call throws.
 */
package com.ixralio.live.mvp.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // R here is the imported library R class, which matches the @BindView on toolbarTitle; the
    // other two ids are qualified with the app's own R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.webView, "field 'webView'", WebView.class);
    target.lvWebFather = Utils.findRequiredViewAsType(source, com.ixralio.live.R.id.lvWebFather, "field 'lvWebFather'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webView = null;
    target.lvWebFather = null;
  }
}
