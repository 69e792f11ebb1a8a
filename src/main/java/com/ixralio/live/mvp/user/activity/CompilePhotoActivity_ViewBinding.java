/*
 * Connects CompilePhotoActivity to its layout. The constructor fills the image and title fields by
 * id and attaches click listeners to the camera and album buttons. Both buttons call onViewClicked
 * with the clicked view, so the activity tells them apart by id. unbind clears these fields and
 * listeners and may run only once.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CompilePhotoActivity_ViewBinding implements Unbinder {
  private CompilePhotoActivity target;

  private View compileTvCameraView;

  private View compileTvAlbumView;

  public CompilePhotoActivity_ViewBinding(CompilePhotoActivity target) {
    // The decor view of the activity's window is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CompilePhotoActivity_ViewBinding(final CompilePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.compileIvPhoto = Utils.findRequiredViewAsType(source, R.id.compile_iv_photo, "field 'compileIvPhoto'", ImageView.class);
    // This id comes from the picture library's resources, so the layout needs a view with it or
    // the lookup fails.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compile_tv_camera, "method 'onViewClicked'");
    compileTvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler switch on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile_tv_album, "method 'onViewClicked'");
    compileTvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompilePhotoActivity target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileIvPhoto = null;
    target.mTvTitle = null;

    // Removing both listeners drops their references to the activity.
    compileTvCameraView.setOnClickListener(null);
    compileTvCameraView = null;
    compileTvAlbumView.setOnClickListener(null);
    compileTvAlbumView = null;
  }
}
