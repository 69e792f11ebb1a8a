package com.ixralio.live.kotlinmvvm.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventPublish;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.PublishVideoActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** T1 Me tab, T3 homepage, T4 short videos, T5 publish a video, T7 the video player. */
public class MineJobsTest extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final List<Object> published = new ArrayList<>();

    /** The OSS SDK uploads to its storage domain; the JVM's HTTP proxy setting routes that to stubs/server. */
    @BeforeClass
    public static void storage() {
        System.setProperty("oss.endpoint", "http://video-storage.example");
        System.setProperty("oss.accessKeyId", "id");
        System.setProperty("oss.accessKeySecret", "secret");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", server.url().replaceAll(".*:|/", ""));
    }

    @AfterClass
    public static void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Subscriber(tag = "EVENT_PUBLISH_VIDEO")
    public void onPublish(EventPublish e) {
        published.add(e);
    }

    @Before
    public void setUp() {
        UserHelper.setUserID("u1");
        UserHelper.setUserToken("tok");
        UserHelper.setLoginType(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    private static Intent started(Class<?> type) throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String homepage(String uid, String follow) {
        return "{\"u_id\":\"" + uid + "\",\"nick_name\":\"Nick" + uid + "\",\"head_url\":\"\",\"level_pic_url\":\"\","
                + "\"fans_num\":\"3\",\"attention_num\":\"4\",\"dynamic_count\":5,\"channel_status\":\"0\","
                + "\"background_pic_url\":\"\",\"is_follow\":\"" + follow + "\"}";
    }

    private HomePageActivity homePage(String uid) throws Exception {
        ok("User/get_userinfopage", homepage(uid, "0"));
        ok("Dynamic/get_user_dynamiclist", "{\"isPage\":0,\"list\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", uid);
        HomePageActivity home = open(HomePageActivity.class, intent);
        request("User/get_userinfopage");
        return home;
    }

    /** A provider for the picked video's row, as the media store answers it. */
    public static class Media extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{path, 5L, 1000L, "video/mp4", "clip"});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void t5PublishAVideoUploadsItThenAddsThePost() throws Exception {
        HomePageActivity home = homePage("u1");
        click(home.findViewById(R.id.tv_publish_dynamic));
        Dialog choice = ShadowDialog.getLatestDialog();
        click(choice.findViewById(R.id.publish_work));
        PublishVideoActivity publish = open(PublishVideoActivity.class, started(PublishVideoActivity.class));

        click(publish.findViewById(R.id.tv_menu));
        assertEquals("请先选择视频...", ShadowToast.getTextOfLatestToast());

        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), "VIDEO".getBytes());
        Media.path = video.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        click(publish.findViewById(R.id.add_video));
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/1")));

        ok("Dynamic/add_dynamic", "{}");
        ((TextView) publish.findViewById(R.id.tv_tips)).setText("my clip");
        click(publish.findViewById(R.id.tv_menu));
        Map<String, String> form = request("Dynamic/add_dynamic").form();
        assertEquals("my clip", form.get("content"));
        assertEquals("2", form.get("type"));
        assertTrue(form.get("pic_data").length() > 0);
        String url = form.get("video_url");
        assertTrue(url, url.startsWith("https://video-storage.example/video/u1/") && url.endsWith(".mp4"));
        StubServer.Request put = server.last(url.substring(30));
        assertEquals("PUT", put.method);
        assertEquals("VIDEO", put.body);
        assertTrue(((TextView) publish.findViewById(R.id.tv_message)).getText().toString().startsWith("正在上传"));
        waitUntil(publish::isFinishing);
        assertEquals(1, published.size());
        waitUntil(() -> server.requests().get(server.requests().size() - 1).path.equals("Dynamic/get_user_dynamiclist"));
    }
}
