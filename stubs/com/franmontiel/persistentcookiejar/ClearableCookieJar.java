/** Stand-in for PersistentCookieJar (not served): the CookieJar type the app holds. */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Declares nothing here, unlike the library's interface, which adds clearSession() and clear().
 */
public interface ClearableCookieJar extends CookieJar {
}
