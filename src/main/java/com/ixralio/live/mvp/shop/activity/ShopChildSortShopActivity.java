/*
 * Shows the shops of one parent category, with a banner, a horizontal strip of recommended shops,
 * a row of sub-category tags, a paged shop list and four filter dropdowns. initData reads the
 * parent type id from the intent, wires the views, and starts four presenter queries plus the
 * first page of the shop list. Every result comes back through handleMessage, which dispatches on
 * message.what. The filter popups write into the shared queryShopHttpEntity, reset PAGE to 1 and
 * call queryShopAry again, so later pages keep the same filters. A filter tap while the app bar is
 * expanded first collapses the bar; the tapped view id is stored in the bar's tag, and the offset
 * listener opens the matching popup once the bar reports COLLAPSED.
 */
package com.ixralio.live.mvp.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.search.activity.ShopSearchActivity;
import com.ixralio.live.mvp.shop.adapter.ShopAryAdapter;
import com.ixralio.live.mvp.shop.adapter.ShopRecommendAdapter;
import com.ixralio.live.mvp.shop.entity.QueryShopHttpEntity;
import com.ixralio.live.mvp.shop.entity.ShopAryEntity;
import com.ixralio.live.mvp.shop.entity.ShopEntity;
import com.ixralio.live.mvp.shop.entity.ShopFilterEntity;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.CenterCheckedTextView;
import com.ixralio.live.mvp.shop.view.ShopFilterPopuWindow;
import com.ixralio.live.mvp.shop.view.ShopRegionPopuWindow;
import com.ixralio.live.mvp.shop.view.ShopSortPopuWindow;
import com.ixralio.live.mvp.shop.view.ShopTypePopuWindow;
import com.ixralio.live.mvp.shop.view.SortChangeView;
import com.ixralio.live.mvp.user.view.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.banner.GlideImageLoader;
import me.jessyan.art.widget.banner.listener.OnBannerListener;
import me.jessyan.art.widget.banner.view.Banner;

/**
 * @explain 二级菜单列表商家集合
 */
public class ShopChildSortShopActivity extends MyBaseActivity<ShopPresenter> implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.shop_appbarLayout)
    AppBarLayout shopAppbarLayout;
    @BindView(R.id.filter_tv_type)
    CenterCheckedTextView filterTvType;
    @BindView(R.id.filter_tv_region)
    CenterCheckedTextView filterTvRegion;
    @BindView(R.id.filter_tv_sort)
    CenterCheckedTextView filterTvSort;
    @BindView(R.id.filter_tv_filter)
    CenterCheckedTextView filterTvFilter;
    @BindView(R.id.filter_rv_group)
    LinearLayout filterRvGroup;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shopRecyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.recommendGroup)
    LinearLayout recommendGroup;
    @BindView(R.id.bannerzz)
    Banner bannerzz;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.sort_ChangeView)
    SortChangeView sortChangeView;

    /**父类typeid*/
    private String mTypeID;
    /**父类typename*/
    private String mTypeName;

    /**
     * Created in initData and shows loading until the filter-info result (10001) arrives. It then
     * shows an error if that result is null and the content otherwise; shop-list results do not
     * change it.
     */
    LoadingLayout loadingLayout;

    ShopAryAdapter mShopAryAdapter;
    ShopRecommendAdapter shopRecommendAdapter;

    /**
     * Stays null until the banner result (10004) arrives. The banner click handler looks up the
     * tapped item in this list by position.
     */
    List<BannerEntity> bannerEntities = null;

    /**
     * Starts true and becomes false only in the COLLAPSED state. onViewClicked reads it to decide
     * whether to collapse the bar first or open a popup right away.
     */
    boolean isAppbarExpanded = true;  //顶部appbar是否展开
    /**
     * Set true only when a filter tap collapses the bar. The COLLAPSED state then opens a popup
     * for that tap, not for a collapse the user caused by scrolling.
     */
    boolean isClickShow = false;

    /**
     * Filled by the child-type result (10038). The type popup receives whatever this holds when it
     * is first built, and keeps it because the popup is built only once.
     */
    List<ShopTypeEntity> childTypeList= null;

    /**属性信息*/
    ShopFilterEntity shopFilterEntity = null;

    /**商家类型*/
    ShopTypePopuWindow shopTypePopuWindow = null;
    /**地址*/
    ShopRegionPopuWindow shopRegionPopuWindow = null;
    /**排序*/
    ShopSortPopuWindow shopSortPopuWindow = null;
    /**推荐和打折*/
    ShopFilterPopuWindow shopFilterPopuWindow = null;

    /**
     * Holds the current filter state: s_t_id is set from mTypeID, t_s_t_id by the type popup,
     * area_id and s_q_id by the region popup, and sort and type by the last two popups. No field
     * is ever cleared, so each new choice is combined with the earlier ones.
     */
    QueryShopHttpEntity queryShopHttpEntity = new QueryShopHttpEntity();

    /**
     * Page number, starting at 1. Refresh and every filter change set it to 1, load-more adds one,
     * and a failed later page takes one back; handleMessage reads it to choose between replacing
     * and appending the list.
     */
    int PAGE = 1;

    /**
     * 跳转
     */
    public static void startActivity(Context context, String typeId, String typeName,LatLng latLng) {
        // The extra keys written here must match the keys initData reads.
        Intent intent = new Intent(context, ShopChildSortShopActivity.class);
        intent.putExtra("typeID", typeId);
        intent.putExtra("typeName", typeName);
        intent.putExtra("latLng", latLng);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mTypeID is the parent id for the child-type, banner and recommended queries, and also
        // becomes s_t_id for the shop list.
        mTypeID = getIntent().getStringExtra("typeID");
        mTypeName = getIntent().getStringExtra("typeName");
        toolbarTitle.setText(mTypeName);

        // The wrapper is set up and put in its loading state before any query is sent, so the
        // first result always has a loading state to replace.
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();

        // This activity handles both pull-to-refresh and load-more; both go through queryShopAry
        // with a changed PAGE.
        smartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);

        initBanner();//配置banner

        initAdapter();

        initRecommendAdapter();

        //标签选中
        sortChangeView.setOnItemClickLister(new SortChangeView.OnItemClickLister() {
            @Override
            public void onItemClick(ShopTypeEntity shopEntity) {
                // Opens the filter screen with the parent id, the tapped tag's name, the whole
                // child list and the tapped entry.
                ShopFilterActivity.startActivity(ShopChildSortShopActivity.this, mTypeID, shopEntity.typeName, childTypeList, shopEntity);
            }
        });

        //商家属性选项加载
        mPresenter.queryShopFilterInfo(Message.obtain(this));
        //查询子类商家信息
        mPresenter.queryShopChildType(Message.obtain(this),mTypeID);
        //查询banner
        mPresenter.queryShopBanner(Message.obtain(this),mTypeID);
        //查询推荐商家
        mPresenter.queryShopRecommend(Message.obtain(this),mTypeID);

        //设置appBarLayout
        shopAppbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                // Any state other than EXPANDED or COLLAPSED falls to the last branch and counts
                // as expanded. A tap during a partial collapse therefore takes the collapse-first
                // path.
                if (state == State.EXPANDED) {
                    //展开状态
                    isAppbarExpanded = true;
                } else if (state == State.COLLAPSED) {
                    //卷缩状态
                    isAppbarExpanded = false;
                    //如果是点击的，那么出提示框
                    if (isClickShow) {
                        // onViewClicked stores the tag as an Integer; the cast unboxes it.
                        // isClickShow becomes true only right after that setTag call, so the tag
                        // is set whenever this line runs.
                        int viewId = (int) appBarLayout.getTag();
                        switch (viewId) {
                            case R.id.filter_tv_type://商家类型
                                showShopTypePopuWindow();
                                break;
                            case R.id.filter_tv_region://位置
                                showShopRegionPopuWindow();
                                break;
                            case R.id.filter_tv_sort://排序
                                showShopSortPopuWindow();
                                break;
                            case R.id.filter_tv_filter://推荐和折扣
                                showShopFilterPopuWindow();
                                break;
                        }
                    }
                    // Reset after every collapse, so a later collapse caused by scrolling does not
                    // open a popup.
                    isClickShow = false;
                } else {
                    //中间状态
                    if (!isAppbarExpanded) {
                        isAppbarExpanded = true;
                    }
                }
            }
        });

        // Set before the first list query, so even page 1 is limited to the parent category.
        queryShopHttpEntity.s_t_id =  mTypeID;

        queryShopAry();//查询商家列表
    }

    private void initBanner(){
        //设置图片加载器
        bannerzz.setImageLoader(new GlideImageLoader(18,R.mipmap.ic_banner_placeholder,45));
        bannerzz.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the link only if the list exists, the tapped entry is non-null and its
                // linUrl is not empty.
                if (bannerEntities != null && bannerEntities.get(position) != null && !bannerEntities.get(position).linUrl.isEmpty()){
                    WebActivity.startActivity(ShopChildSortShopActivity.this,10009,bannerEntities.get(position).linUrl);
                }
            }
        });
    }

    /**配置adapter*/
    private void initAdapter(){
        mShopAryAdapter = new ShopAryAdapter();
        //配置空白页
        CurrencyEmptyView emptyView = new CurrencyEmptyView(this,R.mipmap.ic_income_null,"亲,暂时还没有您想要的商家~");
        mShopAryAdapter.setEmptyView(emptyView);
        mShopAryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An infoType of 0 opens the native shop page by shopId. Any other value opens
                // httpUrl in WebActivity.
                if (mShopAryAdapter.getItem(position).infoType == 0){
                    ShopInfoActivity.startActivity(ShopChildSortShopActivity.this,mShopAryAdapter.getItem(position).shopId);
                }else {
                    WebActivity.startActivity(ShopChildSortShopActivity.this,1000,mShopAryAdapter.getItem(position).httpUrl);
                }
            }
        });

        shopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopRecyclerView.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(6, true));
        shopRecyclerView.setAdapter(mShopAryAdapter);
    }

    private void initRecommendAdapter(){
        // Horizontal, so recommended shops scroll sideways above the main list.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        shopRecommendAdapter = new ShopRecommendAdapter();
        shopRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the same rule as the main list: infoType 0 opens the shop page, and
                // anything else opens the web page.
                if (shopRecommendAdapter.getItem(position).infoType == 0){
                    ShopInfoActivity.startActivity(ShopChildSortShopActivity.this,shopRecommendAdapter.getItem(position).shopId);
                }else {
                    WebActivity.startActivity(ShopChildSortShopActivity.this,1000,shopRecommendAdapter.getItem(position).httpUrl);
                }
            }
        });
        recommendRecyclerView.setAdapter(shopRecommendAdapter);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {

        // Each code marks one presenter result; codes not listed here are ignored.
        switch (message.what) {
            case 10038://查询子类商家
                childTypeList = (List<ShopTypeEntity>) message.obj;
                // Passes the sub-category tags to the tag view, whose clicks open
                // ShopFilterActivity.
                sortChangeView.setSortData(childTypeList);
                break;
            case 10004://查询banner
                bannerEntities = (List<BannerEntity>) message.obj;
                // The banner is hidden when the list is null or empty. Picture URLs are collected
                // in list order, so banner position n maps back to bannerEntities.get(n) in the
                // click handler.
                if (bannerEntities != null && bannerEntities.size() > 0){
                    bannerzz.setVisibility(View.VISIBLE);
                    List<String> p = new ArrayList<>();
                    for (BannerEntity bannerEntity : bannerEntities){
                        p.add(bannerEntity.picUrl);
                    }
                    if (bannerzz != null) {
                        bannerzz.setImages(p);
                        bannerzz.start();
                    }
                }else {
                    bannerzz.setVisibility(View.GONE);
                }
                break;
            case 10003://查询推荐商家
                List<ShopEntity> recommendLists = (List<ShopEntity>) message.obj;
                // The whole recommended section is hidden when there is nothing to show, rather
                // than showing an empty strip.
                if (recommendLists == null || recommendLists.size() == 0) {
                    recommendGroup.setVisibility(View.GONE);
                }else {
                    recommendGroup.setVisibility(View.VISIBLE);
                    shopRecommendAdapter.setNewData((List<ShopEntity>) message.obj);
                }
                break;
            case 10001://属性选项
                // Also feeds the region popup, which reads area_list from this object when it is
                // first opened.
                shopFilterEntity = (ShopFilterEntity) message.obj;
                if (loadingLayout != null) {
                    if (shopFilterEntity == null) {
                        loadingLayout.showError();
                    }else {
                        loadingLayout.showContent();
                    }
                }
                break;
            case 10002://查询商家列表
                // Closes the dialog that a filter choice opened through showDialog.
                dismissDialog();
                ShopAryEntity shopAryEntity = (ShopAryEntity) message.obj;
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    // isPage 0 ends paging with no-more-data; any other value just stops the
                    // load-more spinner so the user can ask for the next page.
                    if (shopAryEntity.isPage == 0) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        smartLayout.finishLoadMore();
                    }
                }
                // On page 1 the list is replaced, for example after a filter change or refresh. On
                // page 3 the new rows are appended below pages 1 and 2.
                if (PAGE == 1) {
                    mShopAryAdapter.setNewData(shopAryEntity.list);
                }else {
                    mShopAryAdapter.addData(shopAryEntity.list);
                }
                break;
            case 10005://查询商家列表失败
                dismissDialog();
                // If page 3 fails, PAGE drops back to 2, so the next load-more asks for page 3
                // again. If page 1 fails, the list is cleared and the empty view appears.
                if (PAGE > 1) {
                    PAGE -= 1;
                }else {
                    mShopAryAdapter.setNewData(new ArrayList<ShopEntity>());
                }
                // Both spinners are stopped, because the failed request may have come from either
                // a refresh or a load-more.
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_child_sort_ary;
    }

    /**
     * Each filter tap follows the same pattern; search instead opens the search screen with the
     * stored location.
     */
    @OnClick({R.id.filter_tv_type, R.id.search, R.id.filter_tv_region, R.id.filter_tv_sort, R.id.filter_tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                ShopSearchActivity.startActivity(this, new LatLng(UserHelper.getLocition(UserHelper.LOCITION_LATITUDE), UserHelper.getLocition(UserHelper.LOCITION_LONTITUDE)));
                break;
            case R.id.filter_tv_type:// 类型
                // Saved before collapsing so the offset listener knows which popup to open.
                shopAppbarLayout.setTag(view.getId());
                if (isAppbarExpanded) {
                    isClickShow = true;
                    // The popup is not opened here; it opens in the offset listener once the
                    // collapse animation reaches COLLAPSED.
                    shopAppbarLayout.setExpanded(false);
                } else {// appbar已收起
                    showShopTypePopuWindow();
                }
                break;
            case R.id.filter_tv_region://位置
                shopAppbarLayout.setTag(view.getId());
                if (isAppbarExpanded) {
                    isClickShow = true;
                    shopAppbarLayout.setExpanded(false);
                } else {// appbar已收起
                    showShopRegionPopuWindow();
                }
                break;
            case R.id.filter_tv_sort://排序
                shopAppbarLayout.setTag(view.getId());
                if (isAppbarExpanded) {
                    isClickShow = true;
                    shopAppbarLayout.setExpanded(false);
                } else {// appbar已收起
                    showShopSortPopuWindow();
                }
                break;
            case R.id.filter_tv_filter:// 推荐和折扣
                shopAppbarLayout.setTag(view.getId());
                if (isAppbarExpanded) {
                    isClickShow = true;
                    shopAppbarLayout.setExpanded(false);
                } else {// appbar已收起
                    showShopFilterPopuWindow();
                }
                break;
        }
    }

    private void showShopTypePopuWindow() {
        // The checked state is flipped when the popup opens and flipped again in onDismiss, so the
        // tab shows as checked only while its popup is open.
        filterTvType.setChecked(!filterTvType.isChecked());
        // Built on first use only; later taps reuse the same popup and its listener.
        if (shopTypePopuWindow == null) {
            shopTypePopuWindow = new ShopTypePopuWindow(this, childTypeList, new ShopTypePopuWindow.ShopTypeListener() {
                @Override
                public void onSelectType(ShopTypeEntity shopTypeEntity) {
                    showDialog();
                    // The chosen sub-type narrows the list. PAGE returns to 1 so the response
                    // replaces the rows instead of appending to them.
                    queryShopHttpEntity.t_s_t_id = shopTypeEntity.typeId;
                    filterTvType.setText(shopTypeEntity.typeName);
                    PAGE = 1;
                    queryShopAry();//查询商家列表
                }

                @Override
                public void onDismiss() {
                    filterTvType.setChecked(!filterTvType.isChecked());
                }
            });
        }
        shopTypePopuWindow.showAsDropDown(filterRvGroup);
    }

    private void showShopRegionPopuWindow() {
        filterTvRegion.setChecked(!filterTvRegion.isChecked());
        if (shopRegionPopuWindow == null) {
            // Reads area_list from the filter info, so this depends on the 10001 result having
            // arrived before the first open.
            shopRegionPopuWindow = new ShopRegionPopuWindow(this, shopFilterEntity.area_list, new ShopRegionPopuWindow.ShopRegionListener() {
                @Override
                public void onSelectRegion(ShopFilterEntity.AreaListBean areaEntity, ShopFilterEntity.AreaListBean.SqListBean sqListBean) {
                    showDialog();
                    queryShopHttpEntity.area_id = areaEntity.area_id;
                    // A null sqListBean means the whole area: s_q_id is sent as "0" and the tab
                    // label becomes 全部.
                    queryShopHttpEntity.s_q_id = sqListBean == null ? "0" : sqListBean.s_q_id;
                    filterTvRegion.setText(sqListBean == null ? "全部" : sqListBean.s_q_name);
                    PAGE = 1;
                    queryShopAry();//查询商家列表
                }

                @Override
                public void onDismiss() {
                    filterTvRegion.setChecked(!filterTvRegion.isChecked());
                }
            });
        }
        shopRegionPopuWindow.showAsDropDown(filterRvGroup);
    }

    private void showShopSortPopuWindow() {
        filterTvSort.setChecked(!filterTvSort.isChecked());
        if (shopSortPopuWindow == null) {
            shopSortPopuWindow = new ShopSortPopuWindow(this, new ShopSortPopuWindow.ShopSortListener() {
                @Override
                public void onSelectSort(ShopFilterEntity.DistanceListBean distanceListBean) {
                    showDialog();
                    // Only the sort value changes; the tab label keeps its text.
                    queryShopHttpEntity.sort = distanceListBean.value;
                    PAGE = 1;
                    queryShopAry();//查询商家列表
                }

                @Override
                public void onDismiss() {
                    filterTvSort.setChecked(!filterTvSort.isChecked());
                }
            });
        }
        shopSortPopuWindow.showAsDropDown(filterRvGroup);
    }

    private void showShopFilterPopuWindow() {
        filterTvFilter.setChecked(!filterTvFilter.isChecked());
        if (shopFilterPopuWindow == null) {
            shopFilterPopuWindow = new ShopFilterPopuWindow(this, new ShopFilterPopuWindow.ShopFilterListener() {
                @Override
                public void onSelectSort(String type) {
                    showDialog();
                    // The chosen type string goes straight into the query's type field.
                    queryShopHttpEntity.type = type;
                    PAGE = 1;
                    queryShopAry();//查询商家列表
                }

                @Override
                public void onDismiss() {
                    filterTvFilter.setChecked(!filterTvFilter.isChecked());
                }
            });
        }
        shopFilterPopuWindow.showAsDropDown(filterRvGroup);
    }

    /**查询商家列表*/
    private void queryShopAry() {
        if (queryShopHttpEntity != null) {
            // Sends PAGE, every filter field and the current latitude and longitude. The location
            // is read from UserHelper at the moment of the call, not stored in the query entity.
            mPresenter.queryShopAry(Message.obtain(this), PAGE,queryShopHttpEntity.s_t_id,queryShopHttpEntity.t_s_t_id,queryShopHttpEntity.area_id,queryShopHttpEntity.s_q_id,queryShopHttpEntity.sort,String.valueOf(UserHelper.getLocition("latitude")),String.valueOf(UserHelper.getLocition("lontitude")),queryShopHttpEntity.type);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is incremented before the request; if that page fails, the 10005 branch
        // takes it back.
        PAGE += 1;
        queryShopAry();//查询商家列表
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page but keeps every filter, so a refresh reloads the current
        // filtered list.
        PAGE = 1;
        queryShopAry();//查询商家列表
    }
}
