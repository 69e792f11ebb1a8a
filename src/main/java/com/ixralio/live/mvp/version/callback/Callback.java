package com.ixralio.live.mvp.version.callback;

/**
 * 弹窗等组件把用户的选择回传给调用方
 */
public interface Callback {
    void onResult(Result result);
}
