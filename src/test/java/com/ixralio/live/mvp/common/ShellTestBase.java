/*
 * Gives screen tests shared helpers for a fixed logged-in user, the activities the app starts, the
 * requests it sends to the stub server, and finding views by id or text. Requests are counted from
 * the server log's size when each test begins, so requests from earlier tests are ignored. sent()
 * hands out the requests of one path in the order they arrived, one per call. nothingSent()
 * compares against how many requests of that path sent() has already handed out, so it fails only
 * on requests that no assertion has taken.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import me.jessyan.art.utils.DataHelper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** Opening screens, following what they start and what they send, for the main shell, settings and web tests. */
public abstract class ShellTestBase extends AppTestBase {
    /**
     * Per path, how many requests sent() has already returned in this test; the next call for that
     * path returns the request after them.
     */
    private final Map<String, Integer> taken = new HashMap<>();
    private int seen;

    @Before
    public void markRequests() {
        // Runs before each test; ofPath reads the request log only from this index on.
        seen = server.requests().size();
    }

    /** A user who logged in with this phone. */
    static void logIn(String phone) {
        LoginUserEntity user = new LoginUserEntity();
        // The ids and token are fixed and only the phone varies, so a test can make a referrer
        // number equal the user's own.
        user.userId = "u1";
        user.userSig = "sig";
        UserHelper.setUserInfo(user);
        UserHelper.setUserID("u1");
        UserHelper.setUserToken("tk1");
        UserHelper.setLoginType(true);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), UserHelper.LOGIN_PHONE, phone);
    }

    /** The next activity started, waiting for it when a reply starts it. */
    static Intent started() throws Exception {
        // Peeking leaves the intent queued, so the wait does not consume it. The following get
        // removes it, and the next call then returns the activity started after it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarted(Class<?> type) throws Exception {
        assertEquals(type.getName(), started().getComponent().getClassName());
    }

    static boolean nothingStarted() {
        // Idling first runs posted main-thread work, so a start queued by that work is seen; an
        // intent found here is consumed.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }

    /** The next request for path sent during this test (in order per path), once the app has handled its reply. */
    StubServer.Request sent(String path) throws Exception {
        // merge counts this call. A second sent("A") gets n = 2, waits for two A requests since
        // the test began, and returns the one at index 1.
        int n = taken.merge(path, 1, Integer::sum);
        waitUntil(() -> ofPath(path).size() >= n);
        awaitReplies();
        return ofPath(path).get(n - 1);
    }

    boolean nothingSent(String path) throws Exception {
        // The pause gives background calls time to reach the server before counting; a path never
        // passed to sent() counts as 0 taken.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return ofPath(path).size() == taken.getOrDefault(path, 0);
    }

    private List<StubServer.Request> ofPath(String path) {
        List<StubServer.Request> all = server.requests(), out = new ArrayList<>();
        // Keeps arrival order and skips entries logged before this test.
        for (int i = seen; i < all.size(); i++) if (all.get(i).path.equals(path)) out.add(all.get(i));
        return out;
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view showing exactly this text under root, or null. */
    static View withText(View root, String text) {
        // contentEquals needs the whole text to match, not part of it; the search is depth-first
        // in child order, so the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
