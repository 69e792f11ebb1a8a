/*
 * Tests the points screen, points history with its filter, moving points to the member account,
 * recharge history, and recharge with WeChat and Alipay. Each test queues stub answers with `ok`,
 * notes a request count with `count`, acts on the screen, then calls `sent(path, before)` to wait
 * for the new request and reads its form. Screens a click starts are read from `started()`, which
 * drains the start queue; screens started for result come from the activity's shadow instead.
 * EventBus and PayHelper are driven directly to play the pay channels' answers.
 */
package com.ixralio.live.mvp.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.pay.EventWXPay;
import com.ixralio.live.app.pay.PayHelper;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.shop.activity.ShopIntegralShopActivity;
import com.ixralio.live.mvp.user.activity.MineIntegralActivity;
import com.ixralio.live.mvp.user.activity.MineIntegralAnnalActivity;
import com.ixralio.live.mvp.user.activity.RechargeActivity;
import com.ixralio.live.mvp.user.activity.RechargeAnnalActivity;
import com.ixralio.live.mvp.user.activity.honor.ReceivePrizesActivity;
import com.ixralio.live.mvp.user.activity.member.MineIntegralToMemberActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.Map;

/** My points, points history, points → member, recharge history, recharge and pay. */
public class PointsJobsTest extends MoneyJobsTestBase {
    /**
     * Endpoint paths for answers queued with `ok` and for requests counted with `count`.
     */
    private static final String MONEY = "User/get_earn_balance1", ANNAL = "Integraluser/get_user_integral_list",
            TRANSFER = "user/Transfer", PACKAGES = "App/get_recharge_package", WX = "Pay/begin_wxpay",
            ALI = "Pay/begin_alipay", MEDAL = "Pay/getMedal";

    /**
     * Queues the balance answer; only the points count varies, the money balance is always "9".
     */
    private static void balance(String points) throws Exception {
        ok(MONEY, "{\"integral_count\":\"" + points + "\",\"balance\":\"9\"}");
    }

    @Test
    public void h1MyPointsAndItsLinks() throws Exception {
        balance("50");
        // Counting first lets `sent` wait for the request this open makes rather than one from an
        // earlier test.
        int before = count(MONEY);
        MineIntegralActivity a = open(MineIntegralActivity.class);
        sent(MONEY, before);
        assertEquals("50", text(a, R.id.integral_tv_number));
        click(a, R.id.integral_tv_regulation);
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        click(a, R.id.integral_cv_detail);
        Intent annal = started();
        assertEquals(MineIntegralAnnalActivity.class.getName(), annal.getComponent().getClassName());
        // The -1 default tells a missing extra apart from the expected 0.
        assertEquals(0, annal.getIntExtra("filterType", -1));
        click(a, R.id.integral_cv_shop);
        assertOpened(ShopIntegralShopActivity.class);
        click(a, R.id.integral_to_member);
        // This screen is started for result, so it is read from the activity's shadow; `started()`
        // would not return it.
        Intent toMember = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MineIntegralToMemberActivity.class.getName(), toMember.getComponent().getClassName());
        assertEquals("50", toMember.getStringExtra("integral"));

        // the transfer came back done: the balance reloads
        balance("20");
        shadowOf(a).receiveResult(toMember, Activity.RESULT_OK, new Intent().putExtra("ok", 1));
        // `before + 1` since opening the screen already made one balance request.
        sent(MONEY, before + 1);
        assertEquals("20", text(a, R.id.integral_tv_number));
    }

    @Test
    public void h1NothingOrBadBalanceOpensNoTransfer() throws Exception {
        // Two cases, a zero balance and a non-numeric one; each opens a fresh screen and expects
        // its toast and no screen started for result.
        for (String[] c : new String[][]{{"0", "没有可转积分"}, {"x", "积分数据错误"}}) {
            balance(c[0]);
            int before = count(MONEY);
            MineIntegralActivity a = open(MineIntegralActivity.class);
            sent(MONEY, before);
            click(a, R.id.integral_to_member);
            assertEquals(c[1], toast());
            assertNull(shadowOf(a).getNextStartedActivityForResult());
        }
    }

    @Test
    public void h2HistoryWithItsFilter() throws Exception {
        ok(ANNAL, "{\"is_page\":0,\"list\":[{\"title\":\"签到\",\"type\":1,\"integral_amount\":\"5\","
                + "\"integral_amount_B\":\"55\",\"add_time\":\"2026-12-01\"}]}");
        int before = count(ANNAL);
        MineIntegralAnnalActivity a = open(MineIntegralAnnalActivity.class, new Intent().putExtra("filterType", 0));
        Map<String, String> form = sent(ANNAL, before).form();
        // The first page is numbered 1.
        assertEquals("1", form.get("page"));
        assertEquals("0", form.get("type"));
        View first = row(a.findViewById(R.id.recyclerview), 0);
        assertEquals("签到", text(first, R.id.integral_tv_shopName));
        // A type 1 entry shows its amount with a leading plus, and the remaining balance comes
        // from integral_amount_B.
        assertEquals("+5", text(first, R.id.integral_tv_consumption));
        assertEquals("余额(积分):55", text(first, R.id.integral_tv_last));

        // the title drops down the filter; 支出积分 asks for type 2 and becomes the title
        ok(ANNAL, "{\"is_page\":0,\"list\":[]}");
        click(a, R.id.toolbar_title);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView filters = popup.getContentView().findViewById(R.id.filter_recylerview);
        assertEquals("全部", text(row(filters, 0), R.id.filter_tv_title));
        assertEquals("获得积分", text(row(filters, 1), R.id.filter_tv_title));
        // Row 2 of the filter list is the one expected to ask for type 2 and set the title.
        click(row(filters, 2));
        // `before + 1` skips the request made when the screen opened.
        form = sent(ANNAL, before + 1).form();
        assertEquals("2", form.get("type"));
        assertEquals("1", form.get("page"));
        assertEquals("支出积分", text(a, R.id.toolbar_title));
        assertFalse(popup.isShowing());
        // With no records the list shows its empty view at adapter position 0, which `emptyText`
        // reads.
        assertEquals("您暂时没有任何记录哟~", emptyText(a.findViewById(R.id.recyclerview)));
    }

    /** The text of the empty view a list shows. */
    private static String emptyText(RecyclerView list) throws Exception {
        View empty = row(list, 0);
        StringBuilder out = new StringBuilder();
        collect(empty, out);
        return out.toString();
    }

    /**
     * Appends every TextView's text depth-first in child order, visible or not, so the result is
     * all the view's texts run together.
     */
    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void h3PointsToMember() throws Exception {
        MineIntegralToMemberActivity a = open(MineIntegralToMemberActivity.class, new Intent().putExtra("integral", "50"));
        assertEquals("转账到会员", text(a, R.id.toolbar_title));
        assertEquals("可用50积分", text(a, R.id.tv_available_integral));
        click(a, R.id.tv_integral_transfer_all);
        assertEquals("50", text(a, R.id.et_integral));
        ok(TRANSFER, "null");
        // Registered before the click so the post is caught, and unregistered in `finally` so the
        // default bus does not keep this subscriber for later tests.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            int before = count(TRANSFER);
            click(a, R.id.tv_sure);
            assertEquals("50", sent(TRANSFER, before).form().get("num"));
            waitUntil(() -> a.findViewById(R.id.v_trans_success).getVisibility() == View.VISIBLE);
            click(a, R.id.tv_ok);
            // Exactly one event with that tag is expected after the success view's button is
            // pressed.
            assertEquals(1, events.paid);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertTrue(a.isFinishing());
        // The screen ends with RESULT_OK, the result the points screen reloads its balance on in
        // the first test.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** Records the WeChat-paid events posted. */
    public static class Events {
        int paid;

        /**
         * The tag must match the one used when posting, as the pay test does with
         * "event_weixin_pay".
         */
        @org.simple.eventbus.Subscriber(tag = "event_weixin_pay")
        public void onPaid(EventWXPay e) {
            paid++;
        }
    }

    @Test
    public void h3AmountEmptyZeroOrOverTheBalanceSendsNothing() throws Exception {
        MineIntegralToMemberActivity a = open(MineIntegralToMemberActivity.class, new Intent().putExtra("integral", "50"));
        int before = count(TRANSFER);
        // Empty, zero, and 50.01 against an available 50, so even a fraction over the balance is
        // refused.
        for (String[] c : new String[][]{{"", "请输入提现积分"}, {"0", "提现积分必须大于0"}, {"50.01", "积分不足"}}) {
            type(a, R.id.et_integral, c[0]);
            click(a, R.id.tv_sure);
            assertEquals(c[1], toast());
        }
        // Waits 300 ms so a request sent late would still be counted before the count is compared.
        Thread.sleep(300);
        assertEquals(before, count(TRANSFER));
        assertEquals(View.GONE, a.findViewById(R.id.v_trans_success).getVisibility());
    }

    @Test
    public void h4RechargeHistory() throws Exception {
        // Both answers are queued before the recharge screen opens, but the test does not wait for
        // their requests here.
        ok(MONEY, "{\"integral_count\":\"5\"}");
        ok(PACKAGES, "{\"is_alipay\":\"1\",\"is_wechat\":\"1\",\"list\":[]}");
        RechargeActivity recharge = open(RechargeActivity.class);
        click(recharge, R.id.activity_recharge_tv_annal);
        Intent next = started();
        assertEquals(RechargeAnnalActivity.class.getName(), next.getComponent().getClassName());

        ok("User/get_rechargelist", "{\"is_page\":0,\"list\":[{\"money\":\"30\",\"add_time\":\"2026-12-01\"}]}");
        int before = count("User/get_rechargelist");
        // Opens the history with the intent the click started; MoneyJobsTestBase.open sets its
        // class again.
        RechargeAnnalActivity a = open(RechargeAnnalActivity.class, next);
        assertEquals("1", sent("User/get_rechargelist", before).form().get("page"));
        View first = row(a.findViewById(R.id.annal_recyclerview), 0);
        assertEquals("充值30", text(first, R.id.annal_tv_number));
        assertEquals("2026-12-01", text(first, R.id.annal_tv_time));
    }

    /**
     * Queues a balance of 5 and a package list whose entries are spliced raw into the JSON array,
     * then waits only for the package request.
     */
    private RechargeActivity openRecharge(String alipay, String wechat, String list) throws Exception {
        balance("5");
        ok(PACKAGES, "{\"is_alipay\":\"" + alipay + "\",\"is_wechat\":\"" + wechat + "\",\"list\":[" + list + "]}");
        int before = count(PACKAGES);
        RechargeActivity a = open(RechargeActivity.class);
        sent(PACKAGES, before);
        return a;
    }

    /**
     * Two packages, p1 at 6.00 and p2 at 30.00; clicking row 1 later picks p2, so pay requests
     * carry id p2.
     */
    private static final String TWO = "{\"id\":\"p1\",\"price\":\"6.00\",\"count\":\"0\"},{\"id\":\"p2\",\"price\":\"30.00\",\"count\":\"3\"}";

    @Test
    public void h5RechargeAndPay() throws Exception {
        RechargeActivity a = openRecharge("1", "1", TWO);
        assertEquals("5", text(a, R.id.activity_recharge_tv_integral));
        RecyclerView list = a.findViewById(R.id.activity_recharge_recyclerview);
        assertEquals("6积分", text(row(list, 0), R.id.recharge_integral));
        assertEquals("¥30.00", text(row(list, 1), R.id.recharge_tv_money));
        // Selects p2 before either channel is chosen.
        click(row(list, 1));

        // WeChat answers unpaid: nothing is counted, not even a later paid event from elsewhere
        ok(WX, "{\"appid\":\"wx\"}");
        click(a, R.id.activity_recharge_rb_wechat);
        // Snapshots taken here let the test prove no balance reload follows the failed WeChat pay
        // or the later stray event.
        int wx = count(WX), money = count(MONEY);
        click(a, R.id.activity_recharge_bt_pay);
        assertEquals("p2", sent(WX, wx).form().get("id"));
        waitUntil(() -> "微信支付失败".equals(toast()));
        // A paid event posted after the failure must not count as this order's payment: neither
        // balance nor medal is requested.
        EventBus.getDefault().post(new EventWXPay(null), "event_weixin_pay");
        Thread.sleep(300);
        idle();
        assertEquals(money, count(MONEY));
        assertEquals(0, count(MEDAL));

        // Alipay: the SDK answers unpaid; then the test itself says paid, and the medal and its prize show
        ok(ALI, "{\"result\":\"order\"}");
        ok(MEDAL, "{\"info\":{\"name\":\"铜\",\"recharge_total\":\"30\",\"is_next\":0,\"is_gift\":1,"
                + "\"gift_id\":\"g7\",\"gift_name\":\"杯子\"}}");
        click(a, R.id.activity_recharge_rb_alipay);
        int ali = count(ALI);
        click(a, R.id.activity_recharge_bt_pay);
        assertEquals("p2", sent(ALI, ali).form().get("id"));
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals(money, count(MONEY));
        // Plays the Alipay SDK reporting success after it had reported failure, which starts the
        // medal and balance requests.
        PayHelper.getInstance().onAliPayCallBack(true, "支付成功");
        // `0` works because the earlier check proved no medal request had been sent yet.
        assertEquals("p2", sent(MEDAL, 0).form().get("id"));
        sent(MONEY, money);
        DialogFragment medal = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("RechargeMedalDialog");
        View dialog = medal.requireView();
        // The text is built from the medal name and recharge_total in the medal answer.
        assertEquals("恭喜您累计充值30元获得铜勋章。", text(dialog, R.id.dialog_recharge_medal_tv_content));
        click(dialog.findViewById(R.id.dialog_recharge_medal_ll_prize));
        Intent prize = started();
        assertEquals(ReceivePrizesActivity.class.getName(), prize.getComponent().getClassName());
        assertEquals("g7", prize.getStringExtra("giftId"));
    }

    @Test
    public void h5NoPackageOrNoChannelPaysNothing() throws Exception {
        // Counts are taken before both screens open, so any pay request from either would show at
        // the end.
        int wx = count(WX), ali = count(ALI);
        RechargeActivity a = openRecharge("1", "1", "");
        click(a, R.id.activity_recharge_bt_pay);
        assertEquals("请选择充值金额", toast());
        // With both channels off the Alipay option is hidden, and paying asks for a payment method
        // even though packages exist.
        RechargeActivity b = openRecharge("0", "0", TWO);
        assertEquals(View.GONE, b.findViewById(R.id.activity_recharge_rb_alipay).getVisibility());
        click(b, R.id.activity_recharge_bt_pay);
        assertEquals("请选择支付方式", toast());
        Thread.sleep(300);
        assertEquals(wx, count(WX));
        assertEquals(ali, count(ALI));
    }
}
