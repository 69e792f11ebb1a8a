/*
 * Drives the anchor income screens against stubbed server replies and checks what they show, send
 * and open. openIncome stubs the host balance and the guild status, opens the income screen and
 * waits for both requests. bankInfo stubs the card lookup made on withdraw and by the withdraw
 * screen. Tests cover shown balances and links, the withdraw path chosen by guild status and card
 * binding, withdrawal amount rules, the bank card bind and edit forms, record rows, the exchange
 * list's page retry and the gold-to-diamond dialog. A request count taken before each action lets
 * sent wait for the request that action makes.
 */
package com.ixralio.live.mvp.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.kotlinmvvm.ui.guild.activity.ApplyGuildListActivity;
import com.ixralio.live.kotlinmvvm.ui.guild.activity.ApplyGuildStateActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.IncomeDetailsActivity;
import com.ixralio.live.mvp.user.activity.anchor.CashRecordActivity;
import com.ixralio.live.mvp.user.activity.anchor.MineIncomeActivity;
import com.ixralio.live.mvp.user.activity.anchor.WithdrawActivity;
import com.ixralio.live.mvp.user.activity.anchor.WithdrawBindingBankActivity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.fragment.IncomeExchangeAryFragment;
import com.ixralio.live.mvp.user.view.IncomeExchangeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Anchor income, withdraw with the guild gate, bank card bind/edit, records, exchange. */
public class IncomeJobsTest extends MoneyJobsTestBase {
    /**
     * Paths of the host balance, guild status and bank-card info requests that several tests stub
     * and count.
     */
    private static final String HOST = "Host/get_host_balance", GUILD = "gonghui/apply_info", INFO = "User/get_is_bd_bank";

    private MineIncomeActivity openIncome(String inner, int guild) throws Exception {
        // inner goes into is_inner_channels as a quoted string; earn 300 and gift_integral_count
        // 200 are the values i1 expects on screen.
        ok(HOST, "{\"earn\":\"300\",\"gift_integral_count\":\"200\",\"is_inner_channels\":\"" + inner
                + "\",\"zuan_remark\":\"钻石说明\",\"ji_remark\":\"积分说明\"}");
        // guild goes in unquoted as status. i2 uses 1 for in a guild, 0 for applied and -1 for
        // none.
        ok(GUILD, "{\"g_name\":\"一会\",\"status\":" + guild + "}");
        // Counts are taken before the screen opens, so the sent calls below wait for the requests
        // this open makes and not ones from an earlier screen.
        int host = count(HOST), g = count(GUILD);
        MineIncomeActivity a = open(MineIncomeActivity.class, new Intent().putExtra("hostType", 1));
        sent(HOST, host);
        sent(GUILD, g);
        return a;
    }

    private static void bankInfo(int bound) throws Exception {
        // bound becomes is_bd_bank: 1 leads to the withdraw screen, 0 to the bind screen. amount
        // 300 and tc_ratio 0.5 give i3 its 300 maximum and its 150.00 arrival.
        ok(INFO, "{\"id\":\"b1\",\"is_bd_bank\":" + bound + ",\"bank_name\":\"工行\",\"bank_num\":\"6222\",\"amount\":\"300\","
                + "\"gift_integral_count\":\"200\",\"tc_ratio\":\"0.5\",\"integral_tc_ratio\":\"0.1\",\"tips\":\"说明\"}");
    }

    @Test
    public void i1IncomeAndItsLinks() throws Exception {
        MineIncomeActivity a = openIncome("0", 1);
        // The gold view may not be in place right after open, so the test waits for it before
        // reading.
        waitUntil(() -> a.findViewById(R.id.fragment_mine_income_personal_tv_gold) != null);
        assertEquals("300", text(a, R.id.fragment_mine_income_personal_tv_gold));
        assertEquals("200", text(a, R.id.fragment_mine_income_personal_tv_integral));
        assertEquals("钻石说明", text(a, R.id.tv_diamonds_tips));
        // Tips show because is_inner_channels is "0".
        assertEquals(View.VISIBLE, a.findViewById(R.id.fragment_mine_income_personal_ll_tips).getVisibility());
        click(a, R.id.tv_my_guild);
        Intent guild = started();
        assertEquals(ApplyGuildStateActivity.class.getName(), guild.getComponent().getClassName());
        // The extra carries the guild status 1 from openIncome; the default -9 makes a missing
        // extra fail.
        assertEquals(1, guild.getIntExtra("status", -9));
        click(a, R.id.tv_profit);
        assertOpened(IncomeDetailsActivity.class);
        click(a, R.id.fragment_mine_income_personal_cash_record);
        assertOpened(CashRecordActivity.class);

        // an inner-channel anchor sees no withdraw buttons, records or tips
        MineIncomeActivity inner = openIncome("1", 1);
        waitUntil(() -> inner.findViewById(R.id.fragment_mine_income_personal_tv_gold) != null);
        assertEquals(View.GONE, inner.findViewById(R.id.fragment_mine_income_personal_tv_gold_withdrawal).getVisibility());
        assertEquals(View.GONE, inner.findViewById(R.id.fragment_mine_income_personal_cash_record).getVisibility());
        // isShown is false when the view or any parent is hidden, so this holds whichever of them
        // the screen hides.
        assertFalse(inner.findViewById(R.id.tv_pepper_tips).isShown());
    }

    @Test
    public void i2WithdrawGoesThroughTheGuildGate() throws Exception {
        // in a guild with a card: withdraw opens the withdraw screen with the type chosen
        MineIncomeActivity a = openIncome("0", 1);
        bankInfo(1);
        int info = count(INFO);
        click(a, R.id.fragment_mine_income_personal_tv_integral_withdrawal);
        // The screen asks for bank info first, and a screen starts only after that reply.
        sent(INFO, info);
        Intent w = started();
        assertEquals(WithdrawActivity.class.getName(), w.getComponent().getClassName());
        // Integral withdrawal passes type 2; i3 opens the withdraw screen with type 1.
        assertEquals(2, w.getIntExtra("type", 0));
        // no card yet: the bind screen
        bankInfo(0);
        click(a, R.id.fragment_mine_income_personal_tv_gold_withdrawal);
        // info + 1, because this is the test's second bank-info request.
        sent(INFO, info + 1);
        Intent bind = started();
        assertEquals(WithdrawBindingBankActivity.class.getName(), bind.getComponent().getClassName());
        // The default is true, so this passes only if isBind false is actually sent.
        assertFalse(bind.getBooleanExtra("isBind", true));

        // not in a guild: a warning whose confirm opens the guild list
        MineIncomeActivity none = openIncome("0", -1);
        click(none, R.id.fragment_mine_income_personal_tv_gold_withdrawal);
        // Not in a guild, the tap shows a dialog rather than asking for bank info.
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        click(warn.findViewById(R.id.sure));
        assertOpened(ApplyGuildListActivity.class);
        // applied, not yet accepted: the apply state screen
        MineIncomeActivity applied = openIncome("0", 0);
        click(applied, R.id.fragment_mine_income_personal_tv_gold_withdrawal);
        assertOpened(ApplyGuildStateActivity.class);
        // Only the two taps on the guild-1 screen asked for bank info; the no-guild and applied
        // screens sent none.
        assertEquals(info + 2, count(INFO));
    }

    @Test
    public void i3SubmitAWithdrawal() throws Exception {
        bankInfo(1);
        ok("Host/user_earn_withdrawals_apply", "null");
        int info = count(INFO);
        // The withdraw screen fetches bank info as it opens.
        WithdrawActivity a = open(WithdrawActivity.class, new Intent().putExtra("type", 1));
        sent(INFO, info);
        // The account text joins bank_name and bank_num from bankInfo.
        assertEquals("工行（6222)", text(a, R.id.withdraw_tv_account));
        assertEquals("300", text(a, R.id.withdraw_tv_maxmoney));
        // below 100 or above the balance: no arrival and the button stays off
        for (String amount : new String[]{"99", "301"}) {
            type(a, R.id.withdraw_ev_money, amount);
            assertEquals("0.00元", text(a, R.id.withdraw_tv_arrival_money));
            assertFalse(a.findViewById(R.id.withdraw_bv_send).isEnabled());
        }
        click(a, R.id.withdraw_tv_allmoney);
        assertEquals("300", text(a, R.id.withdraw_ev_money));
        // Arrival is the amount times tc_ratio: 300 × 0.5 = 150.00.
        assertEquals("150.00元", text(a, R.id.withdraw_tv_arrival_money));
        click(a, R.id.withdraw_bv_send);
        // Index 0, the first apply request of the test.
        assertEquals("300", sent("Host/user_earn_withdrawals_apply", 0).form().get("money"));
        // The screen closes itself after a successful apply.
        waitUntil(a::isFinishing);
        assertEquals("申请提现成功,正在审核", toast());

        // change the account: the bank screen in edit mode for this card
        WithdrawActivity b = open(WithdrawActivity.class, new Intent().putExtra("type", 2));
        // The second bank-info request of the test, made by the second withdraw screen.
        sent(INFO, info + 1);
        click(b, R.id.withdraw_tv_account_select);
        Intent edit = started();
        assertEquals("b1", edit.getStringExtra("id"));
        assertTrue(edit.getBooleanExtra("isBind", false));
    }

    /**
     * Name, card number, bank name and address stay valid, and only the ID number and phone vary,
     * so each check can be hit on its own.
     */
    private static void fillBank(WithdrawBindingBankActivity a, String id, String phone) {
        type(a, R.id.withdraw_ev_name, "张三");
        type(a, R.id.withdraw_ev_peoplenumber, id);
        type(a, R.id.withdraw_ev_banknumber, "6222020202020202");
        type(a, R.id.withdraw_ev_phonenumber, phone);
        type(a, R.id.activity_mine_withdraw_binding_bank_et_bank_name, "工行");
        type(a, R.id.activity_mine_withdraw_binding_bank_et_bank_address, "北京");
    }

    @Test
    public void i4BindAndEditTheCard() throws Exception {
        ok("User/add_bank", "null");
        WithdrawBindingBankActivity bind = open(WithdrawBindingBankActivity.class,
                new Intent().putExtra("id", "").putExtra("isBind", false));
        // a short ID number or a bad phone sends nothing
        fillBank(bind, "11010119900101", "13812345678");
        // The ID here has 14 digits, where the accepted one has 18.
        click(bind, R.id.verification_bv_next);
        assertEquals("身份证号码输入不正确", toast());
        // A valid 18-digit ID, but a 7-digit phone where 11 digits pass.
        fillBank(bind, "110101199001011234", "1381234");
        click(bind, R.id.verification_bv_next);
        assertEquals("手机号码输入不正确", toast());
        // Neither rejected attempt reached the server.
        assertEquals(0, count("User/add_bank"));
        fillBank(bind, "110101199001011234", "13812345678");
        click(bind, R.id.verification_bv_next);
        Map<String, String> form = sent("User/add_bank", 0).form();
        assertEquals("张三", form.get("true_name"));
        assertEquals("110101199001011234", form.get("id_num"));
        assertEquals("6222020202020202", form.get("bank_num"));
        assertEquals("13812345678", form.get("mobile_num"));
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功", toast());
        // A first bind opens the withdraw screen as well as closing.
        assertOpened(WithdrawActivity.class);

        // edit: the form is filled from the card, saving reports back and closes
        ok("v2/UserVip/getBankInfo", "{\"info\":{\"true_name\":\"李四\",\"id_num\":\"110101199001011234\",\"mobile_num\":\"13800000000\","
                + "\"bank_name\":\"农行\",\"bank_address\":\"上海\",\"bank_num\":\"6228000000000000\"}}");
        ok("v2/UserVip/editBank", "null");
        WithdrawBindingBankActivity edit = open(WithdrawBindingBankActivity.class,
                new Intent().putExtra("id", "b1").putExtra("isBind", true));
        // Edit mode loads the card by the id extra.
        assertEquals("b1", sent("v2/UserVip/getBankInfo", 0).form().get("id"));
        assertEquals("李四", text(edit, R.id.withdraw_ev_name));
        // In edit mode the name taken from the card can't be changed.
        assertFalse(edit.findViewById(R.id.withdraw_ev_name).isFocusable());
        type(edit, R.id.activity_mine_withdraw_binding_bank_et_bank_name, "建行");
        click(edit, R.id.verification_bv_next);
        form = sent("v2/UserVip/editBank", 0).form();
        assertEquals("b1", form.get("id"));
        assertEquals("建行", form.get("bank_name"));
        // An edit save sends type "1" along with the card id.
        assertEquals("1", form.get("type"));
        waitUntil(edit::isFinishing);
        assertEquals("绑定成功", toast());
    }

    @Test
    public void i5WithdrawalRecords() throws Exception {
        // One gold record with status 3, which the row shows as 提现成功.
        ok("Host/user_earn_withdrawals_list", "{\"is_page\":0,\"list\":[{\"id\":\"r1\",\"bank_name\":\"工行\",\"money\":\"150\","
                + "\"earn\":\"300\",\"add_time\":\"2026-12-01\",\"status\":3}]}");
        ok("Host/user_integral_withdrawals_list", "{\"is_page\":0,\"list\":[]}");
        CashRecordActivity a = open(CashRecordActivity.class);
        sent("Host/user_earn_withdrawals_list", 0);
        // Both record lists are requested when the screen opens.
        sent("Host/user_integral_withdrawals_list", 0);
        RecyclerView list = a.findViewById(R.id.fragment_cash_record_recyclerview);
        View first = row(list, 0);
        assertEquals("工行", text(first, R.id.withdraw_tv_bankName));
        // The integral field shows the record's earn, 300, not its money of 150.
        assertEquals("300", text(first, R.id.withdraw_tv_integral));
        assertEquals("提现成功", text(first, R.id.withdarw_tv_status));
        click(first);
        Intent info = started();
        assertEquals("r1", info.getStringExtra("cashID"));
        // The detail intent carries the record id r1 and type 1.
        assertEquals(1, info.getIntExtra("type", 0));
    }

    @Test
    public void i6ExchangeListAndExchange() throws Exception {
        // the exchange records page: a failed later page is asked for again
        ok("User/get_exchangelist", "{\"is_page\":1,\"list\":[{\"balance\":\"10\",\"add_time\":\"2026-12-01\"}]}");
        MineIncomeActivity host = openIncome("0", 1);
        IncomeExchangeAryFragment f = new IncomeExchangeAryFragment();
        // commitNow adds the fragment at once, so its first list request is already counted in
        // before.
        host.getSupportFragmentManager().beginTransaction().add(R.id.income_group, f).commitNow();
        int before = count("User/get_exchangelist");
        // before - 1 is the request made during commitNow.
        sent("User/get_exchangelist", before - 1);
        RecyclerView list = f.requireView().findViewById(R.id.income_recyclerview);
        // The row text wraps balance 10 in fixed words.
        assertEquals("兑换10钻石", text(row(list, 0), R.id.exchange_tv_number));
        SmartRefreshLayout smart = f.requireView().findViewById(R.id.income_smart_layout);
        // From here on, every list request gets the 500 reply.
        fail("User/get_exchangelist", "网络错误");
        assertTrue(smart.autoLoadMore());
        // Page 1 has loaded, so load more asks for page 2.
        assertEquals("2", sent("User/get_exchangelist", before).form().get("page"));
        assertTrue(smart.autoLoadMore());
        // The failed page is not counted as loaded, so the next load more asks for page 2 again
        // and not 3.
        assertEquals("2", sent("User/get_exchangelist", before + 1).form().get("page"));

        // gold → diamonds: more than the balance is refused, the whole balance is sent
        ok("User/exchange_diamond", "null");
        UserMoneyEntity money = new UserMoneyEntity();
        // earn 80 is the balance the dialog checks the input against.
        money.earn = "80";
        IncomeExchangeDialog dialog = new IncomeExchangeDialog().setUserMoneyEntity(money);
        dialog.show(((FragmentActivity) host).getSupportFragmentManager(), "exchange");
        idle();
        View v = dialog.requireView();
        assertEquals("当前金币:80", text(v, R.id.exchange_tv_nowglob));
        ((android.widget.TextView) v.findViewById(R.id.exchange_ev_glob)).setText("81");
        // 81 is over the 80 balance, so the error shows.
        assertEquals(View.VISIBLE, v.findViewById(R.id.exchange_tv_error).getVisibility());
        // Send while the error shows: the final count of 1 shows this tap sent nothing.
        click(v.findViewById(R.id.exchange_tv_send));
        click(v.findViewById(R.id.exchange_tv_all));
        // All fills in the whole balance of 80 and hides the error.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.exchange_tv_error).getVisibility());
        click(v.findViewById(R.id.exchange_tv_send));
        assertEquals("80", sent("User/exchange_diamond", 0).form().get("earn"));
        waitUntil(() -> "兑换成功".equals(toast()));
        // Only the second send reached the server.
        assertEquals(1, count("User/exchange_diamond"));
    }
}
