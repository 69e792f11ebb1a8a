/*
 * Shows a paged list of shops for one type, loaded through a ShopPresenter that the fragment
 * builds itself, with load-more paging and filter updates from an event bus. onCreateView binds
 * the views, registers for events and wires the adapter; onDestroy unregisters and unbinds.
 * Requests wait until the fragment is visible: a filter event that arrives while it is hidden only
 * sets isChange, and onFragmentVisibleChange sends the query when the list is empty or isChange is
 * set. handleMessage gives each shop a layout value based on its picture count before showing the
 * rows.
 */
package com.ixralio.live.mvp.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventShopHomeScreen;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.shop.adapter.ShopHomeAryAdapter;
import com.ixralio.live.mvp.shop.entity.ShopAryEntity;
import com.ixralio.live.mvp.shop.entity.ShopEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.ArrayList;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class ShopAryFragment extends BaseShopFragment  implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private int PAGE = 1;
    private ShopPresenter mPresenter;
    private ShopHomeAryAdapter mShopAryAdapter = null;
    @BindView(R.id.shop_recyclerview)
    RecyclerView shopRecyclerview;
    private Unbinder mUnbinder;
    private String mTypeID;
    double lat=0,lng=0;
    String area_id="";
    /**
     * Set when filters change while the fragment is hidden; cleared whenever a visibility or event
     * path sends the query.
     */
    boolean isChange=false;
    public ShopAryFragment() {

    }
    @Subscriber(tag = "event_shop_home_screen_message")
    public void eventShopHomelScreen(EventShopHomeScreen eventShopHomeScreen) {
        if(eventShopHomeScreen!=null){
            lat=eventShopHomeScreen.lat;
            lng=eventShopHomeScreen.lng;
            area_id=eventShopHomeScreen.area_id;
            Timber.e(mTypeID+"==========================" +isFragmentVisible());
            // A visible fragment reloads page 1 at once; a hidden one defers the reload to
            // onFragmentVisibleChange.
            if (isFragmentVisible()){
                isChange=false;
                PAGE=1;
                queryShopAry();
            }else {
                isChange=true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_ary, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Pairs with the unregister call in onDestroy; without it, filter events never reach this
        // fragment.
        EventBus.getDefault().register(this);
        mPresenter = new ShopPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
        mShopAryAdapter = new ShopHomeAryAdapter();
        mShopAryAdapter.setOnLoadMoreListener(this, shopRecyclerview);
        mShopAryAdapter.setOnItemClickListener(this);
        shopRecyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(10, true));
        shopRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopRecyclerview.setAdapter(mShopAryAdapter);
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if(isVisible){
            // An empty list triggers a query at the current PAGE, which is 1 at first. The query
            // is sent again on each show while the list stays empty. Otherwise a pending filter
            // change reloads from page 1.
            if (mShopAryAdapter!=null&&mShopAryAdapter.getData().isEmpty()){
                isChange=false;
                queryShopAry();
            }else if (isChange){
                isChange=false;
                PAGE=1;
                queryShopAry();
            }
        }
    }
    /**
     * Stores the type and starting filters without querying; the first request waits for the
     * fragment to become visible.
     */
    public void setData( String typeID,double lat,double lng,String area_id){
        this.mTypeID=typeID;
        this.lat=lat;
        this.lng=lng;
        this.area_id=area_id;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // On failure of a later page, PAGE steps back so load-more retries it; on failure of
            // the first page, the rows are cleared.
            case -10036:
                if(PAGE>1){
                    PAGE--;
                }else {
                    mShopAryAdapter.setNewData(new ArrayList<ShopEntity>());
                }
                mShopAryAdapter.loadMoreFail();
                break;
            case 10036:
                ShopAryEntity shopAryEntity = (ShopAryEntity) msg.obj;
                if (shopAryEntity == null) {
                    return;
                }
                // typesetting follows the comma-separated count in all_pic_url: one piece gives 1,
                // two give 2, three or more give 3. For example, "a,b,c,d" gives 3, and a null
                // value leaves the field unchanged.
                for(int i=0;i<shopAryEntity.list.size();i++){
                    ShopEntity shopEntity=shopAryEntity.list.get(i);
                    if(shopEntity.all_pic_url!=null) {
                        String[] splits = shopEntity.all_pic_url.split(",");
                        if (splits.length == 1) {
                            shopEntity.typesetting = 1;
                        } else if (splits.length == 2) {
                            shopEntity.typesetting = 2;
                        } else if (splits.length >= 3) {
                            shopEntity.typesetting = 3;
                        }
                    }
                }
                // Page 1 replaces the rows; later pages append to them.
                if (PAGE == 1) {
                    mShopAryAdapter.setNewData(shopAryEntity.list);
                } else {
                    mShopAryAdapter.addData(shopAryEntity.list);
                }
                // isPage equal to 1 allows another load-more; any other value ends paging through
                // loadMoreEnd(false).
                if (shopAryEntity.isPage == 1) {
                    mShopAryAdapter.loadMoreComplete();
                } else {
                    mShopAryAdapter.loadMoreEnd(false);
                }
                break;

        }
    }
    /** 查询店铺数据
     * */
    private void queryShopAry(){
        mPresenter.queryShopHomeAry(Message.obtain(this), mTypeID,PAGE,area_id,lat,lng);
    }

    @Override
    public void onLoadMoreRequested() {
        PAGE++;
        queryShopAry();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // infoType 0 opens the native shop page; any other value opens httpUrl in WebActivity.
        if(mShopAryAdapter.getItem(position).infoType==0){
            ShopInfoActivity.startActivity(getActivity(),mShopAryAdapter.getItem(position).shopId);
        }else {
            WebActivity.startActivity(getActivity(), 1000,mShopAryAdapter.getItem(position).httpUrl);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the bound view, so it follows unregistering, after which no more filter
        // events can touch the list.
        mUnbinder.unbind();
    }


    @Override
    public void showMessage(String message) {

    }
}
