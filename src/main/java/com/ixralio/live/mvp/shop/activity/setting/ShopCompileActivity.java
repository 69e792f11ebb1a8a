/*
 * Shows a shop's profile and opens an editor for each field. initData shows a loading layer and
 * asks the ShopPresenter for the shop; the reply with code 10020 fills the header and rows and
 * reveals the content. A tap on a row opens a dedicated edit screen with the current value, except
 * the city row, which edits in place through a three-level area picker fed by an area tree
 * requested on first use (reply code 10007). Edit screens post an event tagged
 * event_compile_shop_data on success, and that event triggers a fresh query, so the rows show the
 * saved values.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileShopData;
import com.ixralio.live.app.event.EventSelectShopSort;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.shop.activity.manage.ShopSortActivity;
import com.ixralio.live.mvp.shop.entity.ShopDataEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class ShopCompileActivity extends MyBaseActivity<ShopPresenter> {
    /**
     * Only the shop id is passed; all other data is fetched in initData.
     */
    public static void startActivity(Context mContext,String mShopID) {
        Intent intent = new Intent(mContext,ShopCompileActivity.class);
        intent.putExtra("shopID",mShopID);
        mContext.startActivity(intent);
    }
    @BindView(R.id.shop_tv_logo)
    ImageView shopTvLogo;
    @BindView(R.id.shop_tv_name)
    TextView shopTvName;
    @BindView(R.id.shop_tv_addressinfo)
    TextView shopTvAddressinfo;
    @BindView(R.id.shop_cv_shopname)
    ColumnDisplayView shopCvShopname;
    @BindView(R.id.shop_cv_shopsort)
    ColumnDisplayView shopCvShopsort;
    @BindView(R.id.shop_cv_phone)
    ColumnDisplayView shopCvPhone;
    @BindView(R.id.shop_cv_city)
    ColumnDisplayView shopCvCity;
    @BindView(R.id.shop_cv_address)
    ColumnDisplayView shopCvAddress;
    @BindView(R.id.shop_cv_tradetime)
    ColumnDisplayView shopCvTradetime;
    @BindView(R.id.shop_cv_tradestatus)
    ColumnDisplayView shopCvTradestatus;

    private String mShopID = "";
    /**
     * Null until the first query answers, and while it is null, click handling and setShopDataInfo
     * do nothing.
     */
    ShopDataEntity shopDataEntity;
    LoadingLayout loadingLayout;

    /**
     * The tag must equal the one edit screens post, such as CompileTradeTimeActivity after a save.
     * The loading layer is not shown again, so the old values stay visible until the reply
     * replaces them.
     */
    @Subscriber(tag = "event_compile_shop_data")
    public void eventCompileShopData(EventCompileShopData eventCompileShopData) {
        //更新数据
        mPresenter.queryShopData(Message.obtain(this),mShopID);
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        mShopID = getIntent().getStringExtra("shopID");
        // The wrapper is kept so setShopDataInfo can swap the spinner for the content once data
        // arrives.
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();
        mPresenter.queryShopData(Message.obtain(this),mShopID);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void handleMessage(Message message) {
        // Replies are told apart by what. 10020 carries a ShopDataEntity and 10007 carries the top
        // level of the area tree. 10021 only shows a toast, because the picker has already updated
        // the row locally.
        switch (message.what) {
            case 10020:
                shopDataEntity = (ShopDataEntity) message.obj;
                setShopDataInfo();
                break;
            case 10021:
                ToastUtils.showShort("保存成功");
                break;
            case 10007:
                // This is an unchecked cast of message.obj. initAreaData must run before
                // setAreaView, because the picker needs the nested lists it builds.
                areaList = (List<AreaEntity>) message.obj;
                initAreaData();
                setAreaView();
                break;
            default:
                break;
        }
    }

    private void setShopDataInfo() {
        if (shopDataEntity == null) {
            return;
        }
        // Bound views become null once the bindings are cleared, so this check stops a reply that
        // arrives afterwards from touching the layout.
        if (ArtUtils.isObjectNull(shopTvName,shopTvAddressinfo,shopCvShopname,shopTvLogo,shopCvShopsort,shopCvPhone,shopCvCity,shopCvAddress,shopCvTradetime,shopCvTradestatus)) {
            return ;
        }
        shopTvName.setText(shopDataEntity.s_name);
        shopTvAddressinfo.setText(shopDataEntity.address);
        shopCvShopname.setRightTitle(shopDataEntity.s_name);
        // The sort row joins the two level names with a dash, so Food and Noodles show as
        // Food-Noodles.
        shopCvShopsort.setRightTitle(shopDataEntity.one_s_t_name + "-" + shopDataEntity.two_s_t_name);
        shopCvPhone.setRightTitle(shopDataEntity.phone_num);
        shopCvCity.setRightTitle(shopDataEntity.district_name);
        shopCvAddress.setRightTitle(shopDataEntity.address);
        shopCvTradetime.setRightTitle(shopDataEntity.time_desc);
        // Only b_status 0 shows as open (营业中); any other value shows as paused.
        shopCvTradestatus.setRightTitle(shopDataEntity.b_status==0?"营业中":"暂停营业");

        // The logo loads only for a non-empty URL, with 5 as the corner radius; otherwise the
        // layout's image stays.
        if (shopDataEntity.pic_url != null && !shopDataEntity.pic_url.isEmpty()) {
            ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder().imageView(shopTvLogo).url(shopDataEntity.pic_url).imageRadius(5).build());
        }
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    @OnClick({R.id.shop_cv_shopname, R.id.shop_cv_shopsort, R.id.shop_cv_phone, R.id.shop_cv_city, R.id.shop_cv_address,R.id.shop_cv_tradetime,R.id.shop_cv_tradestatus})
    public void onViewClicked(View view) {
        // Rows do nothing until the first query has filled shopDataEntity, since each branch
        // passes its values on.
        if (shopDataEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.shop_cv_shopname:
                CompileNameActivity.startActivity(this,mShopID,shopDataEntity.s_name);
                break;
            case R.id.shop_cv_shopsort:
                EventSelectShopSort sort = new EventSelectShopSort();
                sort.sortFathername = shopDataEntity.one_s_t_name;
                sort.sortFatherId = shopDataEntity.p_s_t_id;
                sort.sortChildname = shopDataEntity.two_s_t_name;
                sort.sortChildId = shopDataEntity.s_t_id;
                // The current category pair is packed into the event so the sort screen can
                // receive it; 2000 is passed through unchanged.
                ShopSortActivity.startActivity(this,sort,2000,mShopID);
                break;
            case R.id.shop_cv_address:
                CompileAddressActivity.startActivity(this,mShopID,shopDataEntity);
                break;
            case R.id.shop_cv_city:
                // The area tree is fetched once; later taps reuse the cached list and the picker
                // built from it.
                if (areaList != null && areaList.size()>0) {
                    setAreaView();
                } else {
                    mPresenter.queryAreaAry(Message.obtain(this),0);
                }
                break;
            case R.id.shop_cv_phone:
                CompilePhoneActivity.startActivity(this,mShopID,shopDataEntity.phone_num);
                break;
            case R.id.shop_cv_tradetime:
                CompileTradeTimeActivity.startActivity(this,mShopID,shopDataEntity.time_desc);
                break;
            case R.id.shop_cv_tradestatus:
                CompileTradeStatusActivity.startActivity(this,mShopID,shopDataEntity.b_status);
                break;
            default:
                break;
        }
    }

    /**
     * This is the top level of the area tree from the presenter. Each entry's children hold the
     * second level, and their children hold the third.
     */
    List<AreaEntity> areaList ;

    OptionsPickerView areaView;
    /**
     * These lists run parallel to areaList by index: areaList2.get(i) is entry i's children, and
     * areaList3.get(i).get(j) is the children of child j, the shape setPicker expects.
     */
    ArrayList<ArrayList<AreaEntity>> areaList2 = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3 = new ArrayList<>();
    /**
     * Copies the tree into the two nested lists. For example, with two top entries of three and
     * two children, areaList2 gets lists of sizes 3 and 2, and areaList3 gets 3 and 2 lists of
     * third-level entries.
     */
    private void initAreaData() {
        if (areaList != null && !areaList.isEmpty()) {
            for (int i = 0;i<areaList.size();i++) {
                ArrayList<AreaEntity> area = new ArrayList<>();
                ArrayList<ArrayList<AreaEntity>> areaz = new ArrayList<>();
                area.addAll(areaList.get(i).children);
                for (int j = 0;j<areaList.get(i).children.size();j++) {
                    ArrayList<AreaEntity> areaxx = new ArrayList<>();
                    areaxx.addAll(areaList.get(i).children.get(j).children);
                    areaz.add(areaxx);
                }
                areaList2.add(area);
                areaList3.add(areaz);
            }
        }
    }
    private void setAreaView() {
        // The picker is built and fed once, and later calls only show it, so the lists must be
        // complete before the first call.
        if (areaView == null) {
            areaView = (OptionsPickerView) new OptionsPickerBuilder(this,new OnOptionsSelectListener(){
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    //返回的分别是三个级别的选中位置
                    List<AreaEntity> districts = areaList.get(options1).children.get(options2).children;
                    // The third index is checked against the chosen second-level entry's children,
                    // so an out-of-range index or an empty third column ends the callback with no
                    // change.
                    final AreaEntity tx = options3 >= 0 && options3 < districts.size() ? districts.get(options3) : null;
                    if (tx == null) {
                        return;
                    }
                    // The row and the local entity are updated before the save request, so the
                    // screen shows the new district without a fresh query. The presenter gets the
                    // constant "3" and the area id.
                    if (shopDataEntity != null) {
                        shopCvCity.setRightTitle(tx.areaName);
                        shopDataEntity.area_id = tx.areaId;
                        shopDataEntity.district_name = tx.areaName;
                        mPresenter.compileShopData(Message.obtain(ShopCompileActivity.this),mShopID,"3",tx.areaId,"","");
                    }
                }
            })
                    .setContentTextSize(18)//设置滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("选择区域")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(Color.GRAY)//标题文字颜色
                    .setSubmitColor(Color.parseColor("#ffed0f2f"))//确定按钮文字颜色
                    .setCancelColor(Color.BLACK)//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确认")//确认按钮文字
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非Activity根布局
                    .build();
            areaView.setPicker(areaList,areaList2,areaList3);
        }
        areaView.show();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile;
    }
}
