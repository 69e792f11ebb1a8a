/*
 * Pages the user's addresses from the presenter into one adapter. PAGE is raised by load more,
 * reset by refresh and by the address-change event, and stepped back on an error reply. Adding
 * opens AddressManageActivity, whose success event comes back here as a reload from page 1. In
 * selection mode the chosen address leaves through an event, not an activity result, so the screen
 * that opened the list must subscribe to that tag to receive it.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventAddressInfo;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.ReceiveGoodsAddressAdapter;
import com.ixralio.live.mvp.user.entity.AddressEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的收货地址: paged address list with "新增收货地址" and an edit icon per row
 * (AddressManageActivity). Type 2 is the picker used when claiming a prize or buying the gift
 * package: tapping an address posts it on "event_user_address_check" and closes the list; type 1
 * only manages the addresses.
 */
public class ReceiveGoodsAddressActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener {

    SmartRefreshLayout smartLayout;
    RecyclerView recyclerView;

    /**
     * 1 管理 2 选择
     */
    private int type;
    /**
     * Current page; it starts at 1, and the error path never takes it below 1.
     */
    private int PAGE = 1;
    private ReceiveGoodsAddressAdapter addressAdapter;

    /**
     * @param type 1 管理 2 选择收货地址
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, ReceiveGoodsAddressActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * An address was added, edited or deleted: reload from the first page.
     */
    @Subscriber(tag = "event_user_address_manage_message")
    public void eventAddressManage(EventAddressInfo event) {
        // Resetting first makes the reply replace the list, so a deleted address disappears.
        PAGE = 1;
        getData();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_goods_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra opens the list in manage mode.
        type = getIntent().getIntExtra("type", 1);
        setTitle(type == 2 ? "选择收货地址" : "我的收货地址");
        smartLayout = findViewById(R.id.activity_receive_goods_address_smart_layout);
        recyclerView = findViewById(R.id.activity_receive_goods_address_recyclerview);
        smartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(10, true));
        addressAdapter = new ReceiveGoodsAddressAdapter();
        // Shown when the adapter's data is empty, with a hint to add an address.
        addressAdapter.setEmptyView(new CurrencyEmptyView(this, R.mipmap.ic_income_null, "您还没有添加收货地址"));
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In manage mode a row tap does nothing.
                if (type != 2) {
                    return;
                }
                AddressEntity.AddressBean bean = addressAdapter.getItem(position);
                if (bean != null) {
                    // The address travels inside the event; the list closes only after posting,
                    // and only when the row's item exists.
                    EventBus.getDefault().post(new EventAddressInfo(bean), "event_user_address_check");
                    finish();
                }
            }
        });
        recyclerView.setAdapter(addressAdapter);
        findViewById(R.id.activity_receive_goods_address_tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null address with type 1 opens the form in add mode.
                AddressManageActivity.startActivity(ReceiveGoodsAddressActivity.this, null, 1);
            }
        });
        getData();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10056: // 收货地址列表
                AddressEntity entity = (AddressEntity) msg.obj;
                if (smartLayout == null || entity == null) return;
                smartLayout.finishRefresh();
                // is_page 0 marks the last page, and the footer then shows no more data.
                if (entity.is_page == 0) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                // Page 1 replaces the rows, even with a null list; later pages append only
                // non-null lists.
                if (PAGE == 1) {
                    addressAdapter.setNewData(entity.list);
                } else if (entity.list != null) {
                    addressAdapter.addData(entity.list);
                }
                break;
            case 10057: // 收货地址列表错误
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // Example: if page 2 fails, PAGE goes back to 1, so the next load more requests
                // page 2 again.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PAGE = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so the reply handler sees PAGE above 1 and
        // appends.
        PAGE++;
        getData();
    }

    private void getData() {
        // Every list request goes through here with the current PAGE, whether it comes from
        // refresh, load more or the event.
        mPresenter.getAddressList(Message.obtain(this), PAGE);
    }
}
