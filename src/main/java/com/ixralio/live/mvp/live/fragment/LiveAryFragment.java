/*
 * Shows one live-stream category: a header with a banner carousel, a featured recommended stream
 * and an area selector, above a two-column grid of streams with pull-to-refresh and paging. The
 * category arrives through setData, and initData then builds the grid and header and sends three
 * presenter requests. Their results come back through handleMessage, keyed by msg.what. Refresh,
 * load-more and area selection share the page counter mLivePage and the area filter mAreaId, and
 * each list response either replaces or appends grid data depending on that page. Taps on the
 * grid, the featured cover or a banner open the player, a home page or a web screen, and the
 * player requires login.
 */
package com.ixralio.live.mvp.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.view.AreaScrollView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.live.adapter.LiveAdapter;
import com.ixralio.live.mvp.live.entity.LiveAryEntity;
import com.ixralio.live.mvp.live.entity.LiveRecommendEntity;
import com.ixralio.live.mvp.live.entity.LiveTypeEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;
import me.jessyan.art.widget.banner.GlideImageLoader;
import me.jessyan.art.widget.banner.listener.OnBannerListener;
import me.jessyan.art.widget.banner.view.Banner;

/**
 * Description:分类:直播
 */


public class LiveAryFragment extends MyBaseFragment<LivePresenter>  implements OnRefreshListener, OnLoadMoreListener,
        OnBannerListener, AreaScrollView.AreaSelectListener, BaseQuickAdapter.OnItemClickListener  {
    /**
     * These two fields are filled by the binding class, while the header views below are looked up
     * by hand in bindHeadView.
     */
    @BindView(R.id.live_recyclerview)
    RecyclerView liveRecyclerview;
    @BindView(R.id.live_smart_layout)
    SmartRefreshLayout liveSmartLayout;
    LiveAdapter liveAdapter;
    AreaScrollView liveHeadAreaView;
    Banner liveHeadBanner;
    FrameLayout liveHeadFvRecommendGroup;
    TextView liveHeadRecommendTvReplace;
    TextView liveHeadRecommendTvOnlie;
    TextView liveHeadRecommendTvTitle;
    ImageView liveHeadIvRecommend;
    TextView liveTvAreaname;
    /**
     * Together with oldTime, this remembers the last accepted grid tap so onItemClick can drop a
     * repeat tap on the same cell within 2000 ms.
     */
    private int currentVidItemPosition;
    private long oldTime;

    LiveTypeEntity liveTypeEntity = null;//当前界面的数据

    List<BannerEntity> bannerEntities = null;
    LiveRecommendEntity recommendEntity = null;
    /**
     * Page number of the current list request: 1 makes the response replace the grid, higher
     * values append, and a 10004 message steps it back.
     */
    private int mLivePage = 1;
    private String mAreaId = "0";//0代表不选择地区
    /**
     * Index into recommendEntity.livelist of the featured stream now shown; the cover click opens
     * this entry and the replace button advances from it.
     */
    private int recommendShowPostion = 0;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    /**
     * The header must be bound before any request goes out, because handleMessage writes into
     * those views; requests are sent only if setData has already supplied a category.
     */
    private void initView() {
        liveAdapter = new LiveAdapter();
        liveAdapter.setOnItemClickListener(this);
        liveRecyclerview.setHasFixedSize(true);
        liveRecyclerview.setNestedScrollingEnabled(false);
        liveRecyclerview.addItemDecoration(new RecyclerItemDecoration.LiveAryItemDecoration(16));
        liveRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        liveRecyclerview.setAdapter(liveAdapter);
        // Load-more is disabled while the content does not fill the layout.
        liveSmartLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindHeadView();
        if (liveTypeEntity != null) {
            // The banner code is the category id with "banner" appended, e.g. typeId 5 gives
            // "5banner".
            mPresenter.queryLiveBanner(Message.obtain(this), ApiUtils.getBodyMap(
                    "p_code", liveTypeEntity.typeId + "banner"));
            mPresenter.queryLiveRecommend(Message.obtain(this), ApiUtils.getBodyMap(
                    "t_id", liveTypeEntity.typeId));
            // mLivePage + "".trim() evaluates to the page number as a string, e.g. "1".
            mPresenter.queryLiveAry(Message.obtain(this), ApiUtils.getBodyMap(
                    "page", mLivePage + "".trim(), "t_id", liveTypeEntity.typeId, "area_id", mAreaId));
        }
    }

    /**
     * Calls getView(), so it only works once the layout has been inflated.
     */
    private void bindHeadView() {
        liveHeadAreaView = getView().findViewById(R.id.live_head_area);
        liveHeadIvRecommend = getView().findViewById(R.id.live_head_iv_recommend);
        liveTvAreaname= getView().findViewById(R.id.live_tv_areaname);
        liveHeadIvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommendEntity != null && recommendEntity.livelist != null) {
                    // Wraps the featured stream in a one-item list holding only its cover and room
                    // id, so the player opens at index 0 with just that stream.
                    ArrayList<LiveAryEntity.LiveBean> liveBeans = new ArrayList<>();
                    LiveAryEntity.LiveBean liveBean1 = new LiveAryEntity.LiveBean();

                    LiveRecommendEntity.LiveListBean listBean = recommendEntity.livelist.get(recommendShowPostion);
                    liveBean1.converPicUrl = listBean.converPicUrl;
                    liveBean1.roomId = listBean.roomId;
                    liveBeans.add(liveBean1);
                    toWatchLive(liveBeans,0);
                }
            }
        });
        liveHeadBanner = getView().findViewById(R.id.live_head_banner);
        liveHeadFvRecommendGroup = getView().findViewById(R.id.live_head_fv_recommendgroup);
        liveHeadRecommendTvTitle = getView().findViewById(R.id.live_head_tv_remmend_title);
        liveHeadRecommendTvReplace = getView().findViewById(R.id.live_head_tv_remmend_replace);
        liveHeadRecommendTvOnlie = getView().findViewById(R.id.live_head_tv_remmend_onlie);
        liveHeadRecommendTvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true advances to the next recommended stream, wrapping to the first
                // after the last.
                replaceRecommendView(recommendShowPostion,true);
            }
        });

        liveHeadAreaView.setAreaListener(this);
        liveHeadBanner.setOnBannerListener(this).setIndicatorGravity(6);
        liveHeadBanner.setImageLoader(new GlideImageLoader(15,R.mipmap.ic_banner_placeholder, 0));
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        liveSmartLayout.setOnRefreshListener(this)
                .setOnLoadMoreListener(this);
        initView();
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
        liveTypeEntity = (LiveTypeEntity) data;
    }

    @Override
    public void handleMessage(Message msg) {
        // Each presenter request reports back here: 10001 carries the banner list, 10002 the
        // recommend entity, 10003 a page of streams, and 10004 carries no payload that is used.
        switch (msg.what) {
            case 10001:
                bannerEntities = (List<BannerEntity>) msg.obj;
                // An empty or missing list hides the carousel instead of showing it blank.
                if (bannerEntities != null && bannerEntities.size() > 0) {
                    List<String> images = new ArrayList<>();
                    for (BannerEntity entity : bannerEntities) {
                        images.add(entity.picUrl);
                    }
                    liveHeadBanner.setImages(images);
                    liveHeadBanner.start();
                    liveHeadBanner.setVisibility(View.VISIBLE);
                } else {
                    liveHeadBanner.setVisibility(View.GONE);
                }
                break;
            case 10002:
                recommendEntity = (LiveRecommendEntity) msg.obj;
                if (recommendEntity != null) {
                    if (recommendEntity.livelist != null && recommendEntity.livelist.size() > 0) {
                        // The replace button is hidden when there is only one stream to cycle
                        // through.
                        if (recommendEntity.livelist.size() == 1){
                            liveHeadRecommendTvReplace.setVisibility(View.GONE);
                        }else {
                            liveHeadRecommendTvReplace.setVisibility(View.VISIBLE);
                        }
                        // Each new result restarts the featured slot at the first entry.
                        replaceRecommendView(0,false);
                        liveHeadFvRecommendGroup.setVisibility(View.VISIBLE);
                    } else {
                        liveHeadFvRecommendGroup.setVisibility(View.GONE);
                    }
                    if (recommendEntity.arealist != null && recommendEntity.arealist.size() > 0) {
                        //地区
                       liveHeadAreaView.setVisibility(View.VISIBLE);
                       // Names are added in arealist order, so a selected index maps straight back
                       // to the same ArealistBean in onAreaSelectPostion.
                       List<String> areas = new ArrayList<>();
                        for (LiveRecommendEntity.ArealistBean listBean:recommendEntity.arealist){
                            areas.add(listBean.areaName);
                        }
                       liveHeadAreaView.setTitle(areas);
                    }else {
                        liveHeadAreaView.setVisibility(View.GONE);
                    }
                } else {
                    liveHeadFvRecommendGroup.setVisibility(View.GONE);
                    liveHeadAreaView.setVisibility(View.GONE);
                }
                break;
                //直播列表数据
            case 10003:
                LiveAryEntity liveAryEntity = ((LiveAryEntity) msg.obj);
                // Page 1 (first load, refresh or area change) replaces the grid and stops the
                // refresh spinner; later pages append.
                if (mLivePage == 1) {
                    liveSmartLayout.finishRefresh();
                    liveAdapter.setNewData(liveAryEntity.list);
                } else {
                    liveAdapter.addData(liveAryEntity.list);
                    liveAdapter.notifyDataSetChanged();

                }
                // An isPage of 0 marks the last page and turns off further load-more.
                if (liveAryEntity.isPage == 0) {
                    liveSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    liveSmartLayout.finishLoadMore();
                }
                //是否绑定手机号码 0：没有，1：有
                if (liveAryEntity.is_bind == 0) {
                    // This runs on every list response, including later pages, so an unbound
                    // account is sent to the bind-phone screen each time a page arrives.
                    BindPhoneActivity.startActivity(getActivity(), 40000, DataHelper.getIntergerSF(YSJApplication.getContext(), "tripartiteType")
                            , UserHelper.getUserID());
                }
                break;
            case 10004:
                // Stops both spinners. Past page 1, it also undoes the increment from onLoadMore,
                // so the next load-more asks for the same page again; e.g. a 10004 message for
                // page 3 leaves mLivePage at 2.
                liveSmartLayout.finishRefresh();
                liveSmartLayout.finishLoadMore();
                if (mLivePage > 1) {
                    mLivePage = mLivePage - 1;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is incremented before the request; the response appends, and a 10004
        // message rolls the increment back.
        mLivePage++;
        mPresenter.queryLiveAry(Message.obtain(this), ApiUtils.getBodyMap(
                "page", String.valueOf(mLivePage), "t_id", liveTypeEntity.typeId, "area_id", mAreaId));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and reloads the banner, the recommendation and the list, keeping the
        // current area filter.
        mLivePage = 1;
        mPresenter.queryLiveBanner(Message.obtain(this), ApiUtils.getBodyMap(
                "p_code", liveTypeEntity.typeId + "banner"));
        mPresenter.queryLiveRecommend(Message.obtain(this), ApiUtils.getBodyMap(
                "t_id", liveTypeEntity.typeId));
        mPresenter.queryLiveAry(Message.obtain(this), ApiUtils.getBodyMap(
                "page", String.valueOf(mLivePage), "t_id", liveTypeEntity.typeId, "area_id", mAreaId));
    }

    /**
     * 刷新直播列表
     */
    public void refreshData() {
        // Starts the refresh animation, and SmartRefreshLayout then calls onRefresh.
        liveSmartLayout.autoRefresh();
    }

    @Override
    public void OnBannerClick(int position) {
        if (bannerEntities != null) {
            // Only banners with a non-empty link open the web screen; position indexes
            // bannerEntities because the images were added in the same order.
            if (!bannerEntities.get(position).linUrl.isEmpty()) {
                WebActivity.startActivity(getActivity(), 10009, bannerEntities.get(position).linUrl);
            }
        }
    }
    /**
     * 选择区域后，刷新列表
     */
    @Override
    public void onAreaSelectPostion(int postion) {
        // Switches the area filter and reloads only the list from page 1; the banner and
        // recommendation stay as they are, and the page-1 response replaces the grid.
        if (recommendEntity != null && recommendEntity.arealist != null ){
           if (  recommendEntity.arealist.get(postion) != null) {
               mAreaId = recommendEntity.arealist.get(postion).areaId;
               mLivePage = 1;
               //刷新列表
               mPresenter.queryLiveAry(Message.obtain(this), ApiUtils.getBodyMap(
                       "page", mLivePage + "".trim(), "t_id", liveTypeEntity.typeId, "area_id", mAreaId));
           }
        }
    }

    /***
     * 显示推荐直播，other 为 true 时切换到下一个
     */
    private void replaceRecommendView(int postion,boolean other) {
        // With other false, the given index is shown as is; with other true, it moves one forward
        // cyclically, e.g. size 3 and index 2 gives 0, index 1 gives 2.
        if (recommendEntity != null && recommendEntity.livelist != null && recommendEntity.livelist.size() > 0) {
            if (other == true){
                if (postion == recommendEntity.livelist.size() -1){
                    postion = 0;
                }else {
                    postion = postion+1;
                }
            }
            // The chosen index is stored so the cover click and the next replace both use it.
            recommendShowPostion = postion;
            liveTvAreaname.setText(recommendEntity.livelist.get(postion).area_name);
            liveHeadRecommendTvTitle.setText(recommendEntity.livelist.get(postion).nickName);
            liveHeadRecommendTvOnlie.setText(recommendEntity.livelist.get(postion).onlineNum);
            ArtUtils.obtainAppComponentFromContext(getActivity())
                    .imageLoader()
                    .loadImage(getActivity(), ImageConfigImpl
                            .builder()
                            .url(recommendEntity.livelist.get(postion).converPicUrl)
                            .placeholder(R.mipmap.ic_banner_placeholder)
                            .imageView(liveHeadIvRecommend)
                            .isCenterCrop(true)
                            .imageRadius(15)
                            .build());
        }
    }
    /**
     * 直播列表点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long time = System.currentTimeMillis();
        // A tap is dropped only if it hits the same cell as the last accepted tap within 2000 ms;
        // e.g. cell 3 at 0 ms then cell 3 at 1500 ms is ignored, while cell 4 at 1500 ms opens.
        if (currentVidItemPosition != position || time - oldTime > 2000) {
            LiveAryEntity.LiveBean liveBean = liveAdapter.getItem(position);
            if (liveBean != null && "3".equals(liveBean.type)) {//官网
                // Items of type "3" open a home page for their room id instead of the player.
                HomePageActivity.Companion.startActivity(mActivity,liveBean.roomId);
            } else {
                // The whole loaded list is passed with the tapped index, so the player receives
                // every loaded stream.
                toWatchLive((ArrayList<LiveAryEntity.LiveBean>) liveAdapter.getData(), position);
            }
            oldTime = time;
            currentVidItemPosition = position;
        }
    }
    /**
     * watch live
     */
    private void toWatchLive(ArrayList<LiveAryEntity.LiveBean> list, int position) {
        if (UserHelper.isLogin()) {
            LivePlayerActivity.startActivity(getActivity(), list, position, "10000");
        } else {
            // A user who is not logged in goes to the login screen, and the chosen stream is not
            // kept for afterwards.
            ArtUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public void showMessage(String message) {

    }
}
