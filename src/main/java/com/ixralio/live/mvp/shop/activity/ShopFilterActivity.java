/*
 * Shows a paged, filterable list of shops for one category. startActivity packs the first-level id
 * and name, the child type list and the chosen child type. initData copies them into
 * queryShopHttpEntity, sets up refresh, the list and the empty view, and asks the presenter for
 * filter options and for page 1. Each filter tab opens a popup that is built on first use; a
 * choice writes one field of queryShopHttpEntity, resets PAGE to 1 and queries again.
 * handleMessage applies the replies by their what code, and PAGE, which refresh, load-more and
 * every popup share, is moved back when a load fails.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.adapter.ShopFilterAdaapter;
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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ShopFilterActivity extends MyBaseActivity<ShopPresenter> implements OnRefreshListener,  OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.filter_rv_group)
    LinearLayout filterRvGroup;
    @BindView(R.id.filter_tv_type)
    CenterCheckedTextView filterTvType;
    @BindView(R.id.filter_tv_region)
    CenterCheckedTextView filterTvRegion;
    @BindView(R.id.filter_tv_sort)
    CenterCheckedTextView filterTvSort;
    @BindView(R.id.filter_tv_filter)
    CenterCheckedTextView filterTvFilter;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.filter_smart_layout)
    SmartRefreshLayout filterSmartLayout;
    @BindView(R.id.filter_loadinglayout)
    LoadingLayout filterLoadinglayout;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Nulled in onDestroy after its item click listener is removed.
     */
    private ShopFilterAdaapter mShopAryAdapter;

    /**
     * Filter options from the 10001 reply; while this is null, tapping the region tab does
     * nothing.
     */
    ShopFilterEntity shopFilterEntity = null;

    /**
     * Each popup is built on the first tap of its tab and reused on later taps.
     */
    ShopRegionPopuWindow shopRegionPopuWindow = null;
    ShopTypePopuWindow shopTypePopuWindow = null;
    ShopSortPopuWindow shopSortPopuWindow = null;
    /**
     * Child types from the intent; they fill the type popup's list.
     */
    List<ShopTypeEntity> childTypeList;
    ShopTypeEntity childType;
    private String mFirstID;

    /**
     * 1-based page number; when a page arrives, 1 means replace the list and anything higher means
     * append to it.
     */
    private int PAGE = 1;

    ShopFilterPopuWindow shopFilterPopuWindow = null;

    /**
     * Holds the current value of every filter; each query sends all of its fields, so a popup
     * changes only its own field and the other filters stay in place.
     */
    QueryShopHttpEntity queryShopHttpEntity = new QueryShopHttpEntity();


    /**
     * dataList is cast to ArrayList to pass it as a parcelable list extra, so the caller must pass
     * an ArrayList; data must be non-null, because initData reads its fields.
     */
    public static void startActivity(Context context,String firstID,String firstName,List<ShopTypeEntity> dataList,ShopTypeEntity data){
        Intent intent = new Intent(context,ShopFilterActivity.class);
        intent.putExtra("firstID",firstID);
        intent.putExtra("firstName",firstName);
        intent.putParcelableArrayListExtra("dataList",(ArrayList<ShopTypeEntity>) dataList);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are read back under the same keys that startActivity used.
        childTypeList = getIntent().getParcelableArrayListExtra("dataList");
        childType = getIntent().getParcelableExtra("data");
        mFirstID = getIntent().getStringExtra("firstID");
        toolbarTitle.setText(getIntent().getStringExtra("firstName"));

        // The first-level id and the chosen child type id seed the query before the first request
        // goes out.
        queryShopHttpEntity.s_t_id = mFirstID;
        queryShopHttpEntity.t_s_t_id = childType.typeId;
        filterTvType.setText(childType.typeName);

        filterSmartLayout
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this);

        mShopAryAdapter = new ShopFilterAdaapter();
        // 设置数据为空时显示的布局
        CurrencyEmptyView mCurrencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "亲,暂时还没有您想要的商家~");

        mShopAryAdapter.setEmptyView(mCurrencyEmptyView);
        mShopAryAdapter.setOnItemClickListener(this);
        filterRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        filterRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(6, true));
        filterRecyclerview.setAdapter(mShopAryAdapter);
        // The loading state stays until the 10001 reply turns it into content or error; the shop
        // list request below is sent without waiting for it.
        filterLoadinglayout.showLoading();
        mPresenter.queryShopFilterInfo(Message.obtain(this));
        queryShopAry();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_filter;
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what){
            case 10001:
                shopFilterEntity = (ShopFilterEntity)message.obj;
                // The title is written again from the intent extra on every filter-options reply.
                toolbarTitle.setText(getIntent().getStringExtra("firstName"));
                if (shopFilterEntity != null){
                    filterLoadinglayout.showContent();
                }else {
                    filterLoadinglayout.showError();
                }
                break;
            case 10002:
                dismissDialog();
                // The progress dialog opened by a popup choice is closed here and in 10005,
                // whichever reply comes.
                ShopAryEntity aryEntity = (ShopAryEntity)message.obj;
                filterSmartLayout.finishRefresh();
                // isPage 0 means no further page, so load-more ends with the no-more-data state;
                // for example PAGE 3 with isPage 0 still appends page 3 and then stops further
                // loading.
                if (aryEntity.isPage == 0) {
                    filterSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    filterSmartLayout.finishLoadMore();
                }
                // After a refresh or a filter change PAGE is 1, so the reply replaces every row;
                // for example three loaded pages become the single new first page.
                if (PAGE == 1) {
                    mShopAryAdapter.setNewData(aryEntity.list);
                } else {
                    mShopAryAdapter.addData(aryEntity.list);
                }
                break;
            case 10005: //关闭刷新 加载
                dismissDialog();
                filterSmartLayout.finishRefresh();
                filterSmartLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again: a failed page 3 sets PAGE back to 2, and the next load-more asks for 3.
                // PAGE never drops below 1.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.filter_tv_type, R.id.filter_tv_region, R.id.filter_tv_sort, R.id.filter_tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_tv_type:
                filterTvType.setChecked(!filterTvType.isChecked());
                if (shopTypePopuWindow == null){
                    shopTypePopuWindow = new ShopTypePopuWindow(this, childTypeList, new ShopTypePopuWindow.ShopTypeListener() {
                        @Override
                        public void onSelectType(ShopTypeEntity shopTypeEntity) {
                            showDialog();
                            queryShopHttpEntity.t_s_t_id = shopTypeEntity.typeId;
                            filterTvType.setText(shopTypeEntity.typeName);
                            PAGE = 1;
                            queryShopAry();
                        }

                        @Override
                        public void onDismiss() {
                            filterTvType.setChecked(!filterTvType.isChecked());
                        }
                    });
                }
                // Every drop-down except the filter popup hangs below the line view.
                shopTypePopuWindow.showAsDropDown(line);
                break;
            case R.id.filter_tv_region:
                if (shopFilterEntity == null) {
                    break;
                }
                filterTvRegion.setChecked(!filterTvRegion.isChecked());
                if (shopRegionPopuWindow == null){
                    // Reads area_list from the 10001 result, so a region tap is ignored until that
                    // result has arrived.
                    shopRegionPopuWindow = new ShopRegionPopuWindow(this, shopFilterEntity.area_list, new ShopRegionPopuWindow.ShopRegionListener() {
                        @Override
                        public void onSelectRegion(ShopFilterEntity.AreaListBean areaListBean,ShopFilterEntity.AreaListBean.SqListBean sqListBean) {
                            showDialog();
                            queryShopHttpEntity.area_id = areaListBean.area_id;
                            // Choosing an area without a sub-area sends "0" as s_q_id and puts the
                            // all-areas label on the tab.
                            queryShopHttpEntity.s_q_id = sqListBean == null ? "0":sqListBean.s_q_id;
                            filterTvRegion.setText(sqListBean == null ? "全部": sqListBean.s_q_name);
                            PAGE = 1;
                            queryShopAry();
                        }

                        @Override
                        public void onDismiss() {
                            filterTvRegion.setChecked(!filterTvRegion.isChecked());
                        }
                    });
                }
                shopRegionPopuWindow.showAsDropDown(line);
                break;
            case R.id.filter_tv_sort:
                filterTvSort.setChecked(!filterTvSort.isChecked());
                if(shopSortPopuWindow == null){
                    shopSortPopuWindow = new ShopSortPopuWindow(this, new ShopSortPopuWindow.ShopSortListener() {
                        @Override
                        public void onSelectSort(ShopFilterEntity.DistanceListBean bean) {
                            showDialog();
                            // Only the sort value changes; the tab keeps its label.
                            queryShopHttpEntity.sort = bean.value;
                            PAGE = 1;
                            queryShopAry();
                        }

                        @Override
                        public void onDismiss() {
                            filterTvSort.setChecked(!filterTvSort.isChecked());
                        }
                    });
                }
                shopSortPopuWindow.showAsDropDown(line);
                break;
            case R.id.filter_tv_filter:
                showShopFilterPopuWindow();
                break;
        }
    }


    /**
     * Works like the other tabs, but the popup hangs below the whole tab row, and its choice sets
     * the query's type field.
     */
    private void showShopFilterPopuWindow() {
        filterTvFilter.setChecked(!filterTvFilter.isChecked());
        if (shopFilterPopuWindow == null) {
            shopFilterPopuWindow = new ShopFilterPopuWindow(this, new ShopFilterPopuWindow.ShopFilterListener() {
                @Override
                public void onSelectSort(String value) {
                    showDialog();
                    queryShopHttpEntity.type = value;
                    PAGE = 1;
                    queryShopAry();
                }


                @Override
                public void onDismiss() {
                    filterTvFilter.setChecked(!filterTvFilter.isChecked());
                }
            });
        }
        shopFilterPopuWindow.showAsDropDown(filterRvGroup);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShopAryAdapter != null) {
            mShopAryAdapter.setOnItemClickListener(null);
            mShopAryAdapter = null;
        }

        shopSortPopuWindow = null;
        shopTypePopuWindow = null;
        shopRegionPopuWindow = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PAGE++;
        queryShopAry();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting PAGE to 1 makes the 10002 reply replace the list instead of appending to it.
        PAGE= 1;
        queryShopAry();
    }

    /**
     * Sends the page, every filter field and the stored latitude and longitude, read again from
     * UserHelper and turned into strings on each call.
     */
    private void queryShopAry(){
        if (queryShopHttpEntity != null){
            mPresenter.queryShopAry(Message.obtain(this),PAGE,queryShopHttpEntity.s_t_id,queryShopHttpEntity.t_s_t_id,queryShopHttpEntity.area_id,
                    queryShopHttpEntity.s_q_id,queryShopHttpEntity.sort,String.valueOf(UserHelper.getLocition("latitude")),String.valueOf(UserHelper.getLocition("lontitude")),queryShopHttpEntity.type);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (((ShopEntity) mShopAryAdapter.getItem(position)).infoType == 0){
            ShopInfoActivity.startActivity(ShopFilterActivity.this,((ShopEntity) mShopAryAdapter.getItem(position)).shopId);
        }else {
            WebActivity.startActivity(ShopFilterActivity.this,1000,((ShopEntity) mShopAryAdapter.getItem(position)).httpUrl);
        }
    }
}
