/*
 * Drives the host side of the live app end to end under Robolectric, from the main screen's start
 * button through certification, starting a broadcast, room tools, ending it, link-mic and PK. Each
 * test first declares server replies with ok, acts on real views, then checks the requests with
 * sent and the IM group messages with imSent or waitIm. setup and live build a running room and
 * keep its ActivityController in room, so later steps can pause, stop and resume the same
 * activity. The START reply fixes the room id u1 and IM group g1 that the checks below look for.
 */
package com.ixralio.live.mvp.version.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LiveMessageEntity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.live.LiveTestBase;
import com.ixralio.live.mvp.live.activity.CertificationActivity;
import com.ixralio.live.mvp.live.activity.CertificationInputActivity;
import com.ixralio.live.mvp.live.activity.CertificationPhotoActivity;
import com.ixralio.live.mvp.version.anchor.activity.AnchorLiveActivity;
import com.tencent.TIMConversationType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Becoming an anchor and broadcasting, link-mic and PK, from 开播 and the anchor room. */
public class AnchorJobsTest extends LiveTestBase {
    /**
     * Reply to Live/start_live: the room id u1 is later expected as room_id of the viewer list
     * request, im_id g1 is the group every IM check reads, and push_rtmp is asserted as the
     * pusher's URL.
     */
    private static final String START = "{\"live\":{\"room_id\":\"u1\",\"im_id\":\"g1\",\"push_rtmp\":\"rtmp://127.0.0.1/p\","
            + "\"cover_pic_url\":\"http://c/1.png\",\"nick_name\":\"me\",\"online_num\":0},"
            + "\"share\":{\"title\":\"t\",\"http_url\":\"http://s\"},\"match_time\":60,\"penalty_time\":30}";
    /**
     * JSON fields of the other anchor, spliced into list entries, random-match replies and IM
     * messages; u_id 88 is what the tests then expect as room_id in link requests.
     */
    private static final String OTHER = "\"u_id\":\"88\",\"nick_name\":\"对方\",\"head_url\":\"\"";
    /**
     * Set by setup on each launch of the anchor room; o1 and o2 use it to send the room to the
     * background and back.
     */
    private ActivityController<AnchorLiveActivity> room;

    /**
     * Takes started intents one by one until one targets the given class; intents skipped on the
     * way are consumed and not seen again by later calls.
     */
    private static Intent startedOf(Class<?> type) {
        Intent next = started();
        while (next != null && !next.getComponent().getClassName().equals(type.getName())) next = started();
        // Reached with null once started() has nothing left, so the failure names the screen that
        // never opened.
        assertNotNull(type.getSimpleName() + " not started", next);
        return next;
    }

    /**
     * Uses the window's decor view so text searches also cover views added outside the content
     * layout.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Finds the view showing the text, then climbs parents to the first one with a click listener
     * and clicks it; if no ancestor has one, the topmost view reached is clicked.
     */
    private static View tap(View root, String text) {
        View v = withText(root, text);
        // The failure lists every text under root, to show what was there instead.
        assertNotNull(text + " not shown in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
        return v;
    }

    /**
     * Reads only the first entry of the messages sent to group g1, or an empty string when there
     * are none, so waitIm never sees a null.
     */
    private static String lastIm() {
        List<String> all = imSent("g1");
        return all.isEmpty() ? "" : all.get(0);
    }

    /**
     * Waits until one single message holds every given part, for example both "今晚抽奖" and
     * "\"type\":11"; parts spread over two messages do not match.
     */
    private static void waitIm(String... parts) throws Exception {
        try {
            waitUntil(() -> {
                for (String part : parts) if (!lastIm().contains(part)) return false;
                return true;
            });
        } catch (AssertionError e) {
            // Replaces the timeout with the full list sent to g1, which shows what the room did
            // send.
            throw new AssertionError("sent to the room: " + imSent("g1"));
        }
    }

    /** Opens the start screen as the app does for a host, with a cover saved from the last broadcast. */
    private AnchorLiveActivity setup(Intent entry) throws Exception {
        // A saved cover makes the start request go without a new upload, as n2 checks with an
        // empty image_data.
        UserHelper.setLiveThumb("http://c/1.png");
        // The single type entry has is_default 1, so t_id 5 is what n2 expects in the start
        // request.
        ok("Live/get_openlivetypelist", "[{\"t_id\":\"5\",\"channel_type_name\":\"热门\",\"is_default\":1}]");
        ok("Live/start_live", START);
        // count 1 here is the number n3 waits for in the online counter, and v2 is the viewer
        // tapped in n3 and n8.
        ok("Live/get_liveuserlist", "{\"count\":1,\"list\":[{\"u_id\":\"v2\",\"nick_name\":\"观众二\"}]}");
        // Clears any group g1 conversation left by an earlier test, so lastIm and imSent only see
        // this test's messages.
        TencentImHelper.deleteConversation(TIMConversationType.Group, "g1");
        room = launch(AnchorLiveActivity.class, entry);
        AnchorLiveActivity a = room.get();
        // The start screen requests the type list as soon as it opens, before anything is tapped.
        sent("Live/get_openlivetypelist", 1);
        return a;
    }

    /** A running broadcast: start pressed, the room pages shown and the IM group joined. */
    private AnchorLiveActivity live() throws Exception {
        return live(new Intent(RuntimeEnvironment.getApplication(), AnchorLiveActivity.class));
    }

    /**
     * Settles only once the room's exit button exists and the room has sent its type 14 message to
     * g1; tests rely on both before they act.
     */
    private AnchorLiveActivity live(Intent entry) throws Exception {
        AnchorLiveActivity a = setup(entry);
        click(a.findViewById(R.id.start_live));
        sent("Live/start_live", 1);
        settle(() -> a.findViewById(R.id.anchor_live_out) != null);
        waitIm("\"type\":14");
        return a;
    }

    /**
     * Opens the settings sheet and waits for the named item, since the sheet's items may not be
     * laid out when the dialog first shows.
     */
    private void tool(AnchorLiveActivity a, String name) throws Exception {
        click(a.findViewById(R.id.anchor_live_setting));
        View sheet = dialog().getWindow().getDecorView();
        settle(() -> withText(sheet, name) != null);
        tap(sheet, name);
    }

    @Test
    public void n1_certificationFromStartLive() throws Exception {
        // is_host 0 sends the user into certification instead of the anchor room.
        ok("Host/is_host", "{\"is_host\":0,\"type\":0}");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.main_iv_startLive));
        tap(dialog().getWindow().getDecorView(), "开直播");
        sent("Host/is_host", 1);
        // The main screen may start other activities first; startedOf skips them.
        CertificationActivity c = open(CertificationActivity.class, startedOf(CertificationActivity.class));
        assertEquals(c.getString(R.string.certificationNull),
                ((TextView) c.findViewById(R.id.certification_tv_content)).getText().toString());
        click(c.findViewById(R.id.certification_btn));
        CertificationInputActivity in = open(CertificationInputActivity.class, startedOf(CertificationInputActivity.class));
        ((EditText) in.findViewById(R.id.input_ev_username)).setText("张三");
        ((EditText) in.findViewById(R.id.input_ev_usernumber)).setText("500101199001011234");
        ((EditText) in.findViewById(R.id.input_ev_userphone)).setText("13812345678");
        ok("User/send_code", "{}");
        click(in.findViewById(R.id.input_tv_querycode));
        // The send_code request from this screen carries type 3.
        assertEquals("3", sent("User/send_code", 1).form().get("type"));
        ok("App/get_arealist", "[{\"area_id\":\"1\",\"area_name\":\"重庆\",\"children\":[{\"area_id\":\"2\",\"area_name\":\"重庆市\","
                + "\"children\":[{\"area_id\":\"3\",\"area_name\":\"渝中区\",\"children\":[]}]}]}]");
        click(in.findViewById(R.id.input_tv_selectary));
        sent("App/get_arealist", 1);
        // The area picker's "确认" may appear in the activity's own views or in a dialog, so both
        // are polled and the one that has it is tapped.
        settle(() -> withText(root(in), "确认") != null || (dialog() != null && withText(dialog().getWindow().getDecorView(), "确认") != null));
        tap(withText(root(in), "确认") != null ? root(in) : dialog().getWindow().getDecorView(), "确认");
        ((EditText) in.findViewById(R.id.input_ev_code)).setText("1234");
        ok("User/validate_send_code", "{}");
        click(in.findViewById(R.id.input_btn_next));
        assertEquals("1234", sent("User/validate_send_code", 1).form().get("code"));
        Intent photo = startedOf(CertificationPhotoActivity.class);
        CertificationPhotoActivity p = open(CertificationPhotoActivity.class, photo);
        click(p.findViewById(R.id.photo_btn_next)); // rule: no ID photos yet
        assertEquals("请上传身份证正面照", toast());
        // The missing photo stops the flow before any certification request is made.
        assertTrue(sent("User/certification").isEmpty());
    }

    @Test
    public void n2_startABroadcastFromTheStartButton() throws Exception {
        // is_host 1 leads straight to the anchor room, whose intent is then handed to live.
        ok("Host/is_host", "{\"is_host\":1}");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.main_iv_startLive));
        tap(dialog().getWindow().getDecorView(), "开直播");
        sent("Host/is_host", 1);
        // Waits for the is_host reply to start the next activity before live takes that intent.
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AnchorLiveActivity a = live(startedOf(AnchorLiveActivity.class));
        assertEquals("5", sent("Live/start_live").get(0).form().get("t_id"));
        // Empty because setup saved a cover thumb before the room opened.
        assertEquals("", sent("Live/start_live").get(0).form().get("image_data"));
        assertEquals("rtmp://127.0.0.1/p", a.getmAlivcLivePusher().getPushUrl());
        assertTrue(a.getmAlivcLivePusher().isPushing());
        assertFalse(ShadowToast.showedToast("播放错误")); // the loading animation decodes
    }

    @Test
    public void startRules_noCover() throws Exception {
        // With no saved cover, pressing start only shows a toast and never calls Live/start_live.
        UserHelper.setLiveThumb("");
        ok("Live/get_openlivetypelist", "[{\"t_id\":\"5\",\"channel_type_name\":\"热门\",\"is_default\":1}]");
        AnchorLiveActivity a = open(AnchorLiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnchorLiveActivity.class));
        sent("Live/get_openlivetypelist", 1);
        click(a.findViewById(R.id.start_live));
        assertEquals("请上传封面图", toast());
        assertTrue(sent("Live/start_live").isEmpty());
    }

    @Test
    public void n3_runningRoomShowsViewersAndTheirChat() throws Exception {
        AnchorLiveActivity a = live();
        // The viewer list is requested with the room id from START.
        assertEquals("u1", sent("Live/get_liveuserlist", 1).form().get("room_id"));
        RecyclerView chat = a.findViewById(R.id.rv_message);
        // A type 2 message in g1 is expected to show up as a chat entry with its msg text.
        im("g1", "{\"type\":2,\"msg\":\"主播好\",\"nick_name\":\"观众二\",\"u_id\":\"v2\"}");
        settle(() -> ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData().stream()
                .anyMatch(m -> "主播好".equals(((LiveMessageEntity) m).msg)));
        TextView count = a.findViewById(R.id.on_line_people);
        // On timeout the counter's actual text is reported; it should become 1 from the viewer
        // list reply's count.
        try {
            settle(() -> "1".equals(count.getText().toString()));
        } catch (AssertionError e) {
            throw new AssertionError("online: " + count.getText());
        }
        // Tapping a viewer in the online dialog loads the card for v2 by this path.
        ok("v2/Live/getUserInfo", "{\"u_id\":\"v2\",\"nick_name\":\"观众二\"}");
        click(count);
        RecyclerView online = dialog().getWindow().getDecorView().findViewById(R.id.recycler_view);
        settle(() -> online.findViewHolderForAdapterPosition(0) != null);
        click(online.findViewHolderForAdapterPosition(0).itemView);
        sent("v2/Live/getUserInfo", 1);
        click(dialog().getWindow().getDecorView().findViewById(R.id.call_he)); // @Ta
        // The @ action opens a popup input prefilled with "@" and the nickname plus a space.
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("@观众二 ", firstEdit(input).getText().toString());
    }

    @Test
    public void n4_toolMenuMutesTheMicrophone() throws Exception {
        AnchorLiveActivity a = live();
        tool(a, "静音");
        assertTrue(a.getmAlivcLivePusher().isMute());
    }

    @Test
    public void n5_postTheRoomNotice() throws Exception {
        AnchorLiveActivity a = live();
        ok("Live/edit_channel_notice", "{}");
        tool(a, "公告");
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tapped first with the box empty to check the toast and that no request goes out before
        // text is entered.
        tap(box, "发布"); // rule: an empty notice is not sent
        assertEquals("请输入公告内容", toast());
        firstEdit(box).setText("今晚抽奖");
        tap(box, "发布");
        assertEquals("今晚抽奖", sent("Live/edit_channel_notice", 1).form().get("channel_notice"));
        // The notice is posted with type 1 and then broadcast to g1 as a type 11 message holding
        // its text.
        assertEquals("1", sent("Live/edit_channel_notice").get(0).form().get("type"));
        waitIm("今晚抽奖", "\"type\":11");
    }

    @Test
    public void n6_markAScreenRecording() throws Exception {
        AnchorLiveActivity a = live();
        ok("live/room_open_record", "{}");
        tool(a, "录屏");
        // After the record request the recording bar shows and its times label is filled by a
        // running timer.
        sent("live/room_open_record", 1);
        View bar = a.findViewById(R.id.con_recording);
        assertEquals(View.VISIBLE, bar.getVisibility());
        settle(() -> !((TextView) a.findViewById(R.id.times)).getText().toString().isEmpty());
    }

    @Test
    public void n7_endTheBroadcast() throws Exception {
        AnchorLiveActivity a = live();
        // start_live_count 3 is what the end dialog renders as "这是您的第3场直播!".
        ok("Live/stop_live", "{\"all_time\":\"00:10\",\"follow_count\":\"2\",\"look_count\":\"9\",\"start_live_count\":\"3\",\"earn\":\"5\"}");
        click(a.findViewById(R.id.anchor_live_out));
        View confirm = dialog().getWindow().getDecorView();
        assertEquals(a.getString(R.string.live_close_sure), ((TextView) confirm.findViewById(R.id.info)).getText().toString());
        click(confirm.findViewById(R.id.sure));
        sent("Live/stop_live", 1);
        // Stopping sends a type 15 close message to g1 before the end dialog is checked.
        waitIm("关闭直播", "\"type\":15");
        View end = dialog().getWindow().getDecorView();
        settle(() -> withText(end, "这是您的第3场直播!") != null);
        tap(end, "回到首页");
        assertTrue(a.isFinishing());
    }

    @Test
    public void n8_muteAViewer() throws Exception {
        AnchorLiveActivity a = live();
        // is_nospeak 0 means v2 is not yet muted, so the manager popup offers "禁言".
        ok("v2/Live/getUserInfo", "{\"u_id\":\"v2\",\"nick_name\":\"观众二\",\"is_nospeak\":\"0\"}");
        ok("Live/edit_nospeak", "{}");
        RecyclerView viewers = a.findViewById(R.id.rv_on_line_people);
        settle(() -> viewers.findViewHolderForAdapterPosition(0) != null);
        click(viewers.findViewHolderForAdapterPosition(0).itemView);
        sent("v2/Live/getUserInfo", 1);
        View card = dialog().getWindow().getDecorView();
        click(card.findViewById(R.id.tv_manager));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "禁言");
        assertEquals("v2", sent("Live/edit_nospeak", 1).form().get("u_id"));
        assertEquals("259200", sent("Live/edit_nospeak").get(0).form().get("time"));
        // The toast arrives after the reply, so it is polled instead of read once.
        waitUntil(() -> "已禁言".equals(toast()));
    }

    @Test
    public void o1_inviteAnotherAnchorAndLinkWhenAccepted() throws Exception {
        AnchorLiveActivity a = live();
        // type 0 in the list entry marks the other anchor as free to invite.
        ok("live/get_online_live", "{\"live_list\":[{" + OTHER + ",\"type\":0}]}");
        ok("live/notice_zhibo", "{}");
        click(a.findViewById(R.id.link_mic));
        sent("live/get_online_live", 1);
        View list = dialog().getWindow().getDecorView();
        settle(() -> withText(list, "对方") != null);
        // Climbs from the name label to the row that is a direct RecyclerView child, where the
        // invitation button lives.
        View row = withText(list, "对方");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.invitation));
        assertEquals("88", sent("live/notice_zhibo", 1).form().get("room_id"));
        // room_type 1 is the link-mic invite; the random PK in o3 sends 2.
        assertEquals("1", sent("live/notice_zhibo").get(0).form().get("room_type"));
        android.app.Dialog missed = dialog();
        room.pause().stop(); // in the background when the invite's 10 s run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(missed.isShowing());
        room.start().resume();
        // Same row view reused after resume; this is the second notice_zhibo request.
        click(row.findViewById(R.id.invitation));
        sent("live/notice_zhibo", 2);
        android.app.Dialog inviting = dialog();
        assertNotNull(inviting.findViewById(R.id.cancel));
        // A type 23 reply from the other anchor closes the inviting dialog, starts the link with a
        // type 25 message and shows the remote view.
        im("g1", "{\"type\":23," + OTHER + ",\"room_type\":\"1\"}");
        waitIm("连麦开始", "\"type\":25");
        assertFalse(inviting.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.anchor_remote).getVisibility());
    }

    @Test
    public void o2_acceptAnInvitationThenEndTheLink() throws Exception {
        AnchorLiveActivity a = live();
        // Reply to the accept request; type 1 is then checked on the outgoing form.
        ok("live/notice_tong_zhibo", "{\"type\":\"1\",\"room_type\":\"1\"}");
        ok("live/exit_live", "{}");
        // A type 22 message in g1 from the other anchor opens the invitation dialog named after
        // its nick_name.
        im("g1", "{\"type\":22," + OTHER + ",\"room_type\":\"1\"}");
        android.app.Dialog missed = dialog();
        room.pause().stop(); // left unanswered in the background for its 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(missed.isShowing());
        room.start().resume();
        // The same invite sent again after resume, this time answered.
        im("g1", "{\"type\":22," + OTHER + ",\"room_type\":\"1\"}");
        View invite = dialog().getWindow().getDecorView();
        settle(() -> withText(invite, "来自 “对方” 主播的连麦申请") != null);
        click(invite.findViewById(R.id.accept));
        assertEquals("88", sent("live/notice_tong_zhibo", 1).form().get("room_id"));
        assertEquals("1", sent("live/notice_tong_zhibo").get(0).form().get("type"));
        waitIm("连麦开始", "\"type\":25");
        // While linked, the link_mic button asks to close the link, which calls live/exit_live
        // with the other room and sends a type 26 message.
        click(a.findViewById(R.id.link_mic));
        View confirm = dialog().getWindow().getDecorView();
        assertEquals("确认关闭连麦?", ((TextView) confirm.findViewById(R.id.info)).getText().toString());
        click(confirm.findViewById(R.id.sure));
        assertEquals("88", sent("live/exit_live", 1).form().get("room_id"));
        waitIm("退出连麦", "\"type\":26");
    }

    @Test
    public void o3_randomPkStartsWhenTheOtherAccepts() throws Exception {
        AnchorLiveActivity a = live();
        // The random match reply names room 88, which the PK notice is then sent to.
        ok("live/rand_zhibo", "{" + OTHER + ",\"room_id\":\"88\"}");
        ok("live/notice_zhibo", "{}");
        click(a.findViewById(R.id.anchor_pk));
        click(dialog().getWindow().getDecorView().findViewById(R.id.pk_random));
        sent("live/rand_zhibo", 1);
        assertEquals("2", sent("live/notice_zhibo", 1).form().get("room_type"));
        // A type 23 reply with room_type 2 starts PK with a type 27 message and keeps the
        // punishment view hidden.
        im("g1", "{\"type\":23," + OTHER + ",\"room_type\":\"2\"}");
        waitIm("PK开始", "\"type\":27");
        assertEquals(View.GONE, a.findViewById(R.id.link_punishment_ing).getVisibility());
        // Scores from a type 29 message: gongxian 12 fills "我方 12" and gongxian1 7 fills "7 对方".
        im("g1", "{\"type\":29,\"gongxian\":\"12\",\"gongxian1\":\"7\"}");
        assertEquals("我方 12", ((TextView) a.findViewById(R.id.me_count)).getText().toString());
        assertEquals("7 对方", ((TextView) a.findViewById(R.id.other_count)).getText().toString());
    }

    @Test
    public void o4_invitationSettings() throws Exception {
        AnchorLiveActivity a = live();
        // receive_lianmai 1 is the value that leaves setting_accept_pk checked.
        ok("live/getset_live", "{\"receive_lianmai\":1,\"guanzhu_lianmai\":2}");
        ok("live/edit_userlive", "{\"receive_lianmai\":1,\"guanzhu_lianmai\":2}");
        tool(a, "连麦设置");
        sent("live/getset_live", 1);
        View sheet = dialog().getWindow().getDecorView();
        CompoundButton accept = sheet.findViewById(R.id.setting_accept_pk);
        settle(() -> accept.isChecked());
        awaitReplies(); // the server's state, once applied, is sent back
        ok("live/edit_userlive", "{\"receive_lianmai\":2,\"guanzhu_lianmai\":2}");
        // Counts earlier edit_userlive calls, since applying the server state already sent some;
        // the click must add exactly one more.
        int before = sent("live/edit_userlive").size();
        click(accept);
        assertEquals("2", sent("live/edit_userlive", before + 1).form().get("receive_lianmai"));
    }

    /**
     * Depth-first search in child order that returns the first EditText under root, root itself
     * included, or null when there is none.
     */
    private static EditText firstEdit(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText e = firstEdit(((android.view.ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
