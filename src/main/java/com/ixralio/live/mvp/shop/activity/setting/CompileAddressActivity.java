/*
 * Lets the user edit a shop's address on a map screen and submit the address with its coordinates.
 * initData reads the shop entity and id from the intent and sets up the map and geocoder. If the
 * entity has a latitude, longitude and city, it centres the map there and drops a marker. Tapping
 * the map or submitting a search in the text field moves the marker and writes the new coordinates
 * into the entity. Save sends the text and the entity's current latitude and longitude to the
 * presenter. A message with what 10021 closes the screen after posting a refresh event.
 */
package com.ixralio.live.mvp.shop.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import anet.channel.util.StringUtils;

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
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileShopData;
import com.ixralio.live.mvp.search.view.ClearEditText;
import com.ixralio.live.mvp.shop.entity.ShopDataEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CompileAddressActivity extends MyBaseActivity<ShopPresenter> implements OnGetGeoCoderResultListener {

    @BindView(R.id.compile_mapview)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    private UiSettings mUiSettings;
    /**
     * Default city that scopes text geocoding; replaced by the shop's city_name only when lat, lng
     * and city_name are all present.
     */
    private String city = "重庆";

    /**
     * Point the single marker is drawn at; null until the intent, a tap or a geocode result
     * supplies one, and updateMapState does nothing while it is null.
     */
    private LatLng currentPt;
    /**
     * Created in initMapView, so the search handler checks it for null before geocoding.
     */
    private GeoCoder mSearch = null;

    /**
     * One icon descriptor reused for every marker this screen draws.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_mark);

    @BindView(R.id.compile_ev_content)
    ClearEditText compileEvContent;
    /**
     * Its lat and lng are overwritten by map taps and geocode results, and are the values save
     * submits; when it is null, taps and searches still move the marker but save sends nothing.
     */
    private ShopDataEntity shopDataEntity;
    private String mShopID;

    /**
     * The extra keys "data" and "shopID" must match the ones initData reads.
     */
    public static void startActivity(Context context, String shopID, ShopDataEntity shopDataEntity) {
        Intent intent = new Intent(context, CompileAddressActivity.class);
        intent.putExtra("data", shopDataEntity);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shopDataEntity = getIntent().getParcelableExtra("data");
        mShopID = getIntent().getStringExtra("shopID");

        // Must run before the block below, which uses mBaiduMap to centre the map.
        initMapView();
        if (shopDataEntity != null) {//如果传过来的数据为空,就定位到默认位置
            // All three fields must be non-blank, otherwise the map stays at its default position
            // but the address text is still filled in. A non-numeric lat or lng makes
            // Double.parseDouble throw NumberFormatException.
            if (!StringUtils.isBlank(shopDataEntity.lat) && !StringUtils.isBlank(shopDataEntity.lng) && !StringUtils.isBlank(shopDataEntity.city_name)) {
                currentPt = new LatLng(Double.parseDouble(shopDataEntity.lat), Double.parseDouble(shopDataEntity.lng));
                city = shopDataEntity.city_name;
                // Zoom 16 lies inside the 12 to 21 range set in initMapView.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentPt, 16));
                updateMapState();
            }
            compileEvContent.setText(shopDataEntity.address);
        }

        compileEvContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard is hidden for both a search action and an unspecified action, since
                // some keyboards report Enter as unspecified together with a key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) compileEvContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A geocode runs only for the search action or an Enter key event. For
                    // example, IME_ACTION_UNSPECIFIED with a null event just hides the keyboard.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // A blank query is ignored without a toast; the result arrives later in
                        // onGetGeoCodeResult.
                        if (!compileEvContent.getText().toString().trim().isEmpty()) {
                            if (mSearch != null) {
                                mSearch.geocode(new GeoCodeOption()
                                        .city(city)
                                        .address(compileEvContent.getText().toString().trim()));
                            }
                        }
                    }
                }
                // Returning true consumes every editor action, including ones that did not trigger
                // a search.
                return true;
            }
        });

    }


    private void initMapView() {
        // 地图初始化
        mBaiduMap = mMapView.getMap();
        mUiSettings = mBaiduMap.getUiSettings();
        // Pinch zoom is off and the zoom level is clamped to 12 through 21, so users pan and tap
        // rather than zoom.
        mUiSettings.setZoomGesturesEnabled(false);
        mBaiduMap.setCompassEnable(false);
        mBaiduMap.setBuildingsEnabled(true);
        mBaiduMap.setMaxAndMinZoomLevel(21, 12);
        //点击监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                // A tap updates only the coordinates; the address text stays as typed, so save can
                // pair a typed address with a tapped point.
                if(shopDataEntity!=null){
                    shopDataEntity.lat = String.valueOf(point.latitude);
                    shopDataEntity.lng = String.valueOf(point.longitude);
                }
                currentPt = point;
                updateMapState();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here, so they do not move the marker.
                return false;
            }
        });
        mSearch = GeoCoder.newInstance();
        // Geocode results are delivered to this activity's onGetGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    private void updateMapState() {
        if (currentPt == null) {
            return;
        }
        if (mBaiduMap == null) {
            return;
        }
        MarkerOptions ooA = new MarkerOptions().position(currentPt).icon(markerIcon);
        ooA.animateType(MarkerOptions.MarkerAnimateType.jump);
        //清除之前的覆盖物
        mBaiduMap.clear();
        mBaiduMap.addOverlay(ooA);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // On a null result or any error code, a toast is shown and the current point and entity
        // coordinates are left unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showLong("抱歉，未能找到结果");
        } else {
            if(shopDataEntity!=null){
                shopDataEntity.lat = String.valueOf(result.getLocation().latitude);
                shopDataEntity.lng = String.valueOf(result.getLocation().longitude);
            }
            currentPt = result.getLocation();
            updateMapState();
            // Recentres on the found point without changing the zoom level.
            if (mBaiduMap != null)
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        }
    }

    /**
     * Required by the listener interface; this screen never requests reverse geocoding.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {


    }

    @Override
    protected void onResume() {
        // The map view's lifecycle calls are forwarded alongside the activity's own.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        // 10021 is the success code checked here. The tagged event lets subscribers reload shop
        // data before this screen closes.
        if (message.what == 10021) {
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new EventCompileShopData(), "event_compile_shop_data");
            finish();
        }
    }

    @OnClick(R.id.compile_tv_save)
    public void onViewClicked() {
        // A blank address is rejected before the entity check.
        if (compileEvContent.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("地址不能为空");
            return;
        }
        if (shopDataEntity != null) {
            // Field code "4" is sent with the trimmed text and the entity's lat and lng, which
            // hold whichever of the original, tapped or searched point came last.
            mPresenter.compileShopData(Message.obtain(CompileAddressActivity.this), mShopID, "4", compileEvContent.getText().toString().trim(), shopDataEntity.lat, shopDataEntity.lng);
        }
    }
}
