/*
 * Base for job tests that act as a logged-in user: before each test it stores the login state in
 * UserHelper and notes how many requests the stub server already holds. Helpers then find the
 * requests this test sent for a path, find labelled views in any open window, read and tap them,
 * and answer a photo picker. The `seen` index is the shared state: `sent` moves it past each match
 * and `nothingSent` only reads it.
 */
package com.ixralio.live.mvp.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/** Helpers shared by the following, profile, search and message job tests: a logged-in user "u1". */
public abstract class JobsTestBase extends AppTestBase {
    /**
     * Index into server.requests() from which `sent` and `nothingSent` look; requests before it
     * belong to earlier tests or were already matched.
     */
    private int seen;

    /**
     * Runs before every test, so each test starts as user u1 with token and profile set, and
     * `seen` at the current request count.
     */
    @Before
    public void logIn() {
        UserHelper.setLoginType(true);
        UserHelper.setUserID("u1");
        UserHelper.setUserToken("tk1");
        LoginUserEntity me = new LoginUserEntity();
        me.userId = "u1";
        me.userSig = "sig";
        me.nickName = "Me";
        UserHelper.setUserInfo(me);
        seen = server.requests().size();
    }

    /**
     * The intent must name a component; its class name is loaded and passed on with the intent,
     * and a class that cannot be found fails the test as an AssertionError.
     */
    protected <T extends Activity> T open(Intent intent) {
        // The cast to Class<T> is not checked, so if the caller's T differs from the intent's
        // class the error shows up as a ClassCastException where the result is assigned.
        @SuppressWarnings("unchecked")
        Class<T> type;
        try {
            type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return open(type, intent);
    }

    /** The next request for path sent during this test, once the app has handled its reply. */
    protected StubServer.Request sent(String path) throws Exception {
        // One-element array because the lambda can only capture effectively final locals but must
        // hand back the match.
        StubServer.Request[] found = new StubServer.Request[1];
        waitUntil(() -> {
            List<StubServer.Request> all = server.requests();
            for (int i = seen; i < all.size(); i++) {
                if (all.get(i).path.equals(path)) {
                    found[0] = all.get(i);
                    // Moves `seen` past the match and also past any unmatched requests before it,
                    // so for two requests sent in a row, asking for the later path first means the
                    // earlier one is never found.
                    seen = i + 1;
                    return true;
                }
            }
            return false;
        });
        awaitReplies();
        return found[0];
    }

    /**
     * Gives background work 200 ms, runs pending main-thread tasks, then checks only requests
     * since `seen`, which it leaves unchanged.
     */
    protected boolean nothingSent(String path) throws Exception {
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        List<StubServer.Request> all = server.requests();
        for (int i = seen; i < all.size(); i++) if (all.get(i).path.equals(path)) return false;
        return true;
    }

    protected static void fail(String path, String msg) throws Exception {
        // `msg` goes into the JSON as is, so it must hold no quote or backslash.
        server.answer(path, "{\"code\":\"500\",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 200 times, each advancing the main looper 20 ms and sleeping 20 ms, until the
     * position has a holder, then asserts it is there.
     */
    protected static View row(RecyclerView list, int position) throws Exception {
        for (int i = 0; i < 200 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    /** The shown view (of any window, popups included, newest first) whose text is the given one. */
    protected static View shown(String label) throws Exception {
        View[] found = new View[1];
        waitUntil(() -> {
            List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(
                    RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews();
            // Walks window roots from newest to oldest and stops at the first match, so a popup
            // shown over an activity wins.
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) found[0] = find(roots.get(i), label);
            return found[0] != null;
        });
        return found[0];
    }

    protected static void tap(String label) throws Exception {
        click(shown(label));
    }

    /**
     * Depth-first; a view that is not VISIBLE hides its whole subtree, and a match needs the exact
     * text.
     */
    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                // If the matching child is not clickable but this group is, the group is returned;
                // repeated at each level, a plain label inside a clickable row yields the row, so
                // a click reaches its handler.
                if (f != null) return f.isClickable() || !(((ViewGroup) v).isClickable()) ? f : v;
            }
        }
        return null;
    }

    /** Answers the photo picker the activity opened with one picture, as a user who picked it. */
    protected static String pick(Activity a) throws Exception {
        // Takes the next activity started for result; if none was started, `asked` is null and the
        // next line but four throws.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Runs the main looper so the activity's result callback has handled the picked file
        // before the path is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return photo.getPath();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
