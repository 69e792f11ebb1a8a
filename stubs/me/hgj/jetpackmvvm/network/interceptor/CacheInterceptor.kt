/**
 * Stand-in for JetpackMvvm's CacheInterceptor (not served): requests go to the network as they are;
 * when the network fails (IOException) a GET is retried from the OkHttp cache, accepting a reply up
 * to 7 days stale, and the original error is thrown if the cache has nothing.
 */
package me.hgj.jetpackmvvm.network.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The library checks for a network first and rewrites the reply's cache headers. This stub
        // does neither and reads the cache only after a failure.
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            if (request.method() != "GET" || chain.call().isCanceled) throw e
            val cached = request.newBuilder()
                .cacheControl(
                    CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(7, TimeUnit.DAYS)
                        .build()
                )
                .build()
            val response = chain.proceed(cached)
            if (response.code() == 504) {
                response.close()
                throw e
            }
            return response
        }
    }
}
