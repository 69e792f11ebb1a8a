/** Stand-in for JetpackMvvm's HeadInterceptor (not served): adds each entry of headers to every request as a header. */
package me.hgj.jetpackmvvm.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headers) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
