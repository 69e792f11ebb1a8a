package com.ixralio.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Runs the real app (manifest, YSJApplication, GlobalConfiguration) under Robolectric, answered by a
 * stubs/server of its own on 127.0.0.1 with the data each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh directory for each test class means answers written by one class never reach
        // another.
        File data = Files.createTempDirectory("stub-data").toFile();
        server = new StubServer(data);
        // This is set before any screen opens, so every screen in this class talks to this class's
        // stub server.
        System.setProperty("api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The runtime permissions the app asks for are granted, as a user who allowed them. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
    }

    /** Closes the screens the test opened. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                // A screen the test already finished throws here. That is ignored so the remaining
                // screens are still closed.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    /** Creates, starts and resumes a screen, to be closed after the test. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so a screen whose setup throws is still closed
        // afterwards.
        opened.add(c);
        return c.setup();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app started, asserted to be of the given class. */
    protected static Intent started(Class<?> type) throws Exception {
        // The start may come from a reply handled after a worker thread finished, so this waits.
        // getNextStartedActivity consumes the intent, so each call checks the next start in order.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A user's tap: ButterKnife drops a click until the main looper ran after the previous one. */
    protected static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a successful reply {code:"200", data} for a path. */
    protected static void ok(String path, String dataJson) throws Exception {
        // code is a string, and msg is empty.
        server.answer(path, "{\"code\":\"200\",\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    /** Runs the main looper until the condition holds (requests go through worker threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 300 rounds with a 50 ms sleep each make about 15 s of sleeping, plus idling time, before
        // the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the server got a request for the path and the app has handled its reply. */
    protected static StubServer.Request request(String path) throws Exception {
        waitUntil(() -> server.last(path) != null);
        awaitReplies();
        return server.last(path);
    }

    /**
     * Runs the main looper until no reply is still on its way: three checks in a row find no thread at work in
     * OkHttp, Retrofit, Rx or coroutine code and nothing due on the main looper.
     */
    protected static void awaitReplies() throws Exception {
        int[] quiet = {0};
        // Any busy check resets the count to zero. Passing needs three quiet checks in a row, that
        // is, at least two 50 ms sleeps with nothing at work.
        waitUntil(() -> (busy() || !shadowOf(Looper.getMainLooper()).isIdle() ? (quiet[0] = 0) : ++quiet[0]) >= 3);
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = t.getKey().getState();
            // The test thread is skipped because it runs the looper. Waiting and timed-waiting
            // threads, such as idle pool workers, count as quiet.
            if (t.getKey() == Thread.currentThread() || state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED) {
                continue;
            }
            for (StackTraceElement frame : t.getValue()) {
                // One matching frame anywhere in a running thread's stack counts that thread as
                // busy.
                if (frame.getClassName().matches("(okhttp3|retrofit2|io\\.reactivex|kotlinx\\.coroutines)\\..*")) {
                    return true;
                }
            }
        }
        return false;
    }
}
