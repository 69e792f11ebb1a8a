/*
 * Serializable PK data holder of int and string fields; uid and u_id are separate ints.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import java.io.Serializable;

public class PKInfo implements Serializable {
    public int uid;
    public String guan_id;
    public String nick_name;
    public int sex;
    public int time;
    public int gongxian;
    public int id;
    public int status;
    public int u_id;
    public int fa_time;
    public int daojishi; // 倒计时
}
