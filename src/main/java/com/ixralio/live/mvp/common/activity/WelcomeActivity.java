/*
 * Runs the launch screen and decides how the app reaches MainActivity. initData opens
 * GuideActivity for a result when the privacy flag is unset and requests runtime permissions once
 * it returns; otherwise it requests them at once. When UserHelper.isFistOpen() is true, it shows a
 * cached start banner with a six-second skip countdown, or waits two seconds if no banner can be
 * read; otherwise it shows a swipeable guide whose last page reveals an enter button. Every launch
 * also asks the presenter for the start banner, and handleMessage caches the first result so the
 * next launch can show it. Only the skip label and the enter button set the first-open flag before
 * leaving.
 */
package com.ixralio.live.mvp.common.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.version.main.activity.GuideActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.widget.circleindicator.CircleIndicator;

/**
 * 启动页面
 */

public class WelcomeActivity extends MyBaseActivity<CommonPresenter> implements IView {

    /**
     * Shared-preferences key written by handleMessage and read by initData, so a banner fetched on
     * one launch is displayed on the next.
     */
    private static final String KEY_START_BANNER = "startBanner";
    @BindView(R.id.welcome_iv_img)
    ImageView welcomeIvImg;
    @BindView(R.id.welcome_viewPager)
    ViewPager welcomeViewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.welcome_fv_group)
    FrameLayout welcomeFvGroup;
    @BindView(R.id.welcome_fv_tomain)
    FrameLayout welcomeFvTomain;
    @BindView(R.id.welcome_tv_tomain)
    TextView welcomeTvTomain;

    /**
     * The array length drives the pager's page count, its offscreen limit and which page reveals
     * the enter button (index 2 with three images).
     */
    private int[] guideImages = new int[]{
            R.mipmap.ic_guide_first,
            R.mipmap.ic_guide_second,
            R.mipmap.ic_guide_third
    };
    /**
     * Request code for GuideActivity; onActivityResult matches it to start the permission request.
     */
    public static int QUEST_PRIVACY = 12;
    /**
     * Set only when the cached banner parses; the image click handler reads its link.
     */
    BannerEntity bannerEntity;
    /**
     * Kept as a field so onDestroy and the banner click can cancel it.
     */
    CountDownTimer countDownTimer;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    /***
     * 请求权限
     */
    private void RxPermissionsQuest() {
        // Success and plain denial are ignored; only a "never ask again" denial shows a toast
        // asking the user to enable the permissions in settings.
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showShort("需要访问拍照,存储,录音,设备号等权限,请去设置中开启权限");
            }
        }, rxPermissions, ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler(), PERMISSIONS);
    }

    /**
     * Instance initializer runs at construction, so the array is filled before initData can call
     * RxPermissionsQuest.
     */
    protected String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting MainActivity and finishing after this activity
        // is already destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The permission request is deferred until GuideActivity returns, so it is not shown over
        // the guide.
        if (!UserHelper.getUserPrivacy()) {
            startActivityForResult(new Intent(this, GuideActivity.class), QUEST_PRIVACY);
        } else {
            RxPermissionsQuest();
        }
        if (UserHelper.isFistOpen()) {//表示已經打開過應用程式
            try {
                // The read, the parse and the image load all sit in this try; any exception falls
                // back to the two-second delay in setTime.
                String bannerStr = DataHelper.getStringSF(this, KEY_START_BANNER);
                bannerEntity = JsonUtil.fromModel(bannerStr, BannerEntity.class);
                if (bannerEntity != null) {
                    ArtUtils.obtainAppComponentFromContext(this).imageLoader()
                            .loadImage(this,
                                    ImageConfigImpl
                                            .builder()
                                            .imageView(welcomeIvImg)
                                            .url(bannerEntity.picUrl)
                                            .isCenterCrop(true)
                                            .build());
                    // Ticks about once a second for six seconds; the label uses integer division,
                    // so 4300 ms remaining shows 4. The label is made visible on the first tick.
                    countDownTimer = new CountDownTimer(6000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (welcomeTvTomain.getVisibility() == View.GONE)
                                welcomeTvTomain.setVisibility(View.VISIBLE);
                            welcomeTvTomain.setText("跳过  " + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // Unlike the skip label, finishing the countdown does not set the
                            // first-open flag.
                            ArtUtils.startActivity(MainActivity.class);
                            finish();
                        }
                    };
                    countDownTimer.start();
                } else {
                    setTime();
                }
            } catch (Exception e) {
                e.printStackTrace();
                setTime();
            }
        } else {
            welcomeFvGroup.setVisibility(View.VISIBLE);
            GuidePagerAdapter adapter = new GuidePagerAdapter(guideImages);
            welcomeViewPager.setAdapter(adapter);
            indicator.setViewPager(welcomeViewPager);
            // A limit equal to the page count keeps all three guide pages instantiated while
            // swiping.
            welcomeViewPager.setOffscreenPageLimit(guideImages.length);
            welcomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The enter button shows only on the last index; the click handler checks this
                    // visibility before navigating.
                    welcomeFvTomain.setVisibility(position == guideImages.length - 1 ? View.VISIBLE : View.INVISIBLE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Runs in both branches; the result comes back to handleMessage with what 10026.
        mPresenter.queryStartBanner(Message.obtain(this));
    }


    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * Waits two seconds on an RxJava timer, then opens MainActivity and finishes.
     */
    private void setTime() {
        Observable
                .timer(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ArtUtils.startActivity(MainActivity.class);
                        finish();
                    }
                });
    }

    /**
     * All three bound views route here; the view id selects the action.
     */
    @OnClick({R.id.welcome_tv_tomain, R.id.welcome_fv_tomain, R.id.welcome_iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.welcome_tv_tomain:
                ArtUtils.startActivity(MainActivity.class);
                finish();
                UserHelper.setFirstOpen(true);
                break;
            case R.id.welcome_fv_tomain:
                // Guard so the enter frame navigates only while the last guide page has made it
                // visible.
                if (welcomeFvTomain.getVisibility() == View.VISIBLE) {
                    ArtUtils.startActivity(MainActivity.class);
                    finish();
                    UserHelper.setFirstOpen(true);
                }
                break;
            case R.id.welcome_iv_img:
                // Acts only when a non-empty link exists; cancelling the timer keeps its onFinish
                // from also opening MainActivity after WebActivity starts.
                if (bannerEntity != null && bannerEntity.linUrl != null && !bannerEntity.linUrl.isEmpty()) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    WebActivity.startActivity(this, 100013, bannerEntity.linUrl);
                    finish();
                }
                break;
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 10026:
                // Only the first list element is serialized and cached; a null or empty list
                // overwrites the cache with an empty string.
                List list = (List) message.obj;
                if (list != null && list.size() > 0) {
                    DataHelper.setStringSF(this, KEY_START_BANNER, JsonUtil.fromString(list.get(0)));
                } else {
                    DataHelper.setStringSF(this, KEY_START_BANNER, "");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called whatever resultCode GuideActivity returns, so permissions are requested after the
        // guide closes.
        if (requestCode == QUEST_PRIVACY) {
            RxPermissionsQuest();
        }
    }


    /**
     * Static, so it holds no reference to the activity; each page is a new ImageView showing one
     * drawable.
     */
    private static class GuidePagerAdapter extends PagerAdapter {
        private int mSize;
        private int[] mPagerImages;

        GuidePagerAdapter(int[] pagerImages) {
            mPagerImages = pagerImages;
            mSize = pagerImages.length;
        }

        public int getItem(int position) {
            return mPagerImages[position];
        }

        @Override
        public int getCount() {
            return mSize;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the key can be
            // removed directly as a view.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setImageResource(getItem(position));
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works by identity because the key and the page view are the same object.
            return view == object;
        }
    }
}
