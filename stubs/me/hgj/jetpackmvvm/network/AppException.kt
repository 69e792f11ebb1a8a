/**
 * Stand-in for JetpackMvvm's AppException (not served): the error handed to request()'s error
 * callback. errorMsg is the text to show; the cause is the underlying failure, if any.
 */
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Unlike the library's, this carries no error code or log text; only errorMsg and the cause.
 */
class AppException(error: String?, throwable: Throwable? = null) : Exception(error, throwable) {

    val errorMsg: String = error ?: "请求失败，请稍后再试"
}

/** Maps a failure of the request or of its handling to an AppException. */
object ExceptionHandle {
    fun handleException(e: Throwable?): AppException {
        if (e is AppException) return e
        return when (e) {
            is HttpException -> AppException("网络连接错误，请稍后重试", e)
            is JsonParseException, is JSONException, is ParseException -> AppException("解析错误，请稍后再试", e)
            is ConnectException, is UnknownHostException -> AppException("网络连接错误，请稍后重试", e)
            is SocketTimeoutException -> AppException("网络连接超时，请稍后重试", e)
            is SSLException -> AppException("证书出错，请稍后再试", e)
            else -> AppException("请求失败，请稍后再试", e)
        }
    }
}
