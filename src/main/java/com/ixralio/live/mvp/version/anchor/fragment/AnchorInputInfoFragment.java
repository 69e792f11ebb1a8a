/*
 * Pre-live setup screen where the anchor picks a cover image, a channel type, a title and a share
 * target before going live. On startup it inflates the binding, wires the clicks and asks the
 * presenter for channel types. The presenter answers through handleMessage: what 10009 loads the
 * types and applies the default, and 10010 means the live was created. On 10010 the returned cover
 * URL is saved, the IAnchorPush listener is told to start, and the share dialog opens for
 * whichever share radio is checked. setEventListener must be called before start, camera switch or
 * beauty actions, since the listener is called without a null check.
 */
package com.ixralio.live.mvp.version.anchor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lc.library.tool.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.databinding.FragmentAnchorInputInfoBinding;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.PushIsShareDialog;
import com.ixralio.live.mvp.live.view.PushTypeDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorScreenQuality;
import com.ixralio.live.mvp.version.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class AnchorInputInfoFragment extends MyBaseFragment<LivePresenter> implements View.OnClickListener, PushTypeDialog.PushTypeSelectListener, PushIsShareDialog.PushShareHideListener {

    public static String TAG = "AnchorInputInfoFragment";
    private IAnchorPush eventListener = null;
    /**
     * Starts empty, so defaultType does nothing before the type response arrives; the whole list
     * is replaced when message 10009 arrives.
     */
    List<LiveOpenTypeEntity> openTypeEntityList = new ArrayList<>();

    FragmentAnchorInputInfoBinding fragmentAnchorInputInfoBinding;

    public void setEventListener(IAnchorPush eventListener) {
        this.eventListener = eventListener;
    }

    private int liveType = 0;

    /**
     * Holds either the cover URL saved after the last successful start or a local file path picked
     * from the gallery; start_live compares it with the saved URL to decide whether to upload.
     */
    public String mLiveCoverPathUrl;

    /**
     * Channel chosen for the live, set by the default-type pass or by the channel dialog;
     * start_live refuses to submit while it is null.
     */
    LiveOpenTypeEntity openTypeEntity = null;
    private PushTypeDialog pushTypeDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Order matters: the binding must exist before the click wiring and the type query, because
     * both touch its views.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentAnchorInputInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_input_info, container, false);
        initView();
        initData();
        return fragmentAnchorInputInfoBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        defaultType();
    }


    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getContext()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 10009://获取类型
                // obj is cast without a type check, so the presenter must send a List of
                // LiveOpenTypeEntity for this code.
                openTypeEntityList = (List<LiveOpenTypeEntity>) message.obj;
                defaultType();
                break;
            case 10010://开启直播
                LiveStartEntity liveStartEntity = (LiveStartEntity) message.obj;
                // Saving the server's cover URL lets the next setup screen preload it, and lets
                // start_live send an empty image_data when the cover is unchanged.
                UserHelper.setLiveThumb(liveStartEntity.live.coverPicUrl);
                eventListener.onStartLive(liveStartEntity);
                checkShare(liveStartEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 验证分享
     *
     * @param liveStartEntity
     */
    public void checkShare(LiveStartEntity liveStartEntity) {
        // Each of the five share radios sets shareMedia and title before pushShare reads them; if
        // no radio is checked the id is -1, which matches no case, so no share dialog opens.
        switch (fragmentAnchorInputInfoBinding.inputRadioGroup.getCheckedRadioButtonId()) {
            case R.id.input_radio_weixin:
                shareMedia = SHARE_MEDIA.WEIXIN;
                title = "微信";
                pushShare(liveStartEntity);
                break;
            case R.id.input_radio_wxfriend:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                title = "朋友圈";
                pushShare(liveStartEntity);
                break;
            case R.id.input_radio_sina:
                shareMedia = SHARE_MEDIA.SINA;
                title = "新浪微博";
                pushShare(liveStartEntity);
                break;
            case R.id.input_radio_qq:
                shareMedia = SHARE_MEDIA.QQ;
                title = "QQ";
                pushShare(liveStartEntity);
                break;
            case R.id.input_radio_qzong:
                shareMedia = SHARE_MEDIA.QZONE;
                title = "QQ空间";
                pushShare(liveStartEntity);
                break;
            default:
                break;
        }
    }

    /**
     * Set by checkShare just before pushShare reads them; they keep the last chosen target between
     * calls.
     */
    private SHARE_MEDIA shareMedia;
    private String title;

    /**
     * 分享分享
     *
     * @param liveStartEntity
     */
    public void pushShare(LiveStartEntity liveStartEntity) {
        // The fragment is its own hide listener, and onShareHide does nothing, so closing the
        // dialog has no further effect here.
        new PushIsShareDialog().setShareBean(liveStartEntity.share)
                .setTitle(title)
                .setShareHideListener(this)
                .setShareMedia(shareMedia)
                .show(getChildFragmentManager(), "");
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onSelectPushType(LiveOpenTypeEntity liveOpenTypeEntity) {
        // A manual pick replaces any default, and is itself replaced if a later 10009 message
        // finds a type marked default.
        openTypeEntity = liveOpenTypeEntity;
        fragmentAnchorInputInfoBinding.setLiveOpenTypeEntity(openTypeEntity);
    }


    /**
     * Callbacks into the host for actions this screen does not perform itself: starting the live
     * with the server result, switching the camera and showing push features.
     */
    public interface IAnchorPush {
        void onStartLive(LiveStartEntity liveStartEntity);

        void onSwitchCamera();

        void onShowPushFeatures();
    }

    public static AnchorInputInfoFragment newInstance(int liveType) {
        AnchorInputInfoFragment anchorInputInfoFragment = new AnchorInputInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("liveType", liveType);
        anchorInputInfoFragment.setArguments(bundle);
        return anchorInputInfoFragment;
    }

    //初始化默认类型
    private void defaultType() {
        // There is no break, so the last entry with isDefault 1 wins: for types A (0), B (1), C
        // (1) the selection is C. With no default entry, any earlier selection is kept.
        for (LiveOpenTypeEntity typeEntity : openTypeEntityList) {
            if (typeEntity.isDefault == 1) {
                openTypeEntity = typeEntity;
            }
        }
        // Nothing chosen yet and no default, so the binding and the channel row stay unchanged.
        if (openTypeEntity == null) return;
        fragmentAnchorInputInfoBinding.setLiveOpenTypeEntity(openTypeEntity);
        // The confirmed-channel view becomes visible once any type is bound.
        if (fragmentAnchorInputInfoBinding.sureChannel.getVisibility() == View.GONE) {
            fragmentAnchorInputInfoBinding.sureChannel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Asks the presenter for channel types, answered later as message 10009, then preloads into
     * the preview the cover URL saved by the last start, if there is one.
     */
    private void initData() {
        //检测类型
        mPresenter.queryLiveOpenType(Message.obtain(this), ApiUtils.getBodyMap());
        mLiveCoverPathUrl = UserHelper.getLiveThumb();
        if (!TextUtils.isEmpty(mLiveCoverPathUrl)) {
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader()
                    .loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                            .imageView(fragmentAnchorInputInfoBinding.inputIvPhoto)
                            .url(mLiveCoverPathUrl)
                            .build());
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Every clickable control routes to onClick, which dispatches on the view id.
     */
    private void initView() {
        fragmentAnchorInputInfoBinding.startLive.setOnClickListener(this);
        fragmentAnchorInputInfoBinding.switchCamera.setOnClickListener(this);
        fragmentAnchorInputInfoBinding.addCover.setOnClickListener(this);
        fragmentAnchorInputInfoBinding.inputBtnClose.setOnClickListener(this);
        fragmentAnchorInputInfoBinding.choiceLiveChannel.setOnClickListener(this);
        fragmentAnchorInputInfoBinding.beauty.setOnClickListener(this);
        fragmentAnchorInputInfoBinding.screenQuality.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screen_quality:
                // Opens the quality dialog with the host activity held in mActivity by the base
                // class.
                new AnchorScreenQuality(mActivity).show();
                break;
            case R.id.start_live:
                // Start requires a cover and a channel; the title is only trimmed and may be
                // empty. image_data is empty when the cover is still the saved server URL, and
                // otherwise holds the picked file encoded as Base64: a saved URL X sends "", a new
                // path /a.jpg sends its encoded bytes. The result comes back as message 10010.
                if (TextUtils.isEmpty(mLiveCoverPathUrl)) {
                    ToastUtils.showShort("请上传封面图");
                    return;
                }

                if (openTypeEntity == null) {
                    ToastUtils.showShort("请选择直播频道");
                    return;
                }

                //开启直播
                mPresenter.submitLiveInfo(Message.obtain(this), ApiUtils.getBodyMap(
                        "title", fragmentAnchorInputInfoBinding.inputLiveTitle.getText().toString().trim(),
                        "t_id", openTypeEntity.typeId,
                        "image_data", mLiveCoverPathUrl.equals(UserHelper.getLiveThumb()) ? "" : ArtUtils.imageToBase64(mLiveCoverPathUrl)));
                break;

            case R.id.switch_camera:
                // Camera work belongs to the host and is reached through the listener.
                eventListener.onSwitchCamera();
                break;
            case R.id.add_cover:
                // Picks a single image from the gallery or camera, compressed and not cropped;
                // request code 188 must match the case in onActivityResult. Starting the picker
                // from this fragment delivers its result to the fragment's onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .isGif(true)
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.choice_live_channel:
                // When types are loaded it reuses one lazily created dialog; when there are none
                // it only re-queries, and the user must tap again once 10009 has filled the list.
                if (openTypeEntityList.size() > 0) {
                    if (pushTypeDialog == null) {
                        pushTypeDialog = new PushTypeDialog();
                    }
                    pushTypeDialog.setTypeEntityList(openTypeEntityList)
                            .setTypeSelectListener(this)
                            .show(getChildFragmentManager(), "PushTypeDialog");

                } else {
                    mPresenter.queryLiveOpenType(Message.obtain(this), ApiUtils.getBodyMap());
                }
                break;
            case R.id.input_btn_close:
                // Closing ends the whole host activity, and is skipped when the fragment is
                // detached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.beauty:
                eventListener.onShowPushFeatures();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing, and request codes other than 188 are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    if (data != null) {
                        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                        List<String> pathList = ImageSelectHelper.getPathList(mediaList);
                        // Only the first path is used; an empty result keeps the previous cover.
                        if (pathList.size() > 0) {
                            // A local path differs from the saved URL, so the next start uploads
                            // it as Base64.
                            mLiveCoverPathUrl = pathList.get(0);
                            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader()
                                    .loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                                            .imageView(fragmentAnchorInputInfoBinding.inputIvPhoto)
                                            .url(mLiveCoverPathUrl)
                                            .build());
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onShareHide() {
    }

}
