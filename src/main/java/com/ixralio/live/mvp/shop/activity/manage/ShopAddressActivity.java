/*
 * Shows a form for a shop's name, phone, category, district and map position, used both to add a
 * new shop and to edit an existing one, and submits it through ShopPresenter. initData reads an
 * optional ShopEnteringInfoEntity from the intent. If it is present, its fields fill the form and
 * the map; otherwise the map centres on the stored user location. The category arrives through an
 * event-bus subscriber, and the district comes from a three-level picker fed by a presenter area
 * query. The map point comes from a tap or a geocode, and every one of these updates currentPt and
 * redraws a single marker. When the presenter reports that an add or edit succeeded, the form is
 * copied back into the entity, posted on the event bus, and the screen finishes.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventEnteringShopInfo;
import com.ixralio.live.app.event.EventSelectShopSort;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.shop.entity.ShopEnteringInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**店铺信息补充页面*/
public class ShopAddressActivity extends MyBaseActivity<ShopPresenter> implements OnGetGeoCoderResultListener, TextWatcher{
    /**
     * These view fields are filled in by ShopAddressActivity_ViewBinding, and its unbind sets them
     * back to null, so callbacks that arrive late must null-check them as eventSelectShopSort
     * does.
     */
    @BindView(R.id.shop_ev_shopname)
    EditText    shopEvShopname;
    @BindView(R.id.shop_ev_shopphone)
    EditText    shopEvShopphone;
    @BindView(R.id.shop_tv_shopsort)
    TextView    shopTvShopsort;
    @BindView(R.id.shop_tv_shopcity)
    TextView    shopTvShopcity;
    @BindView(R.id.shop_ev_shopaddress)
    EditText    shopEvShopaddress;
    @BindView(R.id.entering_tv_location)
    TextView    enteringTvLocation;
    @BindView(R.id.entering_mapview)
    MapView     mMapView;
    @BindView(R.id.entering_btn_next)
    Button      enteringBtnNext;
    /**
     * City name used as the geocoder's city filter and saved as city_name. It is replaced by the
     * entity's city_name when editing and by the first-level area name when a district is picked.
     */
    private String city = "重庆";

    //百度地图对象
    private BaiduMap mBaiduMap;
    private UiSettings mUiSettings;

    //当前坐标
    private LatLng currentPt;

    //编辑信息传过来的数据
    EventSelectShopSort eventSelectShopSort = new EventSelectShopSort();
    /**
     * Receives the category chosen on ShopSortActivity under the tag event_select_shop_sort. The
     * whole object is replaced, so the ids seeded from the entity give way to the new choice. The
     * label and button are refreshed only here, because the text views have no watcher.
     */
    @Subscriber(tag = "event_select_shop_sort")
    public void eventSelectShopSort(EventSelectShopSort eventSelectShopSort){
        this.eventSelectShopSort = eventSelectShopSort;
        if(shopTvShopsort != null)
            shopTvShopsort.setText(this.eventSelectShopSort.sortFathername + "  " + eventSelectShopSort.sortChildname);
        compileNextButton();
    }
    /**
     * Null when adding a new shop and set when editing. This choice decides whether next calls
     * addShopInfo or compileAddShopInfo.
     */
    private ShopEnteringInfoEntity enteringInfoEntity = null;

    /**
     * The entity travels as the extra "info", which initData reads back with getParcelableExtra,
     * and it may be null for a new shop.
     */
    public static void startActivity(Context context, ShopEnteringInfoEntity entering){
        Intent intent = new Intent(context, ShopAddressActivity.class);
        intent.putExtra("info", entering);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        enteringInfoEntity = getIntent().getParcelableExtra("info");
        // Watchers are attached before setShopInfodata so that its setText calls already trigger
        // afterTextChanged and refresh the button.
        shopEvShopphone.addTextChangedListener(this);
        shopEvShopaddress.addTextChangedListener(this);
        shopEvShopname.addTextChangedListener(this);

        // Must precede setShopInfodata, which calls mBaiduMap.setMapStatus directly and needs the
        // map object to exist.
        initMapView();
        setShopInfodata();
    }

    private void initMapView(){
        mBaiduMap = mMapView.getMap();
        mUiSettings =  mBaiduMap.getUiSettings();
        // Pinch zoom is off and zoom is bounded to levels 12 to 21, so the view stays near the
        // level 16 set by setMapStatus.
        mUiSettings.setZoomGesturesEnabled(false);
        //不显示指南针
        mBaiduMap.setCompassEnable(false);
        mBaiduMap.setBuildingsEnabled(true);
        //设置最大最小的缩放级别
        mBaiduMap.setMaxAndMinZoomLevel(21,12);
        // A plain tap becomes the shop position and moves the marker to the tapped point.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                //这里返回的就是屏幕点击坐标在地图上的点
                currentPt = point; //设置成员变量
                updateMapState();
            }

            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }
        });
        // 地址检索对象，初始化
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    /**覆盖物的初始化*/
    //定义Maker坐标点
    BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_mark);

    /**
     * Draws the marker at currentPt. clear() removes every overlay first, so at most one marker is
     * ever visible. Nothing is drawn while there is no point or no map yet.
     */
    private void updateMapState(){
        if(currentPt == null || mBaiduMap==null) {
            return;
        }
        //创建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions().position(currentPt).icon(bdA);
        //设置Marker的动画
        options.animateType(MarkerOptions.MarkerAnimateType.jump);
        // 在地图上添加Marker，并显示
        mBaiduMap.clear();
        mBaiduMap.addOverlay(options);
    }

    /**
     * With an entity that has info, every stored field goes into the views and into
     * selectAreaEntity and eventSelectShopSort, so next can submit without re-picking. Without
     * one, only the map is positioned.
     */
    private void setShopInfodata(){
        if(enteringInfoEntity != null && enteringInfoEntity.info != null){
            city = enteringInfoEntity.info.city_name;
            shopEvShopname.setText(enteringInfoEntity.info.s_name);
            shopEvShopphone.setText(enteringInfoEntity.info.phone_num);
            // A non-numeric lat or lng is caught here and leaves the position unset.
            try {
                currentPt = new LatLng( Double.parseDouble(enteringInfoEntity.info.lat), Double.parseDouble(enteringInfoEntity.info.lng));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Draws the parsed point, or nothing if parsing failed and currentPt is still null.
            updateMapState();

            shopTvShopsort.setText(enteringInfoEntity.info.one_s_t_name + "  " + enteringInfoEntity.info.two_s_t_name);
            shopEvShopaddress.setText(enteringInfoEntity.info.address);
            // City and district are joined with no separator here, while the picker writes them
            // with two spaces between.
            shopTvShopcity.setText(enteringInfoEntity.info.city_name + enteringInfoEntity.info.district_name);

            //处理区域
            if(selectAreaEntity == null)
                selectAreaEntity = new AreaEntity();
            // Seeding the area id lets the areaId check on next pass for an unchanged district.
            selectAreaEntity.areaName = enteringInfoEntity.info.district_name;
            selectAreaEntity.areaId = enteringInfoEntity.info.area_id;

            //处理分类
            if(eventSelectShopSort == null)
                eventSelectShopSort = new EventSelectShopSort();
            eventSelectShopSort.sortFathername = enteringInfoEntity.info.one_s_t_name;
            eventSelectShopSort.sortFatherId = enteringInfoEntity.info.p_s_t_id;
            eventSelectShopSort.sortChildname = enteringInfoEntity.info.two_s_t_name;
            eventSelectShopSort.sortChildId = enteringInfoEntity.info.s_t_id;

            // Parsed again so the map can be centred on the point at zoom 16; on failure the
            // camera is left untouched.
            try {
                currentPt = new LatLng( Double.parseDouble(enteringInfoEntity.info.lat), Double.parseDouble(enteringInfoEntity.info.lng));
                //移动地图至指定坐标点
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentPt, 16));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The category and city views have no watcher, so this call covers them after the
            // EditText updates above.
            compileNextButton();//刷新下一步按钮的变化
        }else{
            //默认显示用户坐标
            if(UserHelper.getLocition("lontitude") != 0 && UserHelper.getLocition("latitude") != 0 ) {
                currentPt = new LatLng(UserHelper.getLocition("latitude"), UserHelper.getLocition("lontitude"));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentPt, 16));
            }
        }
    }


    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_address;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the three watched EditTexts re-evaluates whether next may be enabled.
        compileNextButton();
    }

    /**查询结果返回操作*/
    @Override
    public void handleMessage(Message message) {
        // Presenter replies are told apart by their what code. The area reply carries the list.
        // The add reply carries the new shop id as a String. The edit reply reuses the id already
        // held in the entity.
        switch (message.what){
            case 10007: //区域数据
                areaList = (List<AreaEntity>) message.obj;
                // The second and third picker levels must be derived before setAreaView builds the
                // picker from them.
                initAreaData();
                setAreaView();
                break;
            case 10009: //添加门店
                ToastUtils.showShort("添加门店成功");
                postEnteringShopInfo((String)message.obj);
                break;
            case 10010: //编辑门店
                if(enteringInfoEntity != null && enteringInfoEntity.info != null && enteringInfoEntity.info.id != null)
                    postEnteringShopInfo(enteringInfoEntity.info.id);
                break;
        }
    }

    /**
     * Copies the current form into enteringInfoEntity, creating it and its info when absent, then
     * sets the id and status. It posts the entity under the event_entering_shop_info tag and
     * closes the screen. It reads selectAreaEntity and currentPt, which the checks on next require
     * before any request is sent.
     */
    private void postEnteringShopInfo(String id){
        if(enteringInfoEntity == null)
            enteringInfoEntity = new ShopEnteringInfoEntity();
        if(enteringInfoEntity.info == null)
            enteringInfoEntity.info = new ShopEnteringInfoEntity.InfoBean();

        enteringInfoEntity.info.address = shopEvShopaddress.getText().toString().trim();
        enteringInfoEntity.info.p_s_t_id = eventSelectShopSort.sortFatherId;
        enteringInfoEntity.info.s_t_id = eventSelectShopSort.sortChildId;
          enteringInfoEntity.info.one_s_t_name = eventSelectShopSort.sortFathername;
           enteringInfoEntity.info.two_s_t_name = eventSelectShopSort.sortChildname;
        enteringInfoEntity.info.s_name = shopEvShopname.getText().toString().trim();
        enteringInfoEntity.info.phone_num = shopEvShopphone.getText().toString().trim();
        enteringInfoEntity.info.city_name = city;
        enteringInfoEntity.info.district_name = selectAreaEntity.areaName;
        enteringInfoEntity.info.area_id = selectAreaEntity.areaId;
        // Coordinates are stored as decimal strings, for example latitude 29.56 becomes "29.56".
        enteringInfoEntity.info.lat = currentPt.latitude + "".trim();
        enteringInfoEntity.info.lng = currentPt.longitude + "".trim();

        enteringInfoEntity.info.id=id;

        enteringInfoEntity.status = -1;

        // Subscribers to this tag get the updated entity before the screen finishes.
        EventBus.getDefault().post(new EventEnteringShopInfo(enteringInfoEntity), "event_entering_shop_info") ;

        finish();
    }

    /**
     * toolbar_message is bound to this handler but has no case below, so its clicks do nothing
     * here.
     */
    @OnClick({R.id.toolbar_message, R.id.shop_tv_shopsort, R.id.shop_tv_shopcity, R.id.entering_tv_location, R.id.entering_btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_tv_shopsort: //店铺分类
                // The category screen receives the current selection, and its result comes back
                // later through eventSelectShopSort rather than through this call.
                ShopSortActivity.startActivity(this, eventSelectShopSort, 10000,"");
                break;
            case R.id.shop_tv_shopcity: //选择区域
                ArtUtils.hideSoftKeyboard(this);
                // A cached area list opens the picker at once; otherwise the presenter is queried
                // and its reply in handleMessage builds and shows the picker.
                if(areaList != null && areaList.size() >0) {
                    setAreaView();
                }else {
                    mPresenter.queryAreaAry(Message.obtain(this), 0);
                }
                break;
            case R.id.entering_tv_location: //定位
                // An empty field stops here with a toast. Otherwise the typed address is geocoded
                // within the current city, and onGetGeoCodeResult moves the marker.
                if(shopEvShopaddress.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                if(mSearch != null) //开始输入地址后才去搜索
                    mSearch.geocode(new GeoCodeOption().city(city).address(shopEvShopaddress.getText().toString().trim()));
                break;
            case R.id.entering_btn_next: // 下一步
                // Checks run in the order category, district, map point, and the first one that is
                // missing shows its toast and stops the submit.
                if(eventSelectShopSort ==null || eventSelectShopSort.sortChildId == null  || eventSelectShopSort.sortChildId.isEmpty()){
                    ToastUtils.showShort("请选择分类");
                 return;}
                if(selectAreaEntity == null || selectAreaEntity.areaId == null || selectAreaEntity.areaId.isEmpty() ){
                    ToastUtils.showShort("请选择区域位置");
                   return;}
                if(currentPt == null){
                    ToastUtils.showShort("请在地图上选中店铺位置");
                    return;
                 }
                // A null entity means a new shop. When editing, the request is sent only if the
                // entity has an id. Both calls pass longitude before latitude.
                if(enteringInfoEntity == null) {
                    //添加门店信息， 传必要的值过去。
                    mPresenter.addShopInfo(Message.obtain(this),
                                          shopEvShopname.getText().toString().trim(),
                                            shopEvShopphone.getText().toString().trim(),
                                          selectAreaEntity.areaId,
                                          eventSelectShopSort.sortChildId,
                                          shopEvShopaddress.getText().toString().trim(),
                                          currentPt.longitude + "".trim(),
                                          currentPt.latitude +"".trim());
                }else{
                    //编辑门店信息
                    if(enteringInfoEntity != null && enteringInfoEntity.info != null && enteringInfoEntity.info.id != null)
                    //上送修改后的内容 传必要的值过去。
                        mPresenter.compileAddShopInfo(Message.obtain(this),
                                shopEvShopname.getText().toString().trim(),
                                shopEvShopphone.getText().toString().trim(),
                                selectAreaEntity.areaId,
                                eventSelectShopSort.sortChildId,
                                shopEvShopaddress.getText().toString().trim(),
                                currentPt.longitude + "".trim(),
                                currentPt.latitude +"".trim(),
                                enteringInfoEntity.info.id);
                }

                break;
        }
    }


    /**
     * The map view follows the activity lifecycle: pause and resume are forwarded here, and
     * destroy is forwarded before super.onDestroy.
     */
    @Override protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }
    @Override protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }
    /**地址检索的方法*/
    // 地址检索模块，地址与坐标点一一对应
    private GeoCoder mSearch = null;
    /**
     * Handles both geocode requests, from the typed address and from the picked district. A null
     * or failed result only shows a toast and keeps the old point. Success moves currentPt,
     * redraws the marker and pans the map without changing its zoom.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showLong("抱歉，未能找到结果");
            return;
        }else{
            currentPt = (LatLng)  geoCodeResult.getLocation();
            updateMapState();
            if(mBaiduMap != null)
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Enables and restyles next once all five views hold text. The disabled style is applied only
     * when the button goes from enabled to disabled, so repeat calls while disabled change
     * nothing.
     */
    private void compileNextButton(){
        if(isInput(shopEvShopaddress, shopEvShopname, shopEvShopphone, shopTvShopcity, shopTvShopsort)) {
            enteringBtnNext.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
            enteringBtnNext.setEnabled(true);
        }else{
            if(enteringBtnNext.isEnabled()) {
                enteringBtnNext.setEnabled(false);
               enteringBtnNext.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
        }

    }

    /**用于判断每个textview输入状态*/
    private boolean isInput(TextView... vs){
        // Whitespace-only text counts as empty, and the length check makes an empty argument list
        // false. For example, isInput(a) with a showing " x " is true, but isInput() is false.
        for(TextView m : vs){
            if(m.getText().toString().trim().isEmpty()) return false;
        }
        return vs.length > 0;
    }

    /**
     * On each touch-down, if ArtUtils judges the touch to lie outside the focused view, it hides
     * the keyboard. The event is consumed only when hiding succeeds; otherwise normal dispatch
     * continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球或者实体按键会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ArtUtils.isShouldHideInput(v, ev)) {
                //点击输入框以外的区域时隐藏软键盘
                if (ArtUtils.hideInputMethod(this, v)) {
                    return true; //隐藏键盘时，其他控件不响应点击事件
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    OptionsPickerView areaView;
    List<AreaEntity> areaList;
    /**
     * These lists run in parallel with areaList: areaList2.get(i) holds the children of area i,
     * and areaList3.get(i).get(j) holds the children of that area's child j.
     */
    ArrayList<ArrayList<AreaEntity>> areaList2 = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3 = new ArrayList<>();
    /** 转换数据格式*/
    private void initAreaData(){
        // Converts the area tree into the picker's three parallel lists. For example, an area with
        // children A and B, where A has districts x and y, appends [A, B] to areaList2. It also
        // appends [[x, y], [B's districts]] to areaList3. Every area and child needs a non-null
        // children list.
        if(areaList != null && !areaList.isEmpty()){
            for(int i = 0; i< areaList.size(); i++){
                ArrayList<AreaEntity> group1 = new ArrayList<>() ;
                ArrayList<ArrayList<AreaEntity>>  group2= new ArrayList<>();
                group1.addAll(areaList.get(i).children);
                for(int j=0; j< areaList.get(i).children.size(); j++){
                    ArrayList<AreaEntity> group = new ArrayList<>();
                    group.addAll(areaList.get(i).children.get(j).children);
                    group2.add(group);
                }
                areaList2.add(group1);
                areaList3.add(group2);
            }
        }
    }



    /**
     * The picked district, also seeded from the entity when editing. Its areaId is what the add
     * and edit requests send.
     */
    AreaEntity selectAreaEntity = null; //选择的区域
    /**
     * Builds the picker only on first use, from the lists as they are at that moment, and shows it
     * on every call.
     */
    private void setAreaView(){
        if(areaView == null){
            areaView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {//返回的分别是三个级别的选中位置
                    // Selections are resolved against areaList itself. An out-of-range third index
                    // yields null, and the method then returns without touching city or the label.
                    List<AreaEntity> districts = areaList.get(options1).children.get(options2).children;
                    selectAreaEntity = options3 >= 0 && options3 < districts.size() ? districts.get(options3) : null;
                    if(selectAreaEntity == null || mSearch == null ||  selectAreaEntity.areaName == null) return;
                    city = areaList.get(options1).areaName;
                    shopTvShopcity.setText(city + "  " +selectAreaEntity.areaName) ;
                    // Geocodes the district name within its first-level area to move the marker
                    // there, and a later map tap can still refine the point.
                    mSearch.geocode(new GeoCodeOption().city(areaList.get(options1).areaName).address(selectAreaEntity.areaName));
                    compileNextButton();
                }
            })
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择区域")
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.GRAY)
                    .setSubmitColor(Color.parseColor("#ffed0f2f"))
                    .setCancelColor(Color.BLACK)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            areaView.setPicker(areaList, areaList2, areaList3);//三级选择器
        }
        areaView.show();
    }

}
