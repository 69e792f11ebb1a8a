/**
 * Stand-in for JetpackMvvm's LogInterceptor (not served): logs each request (method, URL, form or
 * text body) and its reply (code, time, up to 64 KB of the body, read without consuming it) with
 * android.util.Log, tag "LogInterceptor".
 */
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body()
        val bodyText = if (body != null && body.contentLength() in 0..65536) {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } else ""
        Log.d(TAG, "--> ${request.method()} ${request.url()} $bodyText")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val peek = try {
            response.peekBody(65536L).string()
        } catch (e: Exception) {
            ""
        }
        Log.d(TAG, "<-- ${response.code()} ${request.url()} (${ms}ms) $peek")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
    }
}
