package com.ixralio.live.mvp.version.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.databinding.ActivityAnchorLiveBinding;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.version.anchor.fragment.AnchorInputInfoFragment;
import com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveInformationFragment;
import com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.DataHelper;

/**
 * 主播开播页面
 * The camera preview runs under two pages: first AnchorInputInfoFragment (title, channel, cover),
 * then, once Live/start_live answers, AnchorLiveInformationFragment (the running room). Pushing
 * starts on the pushRtmp address of that answer and stops when the activity is destroyed.
 */
public class AnchorLiveActivity extends MyBaseActivity<LivePresenter>
        implements AnchorInputInfoFragment.IAnchorPush, AnchorLiveMainFragment.IAnchorPush {

    ActivityAnchorLiveBinding mBinding;
    private AlivcLivePusher mAlivcLivePusher;
    private SurfaceView mPreviewView;
    private boolean isBeautyOn = true;
    private boolean isPushing = false;

    public static void startLive(Context context) {
        Intent intent = new Intent(context, AnchorLiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        StatusBarUtil.immersive(this);
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mBinding = DataBindingUtil.bind(root);
        mBinding.anchorRemote.setVisibility(View.GONE);

        initPusher();

        AnchorInputInfoFragment inputInfoFragment = AnchorInputInfoFragment.newInstance(0);
        inputInfoFragment.setEventListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.anchorContainer.getId(), inputInfoFragment, AnchorInputInfoFragment.TAG)
                .commitAllowingStateLoss();
    }

    /**
     * 初始化推流与预览
     */
    private void initPusher() {
        AlivcLivePushConfig pushConfig = new AlivcLivePushConfig();
        // "screen_quality" is written by AnchorScreenQuality: true is the middle quality.
        boolean middleQuality = DataHelper.getBooleanSF(this, "screen_quality");
        pushConfig.setResolution(middleQuality ? AlivcResolutionEnum.RESOLUTION_540P : AlivcResolutionEnum.RESOLUTION_720P);
        mPreviewView = new SurfaceView(this);
        mBinding.anchorPreview.addView(mPreviewView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        try {
            mAlivcLivePusher = new AlivcLivePusher();
            mAlivcLivePusher.init(this, pushConfig);
            mAlivcLivePusher.setBeautyOn(isBeautyOn);
            mAlivcLivePusher.startPreview(mPreviewView);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("摄像头开启失败");
        }
    }

    public AlivcLivePusher getmAlivcLivePusher() {
        return mAlivcLivePusher;
    }

    /**
     * 开播成功: start pushing and replace the setup page with the live room pages.
     */
    @Override
    public void onStartLive(LiveStartEntity liveStartEntity) {
        if (liveStartEntity == null || liveStartEntity.live == null) return;
        try {
            if (mAlivcLivePusher != null && !isPushing) {
                mAlivcLivePusher.startPush(liveStartEntity.live.pushRtmp);
                isPushing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("推流失败");
        }
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.anchorContainer.getId(), AnchorLiveInformationFragment.newInstance(liveStartEntity), AnchorLiveInformationFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void onSwitchCamera() {
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.switchCamera();
        }
    }

    /**
     * 美颜开关
     */
    @Override
    public void onShowPushFeatures() {
        if (mAlivcLivePusher == null) return;
        isBeautyOn = !isBeautyOn;
        mAlivcLivePusher.setBeautyOn(isBeautyOn);
        ToastUtils.showShort(isBeautyOn ? "美颜已开启" : "美颜已关闭");
    }

    /**
     * 连麦/PK 开始: the small window for the other anchor (userId) is shown.
     */
    public void subscribeOtherChannel(String userId) {
        mBinding.anchorRemote.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AnchorLiveInformationFragment.TAG);
        if (fragment instanceof AnchorLiveInformationFragment) {
            // While live, back leaves the goods page or asks to close the room.
            ((AnchorLiveInformationFragment) fragment).escMall();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results (start-live share, room share) finish through the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mAlivcLivePusher != null) {
            try {
                if (isPushing) {
                    mAlivcLivePusher.stopPush();
                    isPushing = false;
                }
                mAlivcLivePusher.stopPreview();
                mAlivcLivePusher.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAlivcLivePusher = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public LivePresenter obtainPresenter() {
        // Start and stop requests are made by the hosted fragments.
        return null;
    }
}
