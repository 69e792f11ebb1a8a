/*
 * Shows a paged, pull-to-refresh list of shops fetched through ShopPresenter, with a banner header
 * whose images and links come from a separate banner request. initData wires the adapter, header
 * and listeners, then sends the first list request and the banner request. Both results come back
 * asynchronously to handleMessage, chosen by msg.what. PAGE is the shared paging state: refresh
 * and filter events reset it to 1, load-more raises it before querying, and handleMessage reads it
 * to decide between replacing and appending rows, or lowers it again when a later page fails.
 * Every list request carries the current lat, lng, area_id and mTypeID.
 */
package com.ixralio.live.mvp.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventShopIntegralScreen;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.entity.BannerEntity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.shop.adapter.IntegralShopAryAdapter;
import com.ixralio.live.mvp.shop.entity.ShopAryEntity;
import com.ixralio.live.mvp.shop.entity.ShopEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.banner.GlideImageLoader;
import me.jessyan.art.widget.banner.listener.OnBannerListener;
import me.jessyan.art.widget.banner.view.Banner;

import org.simple.eventbus.Subscriber;

/**
 * Paged list of integral shops with a banner header; filters arrive by event and each change
 * reloads the first page.
 */
public class IntegralShopAryFragment extends MyBaseFragment<ShopPresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * One-based number of the page most recently requested; handleMessage relies on it still
     * matching the response in flight.
     */
    private int PAGE = 1;
    @BindView(R.id.shop_recyclerview)
    RecyclerView shopRecyclerview;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private Banner banner;
    private IntegralShopAryAdapter integralShopAryAdapter = null;
    /**
     * Defaults used until a filter event arrives; they are sent unchanged with every list request.
     */
    double lat=0,lng=0;
    String area_id="";
    private String mTypeID;
    /**
     * Kept from the latest banner response so a clicked banner position can be mapped back to its
     * link; null until that response arrives.
     */
    List<BannerEntity> bannerEntities=null;

    public IntegralShopAryFragment() {
        // Required empty public constructor
    }
    /**
     * Filter events replace location, area and type, then reset PAGE to 1 and query again.
     */
    @Subscriber(tag = "event_shop_integral_screen_message")
    public void eventShopIntegralScreen(EventShopIntegralScreen eventShopIntegralScreen) {
        if(eventShopIntegralScreen!=null){
            lat=eventShopIntegralScreen.lat;
            lng=eventShopIntegralScreen.lng;
            area_id=eventShopIntegralScreen.area_id;
            mTypeID=eventShopIntegralScreen.s_t_id;
            PAGE = 1;
            queryShopAry();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_integral_shop_ary, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        integralShopAryAdapter = new IntegralShopAryAdapter();
        CurrencyEmptyView currencyEmptyView = new CurrencyEmptyView(getActivity(),R.mipmap.ic_income_null,"暂无数据");
        integralShopAryAdapter.setEmptyView(currencyEmptyView);
        // Load-more is tied to this RecyclerView, so scrolling to the end calls
        // onLoadMoreRequested.
        integralShopAryAdapter.setOnLoadMoreListener(this, shopRecyclerview);
        integralShopAryAdapter.setOnItemClickListener(this);
        shopRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(1, true));
        shopRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopRecyclerview.setAdapter(integralShopAryAdapter);
        // Must run after the adapter is created, because bindHeadView adds the header to it.
        bindHeadView();
        // The list and banner requests go out together and may answer in either order, since their
        // handleMessage branches touch separate views.
        queryShopAry();
        mPresenter.queryShopBanner(Message.obtain(this),mTypeID+"jf");
    }
    private void bindHeadView(){
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.view_integral_shop_head,null);
        banner=headView.findViewById(R.id.banner);
        banner.setImageLoader(new GlideImageLoader(10, R.mipmap.ic_banner_placeholder));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the link only once a banner list has arrived and the clicked entry is
                // non-null with a non-empty linUrl; otherwise the click does nothing.
                if(bannerEntities!=null&&bannerEntities.get(position)!=null&&!bannerEntities.get(position).linUrl.isEmpty()) {
                    WebActivity.startActivity(getActivity(), 10009, bannerEntities.get(position).linUrl);
                }
            }
        });
        integralShopAryAdapter.addHeaderView(headView);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {
        // The cast means any non-String argument throws ClassCastException.
        mTypeID=(String)data;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // For a failed later page, PAGE steps back so the next load-more asks for the same
            // page again. For a failed first page, the list is cleared so the empty view shows.
            // Both gestures are then re-enabled and load-more is marked as failed.
            case -10037:
                if(PAGE>1){
                    PAGE--;
                }else {
                    integralShopAryAdapter.setNewData(new ArrayList<ShopEntity>());
                }
                swipeLayout.setEnabled(true);
                swipeLayout.finishRefresh();
                integralShopAryAdapter.setEnableLoadMore(true);
                integralShopAryAdapter.loadMoreFail();
                break;
            // Refresh and load-more are re-enabled before the null check, so a null body still
            // stops the spinner and leaves the rows unchanged.
            case 10037:
                swipeLayout.setEnabled(true);
                integralShopAryAdapter.setEnableLoadMore(true);
                swipeLayout.finishRefresh();
                ShopAryEntity  shopAryEntity = (ShopAryEntity) msg.obj;
                if (shopAryEntity == null) {
                    return;
                }
                // Page 1 replaces the rows and later pages append. For example, a refresh sets
                // PAGE to 1 and replaces; the next load-more sets it to 2 and appends.
                if (PAGE == 1) {
                    integralShopAryAdapter.setNewData(shopAryEntity.list);
                } else {
                    integralShopAryAdapter.addData(shopAryEntity.list);
                }
                // isPage equal to 1 keeps load-more armed for another page. Any other value calls
                // loadMoreEnd(false), which stops further load-more requests.
                if (shopAryEntity.isPage == 1) {
                    integralShopAryAdapter.loadMoreComplete();
                } else {
                    integralShopAryAdapter.loadMoreEnd(false);
                }
                break;
            case 10004:
                 bannerEntities=(List<BannerEntity>)msg.obj;
                 if(bannerEntities!=null&&bannerEntities.size()>0){
                     banner.setVisibility(View.VISIBLE);
                     // URLs are collected in list order, so banner position i matches index i of
                     // bannerEntities in the click handler.
                     ArrayList<String> ary=new ArrayList<>();
                     for (BannerEntity bannerEntity : bannerEntities) {
                         ary.add(bannerEntity.picUrl);
                     }
                     if (banner!=null) {
                         banner.setImages(ary);
                         banner.start();
                     }
                 }else {
                     // A null or empty banner response hides the banner.
                     banner.setVisibility(View.GONE);
                 }
                break;

        }
    }

    private void queryShopAry() {
        // Sends the current PAGE and filters; the reply comes back to handleMessage through
        // Message.obtain(this).
        mPresenter.queryIntegralShopAry(Message.obtain(this), mTypeID, PAGE, lat, lng, area_id);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a later page loads, so PAGE cannot be reset under it;
        // both list branches of handleMessage turn it back on.
        swipeLayout.setEnabled(false);
        PAGE++;
        queryShopAry();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // infoType 0 opens the native shop page by shopId; any other value opens httpUrl in
        // WebActivity.
        if (integralShopAryAdapter.getItem(position).infoType == 0) {
            ShopInfoActivity.startActivity(getActivity(), integralShopAryAdapter.getItem(position).shopId);
        } else {
            WebActivity.startActivity(getActivity(), 1000, integralShopAryAdapter.getItem(position).httpUrl);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched off during a refresh so a next-page request cannot overlap the
        // page-1 reload; it is re-enabled when the list response arrives.
        integralShopAryAdapter.setEnableLoadMore(false);
        PAGE = 1;
        queryShopAry();
    }
}
