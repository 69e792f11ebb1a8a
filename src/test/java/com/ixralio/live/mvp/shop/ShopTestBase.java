/*
 * Test helpers for shop screens. They open activities through the shared base, run posted
 * main-looper work, and read requests back from the stub server. logIn records the request count
 * at test start and sets a logged-in user. sent and nothingSent then look only at requests past
 * that count, and sent marks each request it returns so the next call moves on to the next match.
 */
package com.ixralio.live.mvp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** Screen helpers for the shop tests: open a screen, read what it sent, shown and opened next. */
public abstract class ShopTestBase extends AppTestBase {
    /**
     * Size of the server's request log when the test began; sent and nothingSent skip the indexes
     * below it.
     */
    private int seen;
    /**
     * Log indexes already returned by sent, so two calls for one path yield two different
     * requests, and nothingSent ignores requests already read.
     */
    private final java.util.Set<Integer> used = new java.util.HashSet<>();

    @Before
    public void logIn() {
        // Taken before the user fields are set, so any request the screen later causes lies at or
        // past this index.
        seen = server.requests().size();
        UserHelper.setUserToken("tk1");
        UserHelper.setUserID("u1");
        UserHelper.setLoginType(true);
    }

    /** Opens the screen and lets what it posted run. */
    @Override
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = super.open(type, intent);
        // Runs what the screen posted to the main looper while starting, before the caller
        // inspects it.
        idle();
        return a;
    }

    /** Opens the screen the last tap started. */
    protected <T extends Activity> T openNext(Class<T> type) {
        return open(type, next(type));
    }

    protected static Intent next(Class<?> type) {
        // Robolectric returns the queued start intent and removes it, so a later call sees the
        // next started screen.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    protected static void idle() {
        // Advances the paused main looper by 50 ms and runs every task due in that span, delayed
        // ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The form of the first request for path sent during this test and not read yet, once the app has handled its reply. */
    protected Map<String, String> sent(String path) throws Exception {
        // One-slot holder, because the lambda can only capture effectively final locals.
        StubServer.Request[] found = new StubServer.Request[1];
        waitUntil(() -> {
            List<StubServer.Request> all = server.requests();
            for (int i = seen; i < all.size(); i++) {
                // used.add returns false for an index already handed out, so the scan passes it
                // and finds the next request for path.
                if (all.get(i).path.equals(path) && used.add(i)) {
                    found[0] = all.get(i);
                    return true;
                }
            }
            return false;
        });
        // Lets the app apply the server's answer before the caller asserts on the screen.
        awaitReplies();
        return found[0].form();
    }

    protected boolean nothingSent(String path) throws Exception {
        // Gives background sends real time to reach the server before the check; a request sent
        // after this wait is not seen.
        Thread.sleep(200);
        idle();
        List<StubServer.Request> all = server.requests();
        // Only unread matches count: a request already returned by sent does not make this false.
        for (int i = seen; i < all.size(); i++) if (all.get(i).path.equals(path) && !used.contains(i)) return false;
        return true;
    }

    protected static void fail(String path, String msg) throws Exception {
        // Stubs path with code "500", msg inserted as is into the JSON string, and null data.
        server.answer(path, "{\"code\":\"500\",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Row at position of the list, laid out. */
    protected static View row(RecyclerView list, int position) throws Exception {
        // Lays the list out again on each try, because rows get view holders only during layout
        // and the adapter's data may come late.
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            // Height is at least 1920, so a list measuring 300 px is still laid out 1920 tall and
            // rows past its content can be bound.
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Digits typed into a pay-password box. */
    protected static void enterDigits(View box, String digits) {
        for (char c : digits.toCharArray()) {
            // Key code from the digit's offset from '0': '7' gives KEYCODE_0 + 7, which is
            // KEYCODE_7; only the characters 0–9 map to digit keys.
            int key = android.view.KeyEvent.KEYCODE_0 + (c - '0');
            box.onKeyDown(key, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
        }
        // Runs what the key handlers posted, once all digits are in.
        idle();
    }
}
