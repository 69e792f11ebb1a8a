/*
 * Shows the user's point history as a paged list that can be filtered by a type chosen from a
 * drop-down under the toolbar. The starting filter comes from the intent. Refresh, load-more and a
 * new filter each set PAGE and call queryIntegralAnnalAry, which sends PAGE and filterType to the
 * presenter. handleMessage receives the page, replaces the rows on page 1 and appends otherwise,
 * and steps PAGE back on failure.
 */
package com.ixralio.live.mvp.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.IntegralAnnalAdapter;
import com.ixralio.live.mvp.user.entity.IntegralAnnalEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.user.view.IntegralFilterPopuWindow;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class MineIntegralAnnalActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener, OnLoadMoreListener {


  @BindView(com.luck.picture.lib.R.id.toolbar_title)
  CheckedTextView toolbarTitle;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.smart_layout)
  SmartRefreshLayout smartLayout;
  @BindView(R.id.toolbarGroup)
  FrameLayout toolbarGroup;

  IntegralAnnalAdapter integralAnnalAdapter;

  /**
   * Page of the latest request; it starts at 1 and returns to 1 on refresh or when a new filter is
   * chosen.
   */
  private int PAGE = 1; //页码

  /**
   * Filter sent with every request; it is 0 when the intent has no filterType extra and is
   * replaced by the pop-up's choice.
   */
  private int filterType = 0; // 跳转选择的明细
  /**
   * 跳转入口
   *
   */
  public static void startActivity(Context cxt, int type) {
    Intent intent = new Intent(cxt, MineIntegralAnnalActivity.class);
    intent.putExtra("filterType", type);
    cxt.startActivity(intent);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_mine_integral_annal;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    filterType = getIntent().getIntExtra("filterType", 0);
    smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(8, true));
    integralAnnalAdapter = new IntegralAnnalAdapter();
    CurrencyEmptyView currencyEmptyView = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "您暂时没有任何记录哟~");
    integralAnnalAdapter.setEmptyView(currencyEmptyView);
    recyclerview.setAdapter(integralAnnalAdapter);

    queryIntegralAnnalAry();
  }

  @Override
  public UserPresenter obtainPresenter() {
    return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      // An is_page of 0 closes load-more. Page 1 replaces the rows, so after a filter change the
      // previous filter's rows are dropped instead of mixed in.
      case 10029://返回积分明细
        IntegralAnnalEntity integralAnnalEntity = (IntegralAnnalEntity) message.obj;
        // Returns early when the views are already unbound.
        if (smartLayout == null)
          return;
        smartLayout.finishRefresh();
        if (integralAnnalEntity.is_page == 0) {//没有更多分页
          smartLayout.finishLoadMoreWithNoMoreData();
        } else {
          smartLayout.finishLoadMore();
        }
        if (PAGE == 1) {
          integralAnnalAdapter.setNewData(integralAnnalEntity.list);
        } else {
          integralAnnalAdapter.addData(integralAnnalEntity.list);
        }

        break;
      // A failed load-more undoes its page increment; for example, PAGE 3 falls back to 2, so the
      // next scroll asks for page 3 again. A failed page-1 request leaves PAGE at 1.
      case 10030: //失败
        if (smartLayout == null)
          return;
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
        if (PAGE > 1) {
          PAGE -= 1;
        }
        break;
    }
  }

  //筛选弹窗
  IntegralFilterPopuWindow filterPopuWindow;

  @OnClick({R.id.toolbar_title})
  public void onViewClicked() {
    // The title stays checked while the pop-up is open, and onDismiss unchecks it.
    toolbarTitle.setChecked(true);
    // The pop-up is built once, with the filter current at that moment, and is reused on later
    // taps.
    if (filterPopuWindow == null) {
      filterPopuWindow = new IntegralFilterPopuWindow(this, filterType, new IntegralFilterPopuWindow.FilterListener() {
        @Override
        public void onFilter(int type, String title) {
          // Choosing a filter sets the title, stores the type and reloads from page 1.
          toolbarTitle.setText(title);
          filterType = type;
          PAGE = 1;
          queryIntegralAnnalAry();
        }
        @Override
        public void onDismiss() {
          toolbarTitle.setChecked(false);
        }
      });
    }
    // The pop-up is anchored below the toolbar group.
    filterPopuWindow.showAsDropDown(toolbarGroup);
  }


  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    PAGE += 1;
    queryIntegralAnnalAry();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    PAGE = 1;
    queryIntegralAnnalAry();
  }

  private void queryIntegralAnnalAry() {
     mPresenter.queryIntegralAnnalAry(Message.obtain(this), PAGE, filterType);
  }
}
