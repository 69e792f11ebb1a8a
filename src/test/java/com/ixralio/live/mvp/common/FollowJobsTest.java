/*
 * Drives the follow tab of MainActivity against stubbed replies. With one followed anchor, the
 * first test checks the requests the tab sends, the live and post rows it shows, and the screens
 * that tapping those rows opens. With no follows, the second test checks the recommended-anchor
 * list and following one anchor from it. Every reply is stubbed before MainActivity opens and the
 * tab is clicked.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.dynamic.activity.DynamicInfoActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.user.JobsTestBase;

import org.junit.Test;

import java.util.Map;

/** The 关注 tab with follows, and without (recommended anchors). */
public class FollowJobsTest extends JobsTestBase {
    /**
     * A single post by user a1 with one comment. Its d_id and u_id must reach the detail and
     * home-page intents, and its content is the text the post row has to show.
     */
    private static final String POST = "{\"d_id\":\"d1\",\"content\":\"hello\",\"type\":\"1\",\"pic_url\":\"\",\"add_time\":\"2026-01-01 10:00:00\","
            + "\"like_count\":2,\"nick_name\":\"Ann\",\"head_url\":\"\",\"u_id\":\"a1\",\"is_follow\":\"1\",\"is_like\":\"0\","
            + "\"comment_count\":1,\"sex\":\"1\",\"level_pic_url\":\"\"}";

    @Test
    public void e1AttentionTabShowsLiveFollowsAndTheirPosts() throws Exception {
        ok("User/get_followlist", "{\"is_page\":0,\"list\":[{\"u_id\":\"a1\",\"nick_name\":\"Ann\",\"is_follow\":\"1\"}]}");
        ok("Live/get_follownowlivelist", "[{\"nick_name\":\"Ann\",\"room_id\":\"r1\",\"cover_pic_url\":\"c.png\",\"real_online_num\":\"5\"}]");
        ok("Dynamic/get_follow_dynamiclist", "{\"is_page\":0,\"list\":[" + POST + "]}");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.main_ctv_attention));
        // The follow list is requested with type 2 and the follow-post list with page 1. The
        // live-list request only needs to have been sent.
        assertEquals("2", sent("User/get_followlist").form().get("type"));
        sent("Live/get_follownowlivelist");
        assertEquals("1", sent("Dynamic/get_follow_dynamiclist").form().get("page"));
        // With one live room in the reply, the live group must be visible and its first row must
        // carry the anchor's nick name.
        assertEquals(View.VISIBLE, main.findViewById(R.id.attention_lv_liveinggroup).getVisibility());
        View live = row(main.findViewById(R.id.attention_liveing_recyclerview), 0);
        assertEquals("Ann", text(live, R.id.item_live_tv_title));
        View post = row(main.findViewById(R.id.attention_sleep_recyclerview), 0);
        assertEquals("hello", text(post, R.id.dynamic_tv_content));
        // On this post's row the delete icon must stay hidden. Tapping the avatar opens the
        // author's home page, and tapping the live row opens the player for room r1.
        assertEquals(View.GONE, post.findViewById(R.id.dynamic_iv_delete).getVisibility());
        click(post.findViewById(R.id.dynamic_iv_icon));
        assertEquals("a1", started(HomePageActivity.class).getStringExtra("userId"));
        click(live);
        assertEquals("r1", started(LivePlayerActivity.class).getStringExtra("room_id"));

        // a post's comment count opens its detail with the comment box
        click(post.findViewById(R.id.dynamic_tv_contentnumber));
        Intent detail = started(DynamicInfoActivity.class);
        assertEquals("d1", detail.getStringExtra("dynamicId"));
        assertTrue(detail.getBooleanExtra("inputShow", false));
    }

    @Test
    public void e2WithNoFollowsRecommendedAnchorsCanBeFollowed() throws Exception {
        ok("User/get_followlist", "{\"is_page\":0,\"list\":[]}");
        ok("Live/get_rem_host", "[{\"u_id\":\"a2\",\"nick_name\":\"Bo\",\"is_follow\":\"0\"}]");
        ok("User/cancel_add_follow", "null");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.main_ctv_attention));
        sent("User/get_followlist");
        sent("Live/get_rem_host");
        RecyclerView list = main.findViewById(R.id.attention_recyclerview);
        click(row(list, 0).findViewById(R.id.anchor_tv_attention));
        // Tapping the attention label on the recommended row sends the anchor's id as f_u_id with
        // type 1, and the stub answers with a null body.
        Map<String, String> form = sent("User/cancel_add_follow").form();
        assertEquals("a2", form.get("f_u_id"));
        assertEquals("1", form.get("type"));
        // The row is looked up again on every check because the list may rebind its view once the
        // follow succeeds. The wait ends only when the label shows the followed text.
        waitUntil(() -> "已关注".equals(text(row(list, 0), R.id.anchor_tv_attention)));
        click(row(list, 0));
        assertEquals("a2", started(HomePageActivity.class).getStringExtra("userId"));
    }
}
