/*
 * Checks whether a string looks like an 11-character mobile number beginning with "1".
 */
package com.ixralio.live.app.utils;

import anet.channel.util.StringUtils;

/**
 * 验证工具类
 */

public class VerificationUtils {

    /**
     * 判断是否是手机号
     */
    public static boolean isMobilePhone(String phone) {
        if (StringUtils.isBlank(phone))
            return false;

        // Only the first character and the length are checked; the other ten characters are not
        // tested for digits.
        if (!phone.startsWith("1"))
            return false;

        if (phone.length() != 11)
            return false;

        return true;
    }

}
