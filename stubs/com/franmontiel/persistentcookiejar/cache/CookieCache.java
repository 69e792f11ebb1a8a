/** Stand-in for PersistentCookieJar (not served): the in-memory cookie store; its iterator supports remove(). */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * There is no clear() here, unlike the library's CookieCache.
 */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, replacing any with the same name, domain, path, secure and host-only flags. */
    void addAll(Collection<Cookie> cookies);
}
