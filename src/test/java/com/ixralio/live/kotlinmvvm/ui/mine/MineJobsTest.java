/*
 * Drives the Me tab, a user's homepage, the short-video pager, deleting a video and publishing one
 * under Robolectric. setUp signs in as u1 and registers the test instance on the EventBus, so
 * onPublish collects publish events into published; tearDown unregisters it. homePage and pager
 * build the route from a homepage to the pager that later tests start from. storage routes the
 * video upload through the stub server so the upload request can be inspected. Media answers the
 * picked video's row for the publish test, and find and text read views by their text or id.
 */
package com.ixralio.live.kotlinmvvm.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventPublish;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.MineShortVideoActivity;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.user.activity.MineFansFollowActivity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.PublishVideoActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** The Me tab, a homepage, short videos, publishing a video and the video player. */
public class MineJobsTest extends AppTestBase {
    /**
     * Filled by onPublish. JUnit makes a new instance per test and the bus registration lasts one
     * test, so t5 can expect exactly one entry.
     */
    private final List<Object> published = new ArrayList<>();

    /** The OSS SDK uploads to its storage domain; the JVM's HTTP proxy setting routes that to stubs/server. */
    @BeforeClass
    public static void storage() {
        // The endpoint host set here reappears at the start of the video_url that the publish test
        // checks.
        System.setProperty("oss.endpoint", "http://video-storage.example");
        System.setProperty("oss.accessKeyId", "id");
        System.setProperty("oss.accessKeySecret", "secret");
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The regex removes everything up to the last colon and every slash, leaving only the
        // port: a URL ending in ":8123/" yields "8123". This relies on server.url() carrying an
        // explicit port.
        System.setProperty("http.proxyPort", server.url().replaceAll(".*:|/", ""));
    }

    @AfterClass
    public static void noProxy() {
        // Clears the proxy after the class so it does not outlive these tests in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Receives only posts made with this tag; registering in setUp and removing in tearDown limit
     * it to one test.
     */
    @Subscriber(tag = "EVENT_PUBLISH_VIDEO")
    public void onPublish(EventPublish e) {
        published.add(e);
    }

    @Before
    public void setUp() {
        // Makes u1 the signed-in user, so the homepage and videos built for u1 are the user's own
        // in the delete and publish tests.
        UserHelper.setUserID("u1");
        UserHelper.setUserToken("tok");
        UserHelper.setLoginType(true);
        LoginUserEntity user = new LoginUserEntity();
        user.userId = "u1";
        user.userSig = "sig";
        UserHelper.setUserInfo(user);
        // Pairs with the unregister in tearDown; without both, this instance's subscriber would
        // carry over into other tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a homepage reply for uid with is_follow set to follow. nick_name is "Nick" + uid,
     * which t3 expects to see shown ("Nicku2").
     */
    private static String homepage(String uid, String follow) {
        return "{\"u_id\":\"" + uid + "\",\"nick_name\":\"Nick" + uid + "\",\"head_url\":\"\",\"level_pic_url\":\"\","
                + "\"fans_num\":\"3\",\"attention_num\":\"4\",\"dynamic_count\":5,\"channel_status\":\"0\","
                + "\"background_pic_url\":\"\",\"is_follow\":\"" + follow + "\"}";
    }

    /**
     * Stubs the profile and the video list, opens the homepage for uid, and consumes the profile
     * request with request before returning.
     */
    private HomePageActivity homePage(String uid, String videos) throws Exception {
        ok("User/get_userinfopage", homepage(uid, "0"));
        ok("Dynamic/get_user_dynamiclist", "{\"isPage\":0,\"list\":[" + videos + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", uid);
        HomePageActivity home = open(HomePageActivity.class, intent);
        request("User/get_userinfopage");
        return home;
    }

    /** A provider for the picked video's row, as the media store answers it. */
    public static class Media extends ContentProvider {
        /**
         * Set by t5 to the temp file's path before the provider is installed; it is static because
         * Robolectric creates the provider instance itself.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI and selection and returns one row of values in a fixed order.
         * MatrixCursor requires as many values as the projection has columns, so the query must
         * ask for exactly five.
         */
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

    /**
     * Builds one video entry with like_count 5, which t4 expects to become 6 after a like; its
     * content is "clip " + id.
     */
    private static String video(String id, String uid) {
        return "{\"d_id\":\"" + id + "\",\"u_id\":\"" + uid + "\",\"nick_name\":\"Nick" + uid + "\",\"content\":\"clip " + id
                + "\",\"pic_url\":\"\",\"video_url\":\"http://v/" + id + ".mp4\",\"add_time\":\"2020-01-01 10:00:00\","
                + "\"like_count\":5,\"comment_count\":2,\"is_like\":\"0\",\"is_follow\":\"0\",\"head_url\":\"\"}";
    }

    /**
     * Searches depth-first, in child order, for the first TextView whose whole text equals text,
     * and returns null when none matches. t1 and the delete test use it to find dialog items by
     * their label.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void t1MeTabShowsMyProfileAndOpensItsEntries() throws Exception {
        // The step at the end of the test relies on is_host "0": tapping the contribution entry
        // must show a dialog, not open a screen.
        ok("User/get_userinfo", "{\"u_id\":\"u1\",\"nick_name\":\"Me\",\"head_url\":\"\",\"fans_num\":\"12\","
                + "\"attention_num\":\"3\",\"is_host\":\"0\",\"is_open_buy_vip\":\"0\",\"is_vip\":\"0\"}");
        ok("User/get_user_type", "{}");
        ok("User/get_earn_balance1", "{}");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.main_ctv_mine));
        Map<String, String> form = request("User/get_userinfo").form();
        // The profile request sends 0 for both u_id and room_id rather than the signed-in id.
        assertEquals("0", form.get("u_id"));
        assertEquals("0", form.get("room_id"));
        waitUntil(() -> main.findViewById(R.id.tv_user_name) != null && text(main, R.id.tv_user_name).equals("Me"));
        assertEquals("ID u1", text(main, R.id.tv_user_id));
        assertEquals("12 粉丝", text(main, R.id.tv_fans_num));
        // ids and screens are paired by index, fourteen each; both the name and the dynamic entry
        // lead to HomePageActivity. Matching on "." plus the simple name rejects a class whose
        // name only ends with the same letters.
        int[] ids = {R.id.iv_setting, R.id.iv_user_head, R.id.tv_user_name, R.id.dynamic, R.id.message, R.id.wallet, R.id.sign,
                R.id.mine_tuijian, R.id.mine_level, R.id.mine_honor, R.id.tv_follow_integral, R.id.mine_eat, R.id.mine_union,
                R.id.mine_mall_profit};
        String[] screens = {"SettingActivity", "CompilePhotoActivity", "HomePageActivity", "HomePageActivity", "MessageActivity",
                "RechargeActivity", "SignInActivity", "RecommendCourtesyActivity", "WebActivity", "MyHonorActivity",
                "MineIntegralActivity", "EatAndPlayActivity", "MemberActivity", "MallProfitActivity"};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            // getNextStartedActivity removes the intent it returns, so each step checks only the
            // intent started by its own tap.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(screens[i], next != null && next.getComponent().getClassName().endsWith("." + screens[i]));
        }
        click(main.findViewById(R.id.mine_contribution));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还不是主播，请先认证"));
    }

    @Test
    public void t3HomepageFollowsChatsAndListsFans() throws Exception {
        ok("User/get_userinfopage", homepage("u2", "0"));
        ok("Dynamic/get_user_dynamiclist", "{\"isPage\":0,\"list\":[]}");
        HomePageActivity home = open(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", "u2"));
        // The homepage requests the profile by the userId extra.
        assertEquals("u2", request("User/get_userinfopage").form().get("u_id"));
        waitUntil(() -> text(home, R.id.tv_name).equals("Nicku2"));
        assertEquals("3", text(home, R.id.fans_count));
        assertEquals("关注", text(home, R.id.tv_follow));

        // The second homepage reply, with is_follow "1", is stubbed before the tap, so the reload
        // after following shows the followed label.
        ok("User/cancel_add_follow", "{}");
        ok("User/get_userinfopage", homepage("u2", "1"));
        click(home.findViewById(R.id.tv_follow));
        assertEquals("u2", request("User/cancel_add_follow").form().get("f_u_id"));
        waitUntil(() -> text(home, R.id.tv_follow).equals("已关注"));

        click(home.findViewById(R.id.tv_message));
        started(ChatActivity.class);
        click(home.findViewById(R.id.fans_title));
        // The fans title opens the follow list with type "1" as a String extra.
        assertEquals("1", started(MineFansFollowActivity.class).getStringExtra("type"));
    }

    @Test
    public void t3HomepageTapsBeforeItHasLoadedDoNothing() throws Exception {
        // The profile request gets an error code, so the page never loads; the three taps must
        // then start nothing.
        server.answer("User/get_userinfopage", "{\"code\":\"500\",\"msg\":\"忙\"}");
        ok("Dynamic/get_user_dynamiclist", "{\"isPage\":0,\"list\":[]}");
        HomePageActivity home = open(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", "u2"));
        request("User/get_userinfopage");
        click(home.findViewById(R.id.tv_follow));
        click(home.findViewById(R.id.tv_message));
        click(home.findViewById(R.id.iv_more));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The short-video pager as a user's homepage opens it from its 作品 grid, on the first of two videos. */
    private RecyclerView pager(String uid) throws Exception {
        // Puts two videos on uid's homepage; the pager is opened from the first.
        HomePageActivity home = homePage(uid, video("v1", uid) + "," + video("v2", uid));
        // The grid's list request carries type "2".
        assertEquals("2", request("Dynamic/get_user_dynamiclist").form().get("type"));
        RecyclerView grid = ((ViewGroup) home.findViewById(R.id.viewPager)).findViewById(R.id.recycler_view);
        // Waiting for position 1 means both cells are bound. The height check makes sure the cell
        // has a real size before it is clicked.
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(grid.getHeight() > 0 && cell.getHeight() > 0);
        click(cell);
        Intent next = started(MineShortVideoActivity.class);
        // position 0 is the index of the tapped cell.
        assertEquals(0, next.getIntExtra("position", -1));
        RecyclerView pages = open(MineShortVideoActivity.class, next).findViewById(R.id.recycler_view);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        return pages;
    }

    @Test
    public void t4ShortVideoGridOpensThePagerWithLikeCommentsAndFollow() throws Exception {
        RecyclerView pages = pager("u2");
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        // The view with id follow acts as the like button here. Its request sends d_id v1 and type
        // 1, and its count goes from like_count 5 to 6.
        ok("Dynamic/add_like_dynamic", "{\"is_like\":\"1\"}");
        click(page.findViewById(R.id.follow));
        Map<String, String> form = request("Dynamic/add_like_dynamic").form();
        assertEquals(Arrays.asList("v1", "1"), Arrays.asList(form.get("d_id"), form.get("type")));
        waitUntil(() -> ((TextView) page.findViewById(R.id.follow)).getText().toString().equals("6"));

        // is_page 1 makes the sheet ask for page 2. The test waits for that request before
        // stubbing an empty last page.
        ok("Dynamic/get_commentlist", "{\"is_page\":1,\"list\":[{\"c_id\":\"c1\",\"nick_name\":\"Nick3\",\"content\":\"hi\"}]}");
        click(page.findViewById(R.id.comment));
        assertEquals("v1", request("Dynamic/get_commentlist").form().get("d_id"));
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("Dynamic/get_commentlist") && "2".equals(r.form().get("page"))));
        ok("Dynamic/get_commentlist", "{\"is_page\":0,\"list\":[]}");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView comments = sheet.findViewById(R.id.comment_list);
        waitUntil(() -> comments.findViewHolderForAdapterPosition(0) != null);
        click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_content)); // a reply, then closed at once
        click(sheet.findViewById(R.id.out));
        // Gives the sheet's close 300 ms to run and waits for outstanding replies, so no comment
        // request is still pending when the follow step starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitReplies();

        ok("User/cancel_add_follow", "{}");
        // The first follow sends type 1 and hides the button; a second tap on that button
        // afterwards must send type 2.
        click(page.findViewById(R.id.add_follow));
        form = request("User/cancel_add_follow").form();
        assertEquals(Arrays.asList("u2", "1"), Arrays.asList(form.get("f_u_id"), form.get("type")));
        waitUntil(() -> pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_follow).getVisibility() == View.GONE);
        click(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_follow));
        assertEquals("2", request("User/cancel_add_follow").form().get("type"));
    }

    @Test
    public void t4MyShortVideoIsDeletedFromThePager() throws Exception {
        // u1 is the signed-in user, so the pager shows an own video: the follow button is hidden
        // and the more menu offers delete.
        RecyclerView pages = pager("u1");
        assertEquals(View.GONE, pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_follow).getVisibility());
        ok("Dynamic/del_dynamic", "{}");
        click(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.short_more));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("v1", request("Dynamic/del_dynamic").form().get("d_id"));
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count drops from 2 to 1 and v2 moves to position 0, which the next like proves by
        // sending d_id v2.
        assertEquals(1, pages.getAdapter().getItemCount());
        ok("Dynamic/add_like_dynamic", "{\"is_like\":\"1\"}");
        waitUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        click(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow));
        assertEquals("v2", request("Dynamic/add_like_dynamic").form().get("d_id"));
    }

    @Test
    public void t5PublishAVideoUploadsItThenAddsThePost() throws Exception {
        // An empty video list is enough here; only the publish button is used.
        HomePageActivity home = homePage("u1", "");
        click(home.findViewById(R.id.tv_publish_dynamic));
        Dialog choice = ShadowDialog.getLatestDialog();
        click(choice.findViewById(R.id.publish_work));
        PublishVideoActivity publish = open(PublishVideoActivity.class, started(PublishVideoActivity.class));

        // Publishing before a video is chosen shows a toast.
        click(publish.findViewById(R.id.tv_menu));
        assertEquals("请先选择视频...", ShadowToast.getTextOfLatestToast());

        // The five bytes "VIDEO" go into a temp file. The PUT body checked later must equal them,
        // so the file itself must have been uploaded.
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), "VIDEO".getBytes());
        Media.path = video.getPath();
        // Installs Media under the authority "media", the same authority as the content URI
        // returned as the pick result.
        Robolectric.setupContentProvider(Media.class, "media");
        // Gives the retriever a 4×4 frame at time 0 for this path, so a thumbnail can be made;
        // pic_data is expected to be non-empty.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        click(publish.findViewById(R.id.add_video));
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the pick result back as if the user had chosen the video.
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
        // While the upload runs, the message text must start with the uploading text.
        assertTrue(((TextView) publish.findViewById(R.id.tv_message)).getText().toString().startsWith("正在上传"));
        waitUntil(publish::isFinishing);
        // onPublish must have been called exactly once, and the homepage then reloads, so the last
        // request is the video list.
        assertEquals(1, published.size());
        waitUntil(() -> server.requests().get(server.requests().size() - 1).path.equals("Dynamic/get_user_dynamiclist"));
    }
}
