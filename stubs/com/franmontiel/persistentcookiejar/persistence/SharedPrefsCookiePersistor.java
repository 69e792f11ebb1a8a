/**
 * Stand-in for PersistentCookieJar (not served): keeps cookies in the SharedPreferences file
 * "CookiePersistence", one entry per cookie (key "http(s)://domain/path|name"), the value a JSON
 * object with name, value, domain, path, expiresAt, secure, httpOnly, hostOnly.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /**
     * This stub stores each cookie as a JSON string, unlike the library, which saves a hex string
     * of the Java-serialized cookie, so neither can read entries written by the other.
     */
    static String encode(Cookie c) {
        try {
            JSONObject o = new JSONObject();
            o.put("name", c.name());
            o.put("value", c.value());
            o.put("domain", c.domain());
            o.put("path", c.path());
            o.put("expiresAt", c.persistent() ? c.expiresAt() : -1L);
            o.put("secure", c.secure());
            o.put("httpOnly", c.httpOnly());
            o.put("hostOnly", c.hostOnly());
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    static Cookie decode(String s) {
        if (s == null) return null;
        try {
            JSONObject o = new JSONObject(s);
            Cookie.Builder b = new Cookie.Builder()
                    .name(o.getString("name"))
                    .value(o.getString("value"))
                    .path(o.optString("path", "/"));
            String domain = o.getString("domain");
            if (o.optBoolean("hostOnly", false)) b.hostOnlyDomain(domain);
            else b.domain(domain);
            long expiresAt = o.optLong("expiresAt", -1L);
            if (expiresAt != -1L) b.expiresAt(expiresAt);
            if (o.optBoolean("secure", false)) b.secure();
            if (o.optBoolean("httpOnly", false)) b.httpOnly();
            return b.build();
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            Object value = entry.getValue();
            Cookie c = value instanceof String ? decode((String) value) : null;
            if (c != null) cookies.add(c);
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie c : cookies) {
            String v = encode(c);
            if (v != null) editor.putString(key(c), v);
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie c : cookies) editor.remove(key(c));
        editor.commit();
    }
}
