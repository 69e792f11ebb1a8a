/*
 * Supplies the framework's global setup. applyOptions fills the GlobalConfigModule builder with
 * the base URL, cache factory, log printer, HTTP handlers, and Gson, OkHttp and RxCache settings.
 * The inject methods register lifecycle callbacks for the application, activities and fragments.
 * The fragment callback relies on AppLifecyclesImpl having stored a RefWatcher in the app
 * component's extras under the "Keep=" key before any fragment is destroyed.
 */
package com.ixralio.live.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.squareup.leakcanary.RefWatcher;
import com.ixralio.live.app.utils.TLSUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.log.FormatPrinter;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.integration.ConfigModule;
import me.jessyan.art.integration.cache.IntelligentCache;
import me.jessyan.art.integration.cache.LruCache;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

import timber.log.Timber;

/**
 * 全局配置信息, 此类中配置的参数是给 {@link GlobalConfigModule} 使用的
 */

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)//是否显示http请求log日志 ,不需要就设置为NONE
                .baseurl(System.getProperty("api.url", "https://api.example/"))
                .cacheFactory(cacheFile -> {
                    // Cache type id 3 gets an IntelligentCache of size 500; any other id, for
                    // example 1, gets an LruCache of size 200.
                    if (cacheFile.getCacheTypeId() != 3) {
                        return new LruCache<Object>(200);
                    }
                    return new IntelligentCache<Object>(500);
                })
                .formatPrinter(new FormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        Timber.i(request.url().toString() + "请求参数" + bodyString);
                    }

                    @Override
                    public void printFileRequest(Request request) {
                        Timber.i("printFileRequest:" + request.url().toString());
                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                                  MediaType contentType, String bodyString, List<String> segments, String message, String responseUrl) {
                        Timber.i(responseUrl + "返回数据" + bodyString);
                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                                  List<String> segments, String message, String responseUrl) {
                        Timber.i("printFileResponse:" + responseUrl);
                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder
                        .serializeNulls()
                        .enableComplexMapKeySerialization())// 这里可以自己自定义配置Gson的参数
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })// 这里可以自己自定义配置 Retrofit 的参数
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // Replaces the socket factory with the one TLSUtils builds from the context;
                    // writes that stall past 10 seconds fail.
                    okhttpBuilder.sslSocketFactory(TLSUtils.getSSLSocketFactory(context));// 支持https证书配置
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    // Both managers wrap the builder here, so progress tracking and per-request
                    // base URL switching apply to every call made with this client.
                    ProgressManager.getInstance().with(okhttpBuilder);
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                }) // 这里可以自己自定义配置 OkHttpClient 的参数
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // When a loader fails, RxCache returns cached data even if that data has
                    // expired.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });// 这里可以自己自定义配置 RxCache 的参数
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment the framework observes is retained across configuration changes.
                f.setRetainInstance(true);
            }
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Reads the RefWatcher that AppLifecyclesImpl stored under the same key, then
                // hands the destroyed fragment to it for leak watching.
                RefWatcher refWatcher = (RefWatcher) ArtUtils.obtainAppComponentFromContext(f.getActivity()).extras().get("Keep=" + RefWatcher.class.getName());
                refWatcher.watch(f);
            }
        });
    }

}
