/*
 * Event that reports which login path finished, through one of the five TYPE_ codes.
 */
package com.ixralio.live.app.event;

/**
 * 登录
 */
public class EventLogin {

    public static final int TYPE_CODE_LOGIN=10000;
    public static final int TYPE_CODE_LOGIN_TRIPARTITE=20000;
    public static final int TYPE_PWD_LOGIN=30000;
    public static final int TYPE_PWD_LOGIN_TRIPARTITE=40000;
    public static final int TYPE_REGISTER_LOGIN_TRIPARTITE=50000;

    public int type;


    public EventLogin(int type) {
        this.type = type;
    }

    /**
     * The no-argument constructor leaves type 0, which matches none of the codes above, so a
     * type-based switch falls through.
     */
    public EventLogin() {
    }
}
