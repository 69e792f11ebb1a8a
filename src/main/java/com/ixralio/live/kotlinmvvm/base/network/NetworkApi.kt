/*
 * Builds the shared Retrofit client for ApiService. A synchronized lazy singleton creates service
 * on first access through getApi from BaseNetworkApi. The two override hooks add an OkHttp disk
 * cache, timeouts, persisted cookies and interceptors, plus a Gson converter and a coroutine call
 * adapter.
 */
package com.ixralio.live.kotlinmvvm.base.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.ixralio.live.app.base.YSJApplication
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.HeadInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    companion object {
        val instance: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Created once on first access, and every later read returns the same proxy.
     */
    val service: ApiService by lazy {
        getApi(ApiService::class.java, System.getProperty("api.url", ApiService.SERVER_URL))
    }

    /**
     * Lazy, so SharedPrefsCookiePersistor reads YSJApplication.getContext() only when the client
     * is built; stored cookies survive app restarts.
     */
    private val cookieJar: PersistentCookieJar by lazy {

        PersistentCookieJar(
            SetCookieCache(), SharedPrefsCookiePersistor(YSJApplication.getContext())
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val appContext = YSJApplication.getContext()
        val cacheFile = File(appContext.cacheDir, "cxk_cache")
        // 1024 * 1024 * 10 = 10,485,760 bytes, and OkHttp evicts older entries once the cache
        // grows past this size.
        val cache = Cache(cacheFile, 1024 * 1024 * 10) //10Mb
        //设置缓存
        builder.cache(cache)
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // A response that stalls for 5 s between reads fails the suspend call with a timeout
        // exception.
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        //持久化Cookie
        builder.cookieJar(cookieJar)
        //添加公共参数拦截器
        val commonParams = mapOf<String, String>()
        // Application interceptors run in the order they are added: HeadInterceptor, then
        // CacheInterceptor, then LogInterceptor. Logging therefore sees the request after the
        // other two have changed it.
        builder.addInterceptor(HeadInterceptor(commonParams))
        //添加缓存拦截器 可传入缓存天数
        builder.addInterceptor(CacheInterceptor())
        //添加日志拦截器
        builder.addInterceptor(LogInterceptor())
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        //添加协程适配器
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }


}
