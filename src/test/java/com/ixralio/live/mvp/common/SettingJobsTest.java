/*
 * Walks the settings screens reached from the mine tab of MainActivity, for a user logged in
 * before each test. follow, settings and safety chain the navigation: they click a view, check the
 * next started activity, and then open it with that exact intent so its extras reach the new
 * screen. Replies are stubbed before the screen that requests them opens. sent then checks the
 * form the app posted, and settle lets list rows bind before they are read.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.setting.AboutActivity;
import com.ixralio.live.mvp.common.activity.setting.AccountSafetyActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneShowActivity;
import com.ixralio.live.mvp.common.activity.setting.CompileLoginPwdActivity;
import com.ixralio.live.mvp.common.activity.setting.PushLiveSettingActivity;
import com.ixralio.live.mvp.common.activity.setting.PushSettingActivity;
import com.ixralio.live.mvp.common.activity.setting.SettingActivity;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.user.activity.UserBlackActiivty;
import com.tencent.TIMCallBack;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** Settings from the 我的 tab, account safety, phone, login password, push, about, blacklist. */
public class SettingJobsTest extends ShellTestBase {
    /**
     * The logged-in phone; account safety shows it masked as 138****5678.
     */
    private static final String PHONE = "13812345678";
    /**
     * Account-safety info request. safety() stubs it with the chosen mobile_status before opening
     * the screen.
     */
    private static final String SAFETY = "User/get_user_info_is_set";

    @Before
    public void user() {
        logIn(PHONE);
    }

    /** Taps the view and opens the screen it starts, checking its class. */
    private <T extends Activity> T follow(Activity from, int id, Class<T> type) throws Exception {
        click(from, id);
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /**
     * Each call opens a fresh MainActivity and reaches settings through the mine tab's settings
     * icon.
     */
    private SettingActivity settings() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_ctv_mine);
        return follow(main, R.id.iv_setting, SettingActivity.class);
    }

    /**
     * With mobileStatus 1 the screen shows the masked phone; with 0 it shows the unbound label, as
     * the tests below check.
     */
    private AccountSafetyActivity safety(int mobileStatus) throws Exception {
        ok(SAFETY, "{\"is_login_password\":1,\"is_user_pay_pass_word\":0,\"mobile_status\":" + mobileStatus
                + ",\"mobile_num\":\"" + PHONE + "\"}");
        AccountSafetyActivity safety = follow(settings(), R.id.setting_tv_safety, AccountSafetyActivity.class);
        // Waiting for the safety request means its fields are filled before the caller reads them.
        sent(SAFETY);
        return safety;
    }

    private static void settle() throws Exception {
        // Five idles of 20 ms each, 100 ms of looper time in all, let posted layout passes run so
        // the RecyclerView children exist before getChildAt is called.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void c0SettingsRowsOpenTheirScreensAndLogOutReturnsToTheLiveTab() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_ctv_mine);
        SettingActivity settings = follow(main, R.id.iv_setting, SettingActivity.class);
        // rows and screens are parallel arrays: tapping the i-th row must start the i-th screen.
        int[] rows = {R.id.setting_tv_safety, R.id.setting_tv_push, R.id.setting_tv_black, R.id.setting_tv_about};
        Class<?>[] screens = {AccountSafetyActivity.class, PushSettingActivity.class, UserBlackActiivty.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            assertStarted(screens[i]);
        }
        click(settings, R.id.setting_tv_logout);
        // Logout asks for confirmation first, and the positive button confirms it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserHelper.isLogin());
        assertTrue(settings.isFinishing());
        // After logout the settings screen finishes and MainActivity is back on the live tab. A
        // new settings screen then hides the logout row.
        assertTrue(((CheckedTextView) main.findViewById(R.id.main_ctv_live)).isChecked());
        assertEquals(View.GONE, open(SettingActivity.class).findViewById(R.id.setting_tv_logout).getVisibility());
    }

    @Test
    public void c1AccountSafetyShowsTheMaskedPhoneAndOpensEachRow() throws Exception {
        AccountSafetyActivity safety = safety(1);
        // The mask keeps the first three and the last four digits.
        assertEquals("138****5678", text(safety, R.id.safety_tv_phone));
        assertEquals("设置支付密码", text(safety, R.id.safety_tv_payPwdtitle));
        assertEquals(View.VISIBLE, safety.findViewById(R.id.safety_rv_loginPassword).getVisibility());
        click(safety, R.id.safety_rv_loginPassword);
        assertStarted(CompileLoginPwdActivity.class);
        // followIntent returns the intent without opening the screen, which is enough to check its
        // extras.
        Intent show = followIntent(safety, R.id.safety_rv_binPhone, BindPhoneShowActivity.class);
        assertEquals(PHONE, show.getStringExtra("phone"));
        Intent verify = followIntent(safety, R.id.safety_rv_payPassword, VerificationPhoneActivity.class);
        assertEquals(11145489, verify.getIntExtra("inType", 0));
    }

    private static Intent followIntent(Activity from, int id, Class<?> type) throws Exception {
        click(from, id);
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void unboundPhoneMustBeBoundBeforeAPayPassword() throws Exception {
        AccountSafetyActivity safety = safety(0);
        assertEquals("未绑定", text(safety, R.id.safety_tv_phone));
        click(safety, R.id.safety_rv_payPassword);
        // PromptDialog is a fragment tagged with its simple class name. Its view holds the message
        // and the button that leads to binding.
        PromptDialog prompt = (PromptDialog) safety.getSupportFragmentManager().findFragmentByTag(PromptDialog.class.getSimpleName());
        assertNotNull(withText(prompt.getView(), "为了账户安全请先绑定手机，再设置支付密码"));
        click(withText(prompt.getView(), "去绑定"));
        Intent bind = started();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // inType tells the bind screen that it was opened from account safety.
        assertEquals(BindPhoneActivity.TYPE_ACCOUNT_SAFETY, bind.getIntExtra("inType", 0));
    }

    @Test
    public void c2BindingAPhoneRefreshesAccountSafety() throws Exception {
        AccountSafetyActivity safety = safety(0);
        BindPhoneActivity bind = follow(safety, R.id.safety_rv_binPhone, BindPhoneActivity.class);
        // Stubbed before binding so that the safety request sent after the bind returns the new
        // number. The first reply was already consumed by safety(0).
        ok(SAFETY, "{\"is_login_password\":1,\"mobile_status\":1,\"mobile_num\":\"13900001111\"}");
        ok("User/send_code", "null");
        ok("User/set_mobile", "null");
        type(bind, R.id.bind_ev_phone, "13900001111");
        click(bind, R.id.bind_tv_getcode);
        assertEquals("7", sent("User/send_code").form().get("type"));
        type(bind, R.id.bind_ev_code, "2468");
        click(bind, R.id.bind_bv_next);
        Map<String, String> form = sent("User/set_mobile").form();
        assertEquals("13900001111", form.get("mobile_num"));
        assertEquals("2468", form.get("code"));
        // Once the bind succeeds, account safety requests its info again and shows the new number
        // masked, 139****1111.
        waitUntil(() -> "绑定成功".equals(toast()));
        sent(SAFETY);
        waitUntil(() -> "139****1111".equals(text(safety, R.id.safety_tv_phone)));
    }

    @Test
    public void c3TheBoundPhoneIsShownAndClosesOnceANewOneIsBound() throws Exception {
        BindPhoneShowActivity show = follow(safety(1), R.id.safety_rv_binPhone, BindPhoneShowActivity.class);
        assertEquals("138 1234 5678", text(show, R.id.bind_ev_phone));
        // The next button on the show screen opens the bind screen. After set_mobile succeeds, the
        // show screen finishes as well, with no send_code step in between.
        BindPhoneActivity bind = follow(show, R.id.bind_bv_next, BindPhoneActivity.class);
        ok("User/set_mobile", "null");
        type(bind, R.id.bind_ev_phone, "13900002222");
        type(bind, R.id.bind_ev_code, "1357");
        click(bind, R.id.bind_bv_next);
        assertEquals("13900002222", sent("User/set_mobile").form().get("mobile_num"));
        waitUntil(show::isFinishing);
    }

    @Test
    public void c4ChangeLoginPasswordChecksBothEntriesThenSendsThem() throws Exception {
        ok(SAFETY, "{\"is_login_password\":1,\"mobile_status\":1,\"mobile_num\":\"" + PHONE + "\"}");
        CompileLoginPwdActivity pwd = follow(safety(1), R.id.safety_rv_loginPassword, CompileLoginPwdActivity.class);
        ok("User/edit_user_login_pass_word", "null");
        // Submitting needs all three fields, so the button is still disabled with only two filled.
        assertFalse(pwd.findViewById(R.id.login_btn).isEnabled());
        type(pwd, R.id.login_ev_oldpassword, "old123");
        type(pwd, R.id.login_ev_newPassword, "new456");
        assertFalse(pwd.findViewById(R.id.login_btn).isEnabled());
        type(pwd, R.id.login_ev_newPasswordAgain, "new457");
        assertTrue(pwd.findViewById(R.id.login_btn).isEnabled());
        click(pwd, R.id.login_btn);
        // The mismatch is checked before the password rule, so new456 against new457 gives the
        // mismatch toast.
        assertEquals("两次输入的密码不一致", toast());
        type(pwd, R.id.login_ev_newPassword, "ab1");
        type(pwd, R.id.login_ev_newPasswordAgain, "ab1");
        click(pwd, R.id.login_btn);
        assertEquals("新密码输入不规范", toast());
        // Neither rejected attempt sends a request.
        assertTrue(nothingSent("User/edit_user_login_pass_word"));

        type(pwd, R.id.login_ev_newPassword, "new456");
        type(pwd, R.id.login_ev_newPasswordAgain, "new456");
        click(pwd, R.id.login_btn);
        Map<String, String> form = sent("User/edit_user_login_pass_word").form();
        // Both the old and the new password are sent RSA-encrypted.
        assertEquals("old123", RSAUtils.decryptByPrivateKey(form.get("old_pass_word")));
        assertEquals("new456", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        waitUntil(pwd::isFinishing);
        assertEquals("修改成功", toast());
    }

    @Test
    public void c5PushSwitchesShowAndToggle() throws Exception {
        // Type 1 drives the comment switch and type 2 the dynamic switch; status 1 shows as
        // checked and 0 as unchecked.
        ok("App/get_notice_switch", "[{\"type\":\"1\",\"status\":1},{\"type\":\"2\",\"status\":0}]");
        ok("App/set_notice_switch", "null");
        PushSettingActivity push = follow(settings(), R.id.setting_tv_push, PushSettingActivity.class);
        sent("App/get_notice_switch");
        CheckedTextView comment = push.findViewById(R.id.push_tv_comment), dynamic = push.findViewById(R.id.push_tv_dynamic);
        assertTrue(comment.isChecked());
        assertFalse(dynamic.isChecked());
        click(push, R.id.push_lv_dynamic);
        Map<String, String> form = sent("App/set_notice_switch").form();
        assertEquals("2", form.get("type"));
        // Tapping the dynamic row sends its new state, 1 after 0. Only that switch changes, and
        // the comment switch stays checked.
        assertEquals("1", form.get("status"));
        assertEquals("设置成功", toast());
        assertTrue(dynamic.isChecked());
        assertTrue(comment.isChecked());
        click(push, R.id.push_tv_live);
        assertStarted(PushLiveSettingActivity.class);
    }

    @Test
    public void c5PushSwitchTappedBeforeTheSettingsArriveSendsNothing() throws Exception {
        // If the switch fetch fails, tapping a switch afterwards sends nothing.
        server.answer("App/get_notice_switch", "{\"code\":\"500\",\"msg\":\"忙\"}");
        PushSettingActivity push = follow(settings(), R.id.setting_tv_push, PushSettingActivity.class);
        sent("App/get_notice_switch");
        click(push, R.id.push_lv_comment);
        assertTrue(nothingSent("App/set_notice_switch"));
    }

    @Test
    public void c6TappingAFollowedAnchorFlipsItsLivePush() throws Exception {
        ok("App/get_notice_switch", "[]");
        ok("App/get_followhostlist", "{\"isPage\":0,\"list\":[{\"u_id\":\"a1\",\"nick_name\":\"主播甲\",\"sex\":\"1\",\"is_follow\":\"1\",\"is_close_push_msg\":0}]}");
        ok("App/edit_host_push", "null");
        PushSettingActivity push = follow(settings(), R.id.setting_tv_push, PushSettingActivity.class);
        PushLiveSettingActivity live = follow(push, R.id.push_tv_live, PushLiveSettingActivity.class);
        assertEquals("1", sent("App/get_followhostlist").form().get("page"));
        RecyclerView list = live.findViewById(R.id.fans_recyclerview);
        settle();
        assertNotNull(withText(list, "主播甲"));
        // getChildAt(0) only returns a row after settle has laid the list out.
        click(list.getChildAt(0));
        Map<String, String> form = sent("App/edit_host_push").form();
        assertEquals("a1", form.get("t_u_id"));
        // Each tap flips is_close_push_msg: the listed 0 is sent as 1 on the first tap and as 0 on
        // the second, so the row holds its new state after a successful reply.
        assertEquals("1", form.get("is_close_push_msg"));
        assertEquals("设置成功", toast());
        click(list.getChildAt(0));
        assertEquals("0", sent("App/edit_host_push").form().get("is_close_push_msg"));
    }

    @Test
    public void c7AboutChecksTheVersionAndOpensTheLegalPages() throws Exception {
        ok("App/get_version", "{\"update_status\":\"0\"}");
        AboutActivity about = follow(settings(), R.id.setting_tv_about, AboutActivity.class);
        // About checks the version when it opens and again when the version row is tapped.
        // update_status 0 leads to the up-to-date toast.
        sent("App/get_version");
        click(about, R.id.about_cv_version);
        sent("App/get_version");
        waitUntil(() -> "当前已是最新版本".equals(toast()));
        int[] rows = {R.id.about_tv_userProtocol, R.id.about_tv_convention, R.id.about_tv_privacy_policy, R.id.about_tv_contactus};
        for (int i = 0; i < rows.length; i++) {
            Intent web = followIntent(about, rows[i], WebActivity.class);
            // The legal rows open WebActivity with consecutive types starting at 10003, so the
            // fourth row (i = 3) carries 10006.
            assertEquals(10003 + i, web.getIntExtra("type", 0));
        }
    }

    @Test
    public void c8RemovingABlockedUserTakesTheRowAway() throws Exception {
        // Logs the IM helper in as u1 before the blacklist opens. Both callbacks do nothing with
        // the result.
        TencentImHelper.login("u1", "sig", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
        ok("User/get_defriendlist", "{\"is_page\":0,\"list\":[{\"u_id\":\"b2\",\"nick_name\":\"某人\",\"sex\":\"0\"}]}");
        ok("User/del_defriend", "null");
        UserBlackActiivty black = follow(settings(), R.id.setting_tv_black, UserBlackActiivty.class);
        assertEquals("1", sent("User/get_defriendlist").form().get("page"));
        RecyclerView list = black.findViewById(R.id.black_recyclerview);
        settle();
        // Removal sends the blocked user's id as de_u_id. After the success toast and a settle,
        // the row is gone and the empty-list text is shown.
        click(list.getChildAt(0).findViewById(R.id.user_tv_removeblack));
        assertEquals("b2", sent("User/del_defriend").form().get("de_u_id"));
        waitUntil(() -> "移除黑名单成功".equals(toast()));
        settle();
        assertNull(withText(list, "某人"));
        assertNotNull(withText(list, "您的黑名单空空如也~~"));
    }
}
