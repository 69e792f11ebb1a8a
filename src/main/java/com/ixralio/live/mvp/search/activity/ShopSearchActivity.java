/*
 * Shows a paged list of shops around a location: first a list fetched with getLikeShop, then
 * keyword results once the user submits a non-blank query from the search box. initData reads
 * coordinates from the launching intent, registers a location listener, wires the editor action,
 * pull-to-refresh, load-more and the adapter, and then requests page 1. getData picks the
 * presenter call by type, and handleMessage receives the result by message code, ends the refresh
 * or load-more animation, and replaces or appends rows depending on PAGE. PAGE, type, lat and lng
 * are shared state read by every request; the location listener updates lat and lng for later
 * requests, and onDestroy unregisters it and stops the location service.
 */
package com.ixralio.live.mvp.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.location.LocationService;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.search.adapter.ShopSearchAdapter;
import com.ixralio.live.mvp.search.entity.ShopSearchEntity;
import com.ixralio.live.mvp.search.presenter.SearchPresenter;
import com.ixralio.live.mvp.search.view.ClearEditText;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import timber.log.Timber;

public class ShopSearchActivity extends MyBaseActivity<SearchPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.activity_shop_search_ev_content)
    ClearEditText mSearch;
    @BindView(R.id.activity_shop_search_smart_layout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.activity_shop_search_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_shop_search_tv_recommend)
    TextView mTvRecommend;

    /**
     * Also used in onItemClick to look up the tapped row, so it must hold the same data the
     * RecyclerView shows.
     */
    ShopSearchAdapter adapter;
    /**
     * One-based page index. A refresh or a new search resets it to 1, load-more increments it, and
     * a failed response decrements it so that the next load-more asks for the same page again. For
     * example, if page 3 fails, PAGE drops back to 2 and the next load-more requests 3.
     */
    private int PAGE = 1;
    /**
     * Request mode for getData: 1 calls getLikeShop and 2 calls getSearchShop. It becomes 2 after
     * the first non-blank search and nothing in this class sets it back to 1.
     */
    int type = 1;

    /**
     * Stay 0.0 unless the intent carries a LatLng or the location listener delivers a fix; they
     * are sent with every request.
     */
    double lat = 0.0;
    double lng = 0.0;

    LatLng currentPt;

    LocationService locationService;

    /**
     * Stores the point under the "latLng" key, which initData reads back; a null point leaves the
     * coordinates at 0.0.
     */
    public static void startActivity(Context context, LatLng LatLng) {
        Intent intent = new Intent(context, ShopSearchActivity.class);
        intent.putExtra("latLng", LatLng);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Returns null when the caller passed no point, and in that case lat and lng keep their
        // 0.0 defaults.
        currentPt = getIntent().getParcelableExtra("latLng");
        if (currentPt != null) {
            lat = currentPt.latitude;
            lng = currentPt.longitude;
        }

        locationService = ((YSJApplication) getApplication()).locationService;
        // The option is set and the listener registered here, but the service is started only in
        // onRefresh, so the first request uses the intent coordinates.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(locationListener);

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed (true is returned); any other action returns
                // false so the editor keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query sends no request, but the keyboard is still
                    // hidden and the event still consumed.
                    if (StringUtils.isBlank(mSearch.getText().toString().trim())){

                    }else {
                        // Switching to search mode and resetting to page 1 makes handleMessage
                        // replace the list instead of appending to it.
                        type = 2;
                        PAGE = 1;
                        getData();
                    }
                    ArtUtils.hideSoftKeyboard(ShopSearchActivity.this);
                    return true;
                }
                return false;
            }
        });
        mSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(1));
        adapter = new ShopSearchAdapter();
        // Shown by the adapter whenever its data list is empty, including after a search that
        // returns no rows.
        View view = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "暂无数据");
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The first load runs with type 1, before the user has typed anything.
        getData();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public SearchPresenter obtainPresenter() {
        return new SearchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // 10009 and 10010 hide the recommend label and then deliberately fall through to the
        // shared handling of 10011 and 10012, which carry no label change.
        switch (msg.what) {
            case 10009:
                mTvRecommend.setVisibility(View.GONE);
            case 10011: {
                ShopSearchEntity entity = (ShopSearchEntity) msg.obj;
                mSmartLayout.finishRefresh();
                // An is_page of 0 marks the last page, so load-more is switched off; a refresh
                // re-enables it through the library.
                if (entity.is_page == 0) {
                    mSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartLayout.finishLoadMore();
                }
                // Page 1 replaces the list so that stale rows from an earlier mode or query
                // disappear, while later pages append.
                if (PAGE == 1) {
                    adapter.setNewData(entity.list);
                } else {
                    adapter.addData(entity.list);
                }
                break;
            }
            case 10010:
                mTvRecommend.setVisibility(View.GONE);
            case 10012: {
                // Both indicators are finished because the failing request may have come from
                // either a refresh or a load-more.
                mSmartLayout.finishRefresh();
                mSmartLayout.finishLoadMore();
                // The guard keeps PAGE from dropping below 1, so a failed first page stays at 1.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
            }
        }
    }

    @OnClick({
            R.id.activity_shop_search_etv_cancel
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_shop_search_etv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An n_type of "0" opens the shop detail screen by s_id; any other value opens http_url in
        // the web screen. The row is read from the adapter field, not from the callback's
        // parameter.
        if (((ShopSearchEntity.ListBean) this.adapter.getItem(position)).n_type.equals("0")){
            ShopInfoActivity.startActivity(this, ((ShopSearchEntity.ListBean) this.adapter.getItem(position)).s_id);
        } else {
            WebActivity.startActivity(this, 1000, ((ShopSearchEntity.ListBean) this.adapter.getItem(position)).http_url);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request, and a failure response rolls it back.
        PAGE++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The request below is sent with the current lat and lng; a fix that reaches the listener
        // later affects only the next requests.
        locationService.start();
        PAGE = 1;
        getData();
    }

    private void getData() {
        // Type 1 sends the coordinates as strings and type 2 as doubles; any other type sends
        // nothing and leaves the refresh indicators running.
        switch (type) {
            case 1:
                mPresenter.getLikeShop(Message.obtain(this), PAGE, lat + "", lng + "");
                break;
            case 2:
                mPresenter.getSearchShop(Message.obtain(this), PAGE, mSearch.getText().toString().trim(), lat, lng);
                break;
        }
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Timber.e(bdLocation.getDistrict() + "=========================" + bdLocation.getLocType());
            // Overwrites the coordinates used by getData; nothing is reloaded here.
            lat = bdLocation.getLatitude();
            lng = bdLocation.getLongitude();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the service stops, so no callback reaches the destroyed
        // activity.
        locationService.unregisterListener(locationListener);
        locationService.stop();
    }
}
