/*
 * Collects three ID photos (front, back and handheld) for a certification request and submits them
 * with the details passed in from the previous screen. Tapping an image view opens a one-image
 * gallery picker through ImageSelectHelper, tagged with a request type. onActivityResult forwards
 * the picker result to the helper, and its callback stores the picture as Base64 in the shared
 * CertificationInfoEntity and shows it in the matching view. The next button is enabled only once
 * all three photo fields hold non-empty strings, and the click sends a form map to the presenter.
 * When the presenter posts message 10008, the certification status screen opens with type 1.
 */
package com.ixralio.live.mvp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.live.entity.CertificationInfoEntity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class CertificationPhotoActivity extends MyBaseActivity<LivePresenter> {
    @BindView(R.id.photo_iv_front)
    ImageView photoIvFront;
    @BindView(R.id.photo_iv_back)
    ImageView photoIvBack;
    @BindView(R.id.photo_iv_handheld)
    ImageView photoIvHandheld;
    @BindView(R.id.photo_btn_next)
    Button photoBtnNext;

    private static final String INFO = "info";
    /**
     * Request types given to ImageSelectHelper and returned in the callback's type argument, so
     * one shared callback can tell which of the three slots a picked image belongs to.
     */
    private final int PHOTO_FRONT = 1000, PHOTO_BACK = 2000, PHOTO_HANDHELD = 3000;
    /**
     * Holds the helper from the latest selectPhoto call; onActivityResult routes results only to
     * this one.
     */
    private ImageSelectHelper mHeaderSelectHelper;
    /**
     * Read from the launching intent in initData and changed in place as photos are picked; its
     * fields become the submit body.
     */
    CertificationInfoEntity infoEntity = null;

    /**
     * The entity travels as a Parcelable extra under INFO and is read back in initData.
     */
    public static void startActivity(Context context, CertificationInfoEntity info) {
        Intent intent = new Intent(context, CertificationPhotoActivity.class);
        intent.putExtra(INFO, info);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        infoEntity = getIntent().getParcelableExtra(INFO);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification_photo;
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // The reply arrives through the Message obtained for the submit call in onViewClicked;
            // for this code the status screen is opened with type set to 1.
            case 10008:
                CertificationStatusEntity statusEntity = new CertificationStatusEntity();
                statusEntity.type = 1;
                CertificationActivity.startActivity(this, statusEntity);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.photo_iv_front, R.id.photo_iv_back, R.id.photo_iv_handheld, R.id.photo_btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_iv_front:
                selectPhoto(PHOTO_FRONT);
                break;
            case R.id.photo_iv_back:
                selectPhoto(PHOTO_BACK);
                break;
            case R.id.photo_iv_handheld:
                selectPhoto(PHOTO_HANDHELD);
                break;
            case R.id.photo_btn_next:
                // Without the entity there is nothing to submit, so the click is ignored with no
                // message.
                if (infoEntity == null) {
                    return;
                }
                // Checks run in the order front, back, handheld; the first empty one shows its
                // toast and returns, so one tap reports at most one missing photo.
                if (infoEntity.photoFront.isEmpty()) {
                    ToastUtils.showShort("请上传身份证正面照");
                    return;
                }
                if (infoEntity.photoBack.isEmpty()) {
                    ToastUtils.showShort("请上传身份证背面照");
                    return;
                }
                if (infoEntity.photoHandheld.isEmpty()) {
                    ToastUtils.showShort("请上传身份证手持照");
                    return;
                }
                // pic_data joins the three Base64 strings with commas in the order front, back,
                // handheld; for example "A", "B" and "C" become "A,B,C". The area id is taken from
                // the nested area entity.
                mPresenter.submitCertification(Message.obtain(this),
                        ApiUtils.getBodyMap(
                                "area_id", infoEntity.areaEntity.areaId,
                                "true_name", infoEntity.userName,
                                "id_num", infoEntity.userNum,
                                "mobile_num", infoEntity.userPhone,
                                "pic_data", infoEntity.photoFront + "," + infoEntity.photoBack + "," + infoEntity.photoHandheld,
                                "code", infoEntity.phoneCode));
                break;
        }
    }

    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> pathList, int type) {
            // Only the first path is used, matching setMax(1) in selectPhoto. A null or empty list
            // leaves the fields as they were, but the button state is still re-evaluated below.
            if (pathList != null && pathList.size() > 0) {
                switch (type) {
                    case PHOTO_FRONT:
                        // The entity keeps the Base64 encoding of the file, while the preview
                        // loads the local path with a corner radius of 5.
                        infoEntity.photoFront = ArtUtils.imageToBase64(pathList.get(0));
                        ArtUtils.obtainAppComponentFromContext(CertificationPhotoActivity.this).imageLoader().loadImage(CertificationPhotoActivity.this,
                                ImageConfigImpl.builder().imageView(photoIvFront).url(pathList.get(0)).imageRadius(5).build());
                        break;
                    case PHOTO_BACK:
                        infoEntity.photoBack = ArtUtils.imageToBase64(pathList.get(0));
                        ArtUtils.obtainAppComponentFromContext(CertificationPhotoActivity.this).imageLoader().loadImage(CertificationPhotoActivity.this,
                                ImageConfigImpl.builder().imageView(photoIvBack).url(pathList.get(0)).imageRadius(5).build());
                        break;
                    case PHOTO_HANDHELD:
                        infoEntity.photoHandheld = ArtUtils.imageToBase64(pathList.get(0));
                        ArtUtils.obtainAppComponentFromContext(CertificationPhotoActivity.this).imageLoader().loadImage(CertificationPhotoActivity.this,
                                ImageConfigImpl.builder().imageView(photoIvHandheld).url(pathList.get(0)).imageRadius(5).build());
                        break;
                }
            }
            // Null and empty both count as missing, so the button is enabled only when all three
            // strings have content.
            if (infoEntity.photoFront != null && infoEntity.photoBack != null && infoEntity.photoHandheld != null &&
                    !infoEntity.photoFront.isEmpty() && !infoEntity.photoBack.isEmpty() && !infoEntity.photoHandheld.isEmpty()) {
                compileNextButton(true);
            } else {
                compileNextButton(false);
            }
        }
    };

    /**
     * true enables the button and sets the success background; false disables it and sets the
     * error background.
     */
    private void compileNextButton(boolean hint) {
        if (hint) {
            photoBtnNext.setBackgroundResource(R.drawable.shape_default_button_success_bg);
            photoBtnNext.setEnabled(true);
        } else {
            photoBtnNext.setEnabled(false);
            photoBtnNext.setBackgroundResource(R.drawable.shape_default_button_error_bg);
        }
    }

    private void selectPhoto(int type) {
        // Each tap builds a new helper that replaces the previous one, with cropping off, preview
        // on, at most one image, and the shared callback receiving the type.
        mHeaderSelectHelper = new ImageSelectHelper(this, type)
                .setMax(1)
                .setEnableCrop(false)
                .setEnablePreview(true)
                .setCallBack(callBack);
        mHeaderSelectHelper.startGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with null data are dropped, as are any that arrive before a picker has been
        // opened.
        if (data != null && mHeaderSelectHelper != null) {
            mHeaderSelectHelper.onResult(requestCode, resultCode, data);
        }
    }
}
