/*
 * RecommendAnchorAdapter compares is_follow with "1" to set the follow toggle.
 */
package com.ixralio.live.mvp.common.entity;

/**
 * 描述：推荐主播Entity
 */
public class RecommendAnchorEntity {
    public String u_id;
    public String head_url;
    public String nick_name;
    public String fans_num;
    public String is_follow;
}
