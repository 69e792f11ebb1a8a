/*
 * Drives the member, team, transfer, share/poster and guild screens under Robolectric and checks
 * both what they show and what they send. Each test stubs an API path's reply with ok before
 * opening a screen. It then reads the recorded request with sent or nth and checks its form
 * fields, and follows taps through the next started intent. The nickname set in named is the one
 * the member centre and share screen must display. u3 and u6 chain screens by hand: an intent
 * captured from one screen is opened as the next one, and results are handed back with
 * receiveResult.
 */
package com.ixralio.live.kotlinmvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.guild.activity.ApplyGuildListActivity;
import com.ixralio.live.kotlinmvvm.ui.guild.activity.ApplyGuildStateActivity;
import com.ixralio.live.kotlinmvvm.ui.member.activity.MemberActivity;
import com.ixralio.live.kotlinmvvm.ui.member.activity.RecommendPosterActivity;
import com.ixralio.live.kotlinmvvm.ui.member.adapter.PosterThumbAdapter;
import com.ixralio.live.kotlinmvvm.ui.mine.dialog.BeMemberSuccessDialog;
import com.ixralio.live.kotlinmvvm.ui.money.activity.MyRecommendActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.user.MoneyJobsTestBase;
import com.ixralio.live.mvp.user.activity.distribution.RecommendIncomeActivity;
import com.ixralio.live.mvp.user.activity.member.MemberWithdrawalRecordActivity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.version.account.activity.TransferAccountsActivity;
import com.ixralio.live.mvp.version.member.activity.ShareRecommendActivity;
import com.ixralio.live.mvp.live.entity.ShareEntity;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The member centre, became-member screen, my team, transfers, share and poster, guilds. */
public class MemberGuildJobsTest extends MoneyJobsTestBase {

    /**
     * Runs before each test so screens that render the user's name find a stored user; only the
     * nickname is filled in, and u1 and u5 assert this exact value.
     */
    @Before
    public void named() {
        LoginUserEntity user = new LoginUserEntity();
        user.nickName = "小明";
        UserHelper.setUserInfo(user);
    }

    @Test
    public void u1MemberCentreAndItsLinks() throws Exception {
        // The reply sets profit to 120 and zhuan_edu to 50. The test expects 120 as the shown
        // integral and as the transfer screen's integral extra, and 50 as its to_other extra, so
        // each checked value traces back to this reply.
        ok("v2/UserVip/getInfo", "{\"team_title\":\"\",\"team_num\":\"4\",\"team_profit\":\"90\",\"profit\":\"120\","
                + "\"sum_profit\":\"300\",\"vip_level\":\"1\",\"zhuan_edu\":\"50\"}");
        MemberActivity a = open(MemberActivity.class);
        // Passing count-1 points at the most recent getInfo request, so a request left over from
        // an earlier test is not the one checked.
        sent("v2/UserVip/getInfo", count("v2/UserVip/getInfo") - 1);
        // The screen renders the reply asynchronously, so the test waits on the integral text; the
        // name and team line are read only after that.
        waitUntil(() -> "120".equals(text(a, R.id.tv_integral)));
        assertEquals("小明", text(a, R.id.member_name));
        // team_num 4 and team_profit 90 from the reply fill the two figures in this line.
        assertEquals("团队总人数：4  团队总业绩：90", text(a, R.id.tv_team_info));
        assertEquals("提现记录", text(a, R.id.member_transfer));
        click(a, R.id.member_transfer);
        assertOpened(MemberWithdrawalRecordActivity.class);
        click(a, R.id.member_recommend);
        Intent team = started();
        assertEquals(MyRecommendActivity.class.getName(), team.getComponent().getClassName());
        // The team screen is opened with type 1 here, the same value u3 passes when it opens that
        // screen itself; the income screen below gets type 2.
        assertEquals(1, team.getIntExtra("type", 0));
        click(a, R.id.tv_integral_shouyi);
        Intent income = started();
        assertEquals(RecommendIncomeActivity.class.getName(), income.getComponent().getClassName());
        assertEquals(2, income.getIntExtra("type", 0));
        click(a, R.id.menu);
        assertOpened(WebActivity.class);
        click(a, R.id.tv_transfer);
        Intent transfer = started();
        assertEquals(TransferAccountsActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("120", transfer.getStringExtra("integral"));
        assertEquals("50", transfer.getStringExtra("to_other"));
    }

    @Test
    public void u2BecameAMember() throws Exception {
        // The dialog is opened like an activity, with type "2" passed as a String extra; the
        // expected congratulation text follows from that value.
        BeMemberSuccessDialog a = open(BeMemberSuccessDialog.class, new Intent().putExtra("type", "2"));
        assertEquals("恭喜成为 直播达人 ", text(a, R.id.tv_congratulations));
        click(a, R.id.sure);
        assertOpened(MemberActivity.class);
        // Confirming both opens the member centre and finishes the dialog.
        assertTrue(a.isFinishing());
    }

    /**
     * The API path shared by both team levels in u3. count(TEAM) is read before the first open, so
     * each level's request can be addressed by an offset from it.
     */
    private static final String TEAM = "v2/UserVip/getMyRecommend";

    /**
     * Builds a one-row team reply whose only member has the given u_id. u3 uses u5 for the top
     * level and u9 for the second, so the two levels' data can be told apart. The row's profit of
     * 6 appears in the row's time line.
     */
    private static String team(String uid) {
        return "{\"list\":[{\"u_id\":\"" + uid + "\",\"mobile_num\":\"13800000001\",\"register_time\":\"2026-12-01\",\"nick_name\":\"\","
                + "\"user_type\":\"\",\"typeName\":\"\",\"vip_level\":\"1\",\"price\":\"\",\"profit\":\"6\",\"levelname\":\"\"}],"
                + "\"counts\":\"1\",\"tuannum\":\"1\",\"is_page\":0,\"yeshu\":2,\"allprice\":\"66\"}";
    }

    @Test
    public void u3MyTeamTwoLevelsDeep() throws Exception {
        ok(TEAM, team("u5"));
        int before = count(TEAM);
        // The top level is opened with an empty t_uid. The request checked below must then leave
        // t_uid out entirely rather than send it empty.
        MyRecommendActivity top = open(MyRecommendActivity.class, new Intent().putExtra("t_uid", "")
                .putExtra("recommendName", "").putExtra("type", 1));
        Map<String, String> form = sent(TEAM, before).form();
        assertEquals("1", form.get("page"));
        assertFalse(form.containsKey("t_uid"));
        assertEquals("我的推荐", text(top, R.id.title));
        RecyclerView list = top.findViewById(R.id.recyclerView);
        View first = row(list, 0);
        // The line is built from the row's profit 6 followed by its register_time.
        assertEquals("团队总业绩:6元  2026-12-01", text(first, R.id.tv_time));
        // Tapping a row pushes the next level. The intent carries the row's u_id as t_uid and
        // count 2 for the second level, and keeps type 1.
        click(first);
        Intent next = started();
        assertEquals("u5", next.getStringExtra("t_uid"));
        assertEquals(2, next.getIntExtra("count", 0));
        assertEquals(1, next.getIntExtra("type", 0));

        ok(TEAM, team("u9"));
        // Opens the captured intent as the second screen; its request is the one after the top
        // level's, hence before + 1.
        MyRecommendActivity second = open(MyRecommendActivity.class, next);
        assertEquals("u5", sent(TEAM, before + 1).form().get("t_uid"));
        // The second level's title is built from the mobile_num of the row tapped on the top
        // level; that row's nick_name is empty in the reply.
        assertEquals("13800000001的推荐", text(second, R.id.title));
        // At the second level a tap goes no deeper: it only shows a toast and starts nothing, so
        // the team tree stops two levels down.
        click(row(second.findViewById(R.id.recyclerView), 0));
        assertEquals("没有更多了", toast());
        assertEquals(null, started());
    }

    @Test
    public void u4TransferToMyWalletAndToAnother() throws Exception {
        // integral 120 and to_other 50 match the extras the member centre sends in u1. The same
        // intent opens both transfer screens in this test.
        Intent in = new Intent().putExtra("integral", "120").putExtra("type", 1).putExtra("to_other", "50");
        // A bare null body is the whole reply; the screen must still treat the transfer as done
        // and finish.
        ok("v2/UserVip/vipTransfer", "null");
        TransferAccountsActivity a = open(TransferAccountsActivity.class, in);
        assertEquals("可用120积分", text(a, R.id.tv_available_integral));
        EditText amount = (EditText) a.findViewById(R.id.et_integral);
        // Each case sets the amount, submits and expects its own toast: for an empty amount, for
        // zero, and for 121, which is one more than the 120 available.
        for (String[] c : new String[][]{{"", "请输入提现积分"}, {"0", "提现积分必须大于0"}, {"121", "积分不足"}}) {
            amount.setText(c[0]);
            click(a, R.id.tv_sure);
            assertEquals(c[1], toast());
        }
        amount.setText("100");
        click(a, R.id.tv_sure);
        // A valid amount opens a confirmation dialog instead of sending at once, and the dialog's
        // text names the amount.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("是否确认将会员账户100积分转入我的钱包？", text(tip.getWindow().getDecorView(), R.id.dialog_transfer_tip_tv_content));
        click(tip.findViewById(R.id.dialog_transfer_tip_tv_sure));
        Map<String, String> form = sent("v2/UserVip/vipTransfer", 0).form();
        assertEquals("100", form.get("integral_amount"));
        // The own-wallet transfer must leave mobile out; the other-account transfer below must
        // send it.
        assertFalse(form.containsKey("mobile"));
        waitUntil(a::isFinishing);
        assertEquals("转账成功", toast());

        // to another account: phone checks first, then the amount; then the phone goes along
        TransferAccountsActivity b = open(TransferAccountsActivity.class, in);
        // The second page of the transfer pager holds the other-account form. Its fields share ids
        // with the first page, so they are looked up inside this page rather than from the
        // activity.
        View other = ((androidx.viewpager.widget.ViewPager) b.findViewById(R.id.activity_transfer_accounts_vp)).getChildAt(1);
        EditText phone = other.findViewById(R.id.et_phone);
        EditText points = other.findViewById(R.id.et_integral);
        // The phone is checked before the amount. With an amount of 1, an empty phone and a
        // seven-digit phone each fail first; only a valid phone lets the empty amount and 121
        // reach their own toasts.
        for (String[] c : new String[][]{{"", "1", "请输入手机号"}, {"1380000", "1", "请输入正确的手机号!"},
                {"13800000002", "", "请输入转账积分"}, {"13800000002", "121", "积分不足"}}) {
            phone.setText(c[0]);
            points.setText(c[1]);
            click(other.findViewById(R.id.tv_sure));
            assertEquals(c[2], toast());
        }
        points.setText("30");
        click(other.findViewById(R.id.tv_sure));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_transfer_tip_tv_sure));
        // Index 1 is the second vipTransfer request, the one after the wallet transfer above.
        form = sent("v2/UserVip/vipTransfer", 1).form();
        assertEquals("30", form.get("integral_amount"));
        assertEquals("13800000002", form.get("mobile"));
        waitUntil(b::isFinishing);
    }

    @Test
    public void u5ShareQrAndPoster() throws Exception {
        ShareEntity share = new ShareEntity();
        // The share URL set here is the text the copy-link action must put on the clipboard.
        share.shareUrl = "http://127.0.0.1/r?u=1";
        share.title = "来玩";
        ShareRecommendActivity a = open(ShareRecommendActivity.class, new Intent().putExtra("share_user", share));
        assertEquals("小明", text(a, R.id.tv_share_name));
        click(a, R.id.tv_share_link);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/r?u=1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The share result is switched on only around the WeChat tap and switched off in finally,
        // so it is off again even if the wait fails.
        ShareAction.setShareResult(true);
        try {
            click(a, R.id.tv_share_we_chat);
            waitUntil(() -> "分享成功".equals(toast()));
        } finally {
            ShareAction.setShareResult(false);
        }

        // share_list holds two poster URLs, and the thumbnail list is expected to hold exactly
        // these two.
        ok("Recommend/getrecomd", "{\"user\":null,\"share_list\":[\"http://127.0.0.1/p1.png\",\"http://127.0.0.1/p2.png\"],"
                + "\"share_user\":{\"title\":\"海报\",\"desc\":\"d\",\"http_url\":\"http://127.0.0.1/s\",\"pic_url\":\"\"}}");
        RecommendPosterActivity p = open(RecommendPosterActivity.class);
        sent("Recommend/getrecomd", 0);
        RecyclerView thumbs = p.findViewById(R.id.rv_poster);
        waitUntil(() -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() == 2);
        click(p, R.id.share_link);
        // The share-link button shows the share panel as a fragment tagged "share".
        assertNotNull(p.getSupportFragmentManager().findFragmentByTag("share"));

        // Waits until the first thumbnail is bound before the selection is moved.
        waitUntil(() -> thumbs.findViewHolderForAdapterPosition(0) != null);
        ((PosterThumbAdapter) thumbs.getAdapter()).setPosition(1); // to the off-screen poster 2 and back
        ((PosterThumbAdapter) thumbs.getAdapter()).setPosition(0);
        // Waits for pending adapter updates and layout to finish, so the holder read next is the
        // one rebound after the selection change and its thumbnail still has a background.
        waitUntil(() -> !thumbs.hasPendingAdapterUpdates() && !thumbs.isLayoutRequested());
        assertNotNull(thumbs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.poster_thumb).getBackground());
    }

    @Test
    public void u6SearchAndJoinAGuild() throws Exception {
        // status -1 opens the state screen in its not-applied form, whose button offers a guild
        // search.
        ApplyGuildStateActivity state = open(ApplyGuildStateActivity.class, new Intent().putExtra("status", -1));
        assertEquals("搜索公会", text(state, R.id.tv_sure));
        click(state, R.id.tv_sure);
        // The search screen is started for a result; that result is handed back to this screen at
        // the end of the test.
        Intent listIntent = shadowOf(state).getNextStartedActivityForResult().intent;
        assertEquals(ApplyGuildListActivity.class.getName(), listIntent.getComponent().getClassName());

        // The list holds one guild, g3, which the apply request must later carry as g_id.
        ok("gonghui/get_list", "{\"is_page\":0,\"list\":[{\"g_id\":\"g3\",\"g_name\":\"一会\",\"pic_url\":\"\"}]}");
        ok("gonghui/apply_gonghui", "\"\"");
        int lists = count("gonghui/get_list");
        ApplyGuildListActivity a = open(ApplyGuildListActivity.class, listIntent);
        sent("gonghui/get_list", lists);
        Map<String, String> form = nth("gonghui/get_list", lists).form();
        assertEquals("1", form.get("page"));
        // The first load sends page 1 and an empty name.
        assertEquals("", form.get("name"));
        EditText box = a.findViewById(R.id.search_ev_content);
        shadowOf(a).setCurrentFocus(box); // the user is typing in the search box
        // Firing the search action on an empty box must give a toast instead of a request.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入公会ID或名称", toast());
        box.setText("一会");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filtered request is found by its name field, because the same path was already
        // requested on open with an empty name.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("gonghui/get_list")
                && "一会".equals(r.form().get("name"))));
        request("gonghui/get_list");
        View first = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("一会", text(first, R.id.tv_guild_name));
        click(first.findViewById(R.id.tv_apply_enter));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog quotes the guild name from the list row.
        assertEquals("确认加入\"一会\"", text(confirm.getWindow().getDecorView(), R.id.info));
        click(confirm.findViewById(R.id.sure));
        assertEquals("g3", sent("gonghui/apply_gonghui", 0).form().get("g_id"));
        waitUntil(a::isFinishing);
        // The list screen must finish with RESULT_OK. Passing that result back turns the state
        // screen into the applied state and changes its button text.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        shadowOf(state).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("申请成功", text(state, R.id.tv_apply_state));
        assertEquals("确定", text(state, R.id.tv_sure));
    }
}
