package com.ixralio.live.mvp.version.callback;

/**
 * {@link Callback} 回传的结果: resultCode 说明是哪种选择, resultData 带上附加数据
 */
public class Result {

    public int resultCode;
    public Object resultData;

    public Result(int resultCode, Object resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }
}
