/*
 * Bottom sheet that offers to open the shop's position in whichever of two map apps are installed.
 * The constructor stores the context and shop, makes the window full width, and inflates the
 * layout. The map rows are built later, in a task posted from the cancel view, so that each row
 * can copy the measured height of the cancel row. Each row keeps its package name as a tag.
 * Clicking a row dismisses the sheet and, if a shop was given, builds a URI from the shop's
 * coordinates, name and address and starts an activity for the matching app.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;
import com.ixralio.live.mvp.shop.entity.ShopInfoEntity;

import me.jessyan.art.utils.ArtUtils;

/**
 * 选择地址
 */
public class ShopLocationPopuWindow extends BasePopuWindow {
    private Context mContext;
    private LinearLayout mapGroup;
    private TextView cancel;
    /**
     * Supplies the coordinates, name and address put into both map URIs. It may be null: rows
     * still appear, but clicking one only dismisses the sheet.
     */
    private ShopInfoEntity shopInfoEntity;

    public ShopLocationPopuWindow(Context mContext, ShopInfoEntity shopInfoEntity) {
        this.mContext = mContext;
        this.shopInfoEntity = shopInfoEntity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        initView();
    }

    /**
     * Hands the base class the context passed to the constructor.
     */
    @Override
    protected Context getContext() {
        return mContext;
    }

    @Override
    protected boolean isCompileBackGround() {
        return true;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shop_location, null);
        mapGroup = (LinearLayout) view.findViewById(R.id.map_group);

        cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Building the rows is deferred with post so the cancel row has been laid out first. Run
        // directly, cancel.getHeight() would still be 0 and every added row would get zero height.
        cancel.post(new Runnable() {
            @Override
            public void run() {
                addView("com.baidu.BaiduMap", "com.autonavi.minimap");
            }
        });
        setContentView(view);
    }

    /**
     * Adds one row per installed package, in argument order, and skips packages that are not
     * installed. A 2-pixel divider follows each added row whose index is not the last argument, so
     * with both apps installed the group gets row, divider, row.
     */
    private void addView(String... packageNames) {
        for (int i = 0; i < packageNames.length; i++) {
            boolean isInstall = ArtUtils.isInstallPackage(packageNames[i]);
            if (isInstall) {
                TextView txt = new TextView(mContext);
                if (packageNames[i].equals("com.baidu.BaiduMap"))
                    txt.setText("百度地图");
                else if (packageNames[i].equals("com.autonavi.minimap"))
                    txt.setText("高德地图");
                txt.setTextColor(mContext.getResources().getColor(R.color.defaultColor));
                txt.setGravity(Gravity.CENTER);
                // The tag carries the package name to the shared click handler, which dispatches
                // on it.
                txt.setTag(packageNames[i]);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet is dismissed first, so it closes whether or not an app is
                        // launched afterwards.
                        dismiss();
                        if (shopInfoEntity == null)
                            return;
                        if (v.getTag().equals("com.baidu.BaiduMap"))
                            startBaiduMap();
                        else if (v.getTag().equals("com.autonavi.minimap"))
                            startGaodeMap();
                    }
                });
                // The row height copies the cancel row's measured height, which is known only
                // because this runs from the posted task.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cancel.getHeight());
                txt.setLayoutParams(lp);
                mapGroup.addView(txt);
                if (i != packageNames.length - 1) {
                    View view = new View(mContext);
                    view.setBackgroundColor(mContext.getResources().getColor(R.color.defaultLineColor));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    view.setLayoutParams(layoutParams);
                    mapGroup.addView(view);
                }
            }
        }
    }

    /**
     * 启动百度地图
     */
    private void startBaiduMap() {
        // 构建 导航参数
        StringBuffer sb = new StringBuffer();
        sb.append("baidumap://map/marker?");
        // Latitude comes first, then longitude, separated by a comma; for example, lat 31.2 and
        // lng 121.4 give location=31.2,121.4.
        sb.append("location=" + shopInfoEntity.lat + "," + shopInfoEntity.lng);
        sb.append("&title=" + shopInfoEntity.s_name);
        sb.append("&content=" + shopInfoEntity.address);
        sb.append("&traffic=on");
        sb.append("&src=andr.baidu.openAPIdemo");
        Intent intent = null;
        // Failures from parseUri or startActivity are caught and only printed, so a failed launch
        // leaves the sheet closed with no error shown.
        try {
            intent = Intent.parseUri(sb.toString(), 0);
            mContext.startActivity(intent); // 启动调用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动高德地图
     */
    private void startGaodeMap() {
        // 构建 导航参数
        StringBuffer sb = new StringBuffer();
        sb.append("" + "amapuri://route/plan/?");
        sb.append("sourceApplication=野山椒");
        sb.append("&dname=" + shopInfoEntity.s_name);
        // This app takes the destination as separate dlat and dlon parameters, unlike the single
        // location pair used by startBaiduMap.
        sb.append("&dlat=" + shopInfoEntity.lat);
        sb.append("&dlon=" + shopInfoEntity.lng);
        sb.append("&dev=0");
        sb.append("&t=0");
        Intent intent = null;
        try {
            intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(sb.toString()));
            // Setting the package makes the VIEW intent open only that app, not any other handler
            // of the scheme.
            intent.setPackage("com.autonavi.minimap");
            mContext.startActivity(intent); // 启动调用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
