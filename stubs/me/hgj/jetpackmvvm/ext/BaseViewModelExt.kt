/**
 * Stand-in for JetpackMvvm's request extension (not served). request() launches in viewModelScope
 * (main thread), runs block on Dispatchers.IO, then on the main thread calls
 * success(response.getResponseData()) when response.isSucces(), otherwise
 * error(AppException(getResponseMsg())). Exceptions from block, and from success
 * itself, reach error as an AppException (see ExceptionHandle); cancellation is not reported. With
 * isShowDialog, loadingChange.showDialog gets loadingMessage first and dismissDialog is set at the end.
 *
 * The block may return BaseResponse<Foo> or BaseResponse<Foo?> (HttpRequestManger declares many
 * replies with a nullable data type); either way success receives a non-null Foo. A successful
 * reply whose data is null goes to error as AppException("返回数据为空").
 */
package me.hgj.jetpackmvvm.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

fun <T : Any> BaseViewModel.request(
    block: suspend () -> BaseResponse<T?>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val response: BaseResponse<T?>
        try {
            response = withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            throw e
        } catch (e: Throwable) {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            Log.w("request", "request failed", e)
            error(ExceptionHandle.handleException(e))
            return@launch
        }
        if (isShowDialog) loadingChange.dismissDialog.value = false
        try {
            if (response.isSucces()) {
                val data = response.getResponseData()
                if (data != null) {
                    success(data)
                } else {
                    // success takes a non-null value, so an empty reply is reported as an error
                    error(AppException("返回数据为空"))
                }
            } else {
                error(AppException(response.getResponseMsg()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("request", "handling the response failed", e)
            error(ExceptionHandle.handleException(e))
        }
    }
}
