/*
 * Runs the points-shop screen. On start it reads the saved location and asks the presenter for the
 * points category setup. From that reply it builds one IntegralShopAryFragment per category in a
 * tabbed ViewPager, or a single page with a filter bar when categories are hidden. The filter
 * bar's two views open a category drop-down and a three-level area picker. Each choice updates the
 * shared fields lat, lng, area_id and s_t_id, and then an EventShopIntegralScreen carrying all
 * four is posted on EventBus. Presenter replies come back through handleMessage, keyed by
 * message.what.
 */
package com.ixralio.live.mvp.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventSelectShopSort;
import com.ixralio.live.app.event.EventShopIntegralScreen;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.common.view.SlidingTabLayout;
import com.ixralio.live.mvp.shop.entity.ShopIntegralTypeEntity;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;
import com.ixralio.live.mvp.shop.fragment.IntegralShopAryFragment;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.CenterCheckedTextView;
import com.ixralio.live.mvp.shop.view.IntegralShopTypePopuWindow;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 *  积分商城主界面
 */

public class ShopIntegralShopActivity extends MyBaseActivity<ShopPresenter> implements OnGetGeoCoderResultListener {

    /**
     * Bound views, assigned by ShopIntegralShopActivity_ViewBinding and set back to null in its
     * unbind.
     */
    @BindView(R.id.rvTopbar)
    RelativeLayout rvTopbar;
    @BindView(R.id.info_sildingTab)
    SlidingTabLayout infoSildingTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.activity_shop_integral_shop_ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.activity_shop_integral_shop_tv_classification)
    CenterCheckedTextView mTvClassification;
    @BindView(R.id.activity_shop_integral_shop_tv_region)
    CenterCheckedTextView mTvRegion;

    /**
     * Pages for the ViewPager; cleared and refilled on each 10038 reply so pages from an earlier
     * reply are not kept.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created in initData; its results come back to onGetGeoCodeResult because this activity is
     * its listener.
     */
    private GeoCoder mSearch = null;//搜索模块
    AreaEntity selectAreaEntity = null;//弹窗选择的地址
    /**
     * Last category choice; starts as an empty instance in initData and is handed back to the
     * pop-up on every opening.
     */
    EventSelectShopSort eventSelectShopSort;
    /**
     * Built once by setAreaView; areaList stays null until the first 10007 reply arrives.
     */
    OptionsPickerView areaView;
    List<AreaEntity> areaList;

    /**
     * Start at 0.0, are replaced by the stored location in initData, and later by a successful
     * geocode result.
     */
    double lat = 0.0;
    double lng = 0.0;
    /**
     * Empty until an area or category is picked; sent unchanged in every screen event.
     */
    String area_id = "";
    String s_t_id = "";
    /**
     * Created on the first 10045 reply and reused afterwards.
     */
    IntegralShopTypePopuWindow integralShopTypePopuWindow;
    //数据集
    ArrayList<ArrayList<AreaEntity>> areaList2 = new ArrayList<>();
    /**
     * Second and third picker columns, kept parallel to areaList: areaList2.get(i) holds the
     * children of entry i, and areaList3.get(i).get(j) holds the children of that child j.
     */
    ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3 = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_integral_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The immersive status bar comes first, then the top bar gets a margin so it is not drawn
        // under the status bar.
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, rvTopbar);
        eventSelectShopSort = new EventSelectShopSort();
        lat = UserHelper.getLocition("latitude");
        lng = UserHelper.getLocition("lontitude");

        // The listener must be set before any geocode call, or results from the area picker never
        // reach onGetGeoCodeResult.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // The reply arrives as message 10038 and builds the pages.
        mPresenter.queryIntegralType(Message.obtain(this));
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The pop-up is created only on the first call. Each later call passes in fresh data and the
     * current selection, then shows it below the classification view. mTvClassification's checked
     * state flips here on open and flips again in onDismiss.
     */
    private void setIntegralShopView(List<ShopTypeEntity> datas) {
        if (integralShopTypePopuWindow == null) {
            integralShopTypePopuWindow = new IntegralShopTypePopuWindow(this, datas, new IntegralShopTypePopuWindow.IntegralShopTypeListener() {
                @Override
                public void onDismiss() {
                    mTvClassification.setChecked(!mTvClassification.isChecked());
                }

                @Override
                public void onSelectType(EventSelectShopSort eventSelectShopSort) {
                    // The pop-up's choice replaces the stored one, so the next opening starts from
                    // it.
                    ShopIntegralShopActivity.this.eventSelectShopSort = eventSelectShopSort;
                    s_t_id = ShopIntegralShopActivity.this.eventSelectShopSort.sortChildId;
                    // A child named 全部 makes the label show its parent's name; any other child
                    // shows its own name.
                    if (ShopIntegralShopActivity.this.eventSelectShopSort.sortChildname.equals("全部")) {
                        mTvClassification.setText(eventSelectShopSort.sortFathername);
                    } else {
                        mTvClassification.setText(eventSelectShopSort.sortChildname);
                    }
                    // Sends the new s_t_id together with the current lat, lng and area_id under
                    // this tag.
                    EventBus.getDefault().post(new EventShopIntegralScreen(lat, lng, area_id, s_t_id), "event_shop_integral_screen_message");
                }
            });
        }
        mTvClassification.setChecked(!mTvClassification.isChecked());
        integralShopTypePopuWindow.setShopTypeEntities(datas);
        integralShopTypePopuWindow.setEventSelectShopSort(eventSelectShopSort);
        integralShopTypePopuWindow.showAsDropDown(mTvClassification);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 10007:
                // Area tree reply. initAreaData must fill the parallel columns before setAreaView
                // hands them to the picker.
                areaList = (List<AreaEntity>) message.obj;
                initAreaData();
                setAreaView();
                break;
            case 10038:
                ShopIntegralTypeEntity shopIntegralTypeEntity = (ShopIntegralTypeEntity) message.obj;
                // A null reply leaves the current pages untouched.
                if (shopIntegralTypeEntity != null) {
                    fragmentList.clear();
                    //为"0"时不展示积分分类，直接展示积分商品
                    if (shopIntegralTypeEntity.is_show_integral_type.equals("0")) {
                        infoSildingTab.setVisibility(View.GONE);
                        mLlScreen.setVisibility(View.VISIBLE);
                        IntegralShopAryFragment fragment = new IntegralShopAryFragment();
                        fragment.setData("-1");
                        fragmentList.add(fragment);
                        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
                        // A limit equal to the page count keeps every page alive while swiping.
                        viewPager.setOffscreenPageLimit(fragmentList.size());
                    } else {
                        infoSildingTab.setVisibility(View.VISIBLE);
                        mLlScreen.setVisibility(View.GONE);
                        // Titles run parallel to fragmentList, so tab i matches page i. For
                        // example, three types give three titles and three fragments at indexes 0
                        // to 2.
                        String[] mTitles = new String[shopIntegralTypeEntity.list.size()];
                        for (int i = 0; i < shopIntegralTypeEntity.list.size(); i++) {
                            mTitles[i] = shopIntegralTypeEntity.list.get(i).s_t_name;
                            IntegralShopAryFragment fragment = new IntegralShopAryFragment();
                            fragment.setData(shopIntegralTypeEntity.list.get(i).s_t_id);
                            fragmentList.add(fragment);
                        }
                        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
                        viewPager.setOffscreenPageLimit(fragmentList.size());
                        // Called after the adapter is set so the tabs attach to the filled pager.
                        infoSildingTab.setViewPager(viewPager, mTitles);
                    }
                }
                break;
            case 10045:
                // Category list reply, asked for on each classification click.
                setIntegralShopView((List<ShopTypeEntity>) message.obj);
                break;
        }
    }

    /**
     * The classification click always asks the presenter again, and the reply arrives as 10045.
     * The region click reuses a loaded area list, or else queries with argument 1; that reply is
     * 10007, which opens the picker.
     */
    @OnClick({R.id.activity_shop_integral_shop_tv_classification, R.id.activity_shop_integral_shop_tv_region})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_shop_integral_shop_tv_classification:
                mPresenter.getShopType(Message.obtain(this));
                break;
            case R.id.activity_shop_integral_shop_tv_region:
                mTvRegion.setChecked(!mTvRegion.isChecked());
                if (areaList != null && areaList.size() > 0) {
                    setAreaView();
                } else {
                    mPresenter.queryAreaAry(Message.obtain(this), 1);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * On success the geocoded point replaces lat and lng. On a null result or an error the
     * previous values stay. The event is posted either way, so the new area_id is still sent.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            lat = geoCodeResult.getLocation().latitude;
            lng = geoCodeResult.getLocation().longitude;
        }
        EventBus.getDefault().post(new EventShopIntegralScreen(lat, lng, area_id, s_t_id), "event_shop_integral_screen_message");
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * 解析数据
     */
    private void initAreaData() {
        // Appends one entry per top-level area to each column. For example, an area with 2
        // children, each having 3 children, adds a list of 2 to areaList2 and a list of two 3-item
        // lists to areaList3.
        if (areaList != null && !areaList.isEmpty()) {
            for (int i = 0; i < areaList.size(); i++) {
                ArrayList<AreaEntity> list1 = new ArrayList<>();
                ArrayList<ArrayList<AreaEntity>> list2 = new ArrayList<>();
                list1.addAll(areaList.get(i).children);
                for (int j = 0; j < areaList.get(i).children.size(); j++) {
                    ArrayList<AreaEntity> list3 = new ArrayList<>();
                    list3.addAll(areaList.get(i).children.get(j).children);
                    list2.add(list3);
                }
                areaList2.add(list1);
                areaList3.add(list2);
            }
        }
    }

    /**
     * 设置区域选择控件
     */
    private void setAreaView() {
        // The picker and its data are set only on the first call; later calls just show the same
        // picker.
        if (areaView == null) {
            //区域选择器
            areaView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options3 is checked against the district count, and an out-of-range index
                    // gives null, so the selection is then ignored.
                    List<AreaEntity> districts = areaList.get(options1).children.get(options2).children;
                    selectAreaEntity = options3 >= 0 && options3 < districts.size() ? districts.get(options3) : null;
                    if (selectAreaEntity != null && mSearch != null && selectAreaEntity.areaName != null) {
                        area_id = selectAreaEntity.areaId;
                        // Geocodes using the top-level area's name as city and the district name
                        // as address. The result goes to onGetGeoCodeResult, which posts the
                        // screen event.
                        mSearch.geocode(new GeoCodeOption()
                                .city(areaList.get(options1).areaName)
                                .address(selectAreaEntity.areaName));
                        mTvRegion.setText(selectAreaEntity.areaName);
                    }
                }
            })
                    .setContentTextSize(18)//设置滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("选择区域")
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .setTitleColor(Color.GRAY)//标题文字颜色
                    .setSubmitColor(Color.parseColor("#ffed0f2f"))//确定按钮文字颜色
                    .setCancelColor(Color.BLACK)//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确认")//确认按钮文字
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            // Closing the picker flips mTvRegion's checked state back, matching the flip made on
            // click.
            areaView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    mTvRegion.setChecked(!mTvRegion.isChecked());
                }
            });
            areaView.setPicker(areaList, areaList2, areaList3);//三级选择器
        }
        areaView.show();
    }

}
