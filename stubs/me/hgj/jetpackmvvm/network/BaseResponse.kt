/**
 * Stand-in for JetpackMvvm's BaseResponse (not served): what request() needs from a reply. The
 * app's ApiResponse extends it and says whether the call succeeded, its data, code and message.
 * T is covariant (out), so a subclass may be declared ApiResponse<out T> and an
 * ApiResponse<Foo> may be used where ApiResponse<Foo?> is declared.
 */
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
