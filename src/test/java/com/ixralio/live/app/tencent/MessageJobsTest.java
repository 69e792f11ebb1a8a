/*
 * Drives the message screens end to end. Each test queues server replies with ok or fail, opens a
 * screen, taps through it and checks both the request form the app sent and what it shows. IM
 * traffic goes through TIMManager conversations: lastSent reads a peer's newest message, and
 * receiveMessage brings in an incoming one. Before each test the IM side is logged in as u1. Each
 * test builds its own screen and data.
 */
package com.ixralio.live.app.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.ixralio.live.R;
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.app.tencent.activity.MessageActivity;
import com.ixralio.live.app.tencent.activity.MessageSettingActivity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.tencent.view.ChatInput;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.user.JobsTestBase;
import com.tencent.TIMConversationType;
import com.tencent.TIMElemType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The message center, conversations, friends, one-to-one chat, chat settings and a report from there. */
public class MessageJobsTest extends JobsTestBase {
    /**
     * The user-info reply for friend a1 used by settings(). attention_num 4 and fans_num 3 become
     * the "4关注\t\t3粉丝" line, and is_follow and is_defriend "0" start the follow and block buttons
     * in their not-done state.
     */
    private static final String FRIEND = "{\"u_id\":\"a1\",\"nick_name\":\"Ann\",\"head_url\":\"h.png\",\"attention_num\":\"4\","
            + "\"fans_num\":\"3\",\"signature\":\"yo\",\"is_defriend\":\"0\",\"is_follow\":\"0\"}";

    @Before
    public void logInToIm() {
        // No callback is passed; idling the main looper lets whatever the login posted run before
        // the test starts.
        TencentImHelper.login("u1", "sig", null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TIMMessage lastSent(String peer) {
        // Asks for only the newest message; an empty conversation gives null, which is why callers
        // wait for non-null before reading an element.
        List<TIMMessage> last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsgs(1);
        return last.isEmpty() ? null : last.get(0);
    }

    private ChatActivity chat(String peer) throws Exception {
        // The peer id goes in under PEER, the same extra the other tests check on the intents the
        // app starts.
        ChatActivity chat = open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("NAME", "Ann").putExtra("PEER", peer).putExtra("ICON", "h.png"));
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private MessageSettingActivity settings() throws Exception {
        // Queued before the screen opens, because the screen requests the user info as it is
        // created.
        ok("User/get_userinfo", FRIEND);
        MessageSettingActivity s = open(new Intent(RuntimeEnvironment.getApplication(), MessageSettingActivity.class).putExtra("friendId", "a1"));
        assertEquals("a1", sent("User/get_userinfo").form().get("u_id"));
        // Waiting for the nickname proves the reply was handled before any button is tapped.
        waitUntil(() -> "Ann".equals(text(s, R.id.setting_iv_friend_nickname)));
        return s;
    }

    private static List<String> blackList() throws Exception {
        List<String> out = new ArrayList<>();
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<String>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<String> list) {
                out.addAll(list);
                // A sentinel added on success, so an empty blacklist still makes the list
                // non-empty and ends the wait. It is never "a1", so the contains checks are
                // unaffected. On error nothing is added and the wait times out.
                out.add("");
            }
        });
        waitUntil(() -> !out.isEmpty());
        return out;
    }

    @Test
    public void m1MessageCenterOpensFromMineWithTwoTabs() throws Exception {
        // Reply for the mine tab header; waiting for "Me" makes sure the tab has loaded before the
        // message button is tapped.
        ok("User/get_userinfo", "{\"u_id\":\"u1\",\"nick_name\":\"Me\",\"fans_num\":\"1\",\"attention_num\":\"2\",\"is_host\":\"1\",\"is_qiandao\":2}");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.main_ctv_mine));
        waitUntil(() -> "Me".equals(text(main, R.id.tv_user_name)));
        click(main.findViewById(R.id.message));
        // The intent the tap produced is launched for real, so the center under test is the one
        // the app opened.
        MessageActivity center = open(started(MessageActivity.class));
        tap("消息");
        tap("好友");
        assertEquals(View.VISIBLE, center.findViewById(R.id.follow_recyclerView).getVisibility());
    }

    @Test
    public void m2AConversationFromSomeoneOpensTheChat() throws Exception {
        MessageActivity center = open(MessageActivity.class);
        TIMMessage hello = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("hello");
        hello.addElement(text);
        // An incoming text from a2 should show up as a conversation with its content and an unread
        // count of 1.
        TIMManager.receiveMessage(TIMConversationType.C2C, "a2", "a2", hello);
        View row = row(center.findViewById(R.id.message_recycler), 1);
        assertEquals("hello", text(row, R.id.conversation_tv_content));
        assertEquals("1", text(row, R.id.conversation_tv_number));
        click(row.findViewById(R.id.conversation_fv_content));
        Intent next = started(ChatActivity.class);
        assertEquals("a2", next.getStringExtra("PEER"));
    }

    @Test
    public void m3FriendsTabListsFollowsAndOpensAChat() throws Exception {
        ok("User/get_followlist", "{\"is_page\":0,\"list\":[{\"u_id\":\"a1\",\"nick_name\":\"Ann\",\"head_url\":\"h.png\",\"signature\":\"yo\"}]}");
        MessageActivity center = open(MessageActivity.class);
        tap("好友");
        Map<String, String> form = sent("User/get_followlist").form();
        // The follow list must be requested with type 2 for the logged-in user u1.
        assertEquals("2", form.get("type"));
        assertEquals("u1", form.get("u_id"));
        View row = row(center.findViewById(R.id.follow_recyclerView), 0);
        assertEquals("Ann", text(row, R.id.item_follow_tv_nickname));
        click(row);
        assertEquals("a1", started(ChatActivity.class).getStringExtra("PEER"));
    }

    private static void press(View button, long millis) {
        // Down, an optional hold that moves the looper clock forward by millis, then up; with 0
        // the press is an instant tap.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void m4ChatSendsTextEmojiAndVoiceButNotATooShortNote() throws Exception {
        ChatActivity chat = chat("a1");
        ChatInput input = chat.findViewById(R.id.chat_input_panel);
        input.setText("hi");
        // After a send the input is cleared and chat_rv_seting is visible.
        tap("发送");
        waitUntil(() -> lastSent("a1") != null);
        assertEquals("hi", ((TIMTextElem) lastSent("a1").getElement(0)).getText());
        waitUntil(() -> input.getText().length() == 0);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_rv_seting).getVisibility());

        tap("表情");
        // The emoji grid is the input panel's second child; clicking position 0 picks the first
        // face.
        GridView faces = (GridView) input.getChildAt(1);
        faces.performItemClick(null, 0, 0);
        tap("发送");
        waitUntil(() -> lastSent("a1").getElement(0).getType() == TIMElemType.Face);

        tap("+");
        tap("相册");
        String photo = pick(chat);
        waitUntil(() -> lastSent("a1").getElement(0).getType() == TIMElemType.Image);
        // The image message must carry exactly the path pick returned.
        assertEquals(photo, ((TIMImageElem) lastSent("a1").getElement(0)).getPath());

        tap("语音");
        View talk = shown("按住 说话");
        // Kept so the too-short note can be shown not to have been sent: the toast appears and the
        // newest message is unchanged.
        TIMMessage before = lastSent("a1");
        press(talk, 0);
        assertEquals(chat.getString(R.string.chat_audio_too_short), toast());
        assertEquals(before, lastSent("a1"));
        // A 2500 ms hold is long enough for a voice message to be sent.
        press(shown("按住 说话"), 2500);
        waitUntil(() -> lastSent("a1").getElement(0).getType() == TIMElemType.Sound);
    }

    @Test
    public void m5ChatSettingsFollowAndBlock() throws Exception {
        MessageSettingActivity s = settings();
        assertEquals("4关注\t\t3粉丝", text(s, R.id.setting_iv_friend_info));
        assertEquals(View.VISIBLE, s.findViewById(R.id.setting_tv_attention_add).getVisibility());
        ok("User/cancel_add_follow", "null");
        click(s.findViewById(R.id.setting_tv_attention_add));
        // Following sends f_u_id a1 with type 1, after which the cancel-follow button takes the
        // add button's place.
        Map<String, String> form = sent("User/cancel_add_follow").form();
        assertEquals("a1", form.get("f_u_id"));
        assertEquals("1", form.get("type"));
        waitUntil(() -> s.findViewById(R.id.setting_tv_attention_cancle).getVisibility() == View.VISIBLE);

        // A failed block shows the server's message, keeps the "加入黑名单" label and must not add a1
        // to the IM blacklist.
        fail("User/add_defriend", "不能拉黑");
        click(s.findViewById(R.id.setting_tv_addblack));
        assertEquals("a1", sent("User/add_defriend").form().get("de_u_id"));
        waitUntil(() -> "不能拉黑".equals(toast()));
        assertEquals("加入黑名单", text(s, R.id.setting_tv_addblack));
        assertTrue(!blackList().contains("a1"));

        // After a successful block the label flips to "移除黑名单", a toast confirms it and a1 is in
        // the IM blacklist.
        ok("User/add_defriend", "null");
        click(s.findViewById(R.id.setting_tv_addblack));
        sent("User/add_defriend");
        waitUntil(() -> "移除黑名单".equals(text(s, R.id.setting_tv_addblack)));
        assertEquals("添加黑名单成功", toast());
        assertTrue(blackList().contains("a1"));
    }

    @Test
    public void e4ReportFromChatSettings() throws Exception {
        MessageSettingActivity s = settings();
        // Tapping the first report type must send type 4 with a1 as object_id and the tapped type
        // name as content.
        ok("App/get_reporttypelist", "[{\"type_name\":\"色情\"},{\"type_name\":\"诈骗\"}]");
        ok("App/add_report", "null");
        click(s.findViewById(R.id.setting_tv_report));
        sent("App/get_reporttypelist");
        tap("色情");
        Map<String, String> form = sent("App/add_report").form();
        assertEquals("4", form.get("type"));
        assertEquals("a1", form.get("object_id"));
        assertEquals("色情", form.get("content"));
    }
}
