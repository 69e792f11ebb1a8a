package com.ixralio.live.mvp.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Shared steps of the live-room tests: a logged-in user, requests sent since the test began, IM. */
public abstract class LiveTestBase extends AppTestBase {
    /**
     * Index into server.requests() at the start of this test, so sent() ignores requests from
     * earlier tests.
     */
    private int start;

    @Before
    public void logIn() {
        // Taken before logging in, so any request the login makes counts as sent during this test.
        start = server.requests().size();
        LoginUserEntity u = new LoginUserEntity();
        u.userId = "u1";
        u.nickName = "me";
        u.userSig = "sig";
        u.sex = "1";
        UserHelper.setUserInfo(u);
        UserHelper.setUserID("u1");
        UserHelper.setUserToken("tk");
        UserHelper.setLoginType(true);
        // The callbacks do nothing; the test goes on whether the IM login succeeds or fails.
        TencentImHelper.login("u1", "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Runs whatever the login posted to the main looper before the test body starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * msg goes into the JSON as is, so it must hold no quote or backslash.
     */
    protected static void fail(String path, String msg) throws Exception {
        server.answer(path, "{\"code\":\"500\",\"msg\":\"" + msg + "\"}");
    }

    /** Requests for the path sent during this test. */
    protected List<StubServer.Request> sent(String path) {
        List<StubServer.Request> out = new ArrayList<>();
        List<StubServer.Request> all = server.requests();
        // Counts only entries from start on, in the order they were sent.
        for (int i = start; i < all.size(); i++) if (all.get(i).path.equals(path)) out.add(all.get(i));
        return out;
    }

    /** Waits for the n-th (1-based) request for the path in this test and lets its reply arrive. */
    protected StubServer.Request sent(String path, int n) throws Exception {
        // n is 1-based, so n = 2 waits for the second matching request.
        waitUntil(() -> sent(path).size() >= n);
        // Without this the caller could read a screen that has not yet handled the reply.
        awaitReplies();
        return sent(path).get(n - 1);
    }

    /** Like waitUntil, but lets the main looper's clock run on so that layout frames happen. */
    protected static void settle(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 300 rounds of 20 ms looper time plus a 20 ms real sleep: about 6 s of each before the
        // test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A message from another user arrives in the IM group (or C2C conversation). */
    protected static void im(String group, String json) {
        TIMMessage m = new TIMMessage();
        TIMTextElem e = new TIMTextElem();
        e.setText(json);
        m.addElement(e);
        // The message is always delivered as a group message from the sender "other".
        TIMManager.receiveMessage(TIMConversationType.Group, group, "other", m);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the messages this user sent to the group, newest first. */
    protected static List<String> imSent(String group) {
        List<String> out = new ArrayList<>();
        // Only the last 100 messages are read, so older messages sent by this user are not
        // returned.
        for (TIMMessage m : TIMManager.getInstance().getConversation(TIMConversationType.Group, group).getLastMsgs(100)) {
            // Only the first element is read, and it must be a TIMTextElem or the cast throws.
            if (m.isSelf()) out.add(((TIMTextElem) m.getElement(0)).getText());
        }
        return out;
    }

    /** All texts shown under root (for failure messages). */
    protected static String texts(View root) {
        // A TextView ends the walk. Each text is followed by "|" so that neighbouring texts stay
        // apart.
        if (root instanceof TextView) return ((TextView) root).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) b.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return b.toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view under root showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        // contentEquals compares characters, so a styled text still matches. Hidden views never
        // match, and the search is depth-first in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
