/*
 * Robolectric tests for referral points, member and alliance point withdrawal with a pay password,
 * withdrawal records, the gift package and claiming a medal prize with an address. Each test sets
 * replies with ok before opening the screen or tapping the control that sends a request. It then
 * fetches that request with sent(path, index), where index counts requests to that path from 0,
 * and checks the form, views, toasts and the intent from started(). The withdrawal test chains
 * screens, member, withdraw, pay password and record detail, and checks that earlier screens react
 * once the last one succeeds.
 */
package com.ixralio.live.mvp.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.ixralio.live.mvp.user.activity.distribution.EarnIntegralActivity;
import com.ixralio.live.mvp.user.activity.distribution.MyRecommendActivity;
import com.ixralio.live.mvp.user.activity.distribution.RecommendIncomeActivity;
import com.ixralio.live.mvp.user.activity.honor.MyHonorActivity;
import com.ixralio.live.mvp.user.activity.honor.ReceiveGoodsAddressActivity;
import com.ixralio.live.mvp.user.activity.honor.ReceivePrizesActivity;
import com.ixralio.live.mvp.user.activity.honor.ReceivePrizesSuccessActivity;
import com.ixralio.live.mvp.user.activity.member.MemberActivity;
import com.ixralio.live.mvp.user.activity.member.MemberWithdrawActivity;
import com.ixralio.live.mvp.user.activity.member.MemberWithdrawalRecordActivity;
import com.ixralio.live.mvp.user.activity.member.MyGiftActivity;
import com.ixralio.live.mvp.user.activity.member.VipCashRecordInfoActivity;
import com.ixralio.live.mvp.user.activity.member.VipVerificationPasswordActivity;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Referral, member withdrawals, records, gift package and honour prizes. */
public class ReferralMemberJobsTest extends MoneyJobsTestBase {

    @Test
    public void j1EarnPointsBySharing() throws Exception {
        // profit_day and profit_sum feed the today and total points views, and share_user feeds
        // the share dialog.
        ok("Recommend/getInfo", "{\"profit_day\":\"3\",\"profit_sum\":\"40\",\"profit_text\":\"分享得积分\","
                + "\"share_user\":{\"title\":\"来玩\",\"shareUrl\":\"http://127.0.0.1/u\"}}");
        EarnIntegralActivity a = open(EarnIntegralActivity.class);
        sent("Recommend/getInfo", 0);
        assertEquals("3", text(a, R.id.activity_earn_integral_tv_integral_today));
        assertEquals("40", text(a, R.id.activity_earn_integral_tv_integral_all));
        click(a, R.id.activity_earn_integral_tv_integral_business); // no shop share offered
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("PushShareDialog"));
        click(a, R.id.activity_earn_integral_tv_new_user);
        // Only the new-user button shows the share dialog fragment, tagged "PushShareDialog".
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("PushShareDialog"));
        click(a, R.id.toolbar_tv_right_title);
        // started() gives the most recently started intent; both screens opened from here get type
        // 1.
        Intent mine = started();
        assertEquals(MyRecommendActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(1, mine.getIntExtra("type", 0));
        click(a, R.id.activity_earn_integral_rl_integral_all);
        Intent income = started();
        assertEquals(RecommendIncomeActivity.class.getName(), income.getComponent().getClassName());
        assertEquals(1, income.getIntExtra("type", 0));
    }

    @Test
    public void j2PeopleIReferred() throws Exception {
        // The list shows the phone masked to its first three and last four digits, so 13812345678
        // is shown as 138****5678.
        ok("Recommend/getMyRecommend", "{\"is_page\":0,\"list\":[{\"mobile_num\":\"13812345678\",\"register_time\":\"2026-12-01\"}]}");
        MyRecommendActivity a = open(MyRecommendActivity.class, new Intent().putExtra("type", 1));
        assertEquals("1", sent("Recommend/getMyRecommend", 0).form().get("page"));
        View first = row(a.findViewById(R.id.activity_my_recommend_rv), 0);
        assertEquals("138****5678", text(first, R.id.adapter_my_recommend_tv_tel));
        assertEquals("2026-12-01", text(first, R.id.adapter_my_recommend_tv_time));
        click(a, R.id.toolbar_tv_right_title);
        Intent income = started();
        assertEquals(RecommendIncomeActivity.class.getName(), income.getComponent().getClassName());
        assertEquals(1, income.getIntExtra("type", 0));
    }

    @Test
    public void j3IncomeByMonth() throws Exception {
        ok("v2/UserVip/getIncome", "{\"is_page\":0,\"profit_sum\":\"88\",\"list\":[{\"integral\":\"+8\",\"rebate_type_name\":\"推荐返利\",\"created_time\":\"2026-12-01\"}]}");
        RecommendIncomeActivity a = open(RecommendIncomeActivity.class, new Intent().putExtra("type", 2));
        Map<String, String> form = sent("v2/UserVip/getIncome", 0).form();
        assertEquals("1", form.get("page"));
        // The first request sends an empty month.
        assertEquals("", form.get("month"));
        assertEquals("88", text(a, R.id.activity_recommend_income_tv_all_integral));
        View first = row(a.findViewById(R.id.activity_recommend_income_rv), 0);
        assertEquals("推荐返利", text(first, R.id.adapter_recommend_income_tv_title));
        assertEquals("+8", text(first, R.id.adapter_recommend_income_tv_integral));
        click(a, R.id.toolbar_iv_right_title);
        // The right toolbar icon opens a month picker. Confirming without changing it sends a
        // second request, index 1, for the current month, starting again at page "1".
        Dialog picker = ShadowDialog.getLatestDialog();
        click(byText(picker.getWindow().getDecorView(), "确认"));
        form = sent("v2/UserVip/getIncome", 1).form();
        // The expected month is formatted from the clock at assert time with the same yyyy-MM
        // pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), form.get("month"));
        assertEquals("1", form.get("page"));
    }

    /**
     * Depth-first search for the first TextView whose text matches s. contentEquals compares the
     * CharSequence directly, and the method returns null if nothing matches.
     */
    private static View byText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Feeds each digit as a key-down straight to the view: '5' maps to KEYCODE_0 + 5, which is
     * KEYCODE_5. code is taken to hold only digits.
     */
    private static void enterCode(PaymentInputView boxes, String code) {
        for (char c : code.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            boxes.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    @Test
    public void k1k2k4AllianceWithdrawWithPayPassword() throws Exception {
        // Type 2 makes the member screen use the v2/Alliance endpoints, while type 1 in k1NoCard
        // and k3 uses v2/UserVip.
        ok("v2/Alliance/getInfo", "{\"profit\":\"500\",\"rate\":\"0.1\",\"fee\":\"2\",\"team_num\":\"3\",\"team_profit\":\"9\",\"sum_profit\":\"700\"}");
        MemberActivity m = open(MemberActivity.class, new Intent().putExtra("type", 2));
        sent("v2/Alliance/getInfo", 0);
        assertEquals("500", text(m, R.id.alliance_member_tv_integral));
        click(m, R.id.alliance_member_tv_withdraw);
        Intent w = started();
        assertEquals(MemberWithdrawActivity.class.getName(), w.getComponent().getClassName());

        ok("v2/Alliance/getBankList", "[{\"id\":\"c1\",\"bank_name\":\"工行\",\"bank_num\":\"1234\"}]");
        MemberWithdrawActivity a = open(MemberWithdrawActivity.class, w);
        sent("v2/Alliance/getBankList", 0);
        // The card's bank_num, 1234, appears as the tail number in the card label.
        assertEquals("尾号1234储蓄卡", text(a, R.id.withdraw_tv_bankNumber));
        assertEquals("可提现500积分", text(a, R.id.withdraw_tv_allIntegral));
        // Empty input, more than the available 500, and 0 are each refused with their own toast,
        // and none of them starts a screen.
        for (String[] c : new String[][]{{"", "请输入提现积分"}, {"501", "提现积分大于可提现积分"}, {"0", "提现积分必须大于0"}}) {
            type(a, R.id.withdraw_ev_integral, c[0]);
            click(a, R.id.withdraw_bv_save);
            assertEquals(c[1], toast());
        }
        // An entry with two decimal points is not kept, so the field stays empty.
        type(a, R.id.withdraw_ev_integral, "1.2.3");
        assertEquals("", text(a, R.id.withdraw_ev_integral));
        click(a, R.id.withdraw_tv_all);
        // Withdrawing all 500 shows 448. That is 500 less 10% (50), less the fee of 2.
        assertEquals("448", text(a, R.id.withdraw_tv_money));
        click(a, R.id.withdraw_bv_save);
        Intent pwd = started();
        assertEquals(VipVerificationPasswordActivity.class.getName(), pwd.getComponent().getClassName());
        // The password screen is handed the amount and the type, and the amount is later sent as
        // integral_count.
        assertEquals("500", pwd.getStringExtra("integral"));
        assertEquals(2, pwd.getIntExtra("type", 0));

        // a wrong pay password: refused and the boxes are cleared
        VipVerificationPasswordActivity v = open(VipVerificationPasswordActivity.class, pwd);
        PaymentInputView boxes = v.findViewById(R.id.paymentPwdView);
        // error_status 1 is a refused apply. It shows 提现申请失败 and clears the six boxes.
        ok("v2/Alliance/alliance_integral_apply", "{\"error_status\":1,\"id\":\"\"}");
        // There is no submit tap: entering the last digit is what sends the apply request.
        enterCode(boxes, "111111");
        sent("v2/Alliance/alliance_integral_apply", 0);
        waitUntil(() -> "提现申请失败".equals(toast()) && boxes.getPasswordString().isEmpty());
        click(v, R.id.activity_shop_safety_verification_password_tv_forgotten); // 忘记密码 checks the phone
        assertEquals(VerificationPhoneActivity.class.getName(), started().getComponent().getClassName());
        ok("v2/Alliance/alliance_integral_apply", "{\"error_status\":0,\"id\":\"w9\"}");
        enterCode(boxes, "123456");
        // Index 1 picks the second apply request, the one sent with the right password.
        Map<String, String> form = sent("v2/Alliance/alliance_integral_apply", 1).form();
        assertEquals("500", form.get("integral_count"));
        // pay_password is sent RSA-encrypted, and decrypting it with the private key gives back
        // the digits entered.
        assertEquals("123456", RSAUtils.decryptByPrivateKey(form.get("pay_password")));
        waitUntil(v::isFinishing);
        assertEquals("提现申请成功", toast());
        // A successful apply also finishes the withdraw screen, sets the member screen's points to
        // 0, and opens the record detail with the reply's id.
        assertTrue(a.isFinishing());
        assertEquals("0", text(m, R.id.alliance_member_tv_integral));
        Intent info = started();
        assertEquals(VipCashRecordInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("w9", info.getStringExtra("cashID"));

        ok("v2/Alliance/alliance_integral_info", "{\"status\":0,\"integral_amount\":\"500\",\"final_amount\":\"448\",\"bank_name\":\"工行\"}");
        VipCashRecordInfoActivity r = open(VipCashRecordInfoActivity.class, info);
        assertEquals("w9", sent("v2/Alliance/alliance_integral_info", 0).form().get("id"));
        // Status 0 is shown as 等待审核.
        assertEquals("等待审核", text(r, R.id.withdraw_tv_status));
        assertEquals("500", text(r, R.id.withdraw_tv_integral));
    }

    @Test
    public void k1NoCardWithdrawsNothing() throws Exception {
        ok("v2/UserVip/getBankList", "[]");
        // The extras give what the Alliance info reply gave above, for the type 1 path.
        MemberWithdrawActivity a = open(MemberWithdrawActivity.class, new Intent().putExtra("integral", "500")
                .putExtra("rate", "0.1").putExtra("fee", "2").putExtra("type", 1));
        sent("v2/UserVip/getBankList", 0);
        type(a, R.id.withdraw_ev_integral, "100");
        click(a, R.id.withdraw_bv_save);
        assertEquals("请添加银行卡", toast());
        // Without a card only the toast appears, and no screen is started.
        assertEquals(null, started());
    }

    @Test
    public void k3WithdrawalRecordsOpenTheirDetail() throws Exception {
        ok("v2/UserVip/user_integral_list", "{\"is_page\":0,\"list\":[{\"id\":\"w3\",\"bank_name\":\"工行\",\"money\":\"90\","
                + "\"integral_amount\":\"100\",\"add_time\":\"2026-12-01\",\"status\":3}]}");
        MemberWithdrawalRecordActivity a = open(MemberWithdrawalRecordActivity.class, new Intent().putExtra("type", 1));
        assertEquals("1", sent("v2/UserVip/user_integral_list", 0).form().get("page"));
        click(row(a.findViewById(R.id.fragment_cash_record_recyclerview), 0));
        Intent info = started();
        assertEquals("w3", info.getStringExtra("cashID"));
        ok("v2/UserVip/user_integral_info", "{\"status\":3,\"integral_amount\":\"100\"}");
        VipCashRecordInfoActivity r = open(VipCashRecordInfoActivity.class, info);
        sent("v2/UserVip/user_integral_info", 0);
        // Status 3 is shown as 提现成功.
        assertEquals("提现成功", text(r, R.id.withdraw_tv_status));
    }

    @Test
    public void k5MyGiftPackage() throws Exception {
        // isHasGift 0 shows the empty view and sends no order request.
        MyGiftActivity none = open(MyGiftActivity.class, new Intent().putExtra("isHasGift", 0));
        assertEquals(View.VISIBLE, none.findViewById(R.id.activity_my_gift_rl_empty).getVisibility());
        assertEquals(0, count("v2/GiftPackage/order"));

        ok("v2/GiftPackage/order", "{\"info_url\":\"http://127.0.0.1/g\",\"order\":{\"name\":\"礼包\",\"status\":2,"
                + "\"order_no\":\"N1\",\"created_time\":\"2026-12-01\",\"express_name\":\"顺丰\",\"express_num\":\"SF1\","
                + "\"send_express_time\":\"2026-12-02\"},\"user_address\":{\"name\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"北京\"}}");
        MyGiftActivity a = open(MyGiftActivity.class, new Intent().putExtra("isHasGift", 1));
        sent("v2/GiftPackage/order", 0);
        assertEquals(View.GONE, a.findViewById(R.id.activity_my_gift_rl_empty).getVisibility());
        assertEquals("礼包", text(a, R.id.activity_my_gift_iv_gift_name));
        // Order status 2 is shown as 已发货. The courier line puts two tabs between the label and the
        // number.
        assertEquals("已发货", text(a, R.id.activity_my_gift_tv_gift_status));
        assertEquals("快递单号：\t\tSF1", text(a, R.id.activity_my_gift_order_courier_number));
        click(a, R.id.activity_my_gift_rl_gift);
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void k6ClaimAPrizeWithAnAddress() throws Exception {
        ok("v2/Medal/getMedals", "{\"money\":\"30\",\"get_medal_count\":\"1\",\"medals_count\":\"5\",\"list\":[]}");
        ok("v2/Medal/getGifts", "{\"is_page\":0,\"list\":[{\"gift_id\":\"g7\",\"medal_gift_name\":\"杯子\",\"status\":\"0\"}]}");
        MyHonorActivity honor = open(MyHonorActivity.class);
        sent("v2/Medal/getGifts", 0);
        // Position 1 holds gift g7, and tapping it opens the prize screen with that giftId.
        click(row(honor.findViewById(R.id.activity_my_honor_recyclerview), 1));
        Intent prizeIntent = started();
        assertEquals("g7", prizeIntent.getStringExtra("giftId"));

        ok("v2/Medal/getGiftInfo", "{\"info\":{\"name\":\"杯子\",\"status\":\"0\",\"gift_content_url\":\"http://127.0.0.1/c\"}}");
        ReceivePrizesActivity prize = open(ReceivePrizesActivity.class, prizeIntent);
        assertEquals("g7", sent("v2/Medal/getGiftInfo", 0).form().get("gift_id"));
        // no address yet: nothing is claimed
        click(prize, R.id.activity_receive_prizes_bt_receive);
        assertEquals("请填写收货地址", toast());
        assertEquals(0, count("v2/Medal/getReceiveGift"));

        // Tapping the empty-address row opens the address picker.
        click(prize, R.id.activity_receive_prizes_tv_address_none);
        Intent pick = started();
        assertEquals(ReceiveGoodsAddressActivity.class.getName(), pick.getComponent().getClassName());
        ok("v2/Address/getAddressList", "{\"is_page\":0,\"list\":[{\"id\":\"a5\",\"area_id\":\"110101\",\"name\":\"张三\","
                + "\"mobile\":\"13800000000\",\"area_name\":\"东城区\",\"address\":\"一号\",\"is_default\":\"1\"}]}");
        ReceiveGoodsAddressActivity addresses = open(ReceiveGoodsAddressActivity.class, pick);
        sent("v2/Address/getAddressList", 0);
        // Picking an address finishes the picker. The prize screen then shows area_name followed
        // by address, which here is 东城区一号.
        click(row(addresses.findViewById(R.id.activity_receive_goods_address_recyclerview), 0));
        assertTrue(addresses.isFinishing());
        assertEquals("东城区一号", text(prize, R.id.activity_receive_prizes_tv_user_address));

        ok("v2/Medal/getReceiveGift", "null");
        click(prize, R.id.activity_receive_prizes_bt_receive);
        Map<String, String> form = sent("v2/Medal/getReceiveGift", 0).form();
        assertEquals("g7", form.get("gift_id"));
        // The claim carries the gift id and the chosen address's id, a5.
        assertEquals("a5", form.get("address_id"));
        // The success screen starts only after the claim reply is handled, so the test waits for
        // it.
        Intent success = awaitStarted();
        assertEquals(ReceivePrizesSuccessActivity.class.getName(), success.getComponent().getClassName());
        ReceivePrizesSuccessActivity done = open(ReceivePrizesSuccessActivity.class, success);
        // The number of gift-info requests so far is also the index of the next one. After the
        // single earlier load, infos is 1 and sent then picks the reload.
        int infos = count("v2/Medal/getGiftInfo");
        click(done, R.id.activity_receive_prizes_tv_confirm);
        assertTrue(done.isFinishing());
        sent("v2/Medal/getGiftInfo", infos); // the prize screen reloads
    }
}
