/**
 * Stand-in for JetpackMvvm's BaseNetworkApi (not served): getApi builds an OkHttpClient from
 * setHttpClientBuilder(OkHttpClient.Builder()) and a Retrofit from
 * setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(client)), then creates the service.
 */
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /** Adds cache, timeouts, cookies and interceptors to the client builder. */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** Adds converters and call adapters to the Retrofit builder. */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient: OkHttpClient
        get() = setHttpClientBuilder(OkHttpClient.Builder()).build()
}
