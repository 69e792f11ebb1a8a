/*
 * Tests fans and follows, the profile editor, name, signature, avatar, report and fans ranking
 * screens as user u1. Each test queues stub answers with `ok`, opens a screen, and reads each
 * request with `sent(path)`, which returns this test's requests for a path in the order they were
 * sent. The `homepage` and `mine` helpers open a homepage or the main screen's 我的 tab and wait
 * until the queued profile shows, and started screens are then opened from their intents. Popups
 * and menus are driven by their labels through `tap`.
 */
package com.ixralio.live.mvp.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.live.adapter.RankingAdapter;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.user.activity.CompileNameActivity;
import com.ixralio.live.mvp.user.activity.CompilePhotoActivity;
import com.ixralio.live.mvp.user.activity.CompileSignatureActivity;
import com.ixralio.live.mvp.user.activity.MineFansFollowActivity;
import com.ixralio.live.mvp.user.activity.MineRankingActivity;
import com.ixralio.live.mvp.user.activity.UserCompileActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Fans and follows, the profile editor, name, signature, avatar, someone's homepage, fans ranking. */
public class ProfileJobsTest extends JobsTestBase {
    /**
     * My profile answer; its nick name matches the one set at login and its head_url is what the
     * avatar test expects.
     */
    static final String ME = "{\"u_id\":\"u1\",\"nick_name\":\"Me\",\"head_url\":\"h.png\",\"fans_num\":\"1\",\"attention_num\":\"2\","
            + "\"is_host\":\"1\",\"is_qiandao\":2,\"sex\":\"1\",\"signature\":\"hi\"}";

    /**
     * Someone's homepage answer for any id, with nick Ann and signature yo that later edits start
     * from.
     */
    static String page(String id) {
        return "{\"u_id\":\"" + id + "\",\"nick_name\":\"Ann\",\"head_url\":\"h.png\",\"fans_num\":\"3\",\"attention_num\":\"4\","
                + "\"channel_status\":\"0\",\"background_pic_url\":\"\",\"is_follow\":\"0\",\"is_defriend\":\"0\",\"sex\":\"2\","
                + "\"signature\":\"yo\",\"address\":\"武汉\",\"total_earn\":\"5\",\"total_spend\":\"6\",\"dynamic_count\":0}";
    }

    private HomePageActivity homepage(String id) throws Exception {
        ok("User/get_userinfopage", page(id));
        // Built with an explicit component because `open(Intent)` loads the activity class from
        // it.
        HomePageActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("userId", id));
        assertEquals(id, sent("User/get_userinfopage").form().get("u_id"));
        // Waiting for the name ensures the page answer has been shown before the caller acts.
        waitUntil(() -> "Ann".equals(text(home, R.id.tv_name)));
        return home;
    }

    /** The 我的 tab of the main screen, with my profile loaded. */
    static MainActivity mine(ProfileJobsTest test) throws Exception {
        ok("User/get_userinfo", ME);
        MainActivity main = test.open(MainActivity.class);
        click(main.findViewById(R.id.main_ctv_mine));
        waitUntil(() -> "Me".equals(text(main, R.id.tv_user_name)));
        return main;
    }

    @Test
    public void e3HomepageFansListFollowsAndOpensARow() throws Exception {
        HomePageActivity home = homepage("a1");
        click(home.findViewById(R.id.fans_count));
        Intent fans = started(MineFansFollowActivity.class);
        // Both answers are queued before the list opens; the follow answer serves the later button
        // press.
        ok("User/get_followlist", "{\"is_page\":0,\"list\":[{\"u_id\":\"b1\",\"nick_name\":\"Bob\",\"sex\":\"1\",\"is_follow\":\"0\"}]}");
        ok("User/cancel_add_follow", "null");
        MineFansFollowActivity list = open(fans);
        Map<String, String> form = sent("User/get_followlist").form();
        assertEquals("1", form.get("type"));
        assertEquals("a1", form.get("u_id"));
        assertEquals("他的粉丝", text(list, R.id.toolbar_title));
        View row = row(list.findViewById(R.id.fans_recyclerview), 0);
        click(row.findViewById(R.id.user_tv_attention));
        form = sent("User/cancel_add_follow").form();
        assertEquals("b1", form.get("f_u_id"));
        // Following a user whose is_follow was 0 sends type 1 with that user's id.
        assertEquals("1", form.get("type"));
        // The row is looked up again on each poll because the list may rebind it after the follow.
        waitUntil(() -> "已关注".equals(text(row(list.findViewById(R.id.fans_recyclerview), 0), R.id.user_tv_attention)));
        click(row(list.findViewById(R.id.fans_recyclerview), 0));
        assertEquals("b1", started(HomePageActivity.class).getStringExtra("userId"));
    }

    @Test
    public void g1EditProfileFromMyHomepageSetsSexAndAsksAreas() throws Exception {
        // On the user's own homepage the more button opens the editor; on another user's it shows
        // the report menu, as in the report test.
        HomePageActivity home = homepage("u1");
        click(home.findViewById(R.id.iv_more));
        UserCompileActivity edit = open(started(UserCompileActivity.class));
        assertEquals("Ann", text(edit, R.id.compile_tv_name));
        ok("User/edit_userinfo", "{}");
        click(edit.findViewById(R.id.compile_tv_sex));
        tap("男");
        Map<String, String> form = sent("User/edit_userinfo").form();
        // Picking 男 sends type 2 with content "1".
        assertEquals("2", form.get("type"));
        assertEquals("1", form.get("content"));
        assertEquals("男", text(edit, R.id.compile_tv_sex));
        ok("App/get_arealist", "[]");
        click(edit.findViewById(R.id.compile_tv_address));
        assertEquals("0", sent("App/get_arealist").form().get("is_show_all"));
        click(edit.findViewById(R.id.compile_tv_name));
        assertEquals("Ann", started(CompileNameActivity.class).getStringExtra("name"));
        click(edit.findViewById(R.id.compile_tv_signature));
        assertEquals("yo", started(CompileSignatureActivity.class).getStringExtra("signature"));
    }

    @Test
    public void g2NameIsSavedTrimmedButAnEmptyOneIsNotSent() throws Exception {
        CompileNameActivity name = open(new Intent(RuntimeEnvironment.getApplication(), CompileNameActivity.class).putExtra("name", "Ann"));
        // The counter shows what is left of 16: 13 for "Ann", 16 for empty, and 0 for a
        // 20-character entry.
        assertEquals("13", text(name, R.id.compile_tv_number));
        EditText field = name.findViewById(R.id.compile_ev_name);
        field.setText("");
        assertEquals("16", text(name, R.id.compile_tv_number));
        click(name.findViewById(R.id.compile_tv_save));
        // An empty name is not sent at all.
        assertTrue(nothingSent("User/edit_userinfo"));
        field.setText("12345678901234567890");
        assertEquals("0", text(name, R.id.compile_tv_number));
        ok("User/edit_userinfo", "{}");
        // Spaces at both ends are dropped before sending, so " Nina " goes out as "Nina".
        field.setText(" Nina ");
        click(name.findViewById(R.id.compile_tv_save));
        Map<String, String> form = sent("User/edit_userinfo").form();
        assertEquals("1", form.get("type"));
        assertEquals("Nina", form.get("content"));
        waitUntil(name::isFinishing);
        // A successful save also updates the stored profile.
        assertEquals("Nina", UserHelper.getUserInfo().nickName);
    }

    @Test
    public void g3SignatureIsSaved() throws Exception {
        CompileSignatureActivity sign = open(new Intent(RuntimeEnvironment.getApplication(), CompileSignatureActivity.class).putExtra("signature", "yo"));
        // "yo" leaves 98, the signature counter's figure for two characters.
        assertEquals("98", text(sign, R.id.compile_tv_number));
        ok("User/edit_userinfo", "{}");
        ((EditText) sign.findViewById(R.id.compile_ev_signature)).setText("new words");
        click(sign.findViewById(R.id.compile_tv_save));
        Map<String, String> form = sent("User/edit_userinfo").form();
        assertEquals("3", form.get("type"));
        assertEquals("new words", form.get("content"));
        waitUntil(sign::isFinishing);
    }

    @Test
    public void g4MyAvatarOpensItsLargeView() throws Exception {
        MainActivity main = mine(this);
        click(main.findViewById(R.id.iv_user_head));
        Intent photo = started(CompilePhotoActivity.class);
        // The large view is opened with the head_url from my profile answer.
        assertEquals("h.png", photo.getStringExtra("headUrl"));
        CompilePhotoActivity view = open(photo);
        assertEquals("查看头像大图", text(view, R.id.toolbar_title));
        ok("User/edit_userinfo", "{\"head_url\":\"new.png\"}");
        click(view.findViewById(R.id.compile_tv_album));
        // Answers the picker the album button opened; the upload sends the picked file's content
        // as type 4.
        pick(view);
        Map<String, String> form = sent("User/edit_userinfo").form();
        assertEquals("4", form.get("type"));
        // `trim()` lets the content carry surrounding whitespace.
        assertEquals("AQID", form.get("content").trim());
        waitUntil(view::isFinishing);
        // The new head_url from the save answer is stored in the profile.
        assertEquals("new.png", UserHelper.getUserInfo().headUrl);
    }

    @Test
    public void g5ReportFromSomeonesHomepageNamesThatUser() throws Exception {
        HomePageActivity home = homepage("a1");
        ok("App/get_reporttypelist", "[{\"type_name\":\"色情\"},{\"type_name\":\"诈骗\"}]");
        ok("App/add_report", "null");
        click(home.findViewById(R.id.iv_more));
        // The report menu item first loads the report types, which are then shown and tapped by
        // name.
        tap("举报");
        sent("App/get_reporttypelist");
        tap("诈骗");
        Map<String, String> form = sent("App/add_report").form();
        // Reporting a user sends type 4, that user's id as object_id and the chosen type name as
        // content.
        assertEquals("4", form.get("type"));
        assertEquals("a1", form.get("object_id"));
        assertEquals("诈骗", form.get("content"));
        waitUntil(() -> "举报成功".equals(toast()));
    }

    /**
     * Entry n is user rN named Nn with amount 100 - n, e.g. entry 4 has 96.
     */
    private static String ranked(int n) {
        return "{\"u_id\":\"r" + n + "\",\"nick_name\":\"N" + n + "\",\"amount\":\"" + (100 - n) + "\",\"sex\":\"1\",\"is_follow\":\"0\"}";
    }

    /** The ranking list that got the page (the other tabs' pages asked other endpoints). */
    private static RecyclerView ranked(View v) {
        if (v.getId() == R.id.ranking_recyclerview && ((RecyclerView) v).getAdapter().getItemCount() > 1) return (RecyclerView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = ranked(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void g6FansRankingPutsTheTopThreeInTheHeadAndNumbersTheRestFromFour() throws Exception {
        ok("Live/get_usercontributionlist", "{\"is_page\":0,\"intotal_amount\":\"390\",\"list\":["
                + ranked(1) + "," + ranked(2) + "," + ranked(3) + "," + ranked(4) + "," + ranked(5) + "]}");
        MainActivity main = mine(this);
        click(main.findViewById(R.id.mine_contribution));
        MineRankingActivity ranking = open(started(MineRankingActivity.class));
        sent("Live/get_usercontributionlist");
        // Waiting for the third head name ensures the answer has been shown before the rest is
        // read.
        waitUntil(() -> "N3".equals(text(ranking, R.id.ranking_tv_nameThird)));
        assertEquals("N1", text(ranking, R.id.ranking_tv_nameFirst));
        assertEquals("390", text(ranking, R.id.ranking_tv_allgold));
        RecyclerView day = ranked(ranking.getWindow().getDecorView()); // 日榜, the first tab
        RankingAdapter list = (RankingAdapter) day.getAdapter();
        // Of five entries the first three fill the head, so the list holds the other two, starting
        // with N4.
        assertEquals(2, list.getData().size());
        assertEquals("N4", list.getItem(0).nick_name);
        day.scrollToPosition(1);
        assertEquals("贡献96金币", text(row(day, 1), R.id.ranking_tv_gold));

        // a refresh with one entry empties the list and the two lower head slots
        ok("Live/get_usercontributionlist", "{\"is_page\":0,\"intotal_amount\":\"99\",\"list\":[" + ranked(1) + "]}");
        // Climbs from the list to its refresh layout and starts a refresh, which requests the
        // ranking again.
        View refresh = day;
        while (refresh.getId() != R.id.ranking_smart_layout) refresh = (View) refresh.getParent();
        ((SmartRefreshLayout) refresh).autoRefresh();
        waitUntil(() -> "99".equals(text(ranking, R.id.ranking_tv_allgold)));
        // With one entry the list is emptied, and the third head slot is disabled with its follow
        // button hidden.
        assertEquals(0, list.getData().size());
        assertFalse(ranking.findViewById(R.id.ranking_fv_gruopThird).isEnabled());
        assertEquals(View.GONE, ranking.findViewById(R.id.ranking_tv_attentionThird).getVisibility());
    }
}
