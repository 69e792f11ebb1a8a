package com.ixralio.live.kotlinmvvm.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's reply envelope {code, msg, data}. Only code "200" is a success; request() then
 * hands data to the caller, otherwise msg becomes the error text.
 */
data class ApiResponse<T>(val code: String, val msg: String, val data: T) : BaseResponse<T>() {

    /**
     * The code is compared as a string, so only the exact text "200" counts as success.
     */
    override fun isSucces(): Boolean = code == "200"

    override fun getResponseData(): T = data

    /**
     * A code that is not a number reports -1, and "200" reports 200.
     */
    override fun getResponseCode(): Int = code.toIntOrNull() ?: -1

    override fun getResponseMsg(): String = msg
}
