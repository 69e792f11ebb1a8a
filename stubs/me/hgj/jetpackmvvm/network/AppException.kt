/**
 * Stand-in for JetpackMvvm's AppException (not served): the error handed to request()'s error
 * callback. errorMsg is the text to show, errCode the server code (or an ExceptionHandle code for
 * transport failures), errorLog the underlying detail.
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

class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = "",
    var throwable: Throwable? = null
) : Exception(error, throwable) {

    var errorMsg: String = error ?: "请求失败，请稍后再试"
}

/** Maps a failure of the request or of its handling to an AppException. */
object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val SSL_ERROR = 1005
    const val TIMEOUT_ERROR = 1006

    fun handleException(e: Throwable?): AppException {
        if (e is AppException) return e
        val log = e?.message ?: e?.toString() ?: ""
        return when (e) {
            is HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", log, e)
            is JsonParseException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "解析错误，请稍后再试", log, e)
            is ConnectException, is UnknownHostException -> AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", log, e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", log, e)
            is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", log, e)
            else -> AppException(UNKNOWN, "请求失败，请稍后再试", log, e)
        }
    }
}
