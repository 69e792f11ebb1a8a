/*
 * Shows a large view of the user's avatar or profile background and lets the user replace it. The
 * launch type passed to startActivity sets the title and decides whether a picked photo is
 * uploaded as type "4" (avatar) or "5" (background); any other type only previews the pick.
 * Tapping camera or album creates an ImageSelectHelper, whose results pass through
 * onActivityResult to callBack. callBack Base64-encodes the first image, sends it through
 * UserPresenter and shows it at once. On message 10012 the avatar URL is saved in the cached user,
 * or the background URL is posted as an event, and the screen closes.
 */
package com.ixralio.live.mvp.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileInfo;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompilePhotoActivity extends MyBaseActivity<UserPresenter> {
    /**
     * Launch type for avatar mode; TYPE_FROM_ACTIVITY_PERSON_MY selects background mode.
     */
    public static final int TYPE_FROM_FRAGMENT_MY = 12560;
    public static final int TYPE_FROM_ACTIVITY_PERSON_MY = 12561;
    public static final String TYPE_MY = "type_my";
    @BindView(R.id.compile_iv_photo)
    ImageView compileIvPhoto;
    /**
     * Bound through the picture library's toolbar_title id, not an id from this app's resources.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView mTvTitle;
    private String mHeadUrl;
    /**
     * Stays 0 when the extra is missing, which matches no case in the switches below, so nothing
     * is uploaded.
     */
    private int myType = 0;
    private ImageSelectHelper mHeaderSelectHelper;

    public static void startActivity(Context context, String userHeadUrl, int type) {
        Intent intent = new Intent(context, CompilePhotoActivity.class);
        intent.putExtra("headUrl", userHeadUrl);
        intent.putExtra(TYPE_MY, type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_compile_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        myType = getIntent().getIntExtra(TYPE_MY, 0);
        mHeadUrl = getIntent().getStringExtra("headUrl");
        switch (myType) {
            case TYPE_FROM_FRAGMENT_MY:
                mTvTitle.setText("查看头像大图");
                break;
            case TYPE_FROM_ACTIVITY_PERSON_MY:
                mTvTitle.setText("查看背景大图");
                break;
            default:
                break;
        }
        // Loads the current image from the passed URL and shows the placeholder until it arrives.
        ArtUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(CompilePhotoActivity.this,
                        ImageConfigImpl.builder().imageView(compileIvPhoto).url(mHeadUrl)
                                .placeholder(R.mipmap.ic_shop_placeholder).isCenterCrop(true).build());
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // 10012: result of the user info update
        if (msg.what == 10012) {
            String type = (String) msg.objs[0];
            // msg.obj holds the server response as JSON, and the key read from it depends on the
            // type.
            JsonElement jsonElement = (JsonElement) msg.obj;
            switch (type) {
                case "4":
                    LoginUserEntity loginUserEntity = UserHelper.getUserInfo();
                    // With no cached user the avatar branch neither saves nor calls finish, so the
                    // screen stays open.
                    if (loginUserEntity != null) {
                        String headUrl = JsonUtil.getString(jsonElement.toString(), "head_url");
                        loginUserEntity.headUrl = headUrl;
                        UserHelper.setUserInfo(loginUserEntity);
                        finish();
                    }
                    break;
                case "5":
                    // The background URL is not stored locally; other screens learn of it only
                    // through this event.
                    String backGroundUrl = JsonUtil.getString(jsonElement.toString(), "background_pic_url");
                    EventBus.getDefault().post(new EventCompileInfo(type, backGroundUrl), "event_compileinfo");
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.compile_tv_camera, R.id.compile_tv_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.compile_tv_camera:
                selectPhoto(true);
                break;
            case R.id.compile_tv_album:
                selectPhoto(false);
                break;
        }
    }

    private void selectPhoto(boolean fromCamera) {
        // Each tap makes a new helper limited to one cropped, previewable image. Keeping it in the
        // field lets onActivityResult pass the result back to it.
        mHeaderSelectHelper = new ImageSelectHelper(this, fromCamera).setMax(1).setEnableCrop(true).setEnablePreview(true).setCallBack(callBack);
        mHeaderSelectHelper.startGallery();
    }

    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {

        @Override
        public void onResult(List<String> ps, int type) {
            // A null or empty list, as after a cancelled pick, changes nothing.
            if (ps != null && ps.size() > 0) {
                String photoPathBase64 = ArtUtils.imageToBase64(ps.get(0));
                switch (myType) {
                    case TYPE_FROM_FRAGMENT_MY:
                        compileInfo("4", photoPathBase64);
                        break;
                    case TYPE_FROM_ACTIVITY_PERSON_MY:
                        compileInfo("5", photoPathBase64);
                        break;
                    default:
                        break;
                }
                // The chosen local file is shown right away, before the upload answers.
                ArtUtils.obtainAppComponentFromContext(CompilePhotoActivity.this).imageLoader()
                        .loadImage(CompilePhotoActivity.this,
                                ImageConfigImpl.builder().imageView(compileIvPhoto).url(ps.get(0))
                                        .isCenterCrop(true).build());
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when data is present and a selection was started on this
        // screen.
        if (data != null) {
            if (mHeaderSelectHelper != null) {
                mHeaderSelectHelper.onResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Builds the message as {type, Base64 image}; handleMessage later reads the type from index 0.
     */
    private void compileInfo(String type, String photoPathBase64) {
        mPresenter.compileUserInfo(Message.obtain(this, new Object[]{type, photoPathBase64}));
    }
}
