package com.ixralio.live.mvp.user.entity;

/**
 * Merchant or influencer identity.
 */
public class UserTypeEntity {

    public String s_id;
    public int status;  // 商家状态 1没有申请过，2：已申请待审核，3：已拒绝，4:审核通过
    public int user_type;  //1 网红  2 商家
    // 是网红身份的可以显示为 s_id: -1 ， status:4, user_type :1
    public String mobile_num;
    public String shop_name;
    public String remark;   //拒绝原因
}
