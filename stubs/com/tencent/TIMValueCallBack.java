/** Stand-in for the Tencent IM SDK v4 (not served): result callback carrying a value. */
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
