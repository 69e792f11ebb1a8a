package com.ixralio.live.mvp.api;

import android.net.Uri;
import android.text.TextUtils;

import com.ixralio.live.app.utils.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口请求参数工具: 把 key, value, key, value ... 组装成表单/查询参数, 并带上登录用户的 token
 */
public class ApiUtils {

    /**
     * Name of the field that carries the logged-in user's token on every request; the server
     * answers code 203 when it has expired.
     */
    private static final String KEY_TOKEN = "token";

    /**
     * Builds the parameter map from alternating keys and values ("page", "1", "type", "2").
     * A null value is sent as an empty string. The user's token is added when one is stored,
     * unless the caller already passed a "token" field.
     */
    public static Map<String, String> getBodyMap(String... keyValues) {
        // An odd count would leave a key without a value, so it fails here instead of sending a
        // shifted map.
        if (keyValues.length % 2 != 0) {
            throw new IllegalArgumentException("getBodyMap needs key/value pairs, got " + keyValues.length + " strings");
        }
        Map<String, String> map = new HashMap<>();
        String token = UserHelper.getUserToken();
        if (!TextUtils.isEmpty(token)) {
            // The token is put before the pairs, so a caller's own "token" pair overwrites it.
            map.put(KEY_TOKEN, token);
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            // When a key is repeated, its last value wins.
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    /**
     * The default parameters as a URL query string ("token=..."), for GET addresses built by
     * hand. Empty when no user is logged in.
     */
    public static String getGetUrl() {
        String token = UserHelper.getUserToken();
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        // The token is encoded so characters like & or = in it cannot split the query.
        return KEY_TOKEN + "=" + Uri.encode(token);
    }
}
