/*
 * Shows the user's recommendation income as a paged, pull-to-refresh list under a collapsing
 * header that holds the total. The launch type picks one of three presenter requests in getIncome,
 * each sent with the shared PAGE number and the month string chosen in a year-month picker.
 * Replies come back through handleMessage: 10038 fills or extends the list and writes the total,
 * and 10039 stops the spinners and steps PAGE back after a load-more. The toolbar is restyled from
 * the app bar's state as the header collapses and expands.
 */
package com.ixralio.live.mvp.user.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lc.library.tool.util.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.user.adapter.RecommendIncomeAdapter;
import com.ixralio.live.mvp.user.entity.RecommendIncomeEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.user.view.AppBarStateChangeListener;

import java.util.Date;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * <pre>
 *     desc   : 推荐收益
 * </pre>
 */
public class RecommendIncomeActivity extends MyBaseActivity<UserPresenter> implements OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * This id, and the toolbar title's id below, are taken from the picture library's R class, not
     * the app's own.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_iv_right_title)
    ImageView mIvTime;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.activity_recommend_income_tv_all_integral)
    TextView mIntegralAll;
    @BindView(R.id.activity_recommend_income_srl)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.activity_recommend_income_rv)
    RecyclerView recyclerview;
    private RecommendIncomeAdapter adapter;
    private int PAGE = 1;//第一页

    /**
     * Built once in initData and reused; click shows it only when it exists.
     */
    TimePickerView timePickerView;

    /**
     * Month filter sent with every request. It starts empty and, once a month is picked, holds a
     * four-digit year, a dash and a two-digit month.
     */
    String month = "";

    private int type = 0; //1 推荐收益 2 vip推荐收益 3 联盟收益

    public static void startActivity(Context context,int type){
        Intent intent = new Intent(context,RecommendIncomeActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        StatusBarUtil.setMargin(this, findViewById(R.id.header));
        mIvTime.setImageResource(R.mipmap.ic_recommend_integral_iv_time);
        mIvTime.setVisibility(View.VISIBLE);
        // The listener reports three states. Each branch checks the title's visibility first, so
        // the background and back icon are set only when the title actually has to change, not on
        // every scroll offset.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    if (toolbarTitle.getVisibility() == View.VISIBLE) {
                        //背景颜色
                        toolbarTitle.setVisibility(View.GONE);
                        toolbar.setBackgroundResource(R.color.transparent);
                        toolbarImage.setImageResource(R.mipmap.ic_user_page_back_b);

                    }
                } else if (state == State.COLLAPSED) {//折叠状态
                    if (toolbarTitle.getVisibility() == View.GONE) {
                        //标题这栏
                        toolbarTitle.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(Color.parseColor("#ff0cb9c6"));
                        toolbarImage.setImageResource(R.mipmap.ic_arrow_back);
                    }

                } else {//中间状态
                    if (toolbarTitle.getVisibility() == View.VISIBLE) {
                        toolbarTitle.setVisibility(View.GONE);
                        toolbar.setBackgroundResource(R.color.transparent);
                        toolbarImage.setImageResource(R.mipmap.ic_user_page_back_w);
                    }
                }
            }
        });
        // A swipe down triggers onRefresh and a swipe up onLoadMore; both reuse getIncome.
        smartLayout.setOnLoadMoreListener(this).setOnRefreshListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(5, true));
        adapter = new RecommendIncomeAdapter();
        CurrencyEmptyView view = new CurrencyEmptyView(this, R.mipmap.ic_income_null, "当前暂时没有您的推荐明细");
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(this);
        recyclerview.setAdapter(adapter);
        initTimePickerView();
        // The first load uses PAGE 1 and the month as it starts.
        getIncome();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            // This code carries no list. Both spinners stop, and after a load-more PAGE is stepped
            // back, for example from 3 to 2, so the next swipe asks for the same page again.
            case 10039:
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                if(PAGE > 1){
                    PAGE--;
                }
                break;
            /**
             * 请求成功
             */
            case 10038:
                RecommendIncomeEntity entity = (RecommendIncomeEntity)msg.obj;
                //关闭刷新
                smartLayout.finishRefresh();
                // is_page equal to 0 closes load-more as out of data; any other value only ends
                // the load-more spinner.
                if (entity.is_page == 0) {
                    //没有分页的时候
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    //设置关闭加载更多
                    smartLayout.finishLoadMore();
                }
                // Page 1, whether from the first load, a refresh or a new month, replaces the
                // list; later pages are appended.
                if (PAGE == 1) {
                    adapter.setNewData(entity.list);
                } else {
                    adapter.addData(entity.list);
                }
                // The total is rewritten from every 10038 reply, so it follows the latest month
                // filter.
                mIntegralAll.setText(entity.profit_sum);
                break;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.toolbar_iv_right_title, R.id.toolbar_image})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.toolbar_image:
                finish();
                break;
            case R.id.toolbar_iv_right_title:
                if(timePickerView != null){
                    timePickerView.show();
                }
                break;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the 10038 reply appends; a 10039 reply lowers it again.
        PAGE++;
        getIncome();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset so the reply replaces the list; the chosen month is kept.
        PAGE = 1;
        getIncome();
    }

    /**
     * 获取收益列表
     */
    private void getIncome(){
        // All three requests take the same page and month; for a type outside 1 to 3 nothing is
        // sent.
        switch(type){
            case 1:
                mPresenter.getIncome(Message.obtain(this),PAGE,month);
                break;
            case 2:
                mPresenter.getVipIncome(Message.obtain(this),PAGE,month);
                break;
            case 3:
                mPresenter.getAllianceIncome(Message.obtain(this),PAGE,month);
                break;
        }
    }

    /**
     * Item taps are registered in initData but have no effect here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 初始化
     */
    private void initTimePickerView() {
        // 时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date keeps only its year and month; a date in the fifth month gives
                // its year, a dash and 05.
                month = DateUtil.getTime(date,"yyyy-MM");
                Log.e("result","onTimeSelect: " + month);
                // A new month restarts at page 1, so the reply replaces the list rather than
                // appending to it.
                PAGE = 1;
                getIncome();
            }
        }).setType(new boolean[]{true,true,false,false,false,false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.GRAY)//标题文字颜色
                .setSubmitColor(Color.parseColor("#ffed0f2f"))//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

}
