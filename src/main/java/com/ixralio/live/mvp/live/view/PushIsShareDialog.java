/*
 * Asks the user to confirm sharing a live link to one platform, then runs the share through the
 * social-share library. Callers chain setTitle, setShareMedia, setShareBean and
 * setShareHideListener before show, because the title is written to the view only once, in
 * onCreateView. The back key and outside touches are ignored. The dialog therefore closes only
 * through the cancel button or a successful share, and both paths notify the hide listener before
 * dismissing.
 */
package com.ixralio.live.mvp.live.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.ShareEntity;

public class PushIsShareDialog extends DialogFragment{

    @BindView(R.id.share_tv_title)          TextView shareTvTitle;

    /**
     * The target platform, passed unchanged to the share action.
     */
    private SHARE_MEDIA mShareMedia;
    private String mTitle;
    private ShareEntity mShareBean = null;
    /**
     * Public, so a caller can also assign it directly. It is called on cancel and on a successful
     * share, but not when the share fails or is cancelled in the other app.
     */
    public PushShareHideListener listener;

    public PushIsShareDialog(){}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_push_isshare, null);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this,view);

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Back is consumed without dismissing, so pressing it does nothing while the dialog is
        // shown.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        initView();
        return view;
    }


    private void initView() {

        // Writes whatever setTitle stored. Without a setTitle call, mTitle is null and the title
        // view shows no text.
        shareTvTitle.setText(mTitle);
    }

    public PushIsShareDialog setTitle(String title) {
        // Wraps the given name in a question. For example, setTitle("X") stores "将要X进行分享?", which
        // asks whether to share to X.
        mTitle = "将要"+title+"进行分享?";
        return this;
    }

    public PushIsShareDialog setShareMedia(SHARE_MEDIA shareMedia) {
        mShareMedia = shareMedia;
        return this;
    }

    public PushIsShareDialog setShareBean(ShareEntity bean) {
        mShareBean = bean;
        return this;
    }

    public PushIsShareDialog setShareHideListener(PushShareHideListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onStart() {
        // Runs each time the dialog starts. It centres a full-width window with a transparent
        // background and no dimming, and leaves the height at the window's own value.
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Drawable transparent= new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    /**
     * Both buttons arrive here and are told apart by id. Cancel notifies the listener and then
     * dismisses. Share starts the share and leaves the dialog open until the callback reports a
     * result.
     */
    @OnClick({R.id.share_tv_cancel, R.id.share_tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.share_tv_cancel:
                if (listener != null){
                    listener.onShareHide();
                }
                dismiss();
                break;
            case R.id.share_tv_share:
                share();
                break;
            default:
                break;
        }
    }

    public void share(){
        // Without a bean the share button does nothing and the dialog stays up.
        if (mShareBean == null){
            return;
        }
        // The link is sent as a web card built from the bean's URL, title, description and a
        // thumbnail loaded from picUrl.
        UMWeb umWeb = new UMWeb(mShareBean.shareUrl);
        umWeb.setTitle(mShareBean.title);
        umWeb.setThumb(new UMImage(getActivity(), mShareBean.picUrl));
        umWeb.setDescription(mShareBean.desc);
        new ShareAction(getActivity()).withMedia(umWeb)
                .setPlatform(mShareMedia)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Only onResult closes the dialog. Error and cancel just show a toast, so the user can try
     * again or press cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.showShort("跳转三方应用中...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
            if (listener != null){
                listener.onShareHide();
            }
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("取消分享");
        }
    };

    boolean mDismissed;
    boolean mShownByMe;

    /**
     * Implemented by the host so it can react when this dialog closes through cancel or a
     * successful share.
     */
    public interface PushShareHideListener{
        void onShareHide();
    }

    /**
     * Uses the same add-and-commitAllowingStateLoss pattern as the other dialogs, so calling it
     * after state has been saved does not throw.
     */
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
