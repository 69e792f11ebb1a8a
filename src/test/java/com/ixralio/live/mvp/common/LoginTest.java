/*
 * Exercises the login screens one at a time against the shared stub server. Each test stubs
 * replies, fills fields with setText and clicks with a looper idle. It then checks the form the
 * app posted, the toast, the saved user, the event_login types and which activity starts next.
 * Requests are matched through the seen index, which setUp moves past everything earlier tests
 * sent, so sent returns each match once and in order. tearDown unregisters the event recorder and
 * clears every stubbed platform profile, so one test's authorisation data cannot reach the next.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.login.CodeInputLoginActivity;
import com.ixralio.live.mvp.common.activity.login.CodeLoginActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.activity.login.RecommendPhoneActivity;
import com.ixralio.live.mvp.common.activity.login.RegisterActivity;
import com.ixralio.live.mvp.common.activity.login.RetrievePwdActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.common.view.LoadingDailog;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.utils.DataHelper;
import server.StubServer;

/**
 * Log in (password, SMS code, WeChat/QQ/Sina + phone binding), register, referrer, reset password.
 */
public class LoginTest extends AppTestBase {
    /**
     * The valid phone number used throughout. When the login screen is opened again it shows this
     * number grouped 3-4-4.
     */
    private static final String PHONE = "13812345678";

    /** Records the "event_login" events the screens post. */
    public static class Events {
        /**
         * Event types in arrival order. Tests compare the whole list, so an extra or missing post
         * fails them.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscriber(tag = "event_login")
        public void onLogin(EventLogin e) {
            types.add(e.type);
        }
    }

    private final Events events = new Events();
    /**
     * Index into server.requests() of the first request not yet consumed. sent moves it past each
     * match, while nothingSent only reads from it.
     */
    private int seen;

    @Before
    public void setUp() {
        // Starting at the current count hides requests that earlier tests made to the same server.
        seen = server.requests().size();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Sets every platform's profile back to null, so a test that stubs none gets an
        // authorisation failure; the third-party failure test relies on this for QQ.
        for (SHARE_MEDIA m : SHARE_MEDIA.values()) UMShareAPI.setPlatformInfoResult(m, null);
    }

    private static Intent started() {
        // Pops the next started-activity intent, so successive calls read the intents in start
        // order and each is returned once. It returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> type) {
        assertEquals(type.getName(), started().getComponent().getClassName());
    }

    /**
     * A login reply whose u_id is always u1 and token always tk1, the values assertLoggedIn
     * expects. An empty sig makes the IM login fail, isNew 1 leads to the referrer screen, and
     * isBind 0 leads to phone binding.
     */
    private static String user(String sig, String isNew, String isBind) {
        return "{\"u_id\":\"u1\",\"token\":\"tk1\",\"user_sig\":\"" + sig + "\",\"is_new_user\":\"" + isNew
                + "\",\"is_bind\":\"" + isBind + "\"}";
    }

    private static void fail(String path, String msg) throws Exception {
        // Answers with code 500; in these tests the app then shows msg as a toast.
        server.answer(path, "{\"code\":\"500\",\"msg\":\"" + msg + "\"}");
    }

    /** The next request for path sent during this test (in order), once the app has handled its reply. */
    private StubServer.Request sent(String path) throws Exception {
        // A one-element array lets the lambda hand the matched request back to this method.
        StubServer.Request[] found = new StubServer.Request[1];
        waitUntil(() -> {
            List<StubServer.Request> all = server.requests();
            // The scan starts at seen, so a request already returned is never matched again. When
            // the same path is sent twice, the second call finds the second request.
            for (int i = seen; i < all.size(); i++) {
                if (all.get(i).path.equals(path)) {
                    found[0] = all.get(i);
                    seen = i + 1;
                    return true;
                }
            }
            return false;
        });
        awaitReplies();
        return found[0];
    }

    private boolean nothingSent(String path) throws Exception {
        // Waits 200 ms of real time and then idles the main looper once before looking. A true
        // result only shows that nothing arrived in that window, and seen is left unchanged.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        List<StubServer.Request> all = server.requests();
        for (int i = seen; i < all.size(); i++) if (all.get(i).path.equals(path)) return false;
        return true;
    }

    /**
     * Sets the text directly, without key events. Text watchers still fire, which is how the login
     * buttons get enabled or disabled in these tests.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // The idle after performClick runs the main-thread work the click posted before the next
        // step.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Matches the values built by user(): token tk1, user id u1, and the success toast.
     */
    private static void assertLoggedIn() {
        assertTrue(UserHelper.isLogin());
        assertEquals("tk1", UserHelper.getUserToken());
        assertEquals("u1", UserHelper.getUserID());
        assertEquals("登录成功", toast());
    }

    private static int prefInt(String key) {
        return DataHelper.getIntergerSF(RuntimeEnvironment.getApplication(), key);
    }

    /**
     * Profile the stubbed platform lookup returns. idKey varies (openid or id); unionid, name and
     * iconurl are fixed, and there is no gender key.
     */
    private static Map<String, String> platform(String idKey, String id) {
        Map<String, String> data = new HashMap<>();
        data.put(idKey, id);
        data.put("unionid", "union-1");
        data.put("name", "Nick");
        data.put("iconurl", "http://127.0.0.1/h.png");
        return data;
    }

    @Test
    public void b1PasswordLoginSavesTheUserAndFinishesWithoutEvent() throws Exception {
        ok("User/login_password", user("sig", "0", "1"));
        LoginActivity login = open(LoginActivity.class);
        assertTrue(((TextView) login.findViewById(R.id.activity_login_tv_version)).getText().toString().startsWith("V"));
        type(login, R.id.login_ev_phone, PHONE);
        // The login button stays disabled until both the phone and the password have text.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.login_ev_password, " abc123 ");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        click(login, R.id.login_btn);

        Map<String, String> form = sent("User/login_password").form();
        assertEquals(PHONE, form.get("mobile_num"));
        // pass_word is sent RSA-encrypted. Decrypting it gives abc123 even though the password was
        // typed with spaces around it, so it is trimmed before encryption.
        assertEquals("abc123", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        waitUntil(login::isFinishing);
        assertLoggedIn();
        // Password login posts no event_login and saves tripartiteType -1, while the code login
        // and the QQ bind below save -2 and 3.
        assertTrue(events.types.isEmpty());
        assertEquals(-1, prefInt("tripartiteType"));

        // next time the phone is prefilled; the links open their screens
        LoginActivity again = open(LoginActivity.class);
        // The saved phone comes back on the next login screen grouped 3-4-4 with spaces.
        assertEquals("138 1234 5678", ((TextView) again.findViewById(R.id.login_ev_phone)).getText().toString());
        // Each link's started intent is checked before the next click, so the checks follow click
        // order.
        click(again, R.id.login_iv_toCode);
        assertStarted(CodeLoginActivity.class);
        click(again, R.id.login_tv_register);
        assertStarted(RegisterActivity.class);
        click(again, R.id.login_tv_retrievePwd);
        assertStarted(RetrievePwdActivity.class);
        click(again, R.id.login_tv_privacyAgreement);
        assertStarted(WebActivity.class);
    }

    @Test
    public void b2SmsCodeLoginRetriesAWrongCodeThenPostsEvent() throws Exception {
        ok("User/send_code", "null");
        CodeLoginActivity codeLogin = open(CodeLoginActivity.class);
        type(codeLogin, R.id.login_ev_phone, PHONE);
        assertTrue(codeLogin.findViewById(R.id.login_btn).isEnabled());
        click(codeLogin, R.id.login_btn);
        // The login code is requested with send_code type 1. The code-input screen starts next and
        // is opened with that same intent, so it receives the phone extra.
        Map<String, String> form = sent("User/send_code").form();
        assertEquals(PHONE, form.get("mobile_num"));
        assertEquals("1", form.get("type"));
        Intent next = started();
        assertEquals(CodeInputLoginActivity.class.getName(), next.getComponent().getClassName());

        CodeInputLoginActivity input = open(CodeInputLoginActivity.class, next);
        assertEquals("已发到：+86  " + PHONE, ((TextView) input.findViewById(R.id.input_tv_phone)).getText().toString());
        // Two seconds of looper time advance the resend countdown, and the button text must then
        // begin with the counting prefix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TextView) input.findViewById(R.id.login_btn)).getText().toString().startsWith("重新获取(5"));

        PaymentInputView boxes = input.findViewById(R.id.paymentPwdView);
        // The first code gets a 500 reply. Both boxes must be cleared and the server's msg shown
        // before the right code is entered.
        fail("User/login", "验证码错误");
        enterCode(boxes, "111111");
        assertEquals("111111", sent("User/login").form().get("code"));
        waitUntil(() -> boxes.getPasswordString().isEmpty());
        assertEquals("验证码错误", toast());

        ok("User/login", user("sig", "0", "1"));
        enterCode(boxes, "123456");
        form = sent("User/login").form();
        assertEquals(PHONE, form.get("mobile_num"));
        assertEquals("123456", form.get("code"));
        waitUntil(input::isFinishing);
        assertLoggedIn();
        // Code login posts exactly one event, of type 10000, and also finishes the code-login
        // screen that started the input screen.
        assertEquals(Collections.singletonList(10000), events.types);
        assertTrue(codeLogin.isFinishing());
        assertEquals(-2, prefInt("tripartiteType"));
    }

    private static void enterCode(PaymentInputView boxes, String code) {
        for (char c : code.toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so '7' becomes KEYCODE_0 + 7 = KEYCODE_7;
            // only digit characters map to number keys. Each key goes straight to onKeyDown, with
            // no key-up.
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            boxes.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    @Test
    public void b3WeChatLoginFromLoginScreen() throws Exception {
        UMShareAPI.setPlatformInfoResult(SHARE_MEDIA.WEIXIN, platform("openid", "wx-1"));
        ok("User/other_login", user("sig", "0", "1"));
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_tv_weixin);
        Map<String, String> form = sent("User/other_login").form();
        assertEquals("wx-1", form.get("open_id"));
        // A WEIXIN login sends user_from 4 (the QQ test below sends 3). sex goes out as 0 for a
        // profile that has no gender key.
        assertEquals("4", form.get("user_from"));
        assertEquals("union-1", form.get("unionid"));
        assertEquals("Nick", form.get("nick_name"));
        assertEquals("http://127.0.0.1/h.png", form.get("head_url"));
        assertEquals("0", form.get("sex"));
        waitUntil(login::isFinishing);
        assertLoggedIn();
        assertEquals(Collections.singletonList(40000), events.types);
        // A third-party login sets the tripartite flag, and the next login screen labels that
        // platform's button with the last-login text.
        assertTrue(DataHelper.getBooleanSF(login, "tripartite"));
        LoginActivity again = open(LoginActivity.class);
        assertEquals("上次登录", ((TextView) again.findViewById(R.id.login_tv_weixin)).getText().toString());
    }

    @Test
    public void b3QqAccountWithoutPhoneBindsOne() throws Exception {
        UMShareAPI.setPlatformInfoResult(SHARE_MEDIA.QQ, platform("openid", "qq-1"));
        ok("User/other_login", user("sig", "0", "0"));
        CodeLoginActivity codeLogin = open(CodeLoginActivity.class);
        click(codeLogin, R.id.login_tv_qq);
        Map<String, String> form = sent("User/other_login").form();
        assertEquals("qq-1", form.get("open_id"));
        assertEquals("3", form.get("user_from"));
        // For QQ the unionid is sent empty, even though the profile has one.
        assertEquals("", form.get("unionid"));
        // peek does not consume the intent, so started() on the next line still gets the bind
        // intent.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent bindIntent = started();
        assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        // With is_bind 0 the user stays logged out until the phone is bound.
        assertFalse(UserHelper.isLogin());

        ok("User/send_code", "null");
        ok("User/otherBindMobile", user("sig", "0", "1"));
        BindPhoneActivity bind = open(BindPhoneActivity.class, bindIntent);
        type(bind, R.id.bind_ev_phone, PHONE);
        click(bind, R.id.bind_tv_getcode);
        // Binding a phone requests a type 7 code.
        assertEquals("7", sent("User/send_code").form().get("type"));
        assertEquals("获取验证码成功", toast());
        type(bind, R.id.bind_ev_code, "4321");
        click(bind, R.id.bind_bv_next);
        form = sent("User/otherBindMobile").form();
        assertEquals(PHONE, form.get("mobile_num"));
        assertEquals("4321", form.get("code"));
        // u_id is taken from the login reply; p_mobile is empty because no referrer was typed.
        assertEquals("u1", form.get("u_id"));
        assertEquals("", form.get("p_mobile"));
        waitUntil(bind::isFinishing);
        assertLoggedIn();
        assertEquals(Collections.singletonList(40000), events.types);
        assertTrue(codeLogin.isFinishing());
        assertEquals(3, prefInt("tripartiteType"));
    }

    @Test
    public void b4RegisterWithReferrerLogsIn() throws Exception {
        ok("User/send_code", "null");
        ok("User/register_password", user("sig", "0", "1"));
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.login_ev_phone, PHONE);
        click(register, R.id.login_tv_querycode);
        assertEquals("1", sent("User/send_code").form().get("type"));
        assertEquals("获取验证码成功", toast());
        // After a code has been sent, the request button is disabled.
        assertFalse(register.findViewById(R.id.login_tv_querycode).isEnabled());
        type(register, R.id.login_ev_code, "5555");
        type(register, R.id.login_ev_password, "abc123");
        type(register, R.id.activity_register_recommend, "13900000000");
        click(register, R.id.login_btn);
        Map<String, String> form = sent("User/register_password").form();
        assertEquals(PHONE, form.get("mobile_num"));
        assertEquals("5555", form.get("code"));
        assertEquals("abc123", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        assertEquals("13900000000", form.get("p_mobile"));
        waitUntil(register::isFinishing);
        assertLoggedIn();
        assertEquals(Collections.singletonList(50000), events.types);
    }

    @Test
    public void b5NewUserEntersAReferrerOrSkips() throws Exception {
        ok("User/login", user("sig", "1", "1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeInputLoginActivity.class).putExtra("phone", PHONE);
        CodeInputLoginActivity input = open(CodeInputLoginActivity.class, intent);
        enterCode(input.findViewById(R.id.paymentPwdView), "123456");
        sent("User/login");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A new user is saved as logged in but is sent to the referrer screen, with no success
        // toast and no event yet.
        assertStarted(RecommendPhoneActivity.class);
        assertTrue(UserHelper.isLogin());
        assertNotEquals("登录成功", toast());
        assertTrue(events.types.isEmpty());

        RecommendPhoneActivity recommend = open(RecommendPhoneActivity.class);
        // Back does not close the referrer screen; it stays open until the user submits or skips.
        recommend.onBackPressed();
        assertFalse(recommend.isFinishing());
        type(recommend, R.id.activity_recommend_phone_tel, "13900000000");
        // Paths are compared with equals, case included, so this lowercase path must match the
        // path the app sends exactly.
        fail("user/loginBindUser", "推荐人不存在");
        click(recommend, R.id.activity_recommend_phone_bt_determine);
        assertEquals("13900000000", sent("user/loginBindUser").form().get("p_mobile"));
        waitUntil(() -> "推荐人不存在".equals(toast()));
        assertFalse(recommend.isFinishing());
        ok("user/loginBindUser", "null");
        click(recommend, R.id.activity_recommend_phone_bt_determine);
        sent("user/loginBindUser");
        waitUntil(recommend::isFinishing);
        // Only a successful referrer bind finishes the screen, and it posts type 10000.
        assertEquals(Collections.singletonList(10000), events.types);

        RecommendPhoneActivity skip = open(RecommendPhoneActivity.class);
        click(skip, R.id.activity_recommend_phone_bt_skip);
        assertTrue(skip.isFinishing());
        // Skipping finishes the screen at once and posts another 10000, so the list now holds two
        // entries.
        assertEquals(Arrays.asList(10000, 10000), events.types);
    }

    @Test
    public void b6RetrievePasswordSendsTheNewPassword() throws Exception {
        ok("User/send_code", "null");
        ok("User/edit_back_user_login_pass_word", "null");
        RetrievePwdActivity retrieve = open(RetrievePwdActivity.class);
        type(retrieve, R.id.login_ev_phone, PHONE);
        click(retrieve, R.id.login_tv_querycode);
        // Password reset requests a type 6 code.
        assertEquals("6", sent("User/send_code").form().get("type"));
        assertEquals("获取验证码成功", toast());
        type(retrieve, R.id.login_ev_code, "7777");
        type(retrieve, R.id.login_ev_password, "newPass1");
        click(retrieve, R.id.login_btn);
        Map<String, String> form = sent("User/edit_back_user_login_pass_word").form();
        assertEquals(PHONE, form.get("mobile_num"));
        assertEquals("7777", form.get("code"));
        assertEquals("newPass1", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        waitUntil(retrieve::isFinishing);
        assertEquals("找回密码成功,重新登录", toast());
    }

    /**
     * Every input here is rejected on the client, each with its own toast. No call in this test
     * moves seen, so the loop at the end covers every request sent since setUp.
     */
    @Test
    public void wrongPhoneBadPasswordBadReferrerAndEmptyCodeSendNothing() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        // An eleven-digit number starting with 2 is rejected before any code is requested.
        type(register, R.id.login_ev_phone, "23812345678");
        click(register, R.id.login_tv_querycode);
        assertEquals("手机号输入不正确", toast());
        type(register, R.id.login_ev_phone, PHONE);
        type(register, R.id.login_ev_code, "5555");
        type(register, R.id.login_ev_password, "ab1");
        click(register, R.id.login_btn);
        assertEquals("密码输入不规范", toast());
        type(register, R.id.login_ev_password, "abc123");
        // A seven-digit referrer is rejected even when the phone, code and password are all
        // acceptable.
        type(register, R.id.activity_register_recommend, "1390000");
        click(register, R.id.login_btn);
        assertEquals("推荐人手机号输入不正确", toast());

        RetrievePwdActivity retrieve = open(RetrievePwdActivity.class);
        type(retrieve, R.id.login_ev_phone, "1381234");
        click(retrieve, R.id.login_tv_querycode);
        assertEquals("手机号输入不正确", toast());
        type(retrieve, R.id.login_ev_phone, PHONE);
        type(retrieve, R.id.login_ev_code, "7777");
        type(retrieve, R.id.login_ev_password, "short");
        click(retrieve, R.id.login_btn);
        assertEquals("密码输入不规范", toast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("inType", BindPhoneActivity.TYPE_OTHER_LOGIN).putExtra("userFrom", 3).putExtra("id", "u1");
        BindPhoneActivity bind = open(BindPhoneActivity.class, intent);
        type(bind, R.id.bind_ev_phone, "2381234567");
        click(bind, R.id.bind_tv_getcode);
        assertEquals("手机号输入错误", toast());
        type(bind, R.id.bind_ev_phone, PHONE);
        click(bind, R.id.bind_bv_next);
        assertEquals("验证码不能为空", toast());
        type(bind, R.id.bind_ev_code, "4321");
        type(bind, R.id.activity_bind_phone_recommend, "2390000000");
        click(bind, R.id.bind_bv_next);
        assertEquals("推荐人手机号输入不正确", toast());

        for (String path : new String[]{"User/send_code", "User/register_password",
                "User/edit_back_user_login_pass_word", "User/otherBindMobile"}) {
            assertTrue(path, nothingSent(path));
        }
    }

    /**
     * Two failures in turn: a 500 from the server, then an accepted login whose IM step fails on
     * an empty sig. Both must close the loading dialog, keep the screen open and leave the saved
     * token and id empty.
     */
    @Test
    public void serverOrImLoginFailureSavesNothingAndClosesTheDialog() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_ev_phone, PHONE);
        type(login, R.id.login_ev_password, "abc123");

        fail("User/login_password", "密码错误");
        click(login, R.id.login_btn);
        // The loading dialog appears as soon as the button is clicked, before any reply arrives.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDailog);
        sent("User/login_password");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("密码错误", toast());

        ok("User/login_password", user("", "0", "1")); // IM refuses an empty userSig
        click(login, R.id.login_btn);
        sent("User/login_password");
        waitUntil(() -> "登录失败".equals(toast()));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(UserHelper.isLogin());
        assertEquals("", UserHelper.getUserToken());
        assertEquals("", UserHelper.getUserID());
    }

    /**
     * With no QQ profile stubbed, authorisation fails with a toast. A SINA profile without iconurl
     * sends no other_login, and the loading dialog stays up with the screen still open.
     */
    @Test
    public void thirdPartyAuthorisationFailureOrMissingFieldsSubmitNothing() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_tv_qq); // QQ not available
        waitUntil(() -> "授权失败".equals(toast()));

        Map<String, String> noIcon = platform("id", "wb-1");
        noIcon.remove("iconurl");
        UMShareAPI.setPlatformInfoResult(SHARE_MEDIA.SINA, noIcon);
        click(login, R.id.login_tv_sina);
        assertTrue(nothingSent("User/other_login"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
    }
}
