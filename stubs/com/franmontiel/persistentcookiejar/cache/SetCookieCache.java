/** Stand-in for PersistentCookieJar (not served): a CookieCache where a newer cookie replaces the one with the same identity. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String identity(Cookie c) {
        return c.name() + "|" + c.domain() + "|" + c.path() + "|" + c.secure() + "|" + c.hostOnly();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            String key = identity(c);
            cookies.remove(key);
            cookies.put(key, c);
        }
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
