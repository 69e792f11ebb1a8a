/*
 * String keys that name the kinds of application events, kept in one place so senders and
 * receivers refer to the same constant and not to a literal. Most values are the lower-case form
 * of the constant's name; EVENT_PUBLISH_VIDEO's value is upper case. The trailing comments give
 * each key's meaning where one is recorded.
 */
package com.ixralio.live.app.event;

/**
 * Fields of an interface are implicitly public static final, so each key is a compile-time
 * constant that is copied into every class using it; after changing a value, recompile those
 * classes so no stale copy remains.
 */
public interface  EventBusTags {
  String EVENT_ENTER_GUILD="event_enter_guild"; // 申请入会成功
  String EVENT_CALL_HE="event_call_he";  // 来电
  String EVENT_PUBLISH_VIDEO="EVENT_PUBLISH_VIDEO";  // 发布视频动态
  String EVENT_SHOW_DYNAMIC="event_show_dynamic";
  String EVENT_FINISH_LOGIN="event_finish_login";  // 完善信息成功（结束登录界面）
  String EVENT_DYNAMIC_NUMBER="event_dynamic_number";  // 动态数量（更新圈子数量）
  String EVENT_PRIVATE_MESSAGE="event_private_message";  // 私聊消息
  String EVENT_GROUP_MESSAGE="event_group_message";  // 群聊消息
  String EVENT_LINK_MIC="event_link_mic";  // 连麦
  String EVENT_LINK_MIC_ESC="event_link_mic_esc";  // 连麦窗口
  String EVENT_LINK_STATE="event_link_state";  // 连麦状态
  String EVENT_GIFT_MESSAGE="event_gift_message";  // 礼物类型
  /**
   * This key has no recorded meaning here; check its senders before reusing it.
   */
  String EVENT_ANCHOR_SETTING="event_anchor_setting";
  String EVENT_DYNAMIC="event_dynamic";  // 评论，点赞，关注，发布动态等等
  String EVENT_LOGINOUT="event_login_out";  // 退出登陆
  String EVENT_COMPILEINFO="event_compileinfo";  // 修改个人信息
  String EVENT_COMPILE_PAY_PASSWORD ="event_compile_pay_password";  // 设置支付密码
  String EVENT_COMPILE_SHOP_DATA ="event_compile_shop_data";  // 修改商城个人资料
  String EVENT_COMPILE_USERINFO ="event_compile_userinfo";  // 修改个人资料
  String EVENT_COMPILE_COLOR ="event_compile_color";  // 修改评论 点赞 关注状态
  String EVENT_PUSHCLOSE="event_pushclose";  // 主播下播
  String EVENT_WEIXIN_PAY="event_weixin_pay";  // 微信支付成功
  String EVENT_RECHARGE="event_recharge";  // 充值
  String EVENT_RECHARGE_SUCCESS="event_recharge_success";  // 支付成功
  /**
   * This key also has no recorded meaning here, unlike EVENT_RECHARGE and EVENT_RECHARGE_SUCCESS
   * above it.
   */
  String EVENT_INCOME="event_income";
  String EVENT_LOGIN="event_login";  // 登录
  String EVENT_ENTERING_SAVE_PAPERWORK="event_entering_save_paperwork";  // 保存入驻时填写的资料
  String EVENT_ENTERING_SAVE_DRAFT_PAPERWORK="event_entering_save_draft_paperwork";  // 保存入驻草稿中的资料
  String EVENT_ENTERING_SAVE_DRAFT_PAPERWORK_INTEGRAL="event_entering_save_draft_paperwork";  // 保存入驻草稿中的资料
  String EVENT_ENTERING_SHOP_INFO="event_entering_shop_info";  // 更新入驻草稿中的店铺基础信息
  String EVENT_ENTERING_SHOP_PHOTO="event_entering_shop_photo";  // 更新入驻草稿中的店铺资料图片

  String EVENT_SCANCODE="event_scancode";  // 扫码结果回调
  String EVENT_FOLLOW_ANCHOR="event_follow_anchor";  // 关注主播
  /**
   * Sits apart from EVENT_FOLLOW_ANCHOR; they are separate keys with different values.
   */
  String EVENT_ATTENTION="event_attention";
  String EVENT_MEMBER_GIFT_PAY_SUCCESS="event_member_gift_pay_success"; // 会员礼包支付成功

  String EVENT_SHOP_WITHDRAW_ERROR="event_shop_withdraw_error"; // 商家提现，异常处理
  String EVENT_SHOP_WITHDRAW="event_shop_withdraw"; // 商城提现

  String EVENT_SELECT_SHOP_SORT="event_select_shop_sort"; // 选择的商铺类目返回
  String EVENT_SHOP_BANK_INFO_UPDATE="event_shop_bank_info_update"; // 商铺添加银行卡，返回
  String EVENT_USER_ADDRESS_CHECK="event_user_address_check"; // 地址选择
  String EVENT_ADD_CLERK="event_add_clerk"; // 添加店员
  String EVENT_SHOP_HOME_SCREEN_MESSAGE="event_shop_home_screen_message"; // 附近商城筛选

  String EVENT_USER_ADDRESS_MANAGE_MESSAGE="event_user_address_manage_message"; // 用户地址管理返回
  /**
   * This key has no recorded meaning here.
   */
  String EVENT_SIGN_IN ="event_sign_in";
  String EVENT_USER_GIFT_RECEIVE_SUCCESS ="event_user_gift_receive_success"; //收到礼物
  String EVENT_SHOP_INTEGRAL_SCREEN_MESSAGE="event_shop_integral_screen_message"; // 兑换中心筛选
  String EVENT_BIND_PHONE="event_bind_phone"; // 绑定手机号成功
  String EVENT_BEAUTY="event_beauty"; // 美颜


}
