package com.ixralio.live.mvp.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.app.utils.UserHelper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Helpers for the points, income, referral, member and guild job tests: a logged-in user. */
public abstract class MoneyJobsTestBase extends AppTestBase {

    @Before
    public void logIn() {
        UserHelper.setUserToken("tok");
        // Drains screens still queued from an earlier test, so `started` and `assertOpened` see
        // only this test's.
        started(); // drop screens an earlier test opened
    }

    /** Opens the screen without closing it after the test; the intent needs no component. */
    @Override
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // `setClass` lets callers pass a bare `Intent`. `setup` runs create, start and resume; no
        // controller is kept, so the screen is never destroyed.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The last screen started since the previous call, or null. */
    protected static Intent started() {
        Intent last = null;
        // Drains the whole queue: screens started before the last one are dropped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    /** Waits for a screen to be started (after a reply) and returns it. */
    protected static Intent awaitStarted() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started()) != null);
        return next[0];
    }

    protected static void assertOpened(Class<?> type) {
        Intent next = started();
        // Nothing started compares null with the class name, failing as an assertion rather than a
        // null dereference.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Shows no toast text so far (a later check then sees only new ones). */
    protected static void clearToasts() {
        ShadowToast.reset();
    }

    protected static void fail(String path, String msg) throws Exception {
        server.answer(path, "{\"code\":\"500\",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    protected static int count(String path) {
        int n = 0;
        // Counts every request the server recorded for the path, with no test-start offset;
        // callers compare against a count taken before acting.
        for (StubServer.Request r : server.requests()) if (r.path.equals(path)) n++;
        return n;
    }

    /** Waits for a request beyond the `before` ones for the path, and lets its reply arrive. */
    protected static StubServer.Request sent(String path, int before) throws Exception {
        // `before` must be the count taken before the action, or this returns at once.
        waitUntil(() -> count(path) > before);
        return request(path);
    }

    /** The i-th request (from 0) for the path. */
    protected static StubServer.Request nth(String path, int i) {
        // Null when fewer than i + 1 requests were made for the path.
        return server.requests().stream().filter(r -> r.path.equals(path)).skip(i).findFirst().orElse(null);
    }

    /** The row at a position, laid out. */
    protected static View row(RecyclerView list, int position) throws Exception {
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
