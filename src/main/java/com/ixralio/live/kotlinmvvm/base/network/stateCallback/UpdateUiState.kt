package com.ixralio.live.kotlinmvvm.base.network.stateCallback

/**
 * Result of one request for the page: whether it succeeded, the object it produced and, on
 * failure, the error text.
 *
 * Callers name the object data, netData or response, and the error text errorMsg, msg or code;
 * each name fills the same data / errorMsg (the first one given wins).
 */
class UpdateUiState<out T>(
    val isSuccess: Boolean = true,
    data: T? = null,
    errorMsg: String = "",
    netData: T? = null,
    msg: String = "",
    response: T? = null,
    code: String = ""
) {
    @Suppress("UNCHECKED_CAST")
    val data: T = (data ?: netData ?: response) as T

    /**
     * The first non-empty text wins. For example, errorMsg "" with msg "timeout" gives "timeout";
     * code is used only when both are empty.
     */
    val errorMsg: String = when {
        errorMsg.isNotEmpty() -> errorMsg
        msg.isNotEmpty() -> msg
        else -> code
    }
}
