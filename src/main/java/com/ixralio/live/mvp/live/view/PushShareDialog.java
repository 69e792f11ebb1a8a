/*
 * Presents share targets in code as a bottom-sheet DialogFragment, built from two parallel arrays
 * of labels and UMeng platforms. Chained setters store the bean and listeners in fields, and
 * onCreateView reads them once, so they must be set before the sheet is shown. A target tap builds
 * a UMWeb from the bean and starts a ShareAction, whose outcome comes back through the single
 * shareListener field. Only success reports to the caller and closes the sheet; errors and cancels
 * just show a toast and leave it open.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lc.library.tool.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.ShareEntity;

/**
 * 分享: bottom sheet with the share targets (微信, 朋友圈, 微博, QQ, QQ空间). A target shares the
 * bean as a web link (UMeng); a successful share calls PushShareListener.onShare and closes the
 * sheet. With a DeleteListener set, a 删除 entry is shown as well.
 */
public class PushShareDialog extends DialogFragment {

    public interface PushShareListener {
        void onShare();
    }

    public interface DeleteListener {
        void delete();
    }

    /**
     * Parallel to MEDIAS: index i labels platform i. The loop in onCreateView runs over TITLES, so
     * both arrays must keep the same length and order.
     */
    private static final String[] TITLES = {"微信", "朋友圈", "微博", "QQ", "QQ空间"};
    private static final SHARE_MEDIA[] MEDIAS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    /**
     * Read only when a target is tapped; if it is null, every target does nothing.
     */
    private ShareEntity mShareBean;
    private PushShareListener mListener;
    /**
     * Checked while the view is built. When it is null the 删除 row is never created, so it must be
     * set before the sheet is shown.
     */
    private DeleteListener mDeleteListener;

    public PushShareDialog() {
    }

    /**
     * Returns a fresh instance with no bean or listeners; the setters fill it in.
     */
    public static PushShareDialog newInstant() {
        return new PushShareDialog();
    }

    public PushShareDialog setShareBean(ShareEntity shareBean) {
        mShareBean = shareBean;
        return this;
    }

    public PushShareDialog setListener(PushShareListener listener) {
        mListener = listener;
        return this;
    }

    public PushShareDialog setDeleteListener(DeleteListener deleteListener) {
        mDeleteListener = deleteListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Only the top two corners are rounded (radii are x/y pairs starting top-left), as the
        // sheet sits on the bottom edge.
        float radius = 12 * density;
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        TextView title = text(context, "分享到", 0xFF999999, 13);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        LinearLayout targets = new LinearLayout(context);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            // Copied to a final local so each click lambda captures its own platform.
            final SHARE_MEDIA media = MEDIAS[i];
            TextView target = text(context, TITLES[i], 0xFF333333, 13);
            target.setOnClickListener(v -> share(media));
            // Zero width with weight 1 splits the row into five equal cells.
            targets.addView(target, new LinearLayout.LayoutParams(0, (int) (56 * density), 1f));
        }
        root.addView(targets);

        if (mDeleteListener != null) {
            TextView delete = text(context, "删除", 0xFFFF3B30, 15);
            delete.setOnClickListener(v -> {
                // The sheet is dismissed before delete is called, so the callback runs with the
                // sheet already closing.
                dismissAllowingStateLoss();
                mDeleteListener.delete();
            });
            root.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        }

        View gap = new View(context);
        gap.setBackgroundColor(0xFFF2F2F2);
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * density)));
        TextView cancel = text(context, "取消", 0xFF333333, 15);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        return root;
    }

    private TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Shares the bean as a web link to the chosen platform; the result arrives in shareListener.
     */
    private void share(SHARE_MEDIA media) {
        // Without a bean, or once the fragment has no activity, the tap is ignored.
        if (mShareBean == null || getActivity() == null) {
            return;
        }
        UMWeb umWeb = new UMWeb(mShareBean.shareUrl);
        umWeb.setTitle(mShareBean.title);
        // The thumbnail is loaded from picUrl, while the link, title and description come from the
        // same bean.
        umWeb.setThumb(new UMImage(getActivity(), mShareBean.picUrl));
        umWeb.setDescription(mShareBean.desc);
        new ShareAction(getActivity()).withMedia(umWeb)
                .setPlatform(media)
                .setCallback(shareListener)
                .share();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success path shows a toast, notifies the caller, then closes the sheet. onStart,
            // onError and onCancel never call the listener.
            ToastUtils.showShort("分享成功");
            if (mListener != null) {
                mListener.onShare();
            }
            dismissAllowingStateLoss();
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

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here, once the dialog has started. A null window skips them.
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, anchored to the bottom by the gravity above, with the up/down
        // animation style from resources.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.UpShowDownDismissAnimation;
        window.setAttributes(params);
    }
}
