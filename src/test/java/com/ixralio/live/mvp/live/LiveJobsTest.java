/*
 * Exercises the live tab and a live room against stubbed server replies and the IM messages the
 * room sends to group g9. liveTab() primes the category, banner, recommendation and room-list
 * replies before opening MainActivity. room() primes the room entry and viewer list, starts
 * LivePlayerActivity the way a single-room entry does, and returns it once the entry request is
 * seen. The tests act through views, dialogs and popups found by id or label. They check request
 * form fields, the type field of IM payloads, and the text shown. The ranking tests share one
 * four-user list, and the rule tests vary the room reply's flags to reach refusals, failures and
 * closed rooms.
 */
package com.ixralio.live.mvp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.live.activity.RoomRankingActivity;
import com.ixralio.live.mvp.live.activity.TotalRankingActivity;
import com.ixralio.live.mvp.live.watch.activity.HPlayerFeaturesActivity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.tencent.TIMConversationType;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Watching a live room and its rankings, from the 直播 tab and the room.
 */
public class LiveJobsTest extends LiveTestBase {
    /**
     * A single room-list row; real_online_num 12 is what its row must display.
     */
    private static final String ROOM = "{\"room_id\":\"r9\",\"nick_name\":\"主播九\",\"real_online_num\":\"12\","
            + "\"area_name\":\"重庆\",\"cover_pic_url\":\"\",\"type\":\"1\"}";
    /**
     * Room-entry fields without enclosing braces, so room() can append channel_status and extra
     * fields before closing the object. u_id a9 is the anchor that follow and report requests
     * name, and im_id g9 is the group that room messages go to.
     */
    private static final String INFO = "\"room_id\":\"r9\",\"im_id\":\"g9\",\"u_id\":\"a9\",\"nick_name\":\"主播九\","
            + "\"is_follow\":\"0\",\"is_out\":\"0\",\"online_num\":\"3\",\"total_earn\":\"100\","
            + "\"balance\":\"50\",\"integral_count\":\"10\",\"play_rtmp\":\"rtmp://127.0.0.1/x\","
            + "\"share\":{\"title\":\"t\",\"http_url\":\"http://s\"}";

    private MainActivity liveTab() throws Exception {
        // t_id 5 becomes the category used by the list and banner requests.
        ok("Live/get_livetypelist1", "[{\"t_id\":\"5\",\"channel_type_name\":\"热门\"}]");
        ok("Banner/get_bannerlist", "[{\"pic_url\":\"p.png\",\"link_url\":\"http://b/1\"}]");
        // Area 0 is selected by default; area 7 is chosen by the area-tab test.
        ok("Live/get_liverecommendlist1", "{\"livelist\":[],\"arealist\":[{\"area_id\":\"0\",\"area_name\":\"全部\"},"
                + "{\"area_id\":\"7\",\"area_name\":\"重庆\"}]}");
        ok("Live/getLiveList", "{\"is_page\":0,\"is_bind\":1,\"list\":[" + ROOM + "]}");
        return open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static Intent startedOf(Class<?> type) {
        // Intents for other activities are skipped. The loop stops on null, and the assertion then
        // names the expected class.
        Intent next = started();
        while (next != null && !next.getComponent().getClassName().equals(type.getName())) next = started();
        assertNotNull(type.getSimpleName() + " not started", next);
        return next;
    }

    /** Enters room r9 as the app's single-room entry does; more = extra fields of the room reply. */
    private LivePlayerActivity room(String status, String more) throws Exception {
        // Example: status "1" with more set to ,"is_nospeak":"1" gives {INFO
        // fields,"channel_status":"1","is_nospeak":"1"}.
        ok("Live/enter_liveroom", "{" + INFO + ",\"channel_status\":\"" + status + "\"" + more + "}");
        ok("Live/get_liveuserlist", "{\"count\":2,\"list\":[{\"u_id\":\"v2\",\"nick_name\":\"观众二\"}]}");
        TencentImHelper.deleteConversation(TIMConversationType.Group, "g9");
        LivePlayerActivity.startActivity(RuntimeEnvironment.getApplication(), "r9", "", "20000");
        LivePlayerActivity a = open(LivePlayerActivity.class, startedOf(LivePlayerActivity.class));
        // Only the first enter request is checked here; the landscape test expects a second one.
        assertEquals("r9", sent("Live/enter_liveroom", 1).form().get("room_id"));
        return a;
    }

    private LivePlayerActivity liveRoom() throws Exception {
        return room("1", ",\"is_nospeak\":\"0\"");
    }

    private static String lastIm() {
        List<String> all = imSent("g9");
        // Index 0 is read as the latest message. An empty list gives "", so callers' contains()
        // checks fail instead of throwing.
        return all.isEmpty() ? "" : all.get(0);
    }

    /** Waits until the last IM message this user sent to the room holds all the parts. */
    private static void waitIm(String... parts) throws Exception {
        try {
            waitUntil(() -> {
                for (String part : parts) if (!lastIm().contains(part)) return false;
                return true;
            });
        } catch (AssertionError e) {
            // Replaces the bare timeout failure with one that lists every message sent to g9,
            // showing what arrived instead.
            throw new AssertionError("sent to the room: " + imSent("g9"));
        }
    }

    /** Types text in the room's input bar (as barrage or not) and sends it. */
    private static void say(Activity a, String text, boolean barrage) {
        click(a.findViewById(R.id.player_ev_inputmessage));
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's first child is the barrage checkbox and its second is the text field; the
        // casts below depend on this order.
        View root = input.getContentView();
        ((CheckBox) ((android.view.ViewGroup) root).getChildAt(0)).setChecked(barrage);
        ((EditText) ((android.view.ViewGroup) root).getChildAt(1)).setText(text);
        click(withText(root, "发送"));
    }

    @Test
    public void m1_liveTabListsTheRoomsOfACategory() throws Exception {
        MainActivity main = liveTab();
        // The category id 5 comes from the category reply, and the first list request uses area 0.
        assertEquals("5", sent("Live/getLiveList", 1).form().get("t_id"));
        assertEquals("0", sent("Live/getLiveList").get(0).form().get("area_id"));
        RecyclerView list = main.findViewById(R.id.live_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12", ((TextView) row.findViewById(R.id.item_live_tv_onlie)).getText().toString());
        click(row);
        // A list row opens the room with in_type 10000.
        assertEquals("10000", startedOf(LivePlayerActivity.class).getStringExtra("in_type"));
    }

    @Test
    public void m1_areaTabFiltersTheListAndTheBannerOpensItsLink() throws Exception {
        MainActivity main = liveTab();
        // The banner code is the category id followed by banner: t_id 5 gives 5banner.
        assertEquals("5banner", sent("Banner/get_bannerlist", 1).form().get("p_code"));
        sent("Live/get_liverecommendlist1", 1);
        click(withText(main.findViewById(R.id.live_head_area), "重庆"));
        // Tapping the area labelled for area_id 7 sends a second list request filtered to 7.
        assertEquals("7", sent("Live/getLiveList", 2).form().get("area_id"));
        // The banner's tap target is searched depth-first, because the header's outer view need
        // not take taps itself.
        click(clickable(main.findViewById(R.id.live_head_banner)));
        assertEquals("http://b/1", startedOf(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void m2_enterWatchAndLeaveARoom() throws Exception {
        LivePlayerActivity a = liveRoom();
        assertEquals("主播九", ((TextView) a.findViewById(R.id.player_tv_anchorname)).getText().toString());
        // Entering sends a type 1 message to the group.
        waitIm("\"type\":1");
        assertEquals("r9", sent("Live/get_liveuserlist", 1).form().get("room_id"));
        click(a.findViewById(R.id.player_iv_close));
        assertTrue(a.isFinishing());
    }

    @Test
    public void m3_chatAndBarrage() throws Exception {
        LivePlayerActivity a = liveRoom();
        say(a, "你好", false);
        waitIm("你好", "\"type\":2");
        RecyclerView chat = a.findViewById(R.id.player_recycler_message);
        // The newest chat row, the last child, must end with the sent text.
        waitUntil(() -> chat.getChildCount() > 0
                && ((TextView) chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.message)).getText().toString().endsWith("你好"));
        ok("Live/send_gift", "{\"balance\":\"49\"}");
        say(a, "弹一个", true);
        // A barrage is charged: it goes out as send_gift with type 2 before the type 3 message
        // reaches the group.
        assertEquals("2", sent("Live/send_gift", 1).form().get("type"));
        waitIm("弹一个", "\"type\":3");
    }

    @Test
    public void m4_sendAGift() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("Live/get_giftlist1", "[{\"t_id\":\"1\",\"type_name\":\"礼物\",\"giftlist\":[{\"id\":\"g1\","
                + "\"gift_name\":\"火箭\",\"price\":\"10\",\"animation_type\":\"1\"}]}]");
        ok("Live/send_gift", "{\"balance\":\"40\",\"total_earn\":\"110\"}");
        click(a.findViewById(R.id.player_iv_gift));
        sent("Live/get_giftlist1", 1);
        View panel = dialog().getWindow().getDecorView();
        waitUntil(() -> withText(panel, "火箭") != null);
        // The gift name sits inside its selectable cell, so the name's parent is tapped.
        click((View) withText(panel, "火箭").getParent());
        click(withText(panel, "赠送"));
        assertEquals("g1", sent("Live/send_gift", 1).form().get("id"));
        // An ordinary gift is sent with type 1, whereas the barrage used 2.
        assertEquals("1", sent("Live/send_gift").get(0).form().get("type"));
        waitIm("火箭", "\"type\":4");
        // The balance label is refreshed from the reply's balance of 40.
        waitUntil(() -> withText(panel, "余额: 40") != null);
    }

    @Test
    public void m5_firstTapLightsTheRoomOnce() throws Exception {
        LivePlayerActivity a = liveRoom();
        click(a.findViewById(R.id.slidingLayout));
        click(a.findViewById(R.id.slidingLayout));
        // Two taps must result in exactly one lighting message.
        waitIm("点亮了");
        long likes = imSent("g9").stream().filter(m -> m.contains("点亮了")).count();
        assertEquals(1, likes);
    }

    @Test
    public void m6_followTheAnchor() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("User/cancel_add_follow", "{}");
        View follow = a.findViewById(R.id.player_tv_attertion);
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(follow);
        // The followed user is the anchor a9 from the entry reply, sent with type 1.
        assertEquals("a9", sent("User/cancel_add_follow", 1).form().get("f_u_id"));
        assertEquals("1", sent("User/cancel_add_follow").get(0).form().get("type"));
        waitIm("\"type\":12");
        // The follow button hides once the follow request succeeds.
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void m7_anchorCardFollowsAndReports() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("v2/Live/get_live_info", "{\"u_id\":\"a9\",\"nick_name\":\"主播九\",\"is_follow\":\"0\"}");
        ok("User/cancel_add_follow", "{}");
        click(a.findViewById(R.id.player_rv_anchorinfo));
        assertEquals("r9", sent("v2/Live/get_live_info", 1).form().get("room_id"));
        View card = dialog().getWindow().getDecorView();
        click(card.findViewById(R.id.follow_he));
        assertEquals("a9", sent("User/cancel_add_follow", 1).form().get("f_u_id"));
        // After the request, the card's follow button changes to its followed label.
        waitUntil(() -> "已关注".contentEquals(((TextView) card.findViewById(R.id.follow_he)).getText()));
        ok("App/get_reporttypelist", "[{\"type_name\":\"色情\"}]");
        ok("App/add_report", "{}");
        click(card.findViewById(R.id.tv_report));
        // Reporting from the card goes through a popup first, then a dialog of reasons fetched
        // from the server.
        click(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报"));
        sent("App/get_reporttypelist", 1);
        View reasons = dialog().getWindow().getDecorView();
        waitUntil(() -> withText(reasons, "色情") != null);
        click(clickableParent(withText(reasons, "色情")));
        assertEquals("a9", sent("App/add_report", 1).form().get("object_id"));
        // The chosen reason's name is sent as the report content against the anchor a9.
        assertEquals("色情", sent("App/add_report").get(0).form().get("content"));
        waitUntil(() -> "举报成功".equals(toast()));
    }

    @Test
    public void m8_onlineListOpensAViewersCard() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("v2/Live/getUserInfo", "{\"u_id\":\"v2\",\"nick_name\":\"观众二\",\"is_follow\":\"0\"}");
        click(a.findViewById(R.id.player_tv_peoplenumber));
        View list = dialog().getWindow().getDecorView();
        waitUntil(() -> withText(list, "观众二") != null);
        // clickableParent climbs from the name label to the tappable row.
        click(clickableParent(withText(list, "观众二")));
        assertEquals("v2", sent("v2/Live/getUserInfo", 1).form().get("u_id"));
        View card = dialog().getWindow().getDecorView();
        waitUntil(() -> "观众二".contentEquals(((TextView) card.findViewById(R.id.user_name)).getText()));
    }

    @Test
    public void m9_shareTheRoom() throws Exception {
        LivePlayerActivity a = liveRoom();
        // A static switch on the share stub; the finally block resets it so later tests see the
        // default false.
        ShareAction.setShareResult(true);
        try {
            click(a.findViewById(R.id.player_iv_share));
            click(withText(dialog().getWindow().getDecorView(), "微信"));
            waitIm("\"type\":18");
            assertEquals("分享成功", toast());
        } finally {
            ShareAction.setShareResult(false);
        }
    }

    @Test
    public void m10_moreMenuReportsTheAnchor() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("App/get_reporttypelist", "[{\"type_name\":\"违规\"}]");
        ok("App/add_report", "{}");
        click(a.findViewById(R.id.player_iv_more));
        // From this menu, the reasons appear in a popup rather than a dialog.
        click(clickableParent(withText(dialog().getWindow().getDecorView(), "举报")));
        sent("App/get_reporttypelist", 1);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> withText(sheet, "违规") != null);
        click(clickableParent(withText(sheet, "违规")));
        // This report path sends type 1.
        assertEquals("1", sent("App/add_report", 1).form().get("type"));
        assertEquals("a9", sent("App/add_report").get(0).form().get("object_id"));
    }

    @Test
    public void m11_fullScreenOpensTheLandscapeRoom() throws Exception {
        // In this test, ping_type 1 is what makes the full-screen button visible.
        LivePlayerActivity a = room("1", ",\"is_nospeak\":\"0\",\"ping_type\":\"1\"");
        View full = a.findViewById(R.id.btn_full);
        assertEquals(View.VISIBLE, full.getVisibility());
        click(full);
        HPlayerFeaturesActivity h = open(HPlayerFeaturesActivity.class, startedOf(HPlayerFeaturesActivity.class));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, h.getRequestedOrientation());
        // The landscape room enters the room again, so a second enter request is expected.
        assertEquals("r9", sent("Live/enter_liveroom", 2).form().get("room_id"));
    }

    @Test
    public void m12_pkOnEntryShowsScoresAndFollowsTheOtherHost() throws Exception {
        // A bare 0 reply marks the other host as not followed, so its follow header appears.
        ok("user/get_follow_info", "0");
        // lianmai 2 with mypk status 1 shows the PK bar instead of the punishment bar; gongxian 7
        // and 3 fill the two score labels.
        LivePlayerActivity a = room("1", ",\"is_nospeak\":\"0\",\"lianmai\":2,\"mypk\":{\"status\":1,\"daojishi\":60,"
                + "\"gongxian\":7},\"youpk\":{\"u_id\":77,\"nick_name\":\"对手\",\"gongxian\":3}");
        assertEquals("77", sent("user/get_follow_info", 1).form().get("f_u_id"));
        assertEquals("我方 7", ((TextView) a.findViewById(R.id.me_count)).getText().toString());
        assertEquals("3 对方", ((TextView) a.findViewById(R.id.other_count)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.link_pk_ing).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.link_punishment_ing).getVisibility());
        View subHead = a.findViewById(R.id.sub_head);
        waitUntil(() -> subHead.getVisibility() == View.VISIBLE);
        ok("User/cancel_add_follow", "{}");
        click(subHead);
        assertEquals("77", sent("User/cancel_add_follow", 1).form().get("f_u_id"));
        waitUntil(() -> subHead.getVisibility() == View.GONE);
        click(a.findViewById(R.id.sub_name));
        // The other host's u_id 77 becomes the room id of the room that opens.
        assertEquals("77", startedOf(LivePlayerActivity.class).getStringExtra("room_id"));
    }

    @Test
    public void m13_roomGoodsListOpensTheMall() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("live/get_channels_goods", "[{\"id\":1,\"goodsId\":\"s1\",\"goodsName\":\"腊肉\",\"shopPrice\":\"9.9\","
                + "\"url\":\"http://mall/1\",\"sort\":1}]");
        click(a.findViewById(R.id.user_goods));
        assertEquals("r9", sent("live/get_channels_goods", 1).form().get("room_id"));
        View sheet = dialog().getWindow().getDecorView();
        waitUntil(() -> withText(sheet, "腊肉") != null);
        click(withText(sheet, "去看看"));
        // The goods row's url is passed on to the mall screen.
        assertEquals("http://mall/1", startedOf(com.ixralio.live.kotlinmvvm.ui.mall.MallActivity.class).getStringExtra("url"));
    }

    /**
     * Four ranked users, with amounts falling from 9 to 6.
     */
    private static final String RANKS = "{\"intotal_amount\":\"500\",\"is_page\":0,\"list\":["
            + "{\"u_id\":\"k1\",\"nick_name\":\"一\",\"amount\":\"9\",\"is_follow\":\"0\",\"sex\":\"1\"},"
            + "{\"u_id\":\"k2\",\"nick_name\":\"二\",\"amount\":\"8\",\"is_follow\":\"0\",\"sex\":\"1\"},"
            + "{\"u_id\":\"k3\",\"nick_name\":\"三\",\"amount\":\"7\",\"is_follow\":\"0\",\"sex\":\"1\"},"
            + "{\"u_id\":\"k4\",\"nick_name\":\"四\",\"amount\":\"6\",\"is_follow\":\"0\",\"sex\":\"1\"}]}";

    @Test
    public void p1_roomRankingRowsStartAfterTheTopThree() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("Live/get_roomrankinglist", RANKS);
        click(a.findViewById(R.id.player_lv_money));
        Activity r = open(RoomRankingActivity.class, startedOf(RoomRankingActivity.class));
        // The room ranking request sends the room id r9 under the key u_id.
        assertEquals("r9", sent("Live/get_roomrankinglist", 1).form().get("u_id"));
        RecyclerView list = r.findViewById(R.id.ranking_recyclerview);
        // With four users, the list holds two items: position 1 is the fourth user, ranked 4, and
        // the third user appears in the header view.
        settle(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("四", ((TextView) row.findViewById(R.id.ranking_tv_name)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.ranking_tv_number)).getText().toString());
        assertEquals("三", ((TextView) r.findViewById(R.id.ranking_tv_nameThird)).getText().toString());
    }

    @Test
    public void p2_overallRankingOfAnchors() throws Exception {
        ok("Live/get_systemrankinglist", RANKS);
        Activity r = open(TotalRankingActivity.class, new Intent(RuntimeEnvironment.getApplication(), TotalRankingActivity.class));
        // The overall ranking asks for type 1.
        assertEquals("1", sent("Live/get_systemrankinglist", 1).form().get("type"));
        RecyclerView list = r.findViewById(R.id.ranking_recyclerview);
        settle(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        settle(() -> withText(r.getWindow().getDecorView(), "四") != null);
        // The header label shows the first user's amount of 9.
        assertEquals("收到9金币", ((TextView) r.findViewById(R.id.ranking_tv_goldFirst)).getText().toString());
    }

    /** The text of the prompt the room shows (PromptDialog), once it shows. */
    private static String prompt(String part) throws Exception {
        // Waits until a dialog is showing whose collected texts include part, then returns all of
        // them for further checks.
        waitUntil(() -> dialog() != null && dialog().isShowing() && texts(dialog().getWindow().getDecorView()).contains(part));
        return texts(dialog().getWindow().getDecorView());
    }

    @Test
    public void chatRules_emptyTextMutedAndNoGiftChosen() throws Exception {
        LivePlayerActivity a = room("1", ",\"is_nospeak\":\"1\"");
        int sentIm = imSent("g9").size();
        // An empty message is refused before the mute flag is considered, so the empty-input toast
        // comes first.
        say(a, "", false);
        assertEquals("请输入内容", toast());
        say(a, "你好", false);
        assertEquals("您已被禁言", toast());
        // Neither refused message reaches the group.
        assertEquals(sentIm, imSent("g9").size());
        ok("Live/get_giftlist1", "[{\"t_id\":\"1\",\"type_name\":\"礼物\",\"giftlist\":[{\"id\":\"g1\",\"gift_name\":\"火箭\"}]}]");
        click(a.findViewById(R.id.player_iv_gift));
        sent("Live/get_giftlist1", 1);
        // Sending with no gift chosen shows a toast and sends no request.
        click(withText(dialog().getWindow().getDecorView(), "赠送"));
        assertEquals("请选择礼物", toast());
        assertTrue(sent("Live/send_gift").isEmpty());
    }

    @Test
    public void giftAndBarrageFailuresShowTheServersMessageOrTheBalanceText() throws Exception {
        LivePlayerActivity a = liveRoom();
        ok("Live/get_giftlist1", "[{\"t_id\":\"1\",\"type_name\":\"礼物\",\"giftlist\":[{\"id\":\"g1\",\"gift_name\":\"火箭\"}]}]");
        // The failure's message must appear in a prompt together with a cancel choice.
        fail("Live/send_gift", "椒币不够了");
        click(a.findViewById(R.id.player_iv_gift));
        sent("Live/get_giftlist1", 1);
        View panel = dialog().getWindow().getDecorView();
        waitUntil(() -> withText(panel, "火箭") != null);
        click((View) withText(panel, "火箭").getParent());
        click(withText(panel, "赠送"));
        sent("Live/send_gift", 1);
        assertTrue(prompt("椒币不够了").contains("|椒币不够了|取消|"));
        dialog().dismiss();
        // With an empty failure message, the failed barrage falls back to the recharge prompt.
        fail("Live/send_gift", "");
        say(a, "弹一个", true); // a failed barrage asks to recharge instead of crashing
        sent("Live/send_gift", 2);
        prompt("当前余额不足，充值才可以送礼，是否去充值?");
        // The failed barrage must not reach the group.
        assertFalse(lastIm().contains("弹一个"));
    }

    @Test
    public void roomRules_kickedEndedAndBanned() throws Exception {
        // is_out 1 shows the kicked prompt, and no message goes to the group.
        room("1", ",\"is_nospeak\":\"0\",\"is_out\":\"1\"");
        prompt("您已被主播踢出直播间,将无法进入本场直播");
        assertTrue(imSent("g9").isEmpty());
        // channel_status 0 shows the ended prompt; status 2 gives a dialog whose return-home
        // button closes the room.
        room("0", "");
        prompt("直播已结束");
        LivePlayerActivity banned = room("2", "");
        click(clickableParent(withText(dialog().getWindow().getDecorView(), "返回首页")));
        assertTrue(banned.isFinishing());
    }

    /** The first view under root (itself included) that reacts to a tap. */
    private static View clickable(View root) {
        // Depth-first, checking the root itself first; returns null when nothing below it takes
        // taps.
        if (root.hasOnClickListeners()) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = clickable(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that reacts to a tap (a list row). */
    private static View clickableParent(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Stops at the top of the view tree and returns that view, even if it takes no taps.
        return v;
    }
}
