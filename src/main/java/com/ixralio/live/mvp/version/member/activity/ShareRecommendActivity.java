/*
 * Shows a full-screen, bottom-anchored share panel with the logged-in user's avatar and nickname
 * and a QR code for the share link passed in the launching intent. The panel lets the user send
 * that link to a social platform, copy it, or save the panel as an image. initData reads the
 * ShareEntity and copies its shareUrl into qr_code_url, then hooks a layout listener so createQr
 * can encode that URL once ivCode has a size. Button clicks arrive in onViewClicked. Saving runs
 * from download (which either asks for storage permission or calls downBitmap) into a Bolts chain
 * that renders conShare to a bitmap and writes it to the gallery. onDestroy cancels the token the
 * chain shares.
 */
package com.ixralio.live.mvp.version.member.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Task;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.library.tool.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.live.entity.ShareEntity;
import com.ixralio.live.mvp.live.view.FileUtils;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.Hashtable;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ShareRecommendActivity extends MyBaseActivity<UserPresenter> {
    @BindView(R.id.view_code)
    View viewCode;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_share_name)
    TextView tvShareName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.iv_ellipsis)
    ImageView ivEllipsis;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.con_share)
    ConstraintLayout conShare;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.tv_more_share)
    TextView tvMoreShare;
    @BindView(R.id.tv_share_we_chat)
    TextView tvShareWeChat;
    @BindView(R.id.tv_share_wx_friends)
    TextView tvShareWxFriends;
    @BindView(R.id.tv_share_qq)
    TextView tvShareQq;
    @BindView(R.id.tv_share_webo)
    TextView tvShareWebo;
    @BindView(R.id.tv_share_down)
    TextView tvShareDown;
    @BindView(R.id.tv_share_link)
    TextView tvShareLink;
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;
    private AppComponent mAppComponent;
    /**
     * Taken from the app component in initData and used once, to load the circular avatar.
     */
    private ImageLoader mImageLoader;
    /**
     * Set from shareEntity in initData; it is both the text encoded into the QR code and the text
     * put on the clipboard, and stays null when no entity was passed.
     */
    public String qr_code_url;
    /**
     * Matched in onRequestPermissionsResult so that only the storage request started by download
     * resumes saving.
     */
    private final int REQUEST_PERMISSION_CODE = 101;
    /**
     * Created in initData after the entity check; its token is passed to every step of the save
     * chain so that onDestroy can cancel steps that have not run yet.
     */
    private CancellationTokenSource cancellationTokenSource;
    private CancellationToken cancellationToken;
    /**
     * Parcelable extra "share_user" read in initData; share() returns early while it is null.
     */
    ShareEntity shareEntity;


    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to full width and height and pins it to the bottom, so the panel
        // lays out like a bottom sheet.
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_recommend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The presenter is asked before the intent is read; handleMessage is empty, so nothing on
        // this screen reacts to the presenter's reply.
        mPresenter.getQrCode(Message.obtain(this));
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();

        shareEntity = getIntent().getParcelableExtra("share_user");

        // Without an entity the method stops here, so no QR code, avatar or name is set and
        // cancellationTokenSource stays null.
        if (shareEntity == null) {
            ToastUtils.showShort("没有用户信息");
            return;
        }

        qr_code_url = shareEntity.shareUrl;

        // ivCode has zero width until it is laid out, so QR generation waits for a global layout
        // pass; the listener stays registered, so createQr runs again on each later layout pass.
        ivCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                createQr(ivCode, ivCode.getMeasuredHeight());
            }
        });
        cancellationTokenSource = new CancellationTokenSource();
        cancellationToken = cancellationTokenSource.getToken();
        // Loads the logged-in user's avatar rather than the entity's picture, cropped to a circle,
        // with a default icon shown until it arrives.
        mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl
                .builder()
                .url(UserHelper.getUserInfo().headUrl)
                .imageView(ivHead)
                .isCircle(true)
                .placeholder(R.mipmap.ic_default_icon)
                .build());
        tvShareName.setText(UserHelper.getUserInfo().nickName);
        // This shaped background is the normal state; download swaps it for plain white before
        // capture, and the save chain puts it back on success.
        viewCode.setBackground(getResources().getDrawable(R.drawable.shape_));
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * 创建二维码
     *
     * @param ivCode
     * @param imgSize 图片大小
     */
    private void createQr(ImageView ivCode, int imgSize) {
        //通过zxing包生成二维码图片
        int QR_WIDTH = ivCode.getWidth();
        // The bitmap is square with the side equal to the view's current width; the imgSize
        // argument is not read.
        int QR_HEIGHT = QR_WIDTH;
        String str = qr_code_url;//转换的字符串
        //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        Hashtable hints = new Hashtable();
        hints.put(EncodeHintType.MARGIN, "0");//边框的宽度(0->4)变化明显
        try {
            // A null or empty URL throws here, and a zero width passes this call but makes
            // createBitmap throw; either way the catch only prints the error and ivCode keeps its
            // previous image.
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: pixel (x, y) is at y*width + x, so with width 300 the
                        // pixel (10, 2) is index 610. Set modules become opaque black and all
                        // others opaque white.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // The stride equals QR_WIDTH because the rows in pixels are packed with no padding.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            ivCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts the text on the primary clipboard as plain text and confirms with a toast; it is called
     * with qr_code_url, which is null if no entity was passed.
     */
    public void setClipboard(String str) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    @OnClick({R.id.tv_more_share, R.id.tv_share_link, R.id.tv_share_qq, R.id.tv_share_we_chat, R.id.tv_share_wx_friends, R.id.tv_share_webo,R.id.tv_share_down, R.id.tv_share_cancel})
    public void onViewClicked(View view) {
        // tv_more_share is bound to this handler but has no case, so its clicks fall through to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.tv_share_we_chat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_wx_friends:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_share_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_webo:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_share_down://下载二维码
                download();
                break;
            case R.id.tv_share_link:
                // Copies the share URL as text, not the QR image.
                setClipboard(qr_code_url);
                break;
            case R.id.tv_share_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private void download() {
        // Both read and write storage must be granted. If either is missing, both are requested
        // and saving continues in onRequestPermissionsResult.
        int readPermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermissions != PackageManager.PERMISSION_GRANTED || writePermissions != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_CODE);
        } else {
            // A white background is set before capture so the saved image shows the code area on
            // white; the success step of downBitmap restores the shaped drawable.
            viewCode.setBackgroundColor(getResources().getColor(R.color.white));
            downBitmap();
        }
    }

    private void downBitmap() {
        showLoading();
        // conShare is drawn on the UI thread, which normally draws views. Writing to the
        // gallery and every UI update also run on the UI thread.
        Task.call(() -> {
            return createViewBitmap(conShare);
        }, Task.UI_THREAD_EXECUTOR, cancellationToken).onSuccess(task -> {
            // Runs only if the capture step succeeded; the file name ends in the current time in
            // milliseconds, so repeated saves get different names.
            FileUtils.saveImageToGallery(ShareRecommendActivity.this, task.getResult(), "qq_share" + System.currentTimeMillis() + ".jpg");
            return null;
        }, Task.UI_THREAD_EXECUTOR, cancellationToken).continueWith(task -> {
            // Runs after either success or failure of the earlier steps, so hideLoading balances
            // showLoading. Errors are only printed, and the toast and background restore happen
            // only on success.
            if (task.isFaulted()) {
                if (task.getError() != null) {
                    task.getError().printStackTrace();
                }
            } else {
                ToastUtils.showShort("图片保存成功!");
                viewCode.setBackground(getResources().getDrawable(R.drawable.shape_));
            }
            hideLoading();
            return null;
        }, Task.UI_THREAD_EXECUTOR, cancellationToken);

    }

    /**
     * @param view
     * @return 创建Bitmap
     */
    public Bitmap createViewBitmap(View view) {
        //利用bitmap生成画布
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        //把view中的内容绘制在画布上
        Canvas canvas = new Canvas(bitmap);
        // Renders the view and its children as they look now, including ivCode's QR image and the
        // current background. The bitmap takes the view's current size, so a view that is not yet
        // laid out makes createBitmap throw, which faults the chain.
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Both results must be granted, checked by position to match the two-entry array that
            // download requests; an empty array, which Android returns when the request is
            // interrupted, counts as refused.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                downBitmap();
            } else {
                ToastUtils.showShort(
                        getString(R.string.refuse_grant)
                );
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData returned early because the entity was missing.
        if (cancellationTokenSource != null) {
            // Cancelling skips save-chain steps that have not started; a step that is already
            // running still finishes.
            cancellationTokenSource.cancel();
        }
    }


    /**
     * Attached to every ShareAction; only the start and success callbacks show toasts, while
     * errors and cancellations are silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA media) {
            ToastUtils.showShort("跳转三方应用中...");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            try {
                ToastUtils.showShort("分享成功");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Builds a web-link card from shareEntity with its URL, title and description, plus a
     * thumbnail only when picUrl is non-empty. It then hands the card to the share library for the
     * chosen platform, with shareListener as the callback.
     */
    private void share(SHARE_MEDIA share_media) {
        if (shareEntity == null) return;
        UMWeb web = new UMWeb(shareEntity.shareUrl);
        web.setTitle(shareEntity.title);
        if (shareEntity.picUrl != null && !shareEntity.picUrl.isEmpty()) {
            web.setThumb(new UMImage(this, shareEntity.picUrl));  //缩略图
        }
        web.setDescription(shareEntity.desc);//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

}
