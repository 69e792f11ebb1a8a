/*
 * Drives MainActivity's start-up requests, tab switching, notice and update dialogs, centre
 * button, scan result, push entry and forced sign-out under Robolectric. Each test stubs replies,
 * opens or launches the main screen, and checks the requests sent, the intents started and the
 * dialogs shown. dialog waits for a DialogFragment of a given type to appear, and inShownDialog
 * finds a label only in a dialog that is still showing. afterReceiver catches MainActivity being
 * started again after a broadcast, so the test can deliver that intent with newIntent.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixralio.live.R;
import com.ixralio.live.app.event.EventScancode;
import com.ixralio.live.app.push.MipushActivity;
import com.ixralio.live.app.tencent.listener.TencentTIMUserStatusListener;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mall.MallActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.SignInActivity;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.view.NoticeDialog;
import com.ixralio.live.mvp.common.view.VersionUpdateView;
import com.ixralio.live.mvp.dynamic.activity.DynamicInfoActivity;
import com.ixralio.live.mvp.dynamic.activity.DynamicIssueActivity;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.IntegralPayActivity;
import com.ixralio.live.mvp.version.anchor.activity.AnchorLiveActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.Map;

import me.jessyan.art.utils.DataHelper;

/** The main shell (tabs, notice, update, centre button, scan, push, forced sign-out). */
public class MainShellTest extends ShellTestBase {

    /**
     * Opens MainActivity with no explicit intent. Tests that must deliver newIntent use launch
     * instead, to keep the controller.
     */
    private MainActivity main() {
        return open(MainActivity.class);
    }

    /**
     * The tabs are CheckedTextViews, and the checked state shows which tab is current.
     */
    private static boolean checked(Activity a, int id) {
        return ((CheckedTextView) a.findViewById(id)).isChecked();
    }

    /**
     * Polls until a fragment of the given type is attached, then returns the first one; the cast
     * fails if that fragment is not a DialogFragment.
     */
    private static DialogFragment dialog(FragmentActivity a, Class<?> type) throws Exception {
        waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** A view in a showing dialog: the earlier tests' notice and update replies may open theirs later. */
    private static View inShownDialog(String text) {
        // Dialogs that are no longer showing are skipped, so a label in an older, dismissed dialog
        // is not returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View found = d.isShowing() ? withText(d.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void a2LoggedInStartSavesTheMallAddressOpensSignInAndSwitchesTabs() throws Exception {
        // Signed in, so start-up fetches user info; the signed-out test below expects no such
        // request.
        logIn("13812345678");
        ok("index/common", "{\"http_shop\":\"http://shop.test/\"}");
        // is_qiandao 0 is the reply under which start-up must open the sign-in screen.
        ok("User/get_userinfo", "{\"is_qiandao\":0}");
        MainActivity main = main();
        assertTrue(checked(main, R.id.main_ctv_live));
        sent("index/common");
        Map<String, String> form = sent("User/get_userinfo").form();
        assertEquals("0", form.get("u_id"));
        assertEquals("0", form.get("room_id"));
        assertStarted(SignInActivity.class);
        // The mall address from index/common is saved to preferences under shop_http. The reply
        // arrives asynchronously, so the test polls for it.
        waitUntil(() -> "http://shop.test/".equals(DataHelper.getStringSF(main, "shop_http")));

        click(main, R.id.main_ctv_attention);
        assertTrue(checked(main, R.id.main_ctv_attention));
        assertFalse(checked(main, R.id.main_ctv_live));
        // The mall tab starts MallActivity with the saved address instead of becoming checked. The
        // checks that follow show only one of the other tabs is checked at a time.
        click(main, R.id.main_ctv_mall);
        Intent mall = started();
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("http://shop.test/", mall.getStringExtra("url"));
        click(main, R.id.main_ctv_mine);
        assertTrue(checked(main, R.id.main_ctv_mine));
        assertFalse(checked(main, R.id.main_ctv_attention));
        click(main, R.id.main_ctv_live);
        assertTrue(checked(main, R.id.main_ctv_live));
    }

    @Test
    public void loggedOutMallMineAndCentreButtonOpenLogin() throws Exception {
        MainActivity main = main();
        // Signed out, the user info request must not be made; each of the three taps then opens
        // login, and the live tab stays checked.
        assertTrue(nothingSent("User/get_userinfo"));
        for (int id : new int[]{R.id.main_ctv_mall, R.id.main_ctv_mine, R.id.main_iv_startLive}) {
            click(main, id);
            assertStarted(LoginActivity.class);
        }
        assertTrue(checked(main, R.id.main_ctv_live));
        assertFalse(checked(main, R.id.main_ctv_mine));
    }

    @Test
    public void a3HomeNoticeShowsAndIsMarkedRead() throws Exception {
        ok("v2/Notice/getHomeNotice", "{\"list\":{\"id\":\"n7\",\"title\":\"停服公告\",\"content\":\"今晚维护\"}}");
        ok("v2/Notice/readHomeNotice", "null");
        MainActivity main = main();
        // The device value sent with the fetch must come back unchanged in the read request.
        String device = sent("v2/Notice/getHomeNotice").form().get("device");
        DialogFragment notice = dialog(main, NoticeDialog.class);
        assertNotNull(withText(notice.getView(), "今晚维护"));
        // Dismissing with the confirm button marks notice n7 as read.
        click(withText(notice.getView(), "我知道了"));
        Map<String, String> read = sent("v2/Notice/readHomeNotice").form();
        assertEquals("n7", read.get("notice_id"));
        assertEquals(device, read.get("device"));
    }

    @Test
    public void a4UpdateDialogDownloadsTheNewVersion() throws Exception {
        // update_status "1" is the update that can be confirmed to download.
        ok("App/get_version", "{\"update_status\":\"1\",\"ver_name\":\"2.0\",\"package_url\":\"http://127.0.0.1/a.apk\",\"des\":\"新功能\"}");
        // Allows package installs so the confirm tap can go on to the download.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = main();
        assertFalse(sent("App/get_version").form().get("ver_num").isEmpty());
        DialogFragment update = dialog(main, VersionUpdateView.class);
        assertEquals("发现新版本，2.0来了", ((android.widget.TextView) update.getView().findViewById(R.id.view_version_update_tv_newviewsion)).getText().toString());
        click(update.getView().findViewById(R.id.view_version_update_tv_toupdate));
        assertEquals("版本更新中,请保持网络畅通", toast());
        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request must be queued.
        assertEquals(1, shadowOf(dm).getRequestCount());
        waitUntil(() -> update.getDialog() == null || !update.getDialog().isShowing());
    }

    @Test
    public void forcedUpdateCannotBeClosed() throws Exception {
        // update_status "2" must make the dialog non-cancelable, and its close button must leave
        // it showing.
        ok("App/get_version", "{\"update_status\":\"2\",\"ver_name\":\"3.0\",\"package_url\":\"\",\"des\":\"必须更新\"}");
        MainActivity main = main();
        sent("App/get_version");
        DialogFragment update = dialog(main, VersionUpdateView.class);
        assertFalse(update.isCancelable());
        click(update.getView().findViewById(R.id.version_fv_close));
        assertTrue(update.getDialog().isShowing());
    }

    @Test
    public void a5CentreButtonStartsAHostsLiveOrOpensANewPost() throws Exception {
        logIn("13812345678");
        // is_host 1 lets the live choice start AnchorLiveActivity. The centre button offers both
        // choices in a dialog each time it is tapped.
        ok("Host/is_host", "{\"is_host\":1,\"type\":2}");
        MainActivity main = main();
        click(main, R.id.main_iv_startLive);
        click(inShownDialog("开直播"));
        sent("Host/is_host");
        started(AnchorLiveActivity.class);
        click(main, R.id.main_iv_startLive);
        click(inShownDialog("发动态"));
        started(DynamicIssueActivity.class);
    }

    @Test
    public void a6ScannedMerchantCodeOpensPointsPaymentAndOtherTextOnlyToasts() throws Exception {
        MainActivity main = main();
        // The scan starts from an event posted with the tag event_scancode, which opens the
        // capture screen.
        EventBus.getDefault().post(new EventScancode(), "event_scancode");
        Intent scan = started();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A JSON payload with s_id opens points payment with shopID s9 and payType "2". The same
        // scan intent is reused for the second result.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "{\"s_id\":\"s9\",\"type\":1}"));
        Intent pay = started();
        assertEquals(IntegralPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("s9", pay.getStringExtra("shopID"));
        assertEquals("2", pay.getStringExtra("payType"));

        // Any other scanned text only gives a toast and starts nothing.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://example.com/pay"));
        assertEquals("不支持当前打开方式，请扫码正确的青禾商户收款码", toast());
        assertTrue(nothingStarted());
    }

    @Test
    public void a7PushBodyOpensThePostOnlyForALoggedInUser() throws Exception {
        logIn("13812345678");
        // The custom part has type "2" and d_id d5, which the post screen opened below must
        // receive.
        String body = "{\"body\":{\"custom\":{\"type\":\"2\",\"d_id\":\"d5\"}}}";
        MipushActivity push = open(MipushActivity.class);
        // onMessage is called directly. The push screen then finishes and starts MainActivity with
        // an intent that, once opened, opens the post.
        push.onMessage(new Intent().putExtra("body", body));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(push::isFinishing);
        Intent next = started();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        open(MainActivity.class, next);
        Intent post = started();
        assertEquals(DynamicInfoActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("d5", post.getStringExtra("dynamicId"));
        // The status extra must be exactly this value.
        assertEquals(11141124, post.getIntExtra("status", 0));

        // Signed out, the same intent must open no post.
        UserHelper.setLoginType(false);
        open(MainActivity.class, next);
        assertTrue(nothingStarted());
    }

    @Test
    public void a8ExpiredTokenForcedOfflineAndUpgradeRepliesReachTheMainScreen() throws Exception {
        logIn("13812345678");
        // Code 203 counts as an expired token: login is cleared, the token becomes empty, and
        // MainActivity is started again with INTENT_TYPE_TOKEN_ERROR.
        server.answer("index/common", "{\"code\":\"203\",\"msg\":\"\"}");
        ActivityController<MainActivity> main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Switching to the attention tab first lets the test check that the restart returns to the
        // live tab.
        click(main.get(), R.id.main_ctv_attention);
        sent("index/common");
        Intent restart = afterReceiver();
        assertEquals(MainActivity.INTENT_TYPE_TOKEN_ERROR, restart.getIntExtra("type", 0));
        assertFalse(UserHelper.isLogin());
        assertEquals("", UserHelper.getUserToken());
        main.newIntent(restart);
        assertEquals("登录已过期,请重新登录", toast());
        assertTrue(checked(main.get(), R.id.main_ctv_live));
        assertFalse(checked(main.get(), R.id.main_ctv_attention));

        // A forced offline from the IM listener reaches the main screen the same way, but with
        // INTENT_TYPE_OFFSITE.
        new TencentTIMUserStatusListener().onForceOffline();
        Intent offline = afterReceiver();
        assertEquals(MainActivity.INTENT_TYPE_OFFSITE, offline.getIntExtra("type", 0));
        main.newIntent(offline);
        assertEquals("已在其他设备登录", toast());

        // Code 199 carries its msg into a prompt dialog shown after the restart.
        server.answer("index/common", "{\"code\":\"199\",\"msg\":\"系统升级中\"}");
        ActivityController<MainActivity> again = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        sent("index/common");
        again.newIntent(afterReceiver());
        DialogFragment prompt = dialog(again.get(), PromptDialog.class);
        assertNotNull(withText(prompt.getView(), "系统升级中"));
    }

    /** MainActivity as TencentTIMChangedReceiver restarts it, half a second after the broadcast. */
    private static Intent afterReceiver() throws Exception {
        // Idles 600 ms, a little past the delay, so the restart intent has been started by the
        // time started() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = started();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
