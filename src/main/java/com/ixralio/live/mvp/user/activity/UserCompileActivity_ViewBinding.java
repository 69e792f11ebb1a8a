/*
 * Connects UserCompileActivity's fields and clicks to the views of its layout. The constructor
 * looks up each id in the source view, casts it to the field's type and stores it on the target.
 * For six of the rows, it also keeps the view here and sets a listener that forwards to
 * target.onViewClicked. unbind undoes exactly this set, clearing the target's seven fields and
 * detaching each kept listener, and may run only once.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * Binds UserCompileActivity's views by id: the profile rows (avatar, background, name, sex, area, signature, id).
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class UserCompileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserCompileActivity target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  private View compileIvIconView;
  private View compileIvThumbView;
  private View compileTvNameView;
  private View compileTvSexView;
  private View compileTvAddressView;
  private View compileTvSignatureView;

  @UiThread
  public UserCompileActivity_ViewBinding(UserCompileActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCompileActivity_ViewBinding(final UserCompileActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // another type, naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.compile_iv_icon, "field 'compileIvIcon' and method 'onViewClicked'");
    target.compileIvIcon = Utils.castView(view, R.id.compile_iv_icon, "field 'compileIvIcon'", ImageView.class);
    compileIvIconView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // on a row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile_iv_thumb, "field 'compileIvThumb' and method 'onViewClicked'");
    target.compileIvThumb = Utils.castView(view, R.id.compile_iv_thumb, "field 'compileIvThumb'", ImageView.class);
    compileIvThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile_tv_name, "field 'compileTvName' and method 'onViewClicked'");
    target.compileTvName = Utils.castView(view, R.id.compile_tv_name, "field 'compileTvName'", TextView.class);
    compileTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile_tv_address, "field 'compileTvAddress' and method 'onViewClicked'");
    target.compileTvAddress = Utils.castView(view, R.id.compile_tv_address, "field 'compileTvAddress'", TextView.class);
    compileTvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile_tv_sex, "field 'compileTvSex' and method 'onViewClicked'");
    target.compileTvSex = Utils.castView(view, R.id.compile_tv_sex, "field 'compileTvSex'", TextView.class);
    compileTvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile_tv_signature, "field 'compileTvSignature' and method 'onViewClicked'");
    target.compileTvSignature = Utils.castView(view, R.id.compile_tv_signature, "field 'compileTvSignature'", TextView.class);
    compileTvSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user id is display-only: it is bound but gets no listener, so unbind clears its field
    // but has no view to detach.
    target.compileTvUserid = Utils.findRequiredViewAsType(source, R.id.compile_tv_userid, "field 'compileTvUserid'", TextView.class);
    // @OnClick also lists the raw id 2131296742, a resource id of the original build that names no id in
    // this one (no view can carry it) and that onViewClicked has no case for, so it is not bound.
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCompileActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileIvIcon = null;
    target.compileIvThumb = null;
    target.compileTvName = null;
    target.compileTvAddress = null;
    target.compileTvSex = null;
    target.compileTvSignature = null;
    target.compileTvUserid = null;

    // Removing each listener drops its reference to the target, so the views no longer hold the
    // activity.
    compileIvIconView.setOnClickListener(null);
    compileIvIconView = null;
    compileIvThumbView.setOnClickListener(null);
    compileIvThumbView = null;
    compileTvNameView.setOnClickListener(null);
    compileTvNameView = null;
    compileTvSexView.setOnClickListener(null);
    compileTvSexView = null;
    compileTvAddressView.setOnClickListener(null);
    compileTvAddressView = null;
    compileTvSignatureView.setOnClickListener(null);
    compileTvSignatureView = null;
  }
}
