/** Stand-in for PersistentCookieJar (not served): a CookieJar that can forget cookies. */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Drops the session (non-persistent) cookies and reloads the persisted ones. */
    void clearSession();

    /** Drops every cookie, in memory and persisted. */
    void clear();
}
