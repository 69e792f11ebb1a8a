/*
 * Inspects each non-empty HTTP response body as a BaseResponse. For codes "203" and "199" it sends
 * an explicit broadcast with action com.user.changed to TencentTIMChangedReceiver. The response
 * itself is passed on unchanged, and requests go through unmodified.
 */
package com.ixralio.live.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.mvp.common.entity.BaseResponse;

import me.jessyan.art.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 处理全局请求结果, 根据返回码广播账号状态变化
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used only for its package name when addressing the broadcasts; the broadcasts themselves are
     * sent through YSJApplication's context.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        try {
            // Empty or null bodies skip parsing. A null code field makes equals throw, and the
            // catch below absorbs that error.
            if (!TextUtils.isEmpty(httpResult)) {
                BaseResponse baseResponse = JsonUtil.fromModel(httpResult, BaseResponse.class);
                // Code "203" sends type 10001 with no other extra; code "199" sends type 10002
                // plus the server's msg as content; any other code sends nothing.
                if (baseResponse.code.equals("203")) {
                    Intent deviceChangedIntent = new Intent();
                    deviceChangedIntent.setAction("com.user.changed");
                    deviceChangedIntent.putExtra("type", 10001);
                    deviceChangedIntent.setPackage(context.getPackageName());
                    deviceChangedIntent.addFlags(16777216);
                    // The explicit component means only that receiver class receives the
                    // broadcast.
                    deviceChangedIntent.setComponent(new ComponentName("com.ixralio.live", "com.ixralio.live.app.tencent.listener.TencentTIMChangedReceiver"));
                    YSJApplication.getContext().sendBroadcast(deviceChangedIntent);
                } else if (baseResponse.code.equals("199")) {
                    Intent deviceChangedIntent = new Intent();
                    deviceChangedIntent.setAction("com.user.changed");
                    deviceChangedIntent.putExtra("type", 10002);
                    deviceChangedIntent.putExtra("content", baseResponse.msg);
                    deviceChangedIntent.setPackage(context.getPackageName());
                    deviceChangedIntent.addFlags(16777216);
                    deviceChangedIntent.setComponent(new ComponentName("com.ixralio.live", "com.ixralio.live.app.tencent.listener.TencentTIMChangedReceiver"));
                    YSJApplication.getContext().sendBroadcast(deviceChangedIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The response is returned untouched, so this handler observes results but never alters
        // what the caller receives.
        return response;
    }






    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Returns the chain's current request, so no headers or parameters are added here.
        return chain.request();
    }

}
