/*
 * Drives the shop home screen from one presenter. initData reads the stored location, wires the
 * refresh and app bar listeners and builds the menu, banner and integral adapters, then
 * loadHomeData sends one request per section. Each reply returns through handleMessage, switched
 * on msg.what, which fills the matching view; the shop type reply also ends a pull refresh and
 * swaps the loading layout to content. The fields lat, lng, area_id and areaName are shared by the
 * search, the menu links, the integral query and the tab pages. The region picker changes the
 * coordinates only through the geocoder callback, which reloads the integral row and broadcasts
 * the new location, and the area tree itself is fetched on the first region tap.
 */
package com.ixralio.live.mvp.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.event.EventScancode;
import com.ixralio.live.app.event.EventShopHomeScreen;
import com.ixralio.live.app.tencent.activity.MessageActivity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.view.SlidingTabLayout;
import com.ixralio.live.mvp.search.activity.ShopSearchActivity;
import com.ixralio.live.mvp.shop.activity.ShopChildSortShopActivity;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.shop.activity.ShopIntegralShopActivity;
import com.ixralio.live.mvp.shop.adapter.HomeIntegralShopAdapter;
import com.ixralio.live.mvp.shop.adapter.ShopSortMenuAdapter;
import com.ixralio.live.mvp.shop.entity.ShopCostomTypeEntity;
import com.ixralio.live.mvp.shop.entity.ShopEntity;
import com.ixralio.live.mvp.shop.entity.ShopScrollTitleEntity;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.banner.GlideImageLoader;
import me.jessyan.art.widget.banner.listener.OnBannerListener;
import me.jessyan.art.widget.banner.view.Banner;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 附近商家首页 (吃喝玩乐): banner, scrolling notices, category menu, integral merchants row and one
 * shop list page (ShopAryFragment) per custom type. The region picker moves the location that
 * every list is queried with; the pages learn it from "event_shop_home_screen_message".
 */
public class ShopHomeFragment extends MyBaseFragment<ShopPresenter> implements OnRefreshListener, OnGetGeoCoderResultListener {

    @BindView(R.id.swipeLayoutHead)
    ClassicsHeader swipeLayoutHead;
    @BindView(R.id.arcHeaderView)
    View arcHeaderView;
    @BindView(R.id.diagonalLayout)
    ArcLayout diagonalLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_contanter)
    RelativeLayout bannerContanter;
    @BindView(R.id.viewFilpper)
    ViewFlipper viewFilpper;
    @BindView(R.id.viewFilpperGroup)
    LinearLayout viewFilpperGroup;
    @BindView(R.id.menuRecyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.vv)
    TextView vv;
    @BindView(R.id.shop_tv_more)
    TextView shopTvMore;
    @BindView(R.id.integralRecyclerView)
    RecyclerView integralRecyclerView;
    @BindView(R.id.integralGroup)
    FrameLayout integralGroup;
    @BindView(R.id.headInfoGroup)
    LinearLayout headInfoGroup;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.fragment_shop_home_tv_region)
    TextView fragmentShopHomeTvRegion;
    @BindView(R.id.info_sildingTab)
    SlidingTabLayout infoSildingTab;
    @BindView(R.id.sildingTabGroup)
    RelativeLayout sildingTabGroup;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.info_viewPager)
    ViewPager infoViewPager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.toolbar_iv_back)
    AppCompatImageView toolbarIvBack;
    @BindView(R.id.shop_iv_scancode)
    ImageView shopIvScancode;
    @BindView(R.id.shop_fv_scancode)
    FrameLayout shopFvScancode;
    @BindView(R.id.shop_tv_search)
    TextView shopTvSearch;
    @BindView(R.id.shop_iv_message)
    ImageView shopIvMessage;
    @BindView(R.id.shop_tv_messageNumber)
    TextView shopTvMessageNumber;
    @BindView(R.id.shop_rv_message)
    RelativeLayout shopRvMessage;
    @BindView(R.id.shop_rv_toolbar)
    RelativeLayout shopRvToolbar;
    @BindView(R.id.shop_fv_toolbar)
    FrameLayout shopFvToolbar;
    @BindView(R.id.shop_rv_infoGroup)
    RelativeLayout shopRvInfoGroup;
    @BindView(R.id.shop_loadinglayout)
    LoadingLayout shopLoadinglayout;

    /** Banner p_code prefix; the presenter appends "banner". */
    private static final String BANNER_CODE = "home";

    /**
     * Holds the shop types from the type reply plus one trailing null entry, which the click
     * handler treats as the integral-merchant cell.
     */
    private ShopSortMenuAdapter mMenuAdapter;
    private HomeIntegralShopAdapter mIntegralAdapter;
    /**
     * Last banner reply, kept so a tapped position can be mapped back to its link; null until a
     * reply arrives.
     */
    private List<BannerEntity> bannerEntities = null;
    /** One ShopAryFragment per custom type; built once from the 10035 reply. */
    private final List<Fragment> fragmentList = new ArrayList<>();

    /** Location every list is queried with: the stored user location until a region is picked. */
    private double lat = 0.0;
    private double lng = 0.0;
    /**
     * Id of the picked district; only the region picker sets it, and it goes to newly built tab
     * pages and to the screen event.
     */
    private String area_id = "";
    /** District name sent with the integral merchants query. */
    private String areaName = "";

    /**
     * Created in initData and released in onDestroy; its forward geocode results arrive in
     * onGetGeoCodeResult because this fragment is its listener.
     */
    private GeoCoder mSearch = null;
    /**
     * Built on the first show and reused for later shows.
     */
    private OptionsPickerView<AreaEntity> areaView;
    /**
     * Picker columns: areaList holds provinces, areaList2[p] the cities of province p, and
     * areaList3[p][c] the districts of city c in province p; the select callback relies on the
     * three lists being aligned index by index.
     */
    private List<AreaEntity> areaList;
    private final ArrayList<ArrayList<AreaEntity>> areaList2 = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3 = new ArrayList<>();

    public ShopHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored location is read before anything is requested, because loadHomeData's
        // integral query already uses lat, lng and areaName.
        lat = UserHelper.getLocition(UserHelper.LOCITION_LATITUDE);
        lng = UserHelper.getLocition(UserHelper.LOCITION_LONTITUDE);
        areaName = UserHelper.getLocitions(UserHelper.LOCITION_AREA_NAME);
        // A null or empty stored area name shows 全城 on the region button.
        fragmentShopHomeTvRegion.setText(TextUtils.isEmpty(areaName) ? "全城" : areaName);

        mSearch = GeoCoder.newInstance();
        // The listener is set right after creation so that a geocode started from the picker
        // reports back to onGetGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setEnableLoadMore(false);
        // The coordinator never reports that it can scroll up, so pulling is allowed only while
        // the head is fully expanded; otherwise a pull would refresh instead of expanding it.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (swipeLayout != null) {
                    // verticalOffset is 0 when the head is fully expanded and negative while it
                    // collapses; for example, -120 after a 120px scroll turns refresh off until
                    // the head is back at 0.
                    swipeLayout.setEnableRefresh(verticalOffset >= 0);
                }
            }
        });

        // The adapters and listeners must exist before loadHomeData, because replies go straight
        // into the banner, mMenuAdapter and mIntegralAdapter.
        initBanner();
        initMenu();
        initIntegral();

        // A retry after showErrorView repeats the whole load, and that includes the custom type
        // request if the tabs were never built.
        shopLoadinglayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopLoadinglayout.showLoading();
                loadHomeData();
            }
        });
        // The loading state stays until the shop type reply shows the content or showErrorView
        // shows the error.
        shopLoadinglayout.showLoading();
        loadHomeData();
    }

    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader(10, R.mipmap.ic_banner_placeholder));
        // The click position indexes bannerEntities directly, since the image list is built from
        // it in the same order.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only a banner with a link opens a page.
                if (bannerEntities != null && position < bannerEntities.size() && bannerEntities.get(position) != null
                        && !TextUtils.isEmpty(bannerEntities.get(position).linUrl)) {
                    WebActivity.startActivity(getActivity(), 10009, bannerEntities.get(position).linUrl);
                }
            }
        });
    }

    /** 分类快捷菜单: a null item is the integral-merchant entry the adapter draws itself. */
    private void initMenu() {
        mMenuAdapter = new ShopSortMenuAdapter();
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight to the list set in handleMessage, so the trailing
                // null is the last cell.
                ShopTypeEntity item = mMenuAdapter.getItem(position);
                if (item == null) {
                    ArtUtils.startActivity(getActivity(), ShopIntegralShopActivity.class);
                } else {
                    // Passes the current coordinates, so after a region pick the category page
                    // uses the geocoded point.
                    ShopChildSortShopActivity.startActivity(getActivity(), item.typeId, item.typeName, new LatLng(lat, lng));
                }
            }
        });
        menuRecyclerView.setNestedScrollingEnabled(false);
        // Five columns: for example, 9 types plus the null entry make two full rows.
        menuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menuRecyclerView.setAdapter(mMenuAdapter);
    }

    /** 积分商户: a horizontal row of nearby integral merchants. */
    private void initIntegral() {
        mIntegralAdapter = new HomeIntegralShopAdapter();
        mIntegralAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopEntity item = mIntegralAdapter.getItem(position);
                // An infoType of 0 opens the native shop page; any other value opens item.httpUrl
                // in the web page.
                if (item.infoType == 0) {
                    ShopInfoActivity.startActivity(getActivity(), item.shopId);
                } else {
                    WebActivity.startActivity(getActivity(), 1000, item.httpUrl);
                }
            }
        });
        integralRecyclerView.setNestedScrollingEnabled(false);
        integralRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        integralRecyclerView.setAdapter(mIntegralAdapter);
    }

    /**
     * Requests every section of the head; the shop type tabs are requested only until they have
     * been built, since rebuilding the pages would drop their lists.
     */
    private void loadHomeData() {
        // Each request carries a Message bound to this fragment, and its reply comes back in
        // handleMessage with what equal to the matching ShopPresenter constant.
        mPresenter.queryShopType(Message.obtain(this));
        mPresenter.queryShopBanner(Message.obtain(this), BANNER_CODE);
        mPresenter.queryScrollTitle(Message.obtain(this));
        // Uses lat, lng and areaName as they are now, so a refresh after a region pick keeps the
        // picked area.
        queryIntegralShop();
        if (fragmentList.isEmpty()) {
            mPresenter.queryCostomType(Message.obtain(this));
        }
    }

    private void queryIntegralShop() {
        mPresenter.queryIntegralShopAry(Message.obtain(this), lat, lng, areaName);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showErrorView() {
        // Sent by the shop type request, the one the page cannot do without.
        if (shopLoadinglayout != null) {
            shopLoadinglayout.showError();
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // A null swipeLayout means the views are not bound, and the reply is then dropped before
        // any view is touched.
        if (swipeLayout == null) {
            return;
        }
        switch (msg.what) {
            case ShopPresenter.QUERY_SHOP_TYPE:
                // The type reply ends a pull refresh and replaces the loading or error state,
                // because it is the request the screen depends on.
                swipeLayout.finishRefresh();
                shopLoadinglayout.showContent();
                List<ShopTypeEntity> types = (List<ShopTypeEntity>) msg.obj;
                List<ShopTypeEntity> menus = new ArrayList<>();
                if (types != null) {
                    menus.addAll(types);
                }
                // The null entry is added even for a null or empty reply, so the integral entry
                // always shows; for example, 4 types give 5 cells.
                menus.add(null);
                mMenuAdapter.setNewData(menus);
                break;
            case ShopPresenter.QUERY_SHOP_BANNER:
                bannerEntities = (List<BannerEntity>) msg.obj;
                if (bannerEntities != null && bannerEntities.size() > 0) {
                    bannerContanter.setVisibility(View.VISIBLE);
                    List<String> images = new ArrayList<>();
                    for (BannerEntity bannerEntity : bannerEntities) {
                        // The image order matches bannerEntities, which the click handler depends
                        // on.
                        images.add(bannerEntity.picUrl);
                    }
                    banner.setImages(images);
                    banner.start();
                } else {
                    bannerContanter.setVisibility(View.GONE);
                }
                break;
            case ShopPresenter.QUERY_SCROLL_TITLE:
                setScrollTitles((List<ShopScrollTitleEntity>) msg.obj);
                break;
            case ShopPresenter.QUERY_INTEGRAL_SHOP:
                List<ShopEntity> shops = (List<ShopEntity>) msg.obj;
                if (shops != null && shops.size() > 0) {
                    integralGroup.setVisibility(View.VISIBLE);
                    mIntegralAdapter.setNewData(shops);
                } else {
                    integralGroup.setVisibility(View.GONE);
                    // An empty list rather than null clears merchants left over from a previous
                    // area.
                    mIntegralAdapter.setNewData(new ArrayList<ShopEntity>());
                }
                break;
            case ShopPresenter.QUERY_COSTOM_TYPE:
                setCostomTypes((List<ShopCostomTypeEntity>) msg.obj);
                break;
            case ShopPresenter.QUERY_AREA:
                areaList = (List<AreaEntity>) msg.obj;
                // Only a non-empty tree is processed, and the picker then opens at once,
                // completing the region tap that sent the request.
                if (areaList != null && !areaList.isEmpty()) {
                    initAreaData();
                    setAreaView();
                }
                break;
            case ShopPresenter.SHOP_HOME_ERROR:
                // Other failures only end the refresh, and the head keeps what it showed.
                swipeLayout.finishRefresh();
                break;
        }
    }

    /** 滚动公告: one line per entry, flipping when there is more than one. */
    private void setScrollTitles(List<ShopScrollTitleEntity> titles) {
        // Old notices are stopped and removed first, so a refresh does not stack new lines onto
        // the previous ones.
        viewFilpper.stopFlipping();
        viewFilpper.removeAllViews();
        if (titles == null || titles.isEmpty()) {
            viewFilpperGroup.setVisibility(View.GONE);
            return;
        }
        viewFilpperGroup.setVisibility(View.VISIBLE);
        for (ShopScrollTitleEntity title : titles) {
            TextView textView = new TextView(getActivity());
            textView.setText(title.content);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            viewFilpper.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A single notice stays still; with more than one, each shows for 3 seconds and fades into
        // the next.
        if (titles.size() > 1) {
            viewFilpper.setFlipInterval(3000);
            viewFilpper.setInAnimation(getActivity(), android.R.anim.fade_in);
            viewFilpper.setOutAnimation(getActivity(), android.R.anim.fade_out);
            viewFilpper.startFlipping();
        }
    }

    /** One tab and one ShopAryFragment per custom type, all starting from the current location. */
    private void setCostomTypes(List<ShopCostomTypeEntity> costomTypes) {
        // This guard keeps the tabs built once: a later type reply is ignored while fragmentList
        // has pages.
        if (costomTypes == null || costomTypes.isEmpty() || !fragmentList.isEmpty()) {
            return;
        }
        String[] titles = new String[costomTypes.size()];
        for (int i = 0; i < costomTypes.size(); i++) {
            titles[i] = costomTypes.get(i).type_name;
            ShopAryFragment fragment = new ShopAryFragment();
            // Each page starts from the location at build time; later changes reach it only
            // through the screen event.
            fragment.setData(costomTypes.get(i).id, lat, lng, area_id);
            fragmentList.add(fragment);
        }
        infoViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
        // The limit equals the page count, so no page is destroyed and recreated while the user
        // swipes between tabs.
        infoViewPager.setOffscreenPageLimit(fragmentList.size());
        // titles lines up index by index with fragmentList, so tab i shows page i.
        infoSildingTab.setViewPager(infoViewPager, titles);
    }

    @OnClick({R.id.shop_tv_more, R.id.fragment_shop_home_tv_region, R.id.toolbar_iv_back, R.id.shop_fv_scancode,
            R.id.shop_tv_search, R.id.shop_rv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_tv_more: // 更多积分商户
                ArtUtils.startActivity(getActivity(), ShopIntegralShopActivity.class);
                break;
            case R.id.fragment_shop_home_tv_region: // 区域
                // The area tree is fetched once, and later taps reuse it.
                if (areaList != null && areaList.size() > 0) {
                    setAreaView();
                } else {
                    // The picker opens when the 10007 reply arrives.
                    mPresenter.queryAreaAry(Message.obtain(this), 1);
                }
                break;
            case R.id.toolbar_iv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.shop_fv_scancode: // 扫码付款: MainActivity runs the scanner and opens the payment
                if (UserHelper.isLogin()) {
                    // Only logged-in users post the scan event, and others are sent to login
                    // instead.
                    EventBus.getDefault().post(new EventScancode(), "event_scancode");
                } else {
                    ArtUtils.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.shop_tv_search:
                // The search starts from the current point, which is the picked district's point
                // after a successful geocode.
                ShopSearchActivity.startActivity(getActivity(), new LatLng(lat, lng));
                break;
            case R.id.shop_rv_message: // 消息中心
                if (UserHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    ArtUtils.startActivity(getActivity(), LoginActivity.class);
                }
                break;
        }
    }

    /** Flattens the province / city / district tree into the picker's three columns. */
    private void initAreaData() {
        // Both columns are cleared before they are refilled, so a repeated area reply does not add
        // duplicate provinces.
        areaList2.clear();
        areaList3.clear();
        for (AreaEntity province : areaList) {
            ArrayList<AreaEntity> cities = new ArrayList<>();
            ArrayList<ArrayList<AreaEntity>> districts = new ArrayList<>();
            // A province without children still gets empty city and district lists, which keeps
            // the three lists aligned by index.
            if (province.children != null) {
                for (AreaEntity city : province.children) {
                    cities.add(city);
                    ArrayList<AreaEntity> cityDistricts = new ArrayList<>();
                    if (city.children != null) {
                        cityDistricts.addAll(city.children);
                    }
                    districts.add(cityDistricts);
                }
            }
            areaList2.add(cities);
            areaList3.add(districts);
        }
    }

    /** 区域选择: the picked district is geocoded, and the lists reload from onGetGeoCodeResult. */
    private void setAreaView() {
        if (areaView == null) {
            areaView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // A province with no cities, or a city with no districts, gives an index past
                    // the end, and the pick is then ignored.
                    if (options2 >= areaList2.get(options1).size()
                            || options3 >= areaList3.get(options1).get(options2).size()) {
                        return;
                    }
                    AreaEntity city = areaList2.get(options1).get(options2);
                    AreaEntity district = areaList3.get(options1).get(options2).get(options3);
                    // The id, name and label change here; the coordinates change only when the
                    // geocode of city plus district returns.
                    if (district != null && district.areaName != null && mSearch != null) {
                        area_id = district.areaId;
                        areaName = district.areaName;
                        fragmentShopHomeTvRegion.setText(district.areaName);
                        mSearch.geocode(new GeoCodeOption()
                                .city(city.areaName)
                                .address(district.areaName));
                    }
                }
            })
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择区域")
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.GRAY)
                    .setSubmitColor(Color.parseColor("#ffed0f2f"))
                    .setCancelColor(Color.BLACK)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            // setPicker runs only when the picker is built.
            areaView.setPicker(areaList, areaList2, areaList3);
        }
        areaView.show();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A failed geocode keeps the previous coordinates but still applies the picked area.
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR && geoCodeResult.getLocation() != null) {
            lat = geoCodeResult.getLocation().latitude;
            lng = geoCodeResult.getLocation().longitude;
        }
        // The integral row reloads with the new areaName and coordinates, while the tab pages
        // reload from the event, which also carries area_id.
        queryIntegralShop();
        EventBus.getDefault().post(new EventShopHomeScreen(lat, lng, area_id), "event_shop_home_screen_message");
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh reloads every head section but leaves already built tabs in place.
        loadHomeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recomputed on every resume, for example after messages are read on another
        // screen.
        compileMessageNumber();
    }

    /**
     * Recounts the badge when a private message event is posted under this tag.
     */
    @Subscriber(tag = "event_private_message")
    public void eventPrivateMessage(EventPrivateMessage event) {
        compileMessageNumber();
    }

    /** Unread private messages on the toolbar badge; hidden when logged out or none. */
    private void compileMessageNumber() {
        if (shopTvMessageNumber == null) {
            return;
        }
        // A logged-out user always counts 0, which hides the badge.
        int number = UserHelper.isLogin() ? TencentImHelper.getMaxUnreadMessageNum() : 0;
        if (number > 0) {
            shopTvMessageNumber.setVisibility(View.VISIBLE);
            // Counts above 99 show as 99+; for example, 150 shows 99+.
            shopTvMessageNumber.setText(number > 99 ? "99+" : String.valueOf(number));
        } else {
            shopTvMessageNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (viewFilpper != null) {
            // Flipping stops together with the view, so the flipper does not keep cycling views
            // that are being torn down.
            viewFilpper.stopFlipping();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mSearch != null) {
            // The geocoder is released and set to null, so the picker callback's null check blocks
            // any later geocode.
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }
}
