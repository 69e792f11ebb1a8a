/*
 * Robolectric tests for the post screens: the general feed, the 关注 feed, a user's homepage posts,
 * the post detail with comments, liking, deleting, sharing and publishing. Each test is logged in
 * as u1 by setUp, sets replies with ok before the action that sends the request, then drives the
 * views and checks the request form, the rows, toasts, started intents and posted events. The
 * helpers sent and next find this test's requests by path, in arrival order, and skip any request
 * already used. setUp must run before any screen opens, and tearDown unregisters from the event
 * bus and resets the share result so neither carries into the next test.
 */
package com.ixralio.live.mvp.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralio.live.AppTestBase;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventDynamic;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.kotlinmvvm.ui.player.OnVideoPlayerActivity;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.dynamic.activity.DynamicInfoActivity;
import com.ixralio.live.mvp.dynamic.activity.DynamicIssueActivity;
import com.ixralio.live.mvp.dynamic.fragment.DynamicFragment;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** The post feed, a post's detail screen, like, delete, share, publish, a user's posts. */
public class DynamicJobsTest extends AppTestBase {
    /**
     * Holds the eventType of each EventDynamic posted with the "event_dynamic" tag while this
     * instance is registered. Tests check contains, so the order and any extra events do not
     * matter.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * The tag must equal the poster's tag for delivery. Registration in setUp and removal in
     * tearDown limit delivery to the running test.
     */
    @Subscriber(tag = "event_dynamic")
    public void onDynamic(EventDynamic e) {
        events.add(e.eventType);
    }

    /**
     * Requests already returned by sent. Because of this, a second sent for the same path yields
     * the next request, not the first one again.
     */
    private final List<StubServer.Request> used = new ArrayList<>();
    /**
     * Index into server.requests() at which this test began. next scans only from here, so
     * requests from earlier tests are never matched.
     */
    private int mark;

    @Before
    public void setUp() {
        // Taken before login and before any screen opens, so none of this test's own requests fall
        // before the mark.
        mark = server.requests().size();
        login(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Undoes the forced share success from f5 so that later tests see the default result.
        ShareAction.setShareResult(false);
    }

    /**
     * With in = true, sets id u1, token "tok", the login flag and the user info. With false,
     * blanks the id and token and clears the flag but leaves the last user info in place.
     */
    private static void login(boolean in) {
        UserHelper.setUserID(in ? "u1" : "");
        UserHelper.setUserToken(in ? "tok" : "");
        UserHelper.setLoginType(in);
        if (!in) return;
        LoginUserEntity me = new LoginUserEntity(); // MainActivity's IM login reads it
        me.userId = "u1";
        me.userSig = "sig";
        UserHelper.setUserInfo(me);
    }

    /** The next request for path sent during this test, once the app has handled its reply. */
    private StubServer.Request sent(String path) throws Exception {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the matched request back out.
        StubServer.Request[] found = new StubServer.Request[1];
        waitUntil(() -> (found[0] = next(path)) != null);
        // Marked as used before waiting on replies, so a later call for the same path moves on to
        // the following request.
        used.add(found[0]);
        // Lets the app handle the reply before the caller asserts on views that depend on it.
        awaitReplies();
        return found[0];
    }

    private StubServer.Request next(String path) {
        List<StubServer.Request> all = server.requests();
        // Scans in arrival order from mark and returns the first request whose path matches
        // exactly and is not in used. If there is none, it returns null, which the waitUntil in
        // sent treats as not yet.
        for (int i = mark; i < all.size(); i++) {
            if (all.get(i).path.equals(path) && !used.contains(all.get(i))) return all.get(i);
        }
        return null;
    }

    /**
     * Builds one post's JSON. The nick is "Nick" plus uid, the content is "text " plus id, the
     * share URL ends in id, and comment_count is 1. For example, post("d1", "u2", 5) shows
     * "Nicku2" and "text d1" with 5 likes, which f3 expects to become "6" after a like.
     */
    static String post(String id, String uid, int likes) {
        return "{\"d_id\":\"" + id + "\",\"u_id\":\"" + uid + "\",\"nick_name\":\"Nick" + uid + "\",\"content\":\"text " + id
                + "\",\"pic_url\":\"\",\"video_url\":\"\",\"add_time\":\"2020-01-01 10:00:00\",\"like_count\":" + likes
                + ",\"comment_count\":1,\"is_like\":\"0\",\"is_follow\":\"0\",\"sex\":\"1\",\"head_url\":\"\","
                + "\"level_pic_url\":\"\",\"share_url\":\"http://share/" + id + "\",\"title\":\"\"}";
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // RecyclerView binds holders only for laid-out positions, so the list scrolls first.
        // findViewHolderForAdapterPosition stays null until the next layout, which is why the
        // helper waits.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. It returns null
     * when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The loop condition holds the ViewGroup check, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the control labelled text in the latest dialog. */
    private static void tapInDialog(String text) {
        // Searches only the most recently shown dialog's decor view.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The 关注 tab's post feed (AttentionAllFragment), as MainActivity shows it to a user who follows someone. */
    private RecyclerView attention(String posts) throws Exception {
        // One followed user, u2, and no live rooms; the follow feed then holds the given posts on
        // a single page (is_page 0).
        ok("User/get_followlist", "{\"is_page\":0,\"list\":[{\"u_id\":\"u2\",\"nick_name\":\"Nicku2\",\"is_follow\":\"1\"}]}");
        ok("Live/get_follownowlivelist", "[]");
        ok("Dynamic/get_follow_dynamiclist", "{\"is_page\":0,\"list\":[" + posts + "]}");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.main_ctv_attention));
        // Waits for the feed request triggered by the tab click, and for its reply to be handled,
        // before the list is returned.
        sent("Dynamic/get_follow_dynamiclist");
        return main.findViewById(R.id.attention_sleep_recyclerview);
    }

    /** A user's HomePageActivity opened on its 动态 tab, as MineFragment's 动态 entry opens one's own. */
    private RecyclerView homePosts(String uid, String posts) throws Exception {
        ok("User/get_userinfopage", "{\"u_id\":\"" + uid + "\",\"nick_name\":\"Nick" + uid + "\",\"head_url\":\"\",\"level_pic_url\":\"\","
                + "\"fans_num\":\"0\",\"attention_num\":\"0\",\"channel_status\":\"0\",\"background_pic_url\":\"\",\"is_follow\":\"0\"}");
        ok("Dynamic/get_user_dynamiclist", "{\"is_page\":0,\"list\":[" + posts + "]}");
        // userId picks whose page opens, and dynamic = true opens it on the posts tab.
        HomePageActivity home = open(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("userId", uid).putExtra("dynamic", true));
        RecyclerView[] list = new RecyclerView[1];
        // posts(home) stays null until the posts fragment has a view. The wait also requires
        // adapter data, so the list holds the reply's posts when it is returned.
        waitUntil(() -> (list[0] = posts(home)) != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty());
        awaitReplies(); // and the next page that the list loads on its own
        return list[0];
    }

    @Test
    public void f1FeedShowsPostsAndOpensTheDetailAndTheAuthor() throws Exception {
        // Nothing in the app hosts DynamicFragment, so a bare activity does.
        ok("Dynamic/get_dynamiclist", "{\"isPage\":0,\"list\":[" + post("d1", "u2", 5) + "," + post("d2", "u1", 0) + "]}");
        FragmentActivity host = launch(FragmentActivity.class, null).get();
        // commitNow makes the fragment's view exist right away, so the findViewById below finds
        // the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.dynamic_recyclerview);
        // The first page is requested with page "1" and type "1".
        Map<String, String> form = sent("Dynamic/get_dynamiclist").form();
        assertEquals("1", form.get("page"));
        assertEquals("1", form.get("type"));
        // Row 0 is u2's post and row 1 is u1's own post. For the logged-in u1, the follow button
        // shows only on the other user's post and the delete icon only on the own post.
        View other = row(list, 0), mine = row(list, 1);
        assertEquals("Nicku2", text(other, R.id.dynamic_tv_name));
        assertEquals("text d1", text(other, R.id.dynamic_tv_content));
        assertEquals(View.VISIBLE, other.findViewById(R.id.dynamic_tv_attention).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.dynamic_iv_delete).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.dynamic_tv_attention).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.dynamic_iv_delete).getVisibility());

        // The row click starts the detail screen with the post id. The avatar click starts the
        // author's homepage with u_id.
        click(other);
        assertEquals("d1", started(DynamicInfoActivity.class).getStringExtra("dynamicId"));
        click(other.findViewById(R.id.dynamic_iv_icon));
        assertEquals("u2", started(HomePageActivity.class).getStringExtra("userId"));

        login(false); // a guest's like asks for login instead
        click(row(list, 0).findViewById(R.id.dynamic_tv_like));
        started(LoginActivity.class);
        // awaitReplies comes before the null check, so a like request sent asynchronously would
        // already be recorded.
        awaitReplies();
        assertNull(next("Dynamic/add_like_dynamic"));
    }

    @Test
    public void f2DetailFromAFeedRowCommentsRepliesAndDeletesAComment() throws Exception {
        RecyclerView list = attention(post("d1", "u2", 5));
        // The click only records the intent. The replies are set first, and the test then launches
        // the detail screen from that intent, since launching it sends both requests.
        click(row(list, 0));
        ok("Dynamic/get_dynamiclist_info", post("d1", "u2", 5));
        ok("Dynamic/get_commentlist", "{\"isPage\":0,\"list\":[{\"c_id\":\"c1\",\"u_id\":\"u3\",\"nick_name\":\"Nick3\","
                + "\"content\":\"hi\",\"add_time\":\"2020-01-01 10:00:00\"}]}");
        // The controller is kept so that newIntent can be delivered to this same instance at the
        // end.
        ActivityController<DynamicInfoActivity> shown = launch(DynamicInfoActivity.class, started(DynamicInfoActivity.class));
        DynamicInfoActivity info = shown.get();
        assertEquals("d1", sent("Dynamic/get_dynamiclist_info").form().get("d_id"));
        sent("Dynamic/get_commentlist");
        RecyclerView comments = info.findViewById(R.id.dynamic_comment_recyclerview);
        // Position 0 of the comment list is the post header, and the comments follow it.
        View head = row(comments, 0);
        waitUntil(() -> text(head, R.id.dynamic_tv_name).equals("Nicku2"));
        // The count starts at 1, from comment_count in post().
        assertEquals("最新评论(1)", text(head, R.id.dynamic_tv_commentnumber));
        assertEquals(View.GONE, head.findViewById(R.id.dynamic_iv_delete).getVisibility()); // u2's post, from the 关注 feed

        // The reply's c_id "c9" is the id the delete request is expected to carry later.
        ok("Dynamic/add_dynamic_comment", "{\"c_id\":\"c9\"}");
        TextView input = info.findViewById(R.id.dynamic_ev_comment);
        input.setText("nice");
        click(info.findViewById(R.id.dynamic_tv_send));
        Map<String, String> form = sent("Dynamic/add_dynamic_comment").form();
        // A top-level comment sends c_id "0", while a reply sends the parent's id.
        assertEquals(Arrays.asList("nice", "d1", "0"), Arrays.asList(form.get("content"), form.get("d_id"), form.get("c_id")));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The count goes from 1 to 2. The new comment takes position 1, which pushes Nick3's c1 to
        // position 2; that is why the reply below taps row 2 and the delete taps row 1.
        assertEquals("最新评论(2)", text(head, R.id.dynamic_tv_commentnumber));
        assertTrue(events.contains(10003));

        click(row(comments, 2)); // Nick3's comment: reply to it
        assertEquals("回复  Nick3:", input.getHint().toString());
        input.setText("yes");
        click(info.findViewById(R.id.dynamic_tv_send));
        // The reply carries the replied-to comment's id, c1.
        assertEquals("c1", sent("Dynamic/add_dynamic_comment").form().get("c_id"));

        ok("Dynamic/del_comment", "{}");
        click(row(comments, 1)); // my own comment: delete it
        // Item 0 of the list dialog is the delete choice here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("c9", sent("Dynamic/del_comment").form().get("c_id"));
        // The expected count of 2 follows from a start of 1, two sends and one delete.
        waitUntil(() -> text(head, R.id.dynamic_tv_commentnumber).equals("最新评论(2)"));

        ok("Dynamic/get_dynamiclist_info", post("d2", "u2", 0)); // the open screen is handed another post
        // newIntent on the controller delivers the intent to the running activity, which then
        // requests the new post.
        shown.newIntent(new Intent(info, DynamicInfoActivity.class).putExtra("dynamicId", "d2"));
        assertEquals("d2", sent("Dynamic/get_dynamiclist_info").form().get("d_id"));
    }

    @Test
    public void f3LikeAPostFromTheFeed() throws Exception {
        RecyclerView list = attention(post("d1", "u2", 5));
        // The like reply marks the post as liked.
        ok("Dynamic/add_like_dynamic", "{\"is_like\":\"1\"}");
        click(row(list, 0).findViewById(R.id.dynamic_tv_like));
        assertEquals("d1", sent("Dynamic/add_like_dynamic").form().get("d_id"));
        // Rows are fetched afresh each time because the holder may be rebound. The like count goes
        // from 5 to "6" once the reply is handled.
        waitUntil(() -> text(row(list, 0), R.id.dynamic_tv_like).equals("6"));
        assertTrue(((Checkable) row(list, 0).findViewById(R.id.dynamic_tv_like)).isChecked());
    }

    @Test
    public void f4DeleteMyPostAfterConfirming() throws Exception {
        RecyclerView list = homePosts("u1", post("d2", "u1", 0));
        // A live reference to the adapter's data, so removal can be checked after the delete.
        List<?> posts = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        Object mine = posts.get(0); // the stand-in server answers page 2 with the same post again
        ok("Dynamic/del_dynamic", "{}");
        click(row(list, 0).findViewById(R.id.dynamic_iv_delete));
        // The delete icon asks for confirmation; only 确定 sends the request.
        tapInDialog("确定");
        assertEquals("d2", sent("Dynamic/del_dynamic").form().get("d_id"));
        // The exact instance taken before the delete must be gone from the adapter data.
        assertFalse(posts.contains(mine));
    }

    @Test
    public void f5ShareAPost() throws Exception {
        RecyclerView list = attention(post("d1", "u2", 5));
        // Makes the share report success. tearDown resets it.
        ShareAction.setShareResult(true);
        click(row(list, 0).findViewById(R.id.dynamic_iv_share));
        // Picking 微信 in the share dialog leads to the 分享成功 toast once sharing reports back.
        tapInDialog("微信");
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void f6PublishAPostFromTheHomepage() throws Exception {
        ok("User/get_userinfopage", "{\"u_id\":\"u1\",\"nick_name\":\"Me\",\"head_url\":\"\",\"level_pic_url\":\"\",\"fans_num\":\"0\","
                + "\"attention_num\":\"0\",\"channel_status\":\"0\",\"background_pic_url\":\"\",\"is_follow\":\"0\"}");
        // There is no dynamic extra, so the homepage opens on its default tab.
        HomePageActivity home = open(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", "u1"));
        sent("User/get_userinfopage");
        click(home.findViewById(R.id.tv_publish_dynamic));
        // The publish button opens a choice dialog, and 发布动态 starts the post editor.
        tapInDialog("发布动态");
        DynamicIssueActivity issue = open(DynamicIssueActivity.class, started(DynamicIssueActivity.class));
        ok("Dynamic/add_dynamic", "{\"share_url\":\"http://share/d3\",\"title\":\"t\"}");
        ((TextView) issue.findViewById(R.id.dynamic_ev_content)).setText("hello");
        click(issue.findViewById(R.id.input_radio_weixin)); // then shared to WeChat; the Umeng stand-in keeps nothing to check
        click(issue.findViewById(R.id.dynamic_tv_issue));
        Map<String, String> form = sent("Dynamic/add_dynamic").form();
        assertEquals("hello", form.get("content"));
        // With no pictures chosen, pic_data is sent as an empty string.
        assertEquals("", form.get("pic_data"));
        // A successful publish finishes the editor and posts event type 10000.
        waitUntil(issue::isFinishing);
        assertTrue(events.contains(10000));
    }

    @Test
    public void f7AUsersPostsOnTheirHomepage() throws Exception {
        RecyclerView list = homePosts("u2", post("d1", "u2", 5));
        Map<String, String> form = sent("Dynamic/get_user_dynamiclist").form();
        // When the first request for the path has type "2", the posts list's own request is the
        // next one.
        if ("2".equals(form.get("type"))) form = sent("Dynamic/get_user_dynamiclist").form(); // the 作品 tab's
        assertEquals("u2", form.get("u_id"));
        assertEquals("1", form.get("page"));
        assertEquals("text d1", text(row(list, 0), R.id.dynamic_tv_content));
        click(row(list, 0));
        // The row click passes a "status" extra, which the test pins to this exact value.
        assertEquals(11141122, started(DynamicInfoActivity.class).getIntExtra("status", 0));
    }

    /**
     * Returns the list from the first MineDynamicFragment whose view exists. It returns null
     * otherwise, which keeps homePosts waiting.
     */
    private static RecyclerView posts(HomePageActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ixralio.live.mvp.user.fragment.MineDynamicFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.dynamic_recyclerview);
            }
        }
        return null;
    }

    @Test
    public void t7AVideoPostPlaysInThePlayer() throws Exception {
        // Swaps the empty pic_url and video_url for URLs, so the row shows media.
        RecyclerView list = attention(post("d1", "u2", 5).replace("\"pic_url\":\"\",\"video_url\":\"\"",
                "\"pic_url\":\"http://p/1.png\",\"video_url\":\"http://v/1.mp4\""));
        // The media cells are a nested RecyclerView inside the row, and its first cell holds the
        // tappable image.
        RecyclerView photos = row(list, 0).findViewById(R.id.dynamic_tv_photo);
        waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dynamic_iv_photo));
        JzvdStd player = open(OnVideoPlayerActivity.class, started(OnVideoPlayerActivity.class)).findViewById(R.id.player);
        // The player is loaded with the post's video_url.
        assertEquals("http://v/1.mp4", player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void blankCommentAndEmptyPostAreNotSentAndOthersPostsOfferNoDelete() throws Exception {
        click(row(homePosts("u2", post("d1", "u2", 5)), 0));
        ok("Dynamic/get_dynamiclist_info", post("d1", "u2", 5));
        // An empty comment list makes the header show its commentNull view.
        ok("Dynamic/get_commentlist", "{\"isPage\":0,\"list\":[]}");
        DynamicInfoActivity info = open(DynamicInfoActivity.class, started(DynamicInfoActivity.class));
        sent("Dynamic/get_dynamiclist_info");
        View head = row(info.findViewById(R.id.dynamic_comment_recyclerview), 0);
        waitUntil(() -> text(head, R.id.dynamic_tv_name).equals("Nicku2"));
        assertEquals(View.GONE, head.findViewById(R.id.dynamic_iv_delete).getVisibility());
        assertEquals(View.VISIBLE, head.findViewById(R.id.dynamic_rv_commentNull).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.dynamic_tv_topattention).getVisibility());
        ((TextView) info.findViewById(R.id.dynamic_ev_comment)).setText("   ");
        click(info.findViewById(R.id.dynamic_tv_send));

        // The editor is opened with no extras and no content, and publishing is refused.
        DynamicIssueActivity issue = open(DynamicIssueActivity.class, new Intent(RuntimeEnvironment.getApplication(), DynamicIssueActivity.class));
        click(issue.findViewById(R.id.dynamic_tv_issue));
        assertFalse(issue.isFinishing());
        // Waits on pending replies first, so any request the two taps had sent would be recorded
        // before the null checks.
        awaitReplies();
        assertNull(next("Dynamic/add_dynamic_comment"));
        assertNull(next("Dynamic/add_dynamic"));
    }
}
