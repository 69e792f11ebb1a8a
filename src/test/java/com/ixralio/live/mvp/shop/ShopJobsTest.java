/*
 * Tests the local-shop screens: the shop home, a category and its filter, a shop's page, paying a
 * shop with points, and the points-shop list. Each test gives ok a JSON reply for every path,
 * opens a screen, reads the request's form through sent, and follows each tap to the next screen
 * with openNext or next. openPay sets the three replies the payment screen needs and takes the
 * flags that choose which rule fires. The helpers enterPassword, answerPrompt and find drive the
 * custom password view, the prompt fragment and view lookup by text. The tests share no fields,
 * and each sets the replies and stored location it uses.
 */
package com.ixralio.live.mvp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.shop.activity.IntegralPayActivity;
import com.ixralio.live.mvp.shop.activity.IntegralPaySuccessActivity;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.ixralio.live.mvp.user.activity.RechargeActivity;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.shop.EatAndPlayActivity;
import com.ixralio.live.mvp.shop.activity.ShopChildSortShopActivity;
import com.ixralio.live.mvp.shop.activity.ShopFilterActivity;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.shop.activity.ShopIntegralShopActivity;
import com.ixralio.live.mvp.user.activity.MineIntegralActivity;

import org.junit.Test;

import java.util.Map;

/** Local shops, a shop's page and paying a shop with points. */
public class ShopJobsTest extends ShopTestBase {

    /**
     * Builds one shop row. avg_price "50" is expected as "¥50/人". The type argument sets the row's
     * status view: "0" keeps it gone (q1q6), "1" makes it visible (q2). n_type, typesetting and
     * the two-picture all_pic_url are the same for every row.
     */
    private static String shop(String id, String name, String type) {
        return "{\"s_id\":\"" + id + "\",\"s_name\":\"" + name + "\",\"views\":\"5\",\"pic_url\":\"\",\"sq_name\":\"东城\","
                + "\"distance\":\"1km\",\"n_type\":0,\"s_t_name\":\"火锅\",\"address\":\"一路1号\",\"avg_price\":\"50\","
                + "\"type\":\"" + type + "\",\"typesetting\":2,\"all_pic_url\":\"a.png,b.png\"}";
    }

    @Test
    public void q1q6ShopHomeMenuBannerListsThenACategory() throws Exception {
        // The location is stored under the literal keys "latitude" and "lontitude". The later
        // requests are expected to send these strings as lat and lng.
        UserHelper.setLocition("30.5", "latitude");
        UserHelper.setLocition("114.3", "lontitude");
        // The home screen's menu, banner, payers, points shops, custom tabs, recommended shops and
        // both list paths all get replies here. The custom tab id "3" is expected back as t_id of
        // get_shoplist_custom_type.
        ok("Shop/get_shoptypelist1", "[{\"s_t_id\":\"7\",\"s_t_name\":\"美食\",\"pic_url\":\"\"}]");
        ok("Banner/get_bannerlist", "[{\"title\":\"b\",\"pic_url\":\"\",\"link_url\":\"\"}]");
        ok("Shop/get_shop_pay_userlist", "[]");
        ok("Shop/get_shop_integral_first_list", "[" + shop("9", "积分店", "1") + "]");
        ok("Shop/get_shop_custom_type", "[{\"type_name\":\"推荐\",\"id\":\"3\"}]");
        ok("Shop/get_remshop1", "[" + shop("2", "亲家", "0") + "]");
        ok("Shop/get_shoplist1", "{\"is_page\":0,\"list\":[" + shop("1", "川味馆", "0") + "]}");
        ok("Shop/get_shoplist_custom_type", "{\"is_page\":0,\"list\":[" + shop("1", "川味馆", "0") + "]}");
        EatAndPlayActivity home = open(EatAndPlayActivity.class);
        // The banner code is built from the context. The home screen sends "homebanner", category
        // "7" sends "7banner" and points-shop type "4" sends "4jfbanner".
        assertEquals("homebanner", sent("Banner/get_bannerlist").get("p_code"));
        Map<String, String> integral = sent("Shop/get_shop_integral_first_list");
        assertEquals("30.5", integral.get("lat"));
        Map<String, String> custom = sent("Shop/get_shoplist_custom_type");
        assertEquals("3", custom.get("t_id"));
        assertEquals("114.3", custom.get("lng"));
        sent("Shop/get_shoptypelist1");
        View tabRow = row(home.findViewById(R.id.shop_recyclerview), 0);
        assertEquals("川味馆", text(tabRow, R.id.shop_tv_name));
        assertEquals("¥50/人", text(tabRow, R.id.shop_tv_money));
        assertEquals("积分店", text(row(home.findViewById(R.id.integralRecyclerView), 0), R.id.shop_tv_name));
        RecyclerView menu = home.findViewById(R.id.menuRecyclerView);
        // Menu row 0 is the only type, "7"/"美食". The category screen is expected to show that name
        // as its title and send "7" in each of its requests.
        click(row(menu, 0));
        ShopChildSortShopActivity sort = openNext(ShopChildSortShopActivity.class);
        assertEquals("美食", text(sort, R.id.toolbar_title));
        assertEquals("7", sent("Shop/get_shoptype_second_level_list").get("t_id"));
        assertEquals("7banner", sent("Banner/get_bannerlist").get("p_code"));
        assertEquals("7", sent("Shop/get_remshop1").get("s_t_id"));
        Map<String, String> list = sent("Shop/get_shoplist1");
        assertEquals("7", list.get("s_t_id"));
        assertEquals("30.5", list.get("lat"));
        sent("Shop/get_areatypelist");
        assertEquals("亲家", text(row(sort.findViewById(R.id.recommendRecyclerView), 0), R.id.shop_tv_name));
        View first = row(sort.findViewById(R.id.shop_recyclerView), 0);
        assertEquals("川味馆", text(first, R.id.shop_tv_title));
        // The type "0" shop keeps its status view gone. q2 checks the opposite case with type "1".
        assertEquals(View.GONE, first.findViewById(R.id.shop_tv_status).getVisibility());
        click(first);
        assertEquals("1", next(ShopInfoActivity.class).getStringExtra("shopId"));
    }

    /** The first row of the first RecyclerView inside a view. */
    static View firstRow(View v) throws Exception {
        // The search is depth-first in child order, so the first RecyclerView found decides the
        // result. Views that are neither a RecyclerView nor a ViewGroup, and groups with no
        // RecyclerView inside, give null.
        if (v instanceof RecyclerView) return row((RecyclerView) v, 0);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = firstRow(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void q2SubCategoryFilterSortsFromTheStoredLocation() throws Exception {
        UserHelper.setLocition("30.5", "latitude");
        UserHelper.setLocition("114.3", "lontitude");
        ok("Shop/get_shoptype_second_level_list", "[{\"s_t_id\":\"71\",\"s_t_name\":\"火锅\",\"pic_url\":\"\"}]");
        // The popup lists distance_list in order. Row 1 is "离我最近" with value "2", so tapping it is
        // expected to send sort "2" together with the stored lat and lng.
        ok("Shop/get_areatypelist", "{\"area_list\":[],\"shoptype_list\":[],\"distance_list\":"
                + "[{\"value\":\"1\",\"name\":\"默认排序\"},{\"value\":\"2\",\"name\":\"离我最近\"}]}");
        ok("Shop/get_shoplist1", "{\"is_page\":0,\"list\":[" + shop("1", "川味馆", "1") + "]}");
        // Only typeID and typeName are given, with no LatLng extra, so the lat and lng checked at
        // the end come from the stored location.
        ShopChildSortShopActivity sort = open(ShopChildSortShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopChildSortShopActivity.class)
                        .putExtra("typeID", "7").putExtra("typeName", "美食"));
        sent("Shop/get_shoptype_second_level_list");
        sent("Shop/get_shoplist1");
        // Row 0 of the second-level list is "71"/"火锅". Tapping it opens the filter screen with
        // that name as the first child of filter_tv_type, and the list is requested with t_s_t_id
        // "71".
        click(firstRow(sort.findViewById(R.id.sort_ChangeView)));
        ShopFilterActivity filter = openNext(ShopFilterActivity.class);
        assertEquals("火锅", ((android.widget.TextView) ((android.view.ViewGroup) filter.findViewById(R.id.filter_tv_type)).getChildAt(0)).getText().toString());
        Map<String, String> list = sent("Shop/get_shoplist1");
        assertEquals("71", list.get("t_s_t_id"));
        View first = row(filter.findViewById(R.id.filter_recyclerview), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.shop_tv_status).getVisibility());
        sent("Shop/get_areatypelist");
        tap(filter, R.id.filter_tv_sort);
        // The sort list is shown in a PopupWindow, not in the activity's views, so its content is
        // read from the latest popup Robolectric recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(row(popup.findViewById(R.id.sort_recylerview), 1));
        list = sent("Shop/get_shoplist1");
        assertEquals("2", list.get("sort"));
        assertEquals("30.5", list.get("lat"));
        assertEquals("114.3", list.get("lng"));
    }

    @Test
    public void q3ShopPageShowsDishesAndPhotosThenCallsNavigatesAndPays() throws Exception {
        // Field values mapped to checks: "110,120" yields two phone entries, so index 1 dials
        // "tel:120". avg_price 50 and views 5 build "人均50元\t\t5人来过". The empty http_url goes with
        // the web group being gone, and the non-empty piclist with the more group being visible.
        ok("Shop/get_shopinfo1", "{\"s_id\":\"9\",\"s_name\":\"川味馆\",\"phone_num\":\"110,120\",\"lat\":\"30.5\","
                + "\"lng\":\"114.3\",\"address\":\"一路1号\",\"views\":\"5\",\"type\":\"1\",\"avg_price\":\"50\","
                + "\"time_desc\":\"9:00-21:00\",\"is_integral_pay\":1,\"title_desc\":\"招牌菜\",\"http_url\":\"\","
                + "\"remlist\":[{\"title\":\"毛肚\",\"pic_url\":\"\"}],\"piclist\":[{\"title\":\"环境\",\"data\":[\"a.png\"]}]}");
        ShopInfoActivity info = open(ShopInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class).putExtra("shopId", "9"));
        assertEquals("9", sent("Shop/get_shopinfo1").get("s_id"));
        assertEquals("人均50元\t\t5人来过", text(info, R.id.info_tv_content));
        assertEquals("营业时间：9:00-21:00", text(info, R.id.info_tv_time));
        assertEquals("毛肚", text(row(info.findViewById(R.id.info_hostDishesRecyclerView), 0), R.id.dishes_tv_title));
        assertEquals(View.VISIBLE, info.findViewById(R.id.info_lv_moreGroup).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.info_lv_webGroup).getVisibility());

        tap(info, R.id.info_tv_phone);
        ViewGroup phones = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.phone_group);
        // The test polls until both numbers are listed before tapping the second one.
        waitUntil(() -> phones.getChildCount() == 2);
        click(phones.getChildAt(1));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.intent.action.DIAL", dial.getAction());
        assertEquals("tel:120", dial.getData().toString());

        // With no map app installed the screen only shows a toast. Installing a package named
        // com.baidu.BaiduMap in the shadow package manager makes "百度地图" the first choice.
        tap(info, R.id.info_tv_navigation);
        assertEquals("请安装百度或高德地图", toast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        tap(info, R.id.info_tv_navigation);
        ViewGroup maps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.map_group);
        waitUntil(() -> maps.getChildCount() > 0);
        assertEquals("百度地图", ((TextView) maps.getChildAt(0)).getText().toString());
        click(maps.getChildAt(0));
        String uri = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The started URI starts with a marker at the shop's lat,lng "30.5,114.3", titled with the
        // shop's name.
        assertTrue(uri, uri.startsWith("baidumap://map/marker?location=30.5,114.3&title=川味馆"));

        // The pay button passes the shop id "9" and payType "2". openPay opens the payment screen
        // with the same two extras.
        tap(info, R.id.shop_rv_topay);
        Intent pay = next(IntegralPayActivity.class);
        assertEquals("9", pay.getStringExtra("shopID"));
        assertEquals("2", pay.getStringExtra("payType"));
    }

    // ------------------------------------------------------------------ points payment

    private IntegralPayActivity openPay(int mobileStatus, int hasPassword, String points) throws Exception {
        // mobileStatus, hasPassword and points go into mobile_status, is_user_pay_pass_word and
        // integral_count. The values 2, 1 and enough points pass every check. A mobileStatus of 0
        // leads to the bind prompt, a hasPassword of 0 to the set-password prompt, and a balance
        // below the amount to the top-up prompt.
        ok("Integralshop/get_shop_info", "{\"s_id\":\"9\",\"s_name\":\"川味馆\",\"pic_url\":\"\"}");
        ok("User/get_earn_balance1", "{\"integral_count\":\"" + points + "\"}");
        ok("User/get_user_info_is_set", "{\"mobile_num\":\"13812345678\",\"mobile_status\":" + mobileStatus
                + ",\"is_user_pay_pass_word\":" + hasPassword + "}");
        IntegralPayActivity pay = open(IntegralPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), IntegralPayActivity.class)
                .putExtra("shopID", "9").putExtra("payType", "2"));
        assertEquals("9", sent("Integralshop/get_shop_info").get("s_id"));
        sent("User/get_earn_balance1");
        sent("User/get_user_info_is_set");
        return pay;
    }

    private static void enterPassword(Dialog dialog, String digits) {
        PaymentInputView boxes = dialog.findViewById(R.id.paymentPwdView);
        for (char c : digits.toCharArray()) {
            // Android's digit key codes are consecutive from KEYCODE_0, so '7' gives KEYCODE_0 +
            // 7, which is KEYCODE_7. Only the characters '0' to '9' map to digit keys.
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            boxes.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    @Test
    public void q4PayAShopWithPointsThroughThePassword() throws Exception {
        IntegralPayActivity pay = openPay(2, 1, "100");
        assertEquals("川味馆", text(pay, R.id.integral_tv_shopName));
        assertEquals("现有可用积分100", text(pay, R.id.integral_tv_allNumber));
        // 30 of the 100 points are paid. Tapping next opens the password dialog instead of sending
        // a request.
        type(pay, R.id.integral_ev_payNumber, "30");
        tap(pay, R.id.integral_bv_next);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first reply has error_status "1", so six digits give the wrong-password toast and
        // the dialog stays open. The reply is then changed to "0" before the second entry of six
        // digits.
        ok("Integraluser/user_payment", "{\"error_status\":\"1\"}");
        enterPassword(dialog, "111111");
        sent("Integraluser/user_payment");
        waitUntil(() -> "支付密码输入错误".equals(toast()));
        assertTrue(dialog.isShowing());

        ok("Integraluser/user_payment", "{\"error_status\":\"0\"}");
        enterPassword(dialog, "123456");
        Map<String, String> form = sent("Integraluser/user_payment");
        assertEquals("9", form.get("s_id"));
        assertEquals("2", form.get("pay_type"));
        assertEquals("30", form.get("integral_amount"));
        // The password is sent encrypted, and decrypting it with RSAUtils' private key must give
        // back the digits typed.
        assertEquals("123456", RSAUtils.decryptByPrivateKey(form.get("user_pay_pass_word")));
        // A successful payment finishes this screen, and the success screen shows the amount "30"
        // and the shop's name.
        waitUntil(pay::isFinishing);
        IntegralPaySuccessActivity done = openNext(IntegralPaySuccessActivity.class);
        assertEquals("30", text(done, R.id.pay_tv_integral));
        assertEquals("川味馆", text(done, R.id.pay_tv_shopname));
    }

    /** The dialog the screen shows under that tag, with the text it shows; its button of that text is tapped. */
    private static void answerPrompt(IntegralPayActivity a, String content, String button) throws Exception {
        // The fragment's view exists only after the fragment has been added, so the test waits for
        // both the tag and a non-null view.
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null
                && a.getSupportFragmentManager().findFragmentByTag("PromptDialog").getView() != null);
        View root = a.getSupportFragmentManager().findFragmentByTag("PromptDialog").getView();
        // content doubles as the failure message when that text is not found.
        assertNotNull(content, find(root, content));
        click(find(root, button));
    }

    static View find(View v, String text) {
        // Matches on the exact text through toString and does not check whether the view is shown.
        // The first match in depth-first order wins, and null means no match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void q4RulesPhoneAndPasswordFirstThenBalanceAndZero() throws Exception {
        // no bound phone: asked at once, the dialog leads to binding
        IntegralPayActivity pay = openPay(0, 1, "100");
        // mobile_status 0 raises the bind prompt as soon as the screen opens, before any amount is
        // typed.
        answerPrompt(pay, "为了账户安全请先绑定手机，再去支付", "绑定手机");
        next(BindPhoneActivity.class);
        // no pay password: asked at once, the dialog leads to setting one for the user
        pay = openPay(2, 0, "100");
        answerPrompt(pay, "请设置野山椒支付密码", "立即设置");
        // Setting a password opens VerificationPhoneActivity, and the test requires this exact
        // inType value, with 0 as the default if the extra is missing.
        assertEquals(11145489, next(VerificationPhoneActivity.class).getIntExtra("inType", 0));
        // more than the balance: offered a top-up; zero: refused; nothing is paid
        pay = openPay(2, 1, "20");
        type(pay, R.id.integral_ev_payNumber, "30");
        tap(pay, R.id.integral_bv_next);
        answerPrompt(pay, "当前积分不足,充值才可获得积分,是否去充值?", "去充值");
        next(RechargeActivity.class);
        // An amount of 0 is refused with a toast. nothingSent covers every step of this test, so
        // none of the four cases may send a payment.
        type(pay, R.id.integral_ev_payNumber, "0");
        tap(pay, R.id.integral_bv_next);
        assertEquals("支付金额必须大于0", toast());
        assertTrue(nothingSent("Integraluser/user_payment"));
    }

    @Test
    public void q5PointsShopsByTypeTabsOrOneFilteredList() throws Exception {
        // is_show_integral_type "1" with a single type "4" is expected to show the tabs and hide
        // the screen filter. The list is then requested for type "4".
        ok("User/get_earn_balance1", "{\"integral_count\":\"100\"}");
        ok("Shop/get_shop_integral_type_list", "{\"is_show_integral_type\":\"1\",\"list\":[{\"s_t_id\":\"4\",\"s_t_name\":\"美食\"}]}");
        ok("Shop/get_shop_integral_list", "{\"is_page\":0,\"list\":[" + shop("9", "积分店", "1") + "]}");
        ok("Banner/get_bannerlist", "[]");
        tap(open(MineIntegralActivity.class), R.id.integral_cv_shop);
        ShopIntegralShopActivity shops = openNext(ShopIntegralShopActivity.class);
        sent("Shop/get_shop_integral_type_list");
        assertEquals("4", sent("Shop/get_shop_integral_list").get("s_t_id"));
        assertEquals("4jfbanner", sent("Banner/get_bannerlist").get("p_code"));
        assertEquals(View.VISIBLE, shops.findViewById(R.id.info_sildingTab).getVisibility());
        assertEquals(View.GONE, shops.findViewById(R.id.activity_shop_integral_shop_ll_screen).getVisibility());
        // The shop is looked for at position 1 of the list, not position 0.
        View first = row(shops.findViewById(R.id.shop_recyclerview), 1);
        assertEquals("积分店", text(first, R.id.adapter_shop_search_tv_title));
        assertEquals("¥50/人", text(first, R.id.adapter_shop_search_tv_price));
        click(first);
        assertEquals("9", next(ShopInfoActivity.class).getStringExtra("shopId"));

        // no types: one list of every type ("-1") with the type and region filters
        ok("Shop/get_shop_integral_type_list", "{\"is_show_integral_type\":\"0\",\"list\":[]}");
        // Reopened after the type reply changed to "0" with no types. The list is then requested
        // with s_t_id "-1", the screen filter is shown and the tabs are gone.
        shops = open(ShopIntegralShopActivity.class);
        assertEquals("-1", sent("Shop/get_shop_integral_list").get("s_t_id"));
        assertEquals(View.VISIBLE, shops.findViewById(R.id.activity_shop_integral_shop_ll_screen).getVisibility());
        assertEquals(View.GONE, shops.findViewById(R.id.info_sildingTab).getVisibility());
    }
}
