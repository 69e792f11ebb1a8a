/*
 * Drives WebActivity in two roles: showing a protocol page whose address comes from the server,
 * and a VIP purchase where the page's script calls into the app. The VIP tests share vipPage(),
 * which logs in, answers the VIP info request and waits until the VIP address loads. javaCall()
 * then plays the script's part by invoking the bridge reflectively. Purchases are checked through
 * the forms sent to the stub server, with the pay password decrypted back to the typed digits.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.kotlinmvvm.ui.member.activity.MemberActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.dialog.BeMemberSuccessDialog;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.setting.AboutActivity;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.ixralio.live.mvp.shop.view.VIPInputPayPasswordDialog;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Map;

/** Web pages by type, and becoming a VIP through the web page. */
public class WebJobsTest extends ShellTestBase {
    private static final String VIP_URL = "https://vip.test/buy";

    @Test
    public void d1ProtocolPageLoadsTheServerAddressAndKeepsLinksInside() throws Exception {
        // The register address is the one the protocol link must load; the privacy address is not
        // checked here.
        ok("App/get_content_url", "{\"register_url\":\"https://pages.test/register\",\"privacy_policy_url\":\"https://pages.test/privacy\"}");
        AboutActivity about = open(AboutActivity.class);
        click(about, R.id.about_tv_userProtocol);
        WebActivity web = open(WebActivity.class, started());
        sent("App/get_content_url");
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        waitUntil(() -> "https://pages.test/register".equals(page.getLastLoadedUrl()));
        // The title is pushed by hand through the chrome client with a null view, and the toolbar
        // must still take it.
        page.getWebChromeClient().onReceivedTitle(null, "用户协议");
        assertEquals("用户协议", ((TextView) web.findViewById(com.luck.picture.lib.R.id.toolbar_title)).getText().toString());
        WebView view = web.findViewById(R.id.webView);
        // A true result means the activity handles the link itself, and the next assertion shows
        // it loads the link in the same WebView.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "https://pages.test/more"));
        assertEquals("https://pages.test/more", page.getLastLoadedUrl());
    }

    /** The VIP page opened from the member screen's menu, with the page loaded from the VIP host. */
    private WebActivity vipPage() throws Exception {
        logIn("13812345678");
        // mobile_num equals the logged-in phone, which is the basis for refusing self-referral;
        // user_integral 500 reappears in the pay dialog.
        ok("v2/GiftPackage/buyVipInfo", "{\"web_url\":\"" + VIP_URL + "\",\"is_set_pay_pwd\":\"1\",\"mobile_num\":\"13812345678\","
                + "\"user_integral\":\"500\",\"vip_price\":\"100\"}");
        click(open(MemberActivity.class), R.id.menu);
        Intent next = started();
        // getIntExtra falls back to 0, so a missing type fails this check.
        assertEquals(WebActivity.TYPE_BECOME_VIP_MEMBER, next.getIntExtra("type", 0));
        WebActivity web = open(WebActivity.class, next);
        sent("v2/GiftPackage/buyVipInfo");
        WebView view = web.findViewById(R.id.webView);
        waitUntil(() -> VIP_URL.equals(shadowOf(view).getLastLoadedUrl()));
        // Called directly so the app records the VIP address as the page that started; the
        // referrer tests rely on this.
        shadowOf(view).getWebViewClient().onPageStarted(view, VIP_URL, null);
        return web;
    }

    /** What the page's script calls through the "Android" bridge. */
    private static void javaCall(WebActivity web, String mobile) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("Android");
        // The bridge's class is only reachable at run time, so the method is found reflectively;
        // setAccessible allows a non-public class.
        Method call = bridge.getClass().getMethod("javaCall", String.class);
        call.setAccessible(true);
        // type 2 in this payload matches the type the later buy request must carry.
        call.invoke(bridge, "{\"mobile\":\"" + mobile + "\",\"status\":\"0\",\"type\":\"2\",\"price\":\"100\"}");
    }

    @Test
    public void d2VipPurchaseChecksTheReferrerTakesThePasswordAndBuys() throws Exception {
        // A null body is enough for the referrer check to pass.
        ok("v2/UserVip/getVerify", "null");
        ok("v2/UserVip/buyVip", "{\"error_status\":\"0\",\"vip\":\"2\"}");
        WebActivity web = vipPage();
        javaCall(web, "13900000000");
        assertEquals("13900000000", sent("v2/UserVip/getVerify").form().get("p_mobile"));
        VIPInputPayPasswordDialog pay = (VIPInputPayPasswordDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前可用积分：500", ((TextView) pay.findViewById(R.id.tvAllIntegral)).getText().toString());
        PaymentInputView boxes = pay.findViewById(R.id.paymentPwdView);
        for (char c : "135790".toCharArray()) {
            // Digit key codes are consecutive, so '7' maps to KEYCODE_0 + 7, which is KEYCODE_7.
            // The sixth digit completes the entry and triggers the buy request with no further
            // tap.
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            boxes.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        Map<String, String> form = sent("v2/UserVip/buyVip").form();
        assertEquals("13900000000", form.get("p_mobile"));
        assertEquals("2", form.get("type"));
        // The password is sent RSA-encrypted, and decrypting it with the private key must give
        // back the typed digits.
        assertEquals("135790", RSAUtils.decryptByPrivateKey(form.get("pay_password")));
        Intent success = started();
        assertEquals(BeMemberSuccessDialog.class.getName(), success.getComponent().getClassName());
        assertEquals("2", success.getStringExtra("type"));

        // closing the success screen also closes the VIP page
        click(open(BeMemberSuccessDialog.class, success), R.id.iv_cancel);
        assertTrue(web.isFinishing());
    }

    @Test
    public void wrongReferrerIsRefusedBeforeAnyRequest() throws Exception {
        WebActivity web = vipPage();
        // The logged-in user's own number is refused with one toast, and a too-short number with
        // another.
        javaCall(web, "13812345678");
        assertEquals("推荐人不能是自己", toast());
        javaCall(web, "12345");
        assertEquals("推荐人号码错误", toast());
        WebView view = web.findViewById(R.id.webView);
        // Once a page from another host has started, even a well-formed number must not lead to a
        // referrer check.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://other.test/", null);
        javaCall(web, "13900000000");
        // No getVerify request has been taken, so any such request fails this check.
        assertTrue(nothingSent("v2/UserVip/getVerify"));
    }
}
