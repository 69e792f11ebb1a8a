/*
 * Shows the medal summary in a header view placed inside the prize list, so both scroll as one
 * RecyclerView. getData requests the medals and the current prize page together. The replies
 * arrive separately in handleMessage, which fills the header's adapter or the prize adapter. All
 * paging state is the single PAGE field, shared by refresh, load more, the error reply and the
 * claim event.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventHonorGift;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.user.adapter.HonorAdapter;
import com.ixralio.live.mvp.user.adapter.ReceivePrizesAdapter;
import com.ixralio.live.mvp.user.entity.HonorEntity;
import com.ixralio.live.mvp.user.entity.MedalsEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 我的荣誉: the recharge medals (total recharged, medals reached, each medal with its recharge
 * threshold) above the paged list of medal prizes. Tapping a medal opens its prize description;
 * tapping a prize opens ReceivePrizesActivity to claim it or follow its delivery.
 */
public class MyHonorActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener {

    SmartRefreshLayout smartLayout;
    RecyclerView recyclerView;
    TextView mTvMoney;
    TextView mTvMedalCount;

    private HonorAdapter honorAdapter;
    private ReceivePrizesAdapter prizesAdapter;
    /**
     * Page of the prize list; load more raises it first and a failure lowers it back.
     */
    private int PAGE = 1;

    /**
     * A claimed prize changes its status, so the list is reloaded.
     */
    @Subscriber(tag = "event_user_gift_receive_success")
    public void eventHonorGift(EventHonorGift event) {
        // Only the prize list is reloaded here; the medal header keeps its data.
        PAGE = 1;
        mPresenter.getHonorGifts(Message.obtain(this), PAGE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_honor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的荣誉");
        smartLayout = findViewById(R.id.activity_my_honor_smart_layout);
        recyclerView = findViewById(R.id.activity_my_honor_recyclerview);
        // Both listeners are this activity, so onRefresh and onLoadMore below drive the paging.
        smartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);

        // Inflated with a null parent, so the root's layout parameters from the layout file are
        // not applied.
        View head = LayoutInflater.from(this).inflate(R.layout.view_my_honor_head, null);
        mTvMoney = head.findViewById(R.id.view_my_honor_head_tv_money);
        mTvMedalCount = head.findViewById(R.id.view_my_honor_head_tv_medal_count);
        RecyclerView medalRecyclerView = head.findViewById(R.id.view_my_honor_head_rv_medal);
        // Medals are laid out three per row inside the header.
        medalRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        honorAdapter = new HonorAdapter();
        honorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MedalsEntity.MedalsBean medal = honorAdapter.getItem(position);
                // A medal without a description link does nothing when tapped.
                if (medal != null && !StringUtils.isBlank(medal.gift_content_url)) {
                    WebActivity.startActivity(MyHonorActivity.this, WebActivity.TYPE_MY_HONOR, medal.gift_content_url);
                }
            }
        });
        medalRecyclerView.setAdapter(honorAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        prizesAdapter = new ReceivePrizesAdapter();
        // The medal section is the prize adapter's header, so it scrolls away with the prizes.
        prizesAdapter.addHeaderView(head);
        prizesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Claiming is keyed by the prize's gift_id, not by its list position.
                HonorEntity.HonorBean prize = prizesAdapter.getItem(position);
                if (prize != null) {
                    ReceivePrizesActivity.startActivity(MyHonorActivity.this, prize.gift_id);
                }
            }
        });
        recyclerView.setAdapter(prizesAdapter);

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
            case 10053: // 勋章
                MedalsEntity medals = (MedalsEntity) msg.obj;
                if (medals == null) return;
                // Example: money 300 gives "累计充值300元"; get_medal_count 2 with medals_count 6 gives
                // "已获得2/6枚勋章".
                mTvMoney.setText("累计充值" + medals.money + "元");
                mTvMedalCount.setText("已获得" + medals.get_medal_count + "/" + medals.medals_count + "枚勋章");
                honorAdapter.setNewData(medals.list);
                break;
            case 10054: // 奖品列表
                HonorEntity entity = (HonorEntity) msg.obj;
                if (smartLayout == null || entity == null) return;
                smartLayout.finishRefresh();
                // is_page 0 marks the last page, so the footer shows no more data; any other value
                // leaves load more available.
                if (entity.is_page == 0) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                // Page 1 replaces the list, even with a null list, so a refresh drops old prizes;
                // later pages append, and a null list is skipped.
                if (PAGE == 1) {
                    prizesAdapter.setNewData(entity.list);
                } else if (entity.list != null) {
                    prizesAdapter.addData(entity.list);
                }
                break;
            case 10055: // 奖品列表错误
                if (smartLayout == null) return;
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                // Undoes the increment made by onLoadMore. If page 3 fails, PAGE returns to 2 and
                // the next load more asks for page 3 again; page 1 never drops to 0.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down refresh reloads the medals too, through getData.
        PAGE = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the prize list pages; the medals are not requested again.
        PAGE++;
        mPresenter.getHonorGifts(Message.obtain(this), PAGE);
    }

    private void getData() {
        // Each request has its own reply code and fills its own adapter, so the order in which the
        // replies come back does not matter here.
        mPresenter.getMedals(Message.obtain(this));
        mPresenter.getHonorGifts(Message.obtain(this), PAGE);
    }
}
