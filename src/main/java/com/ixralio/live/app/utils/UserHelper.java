/*
 * Keeps the signed-in user's session and a few app flags in persistent key-value storage through
 * DataHelper, with YSJApplication's context used for every read and write. Each setter pairs with
 * a getter on the same key constant. The profile is stored as a JSON string built by JsonUtil and
 * parsed back into LoginUserEntity on read. The location keys are public and are passed in by
 * callers of setLocition and getLocition. celarUserInfo ends a session by removing the session
 * keys and storing false for the login flag.
 */
package com.ixralio.live.app.utils;

import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import me.jessyan.art.utils.DataHelper;

/**
 * 用户常用工具
 */

public class UserHelper {

    /**
     * The public keys are used directly by code outside this class; the private ones are reached
     * only through the accessors below.
     */
    public static final String TRIPARTITE="tripartite";//判断是谁的登录
    public static final String TRIPARTITE_TYPE="tripartiteType";//暂时存第三方昵称

    /**
     * The key passed to setLocition and getLocition; latitude and longitude are stored as text and
     * parsed on read.
     */
    public static final String LOCITION_LONTITUDE = "lontitude";// 位置经度

    public static final String LOCITION_LATITUDE = "latitude";// 位置纬度

    public static final String LOCITION_AREA_NAME = "areaName";//位置 名称

    private static final String LOGIN_TYPE = "loginType";//登录的类型true代表登录了

    private static final String IS_LIVEING = "isLiveing";//是否正在直播

    // 登录服务器返回的数据
    private static final String USER_INFO = "userInfo";
    //用来保存头像
    public static final String USER_HEADURL="userHeadUrl";

    private static final String USER_ID = "userId";

    private static final String USER_TOKEN = "userToken";
    private static final String START_LIVE_THUMB = "startLiveThumb";//在准备开播前的界面用来存储主播的图片地址

    private static final String FIRST_OPEN = "firstOpen";
    public static final String LOGIN_PHONE = "loginPhone";//登录的电话号码
    public static final String SHOP_BIND_PHONE = "shopBindPhone";//用来主播保存买家已经登录过的电话号码
    public static final String KF_PHONE = "kefuPhone";// 当前用户的客服电话
    public static final String USER_PRIVACY = "userPrivacy";// 用户隐私
    private static final String ANCHOR_CERTIFICATION_INFO = "certificationInfo";//主播认证信息

    public static void setUserPrivacy(boolean privacy) {
        DataHelper.setBooleanSF(YSJApplication.getContext(), USER_PRIVACY, privacy);
    }

    public static boolean getUserPrivacy() {
        return DataHelper.getBooleanSF(YSJApplication.getContext(), USER_PRIVACY);
    }


    /**
     * The entity is serialised to a JSON string before storing, because only strings and booleans
     * are written here.
     */
    public static void setUserInfo(LoginUserEntity userInfo) {
        DataHelper.setStringSF(YSJApplication.getContext(), USER_INFO, JsonUtil.fromString(userInfo));
    }


    /**
     * The stored JSON is parsed back into a LoginUserEntity, so fields added to the entity after a
     * value was saved come back with their defaults.
     */
    public static LoginUserEntity getUserInfo() {
        return JsonUtil.fromModel(DataHelper.getStringSF(YSJApplication.getContext(), USER_INFO), LoginUserEntity.class);
    }


    public static void setUserToken(String token) {
        DataHelper.setStringSF(YSJApplication.getContext(), USER_TOKEN, token);
    }


    public static String getUserToken() {
        return DataHelper.getStringSF(YSJApplication.getContext(), USER_TOKEN);
    }


    public static void setUserID(String userID) {
        DataHelper.setStringSF(YSJApplication.getContext(), USER_ID, userID);
    }


    public static String getUserID() {
        return DataHelper.getStringSF(YSJApplication.getContext(), USER_ID);
    }

    //主播认证信息

    public static void setCertificationInfo(String certificationInfo) {
        DataHelper.setStringSF(YSJApplication.getContext(), ANCHOR_CERTIFICATION_INFO, certificationInfo);
    }

    public static String getCertificationInfo() {
        return DataHelper.getStringSF(YSJApplication.getContext(), ANCHOR_CERTIFICATION_INFO);
    }


    /**
     * 在准备开播前的界面用来存储主播的图片地址
     */
    public static void setLiveThumb(String liveThumb) {
        DataHelper.setStringSF(YSJApplication.getContext(), START_LIVE_THUMB, liveThumb);
    }

    /**
     * 在准备开播前的界面用来存储主播的图片地址
     */
    public static String getLiveThumb() {
        return DataHelper.getStringSF(YSJApplication.getContext(), START_LIVE_THUMB);
    }

    //设置是否为登录状态
    public static void setLoginType(boolean loginType) {
        DataHelper.setBooleanSF(YSJApplication.getContext(), LOGIN_TYPE, loginType);
    }

    /**
     * Reads the flag that setLoginType writes; celarUserInfo sets it to false on logout.
     */
    public static boolean isLogin() {
        return DataHelper.getBooleanSF(YSJApplication.getContext(), LOGIN_TYPE);
    }

    //设置是否正在直播
    public static void setLiveingType(boolean liveing) {
        DataHelper.setBooleanSF(YSJApplication.getContext(), IS_LIVEING, liveing);
    }

    public static boolean isLiveing() {
        return DataHelper.getBooleanSF(YSJApplication.getContext(), IS_LIVEING);
    }

    public static void setFirstOpen(boolean firstTime) {
        DataHelper.setBooleanSF(YSJApplication.getContext(), FIRST_OPEN, firstTime);
    }

    public static boolean isFistOpen() {
        return DataHelper.getBooleanSF(YSJApplication.getContext(), FIRST_OPEN);
    }

    /**
     * The value comes first and the key second, the reverse of DataHelper's order, so callers pass
     * one of the location key constants as the second argument.
     */
    public static void setLocition(String billNum, String key) {
        DataHelper.setStringSF(YSJApplication.getContext(), key, billNum);
    }

    /**
     * @return 位置 经度, 位置 纬度
     */
    public static double getLocition(String key) {
        // Both coordinates are stored as strings; a missing or empty value is read as 0.
        String lontitude = DataHelper.getStringSF(YSJApplication.getContext(), key);
        if (lontitude == null || lontitude.isEmpty())
            return 0;
        else
            return Double.parseDouble(lontitude);
    }

    /**
     * @return 位置 地址
     */
    public static String getLocitions(String key) {
        // The same read as getLocition, but the text is returned as is, for the area name key.
        String lontitude = DataHelper.getStringSF(YSJApplication.getContext(), key);
        // Null and empty both come back as "", so callers never receive null from this method.
        if (lontitude == null || lontitude.isEmpty())
            return "";
        else
            return lontitude;
    }

    /**
     * Only the session keys are removed; location, phone numbers, privacy, first-open, live
     * thumbnail and head URL values stay stored across logins.
     */
    public static void celarUserInfo() {
        DataHelper.removeSF(YSJApplication.getContext(), USER_INFO);
        DataHelper.removeSF(YSJApplication.getContext(), USER_TOKEN);
        DataHelper.removeSF(YSJApplication.getContext(), USER_ID);
        DataHelper.removeSF(YSJApplication.getContext(), IS_LIVEING);
        DataHelper.removeSF(YSJApplication.getContext(), ANCHOR_CERTIFICATION_INFO);
        // The login flag is written as false rather than removed, so isLogin reads false
        // afterwards.
        setLoginType(false);
    }
}
