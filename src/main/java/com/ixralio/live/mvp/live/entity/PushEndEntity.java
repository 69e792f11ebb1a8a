package com.ixralio.live.mvp.live.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 *     desc   : 直播结束统计
 * </pre>
 */
public class PushEndEntity {

    /**
     * all_time : <字符串> 直播总时长
     * follow_count : <字符串> 新增
     * look_count : <字符串> 观看人数
     * start_live_count : <字符串> 累计开播次数
     * earn: 累计收益
     */

    @SerializedName("all_time")
    public String allTime;
    @SerializedName("follow_count")
    public String followCount;
    @SerializedName("look_count")
    public String lookCount;
    @SerializedName("start_live_count")
    public String startLiveCount;
    public String earn;
}
