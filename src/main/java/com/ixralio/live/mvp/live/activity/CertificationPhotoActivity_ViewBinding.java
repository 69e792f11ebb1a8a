/*
 * Binds CertificationPhotoActivity's three image views and next button from its layout, and routes
 * clicks on all four to onViewClicked, as ButterKnife does for @BindView and @OnClick. The
 * one-argument constructor searches from the window's decor view. unbind reverses this: it clears
 * the activity's fields, removes each click listener and drops the views it held. A second call is
 * refused.
 */
package com.ixralio.live.mvp.live.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CertificationPhotoActivity_ViewBinding implements Unbinder {
    private CertificationPhotoActivity target;

    /**
     * The views are held here so that unbind can still detach their listeners after the activity's
     * fields have been set to null.
     */
    private View photoIvFrontView;
    private View photoIvBackView;
    private View photoIvHandheldView;
    private View photoBtnNextView;

    public CertificationPhotoActivity_ViewBinding(CertificationPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationPhotoActivity_ViewBinding(final CertificationPhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout, and castView fails on a wrong
        // view type; the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.photo_iv_front, "field 'photoIvFront' and method 'onViewClicked'");
        target.photoIvFront = Utils.castView(view, R.id.photo_iv_front, "field 'photoIvFront'", ImageView.class);
        photoIvFrontView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
        // passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_iv_back, "field 'photoIvBack' and method 'onViewClicked'");
        target.photoIvBack = Utils.castView(view, R.id.photo_iv_back, "field 'photoIvBack'", ImageView.class);
        photoIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_iv_handheld, "field 'photoIvHandheld' and method 'onViewClicked'");
        target.photoIvHandheld = Utils.castView(view, R.id.photo_iv_handheld, "field 'photoIvHandheld'", ImageView.class);
        photoIvHandheldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next button binds the same way; whether its clicks arrive depends on the enabled
        // state the activity sets.
        view = Utils.findRequiredView(source, R.id.photo_btn_next, "field 'photoBtnNext' and method 'onViewClicked'");
        target.photoBtnNext = Utils.castView(view, R.id.photo_btn_next, "field 'photoBtnNext'", Button.class);
        photoBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificationPhotoActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.photoIvFront = null;
        target.photoIvBack = null;
        target.photoIvHandheld = null;
        target.photoBtnNext = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        photoIvFrontView.setOnClickListener(null);
        photoIvFrontView = null;
        photoIvBackView.setOnClickListener(null);
        photoIvBackView = null;
        photoIvHandheldView.setOnClickListener(null);
        photoIvHandheldView = null;
        photoBtnNextView.setOnClickListener(null);
        photoBtnNextView = null;
    }
}
