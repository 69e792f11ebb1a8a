/*
 * Shows a full-screen summary when a live broadcast ends: a blurred cover, a round avatar, the
 * anchor name and room id, and the end-of-stream figures (followers, earnings, viewers, duration
 * and broadcast count). Callers chain setPushData and then show. The views are filled only once,
 * in onCreateView, so the data must be set before the dialog is created. The back key and the
 * go-home button both dismiss the dialog and finish the hosting activity, and dismissal clears the
 * two image loads.
 */
package com.ixralio.live.mvp.live.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.live.entity.PushEndEntity;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class PushEndDialog extends DialogFragment implements DialogInterface.OnDismissListener{

    /**
     * ButterKnife fills these views in onCreateView and they are null before then, which is why
     * onDismiss checks the two image views before clearing them.
     */
    @BindView(R.id.end_iv_thumb)            ImageView endIvThumb;
    @BindView(R.id.end_iv_icon)             ImageView endIvIcon;
    @BindView(R.id.end_tv_name)             TextView endTvName;
    @BindView(R.id.end_tv_anchorId)         TextView endTvAnchorId;

    @BindView(R.id.end_tv_liveNumber)       TextView endTvLiveNumber;
    @BindView(R.id.end_tv_money)            TextView endTvMoney;
    @BindView(R.id.end_tv_fansNumber)       TextView endTvFansNumber;
    @BindView(R.id.end_tv_peopleNumber)     TextView endTvPeopleNumber;

    @BindView(R.id.end_tv_livetime)         TextView endTvLivetime;
    /**
     * Assigned only when initView gets past its null check, so onDismiss treats a non-null loader
     * as the sign that images were requested.
     */
    private ImageLoader mImageLoader;
    LiveStartEntity startEntity;
    PushEndEntity pushEndEntity;


    /**
     * The fragment manager needs a public no-argument constructor to recreate the dialog. The
     * entities from setPushData are not saved, so a recreated dialog hits the early return in
     * initView and fills no views.
     */
    public PushEndDialog(){}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable and not closed by outside touches, so only the key listener and the
        // go-home button close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnDismissListener(this);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back dismisses the dialog, also finishes the host activity and returns true to
                // consume the key. Every other key returns false and keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    // getActivity can be null once the fragment is detached, so finish is guarded.
                    if (getActivity() != null){
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }
        });
        View view = inflater.inflate(R.layout.view_push_end, null);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }



    /**
     * Stores both entities and returns this for chaining, e.g. new
     * PushEndDialog().setPushData(start, end).show(fm, tag). It never touches views, so calling it
     * after the view exists changes nothing on screen.
     */
    public PushEndDialog setPushData(LiveStartEntity startEntity, PushEndEntity pushEndEntity) {
        this.pushEndEntity = pushEndEntity;
        this.startEntity = startEntity;
        return this;
    }

    private void initView() {
        // If either entity is missing, nothing is loaded or written and mImageLoader stays null.
        if (startEntity == null || pushEndEntity == null){
            return;
        }

        mImageLoader = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader();
        // The cover is loaded with blur value 15 as a backdrop, and the avatar on the next line is
        // cropped to a circle.
        mImageLoader.loadImage(getActivity(), ImageConfigImpl.builder().imageView(endIvThumb).url(startEntity.live.coverPicUrl).blurValue(15).build());
        mImageLoader.loadImage(getActivity(), ImageConfigImpl.builder().imageView(endIvIcon).url(startEntity.live.headUrl).isCircle(true).build());
        endTvFansNumber.setText(pushEndEntity.followCount);
        endTvMoney.setText(pushEndEntity.earn);
        endTvName.setText(startEntity.live.nickName);
        // Only the room id and the broadcast count get surrounding text. For example,
        // startLiveCount 3 gives "这是您的第3场直播!" ("this is your 3rd live broadcast"). The other
        // values go to their views as they are.
        endTvAnchorId.setText("直播ID："+startEntity.live.roomId);
        endTvPeopleNumber.setText(pushEndEntity.lookCount);
        endTvLivetime.setText(pushEndEntity.allTime);
        endTvLiveNumber.setText("这是您的第"+pushEndEntity.startLiveCount+"场直播!");
    }


    @Override
    public void onStart() {
        // Runs on each start, once the dialog window exists. It sets a transparent background with
        // no dimming and a hidden keyboard that does not resize the layout, and MATCH_PARENT on
        // both sides makes the summary cover the screen.
        super.onStart();
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        // The animation style is written to the window attributes before setAttributes applies
        // them below.
        window.getAttributes().windowAnimations = R.style.app_dialog_animation;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    /**
     * Same effect as the back key: closes the dialog and finishes the host activity.
     */
    @OnClick(R.id.end_tv_gohome)
    public void onViewClicked() {
        dismiss();
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Clears the images requested for both views so the loader can release them. Each clear is
        // skipped when the loader was never created or the view is not bound.
        if (mImageLoader != null && endIvThumb != null){
            mImageLoader.clear(YSJApplication.getContext(), ImageConfigImpl.builder().imageView(endIvThumb).build());
        }
        if (mImageLoader != null && endIvIcon != null){
            mImageLoader.clear(YSJApplication.getContext(), ImageConfigImpl.builder().imageView(endIvIcon).build());
        }
        super.onDismiss(dialog);
    }

    boolean mDismissed;
    boolean mShownByMe;

    /**
     * Adds the fragment in its own transaction committed with commitAllowingStateLoss, so showing
     * it after the activity has saved its state does not throw. In that case the add may be lost
     * on restore.
     */
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
