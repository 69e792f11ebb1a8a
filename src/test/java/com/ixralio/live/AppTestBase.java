package com.ixralio.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Runs the real app (manifest, YSJApplication, GlobalConfiguration) under Robolectric, answered by a
 * stubs/server of its own on 127.0.0.1 with the data each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        File data = Files.createTempDirectory("stub-data").toFile();
        server = new StubServer(data);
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

    /** A user's tap: ButterKnife drops a click until the main looper ran after the previous one. */
    protected static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a successful reply {code:"200", data} for a path. */
    protected static void ok(String path, String dataJson) throws Exception {
        server.answer(path, "{\"code\":\"200\",\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    /** Runs the main looper until the condition holds (requests go through worker threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the server got a request for the path, then lets its reply arrive. */
    protected static StubServer.Request request(String path) throws Exception {
        waitUntil(() -> server.last(path) != null);
        Thread.sleep(300); // the reply goes through OkHttp and Rx before it is posted
        shadowOf(Looper.getMainLooper()).idle();
        return server.last(path);
    }
}
