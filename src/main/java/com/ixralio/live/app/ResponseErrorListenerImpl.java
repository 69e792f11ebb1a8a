/*
 * Turns a failed request's Throwable into a short Chinese message and shows it as a toast, after
 * logging the full stack trace as a warning. Errors the server reported keep the server's own
 * text. Network, timeout, HTTP status and parse failures each map to a fixed message, and anything
 * else becomes 未知错误.
 */
package com.ixralio.live.app;

import android.content.Context;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.ixralio.live.app.utils.RxUtils;
import com.lc.library.tool.util.ToastUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 统一处理请求出错: 把网络异常和服务器返回的错误转成给用户看的提示
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t, "request failed");
        String msg;
        if (t instanceof RxUtils.ServerException) {
            // The server's own text, e.g. a wrong code or password.
            msg = ((RxUtils.ServerException) t).msg;
        } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JsonIOException
                || t instanceof JSONException || t instanceof ClassCastException) {
            // Gson and org.json failures and ClassCastException are all reported as one parse
            // error.
            msg = "数据解析错误";
        } else {
            msg = "未知错误";
        }
        // A null or empty text shows no toast, for example a ServerException with no msg or an
        // HTTP error with an empty reason phrase.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Only 500, 404, 403 and 307 get fixed texts. Any other code, such as 401, falls back to the
     * response's HTTP reason phrase, which may be empty.
     */
    private String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
