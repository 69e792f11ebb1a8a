/*
 * Wraps an API reply in a string code, a message and a typed data payload. Success means the code
 * equals "200".
 */
package com.ixralio.live.mvp.common.entity;

public class BaseResponse<T> {

    public String code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code.equals("200");
    }
}
