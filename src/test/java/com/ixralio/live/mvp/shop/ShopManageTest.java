/*
 * Robolectric tests for the merchant's screens: getting into the shop area from the main screen,
 * the entering flow, the points dashboard and its records, withdrawals, bank cards, pay passwords,
 * points-merchant data, clerks and shop-data edits. Each test follows one pattern. It sets a
 * server answer for a path with ok before the action that sends the request. It then drives the
 * screens with taps, typing and clicks. Finally it checks the form posted for that path with sent,
 * the last toast, and the screen started next.
 */
package com.ixralio.live.mvp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity;
import com.ixralio.live.mvp.shop.activity.manage.CommonShopActivity;
import com.ixralio.live.mvp.shop.activity.PaperworkExampleActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopAddressActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopEnteringActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopEnteringstatusActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopHomeActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopPaperworkActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopSortActivity;
import com.ixralio.live.mvp.shop.activity.clerk.ShopClerkAryActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopBankActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopDiscountActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopIntegralOutlayAnnalActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopIntegralReceiptAnnalActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopOverIntegralActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopQrCodeActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopTotalIntegralActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopWithdrawAnnalActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopWithdrawInfoActivity;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.activity.setting.ShopDataActivity;
import com.ixralio.live.mvp.shop.activity.manage.EditBankInfoActivity;
import com.ixralio.live.mvp.shop.activity.manage.ShopWithdrawActivity;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPasswordActivity;
import com.yzq.zxinglibrary.rsa.RSAUtils;
import com.ixralio.live.mvp.shop.activity.safety.ShopCompilePwdFirstAcitivty;
import com.ixralio.live.mvp.shop.activity.safety.ShopCompilePwdSecondActivity;
import com.ixralio.live.mvp.shop.activity.safety.ShopSettingPwdFirstActivity;
import com.ixralio.live.mvp.shop.activity.safety.ShopSettingPwdSecondActivity;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.ixralio.live.mvp.shop.activity.manage.IntegralShopStatusActivity;
import com.ixralio.live.mvp.shop.activity.manage.PerfectShopDataActivity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.shop.activity.clerk.ShopAddClerkActivity;
import com.ixralio.live.mvp.shop.activity.setting.CompileAddressActivity;
import com.ixralio.live.mvp.shop.activity.setting.CompilePhoneActivity;
import com.ixralio.live.mvp.shop.activity.setting.CompileTradeStatusActivity;
import com.ixralio.live.mvp.shop.activity.setting.CompileTradeTimeActivity;
import com.ixralio.live.mvp.shop.activity.setting.ShopCompileActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

/** The merchant's own area (entering, points dashboard, withdrawals, bank card, shop data, clerks). */
public class ShopManageTest extends ShopTestBase {

    /**
     * Delegates to ShopJobsTest's finder so both test classes look up views by their shown text in
     * the same way.
     */
    static View find(View v, String text) {
        return ShopJobsTest.find(v, text);
    }

    /** The main screen's 我的 tab, shown again (which reloads it); its 商家 entry after get_user_type answered. */
    private View meTabSettle(MainActivity main, String userType) throws Exception {
        // The answer must be in place before the tab is shown, because the request goes out as
        // soon as the tab reloads.
        ok("User/get_user_type", userType);
        // Switching to the live tab first makes the next tap a real change back to the mine tab,
        // not a tap on a tab that is already selected.
        tap(main, R.id.main_ctv_live);
        tap(main, R.id.main_ctv_mine);
        // Waits until the user-type request has gone out, so the entry read below is wired to this
        // answer and not an earlier one.
        sent("User/get_user_type");
        return main.findViewById(R.id.mine_settle);
    }

    @Test
    public void r1MerchantEntryOpensTheScreenOfTheUserType() throws Exception {
        LoginUserEntity me = new LoginUserEntity();
        me.userId = "u1";
        me.userSig = "sig";
        UserHelper.setUserInfo(me); // MainActivity logs out a user without IM login data
        MainActivity main = open(MainActivity.class);
        // With user_type 5 and s_id 8 the entry opens ShopHomeActivity, and both values travel as
        // extras.
        click(meTabSettle(main, "{\"s_id\":\"8\",\"status\":4,\"user_type\":5}"));
        Intent home = next(ShopHomeActivity.class);
        assertEquals(5, home.getIntExtra("userType", 0));
        assertEquals("8", home.getStringExtra("shopID"));
        // With user_type 3 the same entry leads to CommonShopActivity instead, still carrying the
        // shop id.
        click(meTabSettle(main, "{\"s_id\":\"8\",\"status\":4,\"user_type\":3}"));
        assertEquals("8", next(CommonShopActivity.class).getStringExtra("shopID"));
        // user_type 2 is decided by status: -1 starts the entering screen and 0 shows the entering
        // status. Each call reloads the tab with its own answer.
        click(meTabSettle(main, "{\"status\":-1,\"user_type\":2}"));
        next(ShopEnteringActivity.class);
        click(meTabSettle(main, "{\"status\":0,\"user_type\":2}"));
        next(ShopEnteringstatusActivity.class);
        // Status -3 sends the user to bind a phone first, and a toast says no phone is bound yet.
        click(meTabSettle(main, "{\"status\":-3,\"user_type\":1}"));
        next(BindPhoneActivity.class);
        assertEquals("尚未绑定手机", toast());
    }

    /**
     * Looks inside the most recent Dialog's window, since the area picker's confirm button is not
     * part of any activity's view tree.
     */
    private static View dialogText(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** A tap in the middle of the map. */
    private static void tapMap(View map) {
        // Both events share the same down time t, so the view treats them as one gesture. The up
        // event comes 50 ms later at the same point.
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // Lets the screen handle the touch before the test reads any state that depends on it.
        idle();
    }

    /** The gallery the screen opened answers with one picture (bytes 1, 2, 3). */
    private static void pickPicture(Activity screen) throws Exception {
        // The gallery was started for a result, so the answer has to be delivered against that
        // exact intent to reach the screen's result handler.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A real file is needed because the screen reads the picked picture's bytes from its path.
        File png = File.createTempFile("pic", ".png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // PictureSelector's own helper packs the one-item list into the result data the screen
        // expects, and the result is delivered as RESULT_OK.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    @Test
    public void r2EnteringStoreFormThenPapersThenSubmit() throws Exception {
        // Status -2 leaves the entering screen on its start state, where the button reads "settle
        // now".
        ok("Merchant/get_shop_apply_info", "{\"status\":-2}");
        ShopEnteringActivity entering = open(ShopEnteringActivity.class);
        sent("Merchant/get_shop_apply_info");
        TextView go = entering.findViewById(R.id.activity_shop_entering_bt_next);
        assertEquals("立即入驻", go.getText().toString());
        click(go);
        ShopAddressActivity store = openNext(ShopAddressActivity.class);
        tap(store, R.id.entering_btn_next); // the empty form is refused
        // The form is checked in a fixed order: category first, then area, then the position on
        // the map. Each later toast only shows once the earlier fields are filled.
        assertEquals("请选择分类", toast());
        type(store, R.id.shop_ev_shopname, "川味馆");
        type(store, R.id.shop_ev_shopphone, "13812345678");
        type(store, R.id.shop_ev_shopaddress, "一路1号");

        // One parent category (7) with one child (71). Tapping the first child row fills the field
        // as parent and child names joined by two spaces.
        ok("Shop/get_shoptypelist1", "[{\"s_t_id\":\"7\",\"s_t_name\":\"美食\",\"type_list\":[{\"s_t_id\":\"71\",\"s_t_name\":\"火锅\"}]}]");
        tap(store, R.id.shop_tv_shopsort);
        ShopSortActivity sort = openNext(ShopSortActivity.class);
        sent("Shop/get_shoptypelist1");
        click(row(sort.findViewById(R.id.sort_child_recyclerView), 0));
        assertEquals("美食  火锅", text(store, R.id.shop_tv_shopsort));
        tap(store, R.id.entering_btn_next);
        assertEquals("请选择区域位置", toast());

        ok("App/get_arealist", "[{\"area_id\":\"1\",\"area_name\":\"武汉\",\"children\":[{\"area_id\":\"2\",\"area_name\":\"武昌\","
                + "\"children\":[{\"area_id\":\"3\",\"area_name\":\"中南\",\"children\":[]}]}]}]");
        tap(store, R.id.shop_tv_shopcity);
        // The area list is requested with is_show_all set to "0" for this picker.
        assertEquals("0", sent("App/get_arealist").get("is_show_all"));
        click(dialogText("确认"));
        // Confirming without scrolling keeps the first item at each of the three levels. The field
        // shows the top and the deepest name, leaving out the middle one, and area_id 3 is sent
        // below.
        assertEquals("武汉  中南", text(store, R.id.shop_tv_shopcity));
        tap(store, R.id.entering_btn_next);
        assertEquals("请在地图上选中店铺位置", toast());
        // Without a tap on the map no position is chosen, so the next submit would be refused
        // again.
        tapMap(store.findViewById(R.id.entering_mapview));

        ok("Merchant/add_draft_shop_info", "{\"id\":\"55\"}");
        tap(store, R.id.entering_btn_next);
        Map<String, String> form = sent("Merchant/add_draft_shop_info");
        assertEquals("川味馆", form.get("s_name"));
        assertEquals("13812345678", form.get("phone_num"));
        // The area and category ids are the deepest levels picked: 3 and 71, not their parents.
        assertEquals("3", form.get("area_id"));
        assertEquals("71", form.get("s_t_id"));
        assertEquals("一路1号", form.get("address"));
        assertNotNull(form.get("lat"));
        // The submit must reach the server exactly once, not once per tap made on the form so far.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("Merchant/add_draft_shop_info")).count());
        // The store screen closes itself after the draft is saved, and the success toast follows.
        waitUntil(store::isFinishing);
        assertEquals("添加门店成功", toast());

        // The papers screen shows the shop name carried over from the store form.
        ShopPaperworkActivity papers = openNext(ShopPaperworkActivity.class);
        assertEquals("川味馆", text(papers, R.id.shop_tv_name));
        // Tapping the licence first shows an example screen, and its next button opens the gallery
        // on behalf of the papers screen.
        tap(papers, R.id.shop_iv_license);
        PaperworkExampleActivity example = openNext(PaperworkExampleActivity.class);
        tap(example, R.id.example_btn_next);
        pickPicture(papers);
        // The licence details group only appears once a picture has been picked.
        assertEquals(View.VISIBLE, papers.findViewById(R.id.shop_lv_licenseInfoGroup).getVisibility());
        type(papers, R.id.shop_ev_licenseName, "川味馆餐饮");
        type(papers, R.id.shop_ev_bossname, "张三");
        ok("Merchant/edit_shop_material_apply", "{}");
        tap(papers, R.id.shop_bv_save);
        // the legal person's data is missing: offered to apply as an ordinary merchant
        waitUntil(() -> papers.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        // Choosing the ordinary-merchant option in the prompt is what sends the saved material.
        click(find(papers.getSupportFragmentManager().findFragmentByTag("PromptDialog").getView(), "申请普通商家"));
        form = sent("Merchant/edit_shop_material_apply");
        // type "2" marks the ordinary-merchant application, and id 55 is the draft id returned by
        // add_draft_shop_info.
        assertEquals("2", form.get("type"));
        assertEquals("55", form.get("id"));
        assertEquals("川味馆餐饮", form.get("bl_name"));
        assertEquals("张三", form.get("corporation_name"));
        // The picture travels inline as its bytes in encoded form, not as an uploaded address.
        assertEquals("AQID", form.get("bl_pic_url_data"));
        assertEquals("提交审核成功", toast());
        // After submitting, the status screen opens and the entering screen that began the flow
        // closes as well.
        next(ShopEnteringstatusActivity.class);
        waitUntil(entering::isFinishing);
    }

    /**
     * Starts a shop screen for shop 8 with user type 5, which is why every form below is expected
     * to carry s_id 8.
     */
    private static Intent shop(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("shopID", "8").putExtra("userType", 5);
    }

    /**
     * The points summary used by most tests: 500 available, 900 in total, rate 0.9. With
     * is_no_pass_word 0 the shop has no pay password yet, and tests that need one replace it with
     * 1.
     */
    private static final String INFO = "{\"s_name\":\"川味馆\",\"integral_amount\":\"500\",\"intotal_integral_amount\":\"900\","
            + "\"rate\":\"0.9\",\"today_integral_record_count\":\"3\",\"today_integral_amount\":\"60\",\"is_no_pass_word\":0}";

    @Test
    public void r6ShopHomeShowsPointsAndItsTilesOpenTheirScreens() throws Exception {
        ok("Integralshop/get_shop_integral", INFO);
        ShopHomeActivity home = open(ShopHomeActivity.class, shop(ShopHomeActivity.class));
        // The dashboard loads its figures for the shop id taken from the start intent.
        assertEquals("8", sent("Integralshop/get_shop_integral").get("s_id"));
        assertEquals("川味馆", text(home, R.id.toolbar_title));
        assertEquals("500", text(home, R.id.shop_tv_overmoney));
        assertEquals("900", text(home, R.id.shop_tv_totalmoney));
        assertEquals("60", text(home, R.id.shop_tv_todaymoney));
        assertEquals("3", text(home, R.id.shop_tv_todaynumber));
        // tiles and screens are parallel arrays: tapping tiles[i] must start screens[i].
        int[] tiles = {R.id.shop_tv_overmoney, R.id.shop_tv_look, R.id.shop_tv_moneyannal, R.id.shop_tv_applyannal,
                R.id.shop_tv_qrcode, R.id.shop_cv_shopmanage, R.id.shop_cv_peoplemanage, R.id.shop_cv_bank, R.id.shop_tv_discount};
        Class<?>[] screens = {ShopOverIntegralActivity.class, ShopTotalIntegralActivity.class, ShopIntegralReceiptAnnalActivity.class,
                ShopWithdrawAnnalActivity.class, ShopQrCodeActivity.class, ShopDataActivity.class, ShopClerkAryActivity.class,
                ShopBankActivity.class, ShopDiscountActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(home, tiles[i]);
            Intent opened = next(screens[i]);
            // Only the first two screens, available and total points, receive the rate as an
            // extra.
            if (i < 2) assertEquals("0.9", opened.getStringExtra("rate"));
        }
        tap(home, R.id.shop_cv_password); // no pay password yet: set one after the phone check
        // With is_no_pass_word 0 the password tile goes to phone verification, marked by its own
        // inType value.
        assertEquals(11149858, next(VerificationPhoneActivity.class).getIntExtra("inType", 0));
    }

    @Test
    public void r7PointsIncomeAndOutlayRecords() throws Exception {
        ok("Integralshop/get_shop_integral", INFO);
        ShopOverIntegralActivity over = open(ShopOverIntegralActivity.class, shop(ShopOverIntegralActivity.class));
        sent("Integralshop/get_shop_integral");
        // The available balance comes from integral_amount in the same summary answer.
        assertEquals("500", text(over, R.id.shop_tv_over_integral));
        ok("Integralshop/get_shop_integral_list", "{\"is_page\":0,\"list\":[{\"integral_amount\":\"30\",\"integral_amount_B\":\"470\","
                + "\"add_time\":\"2020-01-02 10:00:00\",\"type\":\"1\",\"serial_num\":\"s1\",\"title\":\"买单\"}]}");
        tap(over, R.id.shop_cv_integral_income);
        View income = row(openNext(ShopIntegralReceiptAnnalActivity.class).findViewById(R.id.recyclerview), 0);
        Map<String, String> form = sent("Integralshop/get_shop_integral_list");
        assertEquals("8", form.get("s_id"));
        // The income screen asks for type "1" starting at page "1".
        assertEquals("1", form.get("type"));
        assertEquals("1", form.get("page"));
        // Income is shown with a plus sign in front of the amount.
        assertEquals("+30", text(income, R.id.receipt_tv_consumption));
        assertEquals("买单", text(income, R.id.receipt_tv_title));
        tap(over, R.id.shop_cv_integral_outlay);
        View outlay = row(openNext(ShopIntegralOutlayAnnalActivity.class).findViewById(R.id.recyclerview), 0);
        // The outlay screen asks for type "2" and shows the same amount with a minus sign. The
        // balance line reads integral_amount_B.
        assertEquals("2", sent("Integralshop/get_shop_integral_list").get("type"));
        assertEquals("-30", text(outlay, R.id.integral_tv_consumption));
        assertEquals("余额(积分)：470", text(outlay, R.id.integral_tv_last));
    }

    @Test
    public void r9WithdrawalRecordsAndOneWithdrawal() throws Exception {
        ok("Integralshop/get_shop_integral", INFO);
        // One withdrawal of 100 points paid out as 90, with status 1.
        ok("Integralshop/shop_withdrawals_list", "{\"is_page\":0,\"list\":[{\"id\":\"w1\",\"bank_name\":\"工商银行\","
                + "\"final_amount\":\"90\",\"integral_amount\":\"100\",\"add_time\":\"2020-01-02\",\"status\":1}]}");
        ok("Integralshop/shop_withdrawals_info", "{\"status\":1,\"wait_verify_time\":\"01-02\",\"wait_makemoney_time\":\"01-03\","
                + "\"bank_name\":\"工商银行\",\"bank_num\":\"6222000011112222\",\"integral_amount\":\"100\",\"final_amount\":\"90\","
                + "\"poundagel_amount\":\"0\",\"serial_num\":\"s9\"}");
        ShopOverIntegralActivity over = open(ShopOverIntegralActivity.class, shop(ShopOverIntegralActivity.class));
        sent("Integralshop/get_shop_integral");
        tap(over, R.id.shop_cv_withdrawannal);
        ShopWithdrawAnnalActivity annal = openNext(ShopWithdrawAnnalActivity.class);
        Map<String, String> form = sent("Integralshop/shop_withdrawals_list");
        assertEquals("8", form.get("s_id"));
        assertEquals("1", form.get("page"));
        View first = row(annal.findViewById(R.id.recyclerview), 0);
        assertEquals("提现积分100", text(first, R.id.withdraw_tv_integral));
        // Status 1 reads as "waiting for payment" both in the list row and on the detail screen.
        assertEquals("等待打款", text(first, R.id.withdarw_tv_status));
        click(first);
        ShopWithdrawInfoActivity info = openNext(ShopWithdrawInfoActivity.class);
        form = sent("Integralshop/shop_withdrawals_info");
        // The detail request carries the id of the tapped row, w1, along with the shop id.
        assertEquals("w1", form.get("id"));
        assertEquals("8", form.get("s_id"));
        assertEquals("等待打款", text(info, R.id.withdraw_tv_status));
        assertEquals("您的申请已审核通过，等待打款", text(info, R.id.withdraw_tv_content));
    }

    /**
     * Opens the withdraw screen from the available-points screen for a shop that already has a pay
     * password (is_no_pass_word 1). The bank card list comes from the cards argument.
     */
    private ShopWithdrawActivity openWithdraw(String cards) throws Exception {
        ok("Integralshop/get_shop_integral", INFO.replace("\"is_no_pass_word\":0", "\"is_no_pass_word\":1"));
        ok("Merchant/get_shop_bank_list", cards);
        ShopOverIntegralActivity over = open(ShopOverIntegralActivity.class, shop(ShopOverIntegralActivity.class));
        sent("Integralshop/get_shop_integral");
        tap(over, R.id.shop_cv_withdraw);
        ShopWithdrawActivity withdraw = openNext(ShopWithdrawActivity.class);
        // The withdraw screen loads the shop's cards as it opens.
        assertEquals("8", sent("Merchant/get_shop_bank_list").get("s_id"));
        return withdraw;
    }

    /**
     * One card, used to show that the card list fills the withdraw screen.
     */
    private static final String CARD = "[{\"id\":\"b1\",\"bank_name\":\"工商银行\",\"bank_num\":\"2222\"}]";

    @Test
    public void r8WithdrawPointsToTheCardThroughThePayPassword() throws Exception {
        ShopWithdrawActivity withdraw = openWithdraw(CARD);
        assertEquals("工商银行", text(withdraw, R.id.withdraw_tv_bankName));
        // The available amount, 500, comes from integral_amount in INFO.
        assertEquals("可提现500积分", text(withdraw, R.id.withdraw_tv_allIntegral));
        type(withdraw, R.id.withdraw_ev_integral, "100");
        // The money shown is the points typed times the rate: 100 × 0.9 = 90.
        assertEquals("90", text(withdraw, R.id.withdraw_tv_money));
        tap(withdraw, R.id.withdraw_bv_save);
        VerificationPasswordActivity password = openNext(VerificationPasswordActivity.class);
        ok("Integralshop/shop_intergral_withdrawals_apply", "{\"is_pass_input_success\":\"1\",\"tx_id\":\"t7\"}");
        // Entering the sixth digit sends the request by itself, without a save button.
        enterDigits(password.findViewById(R.id.paymentPwdView), "123456");
        Map<String, String> form = sent("Integralshop/shop_intergral_withdrawals_apply");
        // The password is sent RSA-encrypted, and the test decrypts it to check the digits typed.
        assertEquals("123456", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        assertEquals("8", form.get("s_id"));
        assertEquals("100", form.get("intergral_amount"));
        assertEquals("0.9", form.get("rate"));
        assertEquals("提现申请成功", toast());
        // The tx_id from the answer becomes the withdrawID extra of the detail screen, and the
        // password screen closes.
        assertEquals("t7", next(ShopWithdrawInfoActivity.class).getStringExtra("withdrawID"));
        assertTrue(password.isFinishing());
    }

    @Test
    public void r8WithdrawRulesCardAmountAndLimit() throws Exception {
        // With no card at all the save is refused before any amount check.
        ShopWithdrawActivity withdraw = openWithdraw("[]");
        tap(withdraw, R.id.withdraw_bv_save);
        assertEquals("请添加银行卡", toast());
        withdraw = openWithdraw(CARD);
        // Each case pairs an entry with its toast: empty, more than the 500 available (501), and
        // zero.
        String[][] cases = {{"", "请输入提现积分"}, {"501", "提现积分大于可提现积分"}, {"0", "提现积分必须大于0"}};
        for (String[] c : cases) {
            type(withdraw, R.id.withdraw_ev_integral, c[0]);
            tap(withdraw, R.id.withdraw_bv_save);
            assertEquals(c[1], toast());
        }
        tap(withdraw, R.id.withdraw_tv_all);
        // The "all" button fills in the whole available balance, 500.
        assertEquals("500", text(withdraw, R.id.withdraw_ev_integral));
        // None of the refused saves started another screen, so the password screen was never
        // reached.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void r10AddTheBankCardFromWithdrawThenTheCardShows() throws Exception {
        ShopWithdrawActivity withdraw = openWithdraw("[]");
        tap(withdraw, R.id.activity_shop_withdraw_rl_add);
        EditBankInfoActivity edit = openNext(EditBankInfoActivity.class);
        type(edit, R.id.activity_bank_info_et_bank_name, "工商银行");
        type(edit, R.id.activity_bank_info_et_bank_address, "武昌支行");
        type(edit, R.id.activity_bank_info_set_bank_num, "6222000011112222");
        // A ten-digit number starting with 2 is rejected as a phone number before anything is
        // sent.
        type(edit, R.id.activity_bank_info_et_bank_phone, "2381234567");
        tap(edit, R.id.activity_bank_info_bt_save);
        assertEquals("手机号输入错误", toast());
        assertTrue(nothingSent("Merchant/createdBank"));
        type(edit, R.id.activity_bank_info_et_bank_phone, "13812345678");
        ok("Merchant/createdBank", "{}");
        ok("Merchant/get_shop_bank_list", CARD);
        tap(edit, R.id.activity_bank_info_bt_save);
        Map<String, String> form = sent("Merchant/createdBank");
        assertEquals("工商银行", form.get("bank_name"));
        assertEquals("武昌支行", form.get("bank_address"));
        // Spaces are stripped before comparing, so the card number may be sent grouped with
        // spaces.
        assertEquals("6222000011112222", form.get("bank_num").replace(" ", ""));
        assertEquals("13812345678", form.get("mobile_num"));
        waitUntil(edit::isFinishing);
        // Once the edit screen closes, the withdraw screen reloads its cards. The new card then
        // shows and the add row is hidden.
        sent("Merchant/get_shop_bank_list");
        assertEquals("工商银行", text(withdraw, R.id.withdraw_tv_bankName));
        assertEquals(View.GONE, withdraw.findViewById(R.id.activity_shop_withdraw_rl_add).getVisibility());
    }

    @Test
    public void r3SetTheUserPayPasswordAfterThePhoneCode() throws Exception {
        ok("User/send_code", "null");
        ok("User/validate_send_code", "null");
        VerificationPhoneActivity phone = open(VerificationPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VerificationPhoneActivity.class).putExtra("inType", 11145489).putExtra("phone", "13812345678"));
        // The bound phone is shown with its middle four digits masked: 138****5678.
        assertEquals("验证码将发送至您绑定的手机138****5678", text(phone, R.id.shop_tv_phone));
        tap(phone, R.id.shop_tv_getcode);
        Map<String, String> form = sent("User/send_code");
        assertEquals("13812345678", form.get("mobile_num"));
        // This screen asks for a code of type "5".
        assertEquals("5", form.get("type"));
        type(phone, R.id.shop_ev_code, "4321");
        tap(phone, R.id.shop_bv_next);
        assertEquals("4321", sent("User/validate_send_code").get("code"));
        // A valid code leads to the first of two password pages.
        assertEquals("验证通过", toast());
        ShopSettingPwdFirstActivity first = openNext(ShopSettingPwdFirstActivity.class);
        enterDigits(first.findViewById(R.id.paymentPwdView), "246810");
        tap(first, R.id.shop_bv_next);
        ShopSettingPwdSecondActivity second = openNext(ShopSettingPwdSecondActivity.class);
        enterDigits(second.findViewById(R.id.paymentPwdView), "246811");
        tap(second, R.id.shop_bv_next);
        // A second entry that differs from the first by one digit is refused before any request.
        assertEquals("两次输入的密码不一致", toast());
        ok("Integraluser/edit_back_user_pay_pass_word", "null");
        ((PaymentInputView) second.findViewById(R.id.paymentPwdView)).cleanPsd();
        enterDigits(second.findViewById(R.id.paymentPwdView), "246810");
        tap(second, R.id.shop_bv_next);
        // The code checked on the phone screen is sent again together with the encrypted new
        // password.
        form = sent("Integraluser/edit_back_user_pay_pass_word");
        assertEquals("246810", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        assertEquals("4321", form.get("code"));
        assertEquals("设置支付密码成功", toast());
        // Both password pages close after success.
        waitUntil(() -> second.isFinishing() && first.isFinishing());
    }

    @Test
    public void r4ChangeTheMerchantPayPasswordFromShopHome() throws Exception {
        ok("Integralshop/get_shop_integral", INFO.replace("\"is_no_pass_word\":0", "\"is_no_pass_word\":1"));
        ShopHomeActivity home = open(ShopHomeActivity.class, shop(ShopHomeActivity.class));
        sent("Integralshop/get_shop_integral");
        // With is_no_pass_word 1 the same tile leads to changing the existing password instead of
        // setting one.
        tap(home, R.id.shop_cv_password);
        ShopCompilePwdFirstAcitivty old = openNext(ShopCompilePwdFirstAcitivty.class);
        ok("Integralshop/validate_shop_pay_pass_word", "{\"is_pass_input_success\":\"0\"}");
        enterDigits(old.findViewById(R.id.paymentPwdView), "111111");
        // Six digits on the old-password page send them encrypted for checking straight away.
        assertEquals("111111", RSAUtils.decryptByPrivateKey(sent("Integralshop/validate_shop_pay_pass_word").get("old_pass_word")));
        waitUntil(() -> old.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        // A failed check ("0") offers a prompt whose forgot-password choice returns to phone
        // verification with a different inType.
        click(find(old.getSupportFragmentManager().findFragmentByTag("PromptDialog").getView(), "忘记密码"));
        assertEquals(11154227, next(VerificationPhoneActivity.class).getIntExtra("inType", 0));

        // A successful check ("1") opens the page for the new password.
        ok("Integralshop/validate_shop_pay_pass_word", "{\"is_pass_input_success\":\"1\"}");
        enterDigits(old.findViewById(R.id.paymentPwdView), "123456");
        sent("Integralshop/validate_shop_pay_pass_word");
        assertEquals("验证成功", toast());
        ShopCompilePwdSecondActivity fresh = openNext(ShopCompilePwdSecondActivity.class);
        ok("Integralshop/edit_shop_pay_pass_word", "null");
        enterDigits(fresh.findViewById(R.id.paymentPwdView), "654321");
        tap(fresh, R.id.password_btn);
        Map<String, String> form = sent("Integralshop/edit_shop_pay_pass_word");
        // The change sends the old password checked on the first page together with the new one,
        // both encrypted.
        assertEquals("123456", RSAUtils.decryptByPrivateKey(form.get("old_pass_word")));
        assertEquals("654321", RSAUtils.decryptByPrivateKey(form.get("pass_word")));
        assertEquals("修改成功", toast());
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void r5BecomeAPointsMerchantWithIdPhotosAndBankData() throws Exception {
        // Status "-1" means the shop has not applied to be a points merchant yet.
        ok("Merchant/getShopStatus", "{\"status\":\"-1\",\"shop_name\":\"川味馆\",\"info\":{}}");
        CommonShopActivity common = open(CommonShopActivity.class, shop(CommonShopActivity.class));
        assertEquals("8", sent("Merchant/getShopStatus").get("s_id"));
        assertEquals("川味馆", text(common, R.id.toolbar_title));
        tap(common, R.id.activity_common_shop_cdv_store_manage);
        next(ShopDataActivity.class);
        tap(common, R.id.activity_common_shop_cdv_perfect_data);
        PerfectShopDataActivity perfect = openNext(PerfectShopDataActivity.class);
        // A draft with nothing filled in is refused, and a full save first asks for the front ID
        // photo.
        tap(perfect, R.id.shop_bv_draft);
        assertEquals("请填写资料", toast());
        tap(perfect, R.id.shop_bv_save);
        assertEquals("请上传身份证正面照", toast());
        for (int side : new int[]{R.id.shop_iv_identityZ, R.id.shop_iv_identityF}) {
            Thread.sleep(850); // the gallery ignores an open within 0.8 s (wall clock) of the last one
            tap(perfect, side);
            tap(openNext(PaperworkExampleActivity.class), R.id.example_btn_next);
            pickPicture(perfect);
        }
        type(perfect, R.id.shop_ev_userName, "张三");
        type(perfect, R.id.shop_ev_bank_name, "工商银行");
        type(perfect, R.id.shop_ev_bank_address, "武昌支行");
        // A 17-digit ID number is refused. The 18-digit one typed later is accepted.
        type(perfect, R.id.shop_ev_peoplenumber, "42010119900101123");
        type(perfect, R.id.shop_ev_banknumber, "6222000011112222");
        type(perfect, R.id.shop_ev_phoneNumber, "13812345678");
        tap(perfect, R.id.shop_bv_save);
        assertEquals("身份证号码输入不正确", toast());
        type(perfect, R.id.shop_ev_peoplenumber, "420101199001011234");
        // Both photos go up in one upload, and the returned addresses are used in order for the
        // front and back photos.
        ok("Upload/index", "{\"url\":[\"http://img/z.png\",\"http://img/f.png\"]}");
        ok("Merchant/putSaveIntegral", "null");
        ok("Merchant/getShopStatus", "{\"status\":\"0\",\"remark\":\"资料审核中\",\"advisory_title\":\"咨询\",\"advisory\":\"110\",\"info\":{}}");
        tap(perfect, R.id.shop_bv_save);
        // The two pictures are joined with a comma, front first, each encoded from the bytes
        // pickPicture wrote.
        assertEquals("AQID,AQID", sent("Upload/index").get("files"));
        Map<String, String> form = sent("Merchant/putSaveIntegral");
        assertEquals("8", form.get("s_id"));
        // type "2" is sent with the points-merchant data, along with the uploaded addresses and
        // the typed fields.
        assertEquals("2", form.get("type"));
        assertEquals("http://img/z.png", form.get("id_pic_url"));
        assertEquals("http://img/f.png", form.get("id_pic_url1"));
        assertEquals("420101199001011234", form.get("id_num"));
        assertEquals("张三", form.get("corporation_name"));
        assertEquals("6222000011112222", form.get("bank_num"));
        assertEquals("13812345678", form.get("bank_mobile_num"));
        assertEquals("提交审核成功", toast());
        // After submitting, the status screen reloads the shop status. Status "0" shows the
        // under-review title and hides the next button.
        IntegralShopStatusActivity status = openNext(IntegralShopStatusActivity.class);
        sent("Merchant/getShopStatus");
        assertEquals("积分商家认证-审核中", text(status, R.id.activity_integral_shop_status_tv_status));
        assertEquals(View.GONE, status.findViewById(R.id.entering_btn_next).getVisibility());
    }

    @Test
    public void r12ClerksListAddWithCodeAndDelete() throws Exception {
        ok("Merchant/clerk_list", "[{\"u_id\":\"c1\",\"clerk_name\":\"小李\",\"head_url\":\"\",\"mobile_num\":\"13800000001\"}]");
        ShopClerkAryActivity clerks = open(ShopClerkAryActivity.class, shop(ShopClerkAryActivity.class));
        assertEquals("8", sent("Merchant/clerk_list").get("s_id"));
        View first = row(clerks.findViewById(R.id.recyclerview), 0);
        assertEquals("小李", text(first, R.id.clerk_tv_name));
        assertEquals("手机号：13800000001", text(first, R.id.clerk_tv_phone));

        tap(clerks, R.id.toolbar_tv_add);
        ShopAddClerkActivity add = openNext(ShopAddClerkActivity.class);
        // The same phone rule as the bank form refuses a ten-digit number, and no code is
        // requested.
        type(add, R.id.shop_ev_phone, "2380000000");
        tap(add, R.id.shop_tv_getcode);
        assertEquals("手机号输入错误", toast());
        assertTrue(nothingSent("User/send_code"));
        ok("User/send_code", "null");
        type(add, R.id.shop_ev_phone, "13800000002");
        tap(add, R.id.shop_tv_getcode);
        Map<String, String> form = sent("User/send_code");
        assertEquals("13800000002", form.get("mobile_num"));
        // Adding a clerk asks for a code of type "8".
        assertEquals("8", form.get("type"));
        tap(add, R.id.shop_bv_add);
        // The add button checks the clerk's name before the code.
        assertEquals("店员姓名不能为空", toast());
        type(add, R.id.shop_ev_name, "小王");
        tap(add, R.id.shop_bv_add);
        assertEquals("验证码不能为空", toast());
        type(add, R.id.shop_ev_code, "5678");
        ok("Merchant/bind_clerk", "null");
        // The reloaded list now holds the new clerk as its second row.
        ok("Merchant/clerk_list", "[{\"u_id\":\"c1\",\"clerk_name\":\"小李\",\"mobile_num\":\"13800000001\"},"
                + "{\"u_id\":\"c2\",\"clerk_name\":\"小王\",\"mobile_num\":\"13800000002\"}]");
        tap(add, R.id.shop_bv_add);
        form = sent("Merchant/bind_clerk");
        assertEquals("13800000002", form.get("mobile_num"));
        assertEquals("5678", form.get("code"));
        assertEquals("小王", form.get("clerk_name"));
        assertEquals("8", form.get("s_id"));
        assertEquals("添加店员成功", toast());
        sent("Merchant/clerk_list");
        assertEquals("小王", text(row(clerks.findViewById(R.id.recyclerview), 1), R.id.clerk_tv_name));

        ok("Merchant/del_bind_clerk", "null");
        // Deleting needs confirmation in a prompt first. The request names the clerk by u_id, c1,
        // in the u_u_id field.
        click(row(clerks.findViewById(R.id.recyclerview), 0).findViewById(R.id.clerk_iv_delete));
        waitUntil(() -> clerks.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        click(find(clerks.getSupportFragmentManager().findFragmentByTag("PromptDialog").getView(), "删除"));
        form = sent("Merchant/del_bind_clerk");
        assertEquals("c1", form.get("u_u_id"));
        assertEquals("8", form.get("s_id"));
        assertEquals("删除成功", toast());
        // After the delete, one row is left of the two shown before.
        assertEquals(1, clerks.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount());
    }

    /** One save of ShopCompileActivity's edits: the field type, its content, and the toast. */
    private Map<String, String> saved(String type) throws Exception {
        // Every field edit goes to the same path, and the type value tells which field the content
        // belongs to.
        Map<String, String> form = sent("Merchant/edit_shop_info");
        assertEquals("8", form.get("s_id"));
        assertEquals(type, form.get("type"));
        assertEquals("保存成功", toast());
        return form;
    }

    @Test
    public void r11ShopDataEditsEachField() throws Exception {
        ok("Merchant/get_shop_info_end", "{\"s_name\":\"川味馆\",\"one_s_t_name\":\"美食\",\"two_s_t_name\":\"火锅\","
                + "\"p_s_t_id\":\"7\",\"s_t_id\":\"71\",\"city_name\":\"武汉\",\"district_name\":\"武昌\",\"address\":\"一路1号\","
                + "\"lat\":\"30.5\",\"lng\":\"114.3\",\"phone_num\":\"110\",\"time_desc\":\"9:00-21:00\",\"b_status\":0,\"pic_url\":\"\"}");
        // This single answer serves all six saves below.
        ok("Merchant/edit_shop_info", "null");
        ShopDataActivity data = open(ShopDataActivity.class, shop(ShopDataActivity.class));
        assertEquals("8", sent("Merchant/get_shop_info_end").get("s_id"));
        assertEquals("川味馆", text(data, R.id.shop_tv_name));
        tap(data, R.id.shop_rv_infoGroup);
        ShopCompileActivity compile = openNext(ShopCompileActivity.class);
        // The edit screen loads the same shop info again for itself.
        sent("Merchant/get_shop_info_end");
        assertEquals("一路1号", text(compile, R.id.shop_tv_addressinfo));

        ok("Shop/get_shoptypelist1", "[{\"s_t_id\":\"7\",\"s_t_name\":\"美食\",\"type_list\":[{\"s_t_id\":\"72\",\"s_t_name\":\"烧烤\"}]}]");
        tap(compile, R.id.shop_cv_shopsort);
        ShopSortActivity sort = openNext(ShopSortActivity.class);
        sent("Shop/get_shoptypelist1");
        click(row(sort.findViewById(R.id.sort_child_recyclerView), 0));
        // Type "1" is the category, and the content is the child id picked, 72. The sort screen
        // closes after the save.
        assertEquals("72", saved("1").get("content"));
        assertTrue(sort.isFinishing());

        tap(compile, R.id.shop_cv_phone);
        CompilePhoneActivity phone = openNext(CompilePhoneActivity.class);
        type(phone, R.id.compile_ev_phone1, "");
        type(phone, R.id.compile_ev_phone2, "");
        // With both numbers empty the save is refused.
        tap(phone, R.id.compile_tv_save);
        assertEquals("门店电话不能为空", toast());
        type(phone, R.id.compile_ev_phone1, "027-1234");
        type(phone, R.id.compile_ev_phone2, "13812345678");
        tap(phone, R.id.compile_tv_save);
        // Type "2" sends both numbers joined by a comma.
        assertEquals("027-1234,13812345678", saved("2").get("content"));

        ok("App/get_arealist", "[{\"area_id\":\"1\",\"area_name\":\"武汉\",\"children\":[{\"area_id\":\"2\",\"area_name\":\"武昌\","
                + "\"children\":[{\"area_id\":\"3\",\"area_name\":\"中南\",\"children\":[]}]}]}]");
        tap(compile, R.id.shop_cv_city);
        sent("App/get_arealist");
        click(dialogText("确认"));
        // Type "3" is the area, and the content is the deepest area id, 3.
        assertEquals("3", saved("3").get("content"));

        tap(compile, R.id.shop_cv_address);
        CompileAddressActivity address = openNext(CompileAddressActivity.class);
        TextView where = address.findViewById(R.id.compile_ev_content);
        // The address field starts with the saved address.
        assertEquals("一路1号", where.getText().toString());
        where.setText("二路2号");
        tapMap(address.findViewById(R.id.compile_mapview));
        tap(address, R.id.compile_tv_save);
        Map<String, String> form = saved("4");
        assertEquals("二路2号", form.get("content"));
        // Type "4" sends the new address and a position taken from the map tap, which is different
        // from the saved 30.5 and not empty.
        assertTrue(form.get("lat"), !"30.5".equals(form.get("lat")) && !form.get("lat").isEmpty());

        tap(compile, R.id.shop_cv_tradetime);
        CompileTradeTimeActivity time = openNext(CompileTradeTimeActivity.class);
        type(time, R.id.compile_ev_content, "10:00-22:00");
        tap(time, R.id.compile_tv_save);
        // Type "5" sends the trade time as typed.
        assertEquals("10:00-22:00", saved("5").get("content"));

        tap(compile, R.id.shop_cv_tradestatus);
        CompileTradeStatusActivity status = openNext(CompileTradeStatusActivity.class);
        // b_status 0 shows the "open" radio checked. Choosing the other one saves type "6" with
        // content "1", and the screen closes.
        assertTrue(status.<android.widget.RadioButton>findViewById(R.id.trade_radio_true).isChecked());
        click(status.findViewById(R.id.trade_radio_false));
        tap(status, R.id.compile_tv_save);
        assertEquals("1", saved("6").get("content"));
        assertTrue(status.isFinishing());
    }
}
