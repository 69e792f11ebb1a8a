/*
 * Drives the daily sign-in grid and the two-tab income details screens under Robolectric against a
 * stub server. Each test queues a canned JSON answer for an endpoint before the screen asks for
 * it, then idles the main looper until the views reflect the response. Requests are found among
 * server.requests() by path and by the form fields type, page and token. Counts of requests taken
 * before an action let a check look only at the requests sent after it. Checks read the views
 * directly: grid cells, RecyclerView rows, the LoadSir page shown over the list, the refresh
 * header and the latest toast.
 */
package com.ixralio.live.kotlinmvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixralio.live.AppTestBase;
import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.IncomeDetailsActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.SignInActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.fragment.InComeDetailsFragment;
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback;
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback;
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import server.StubServer;

/** The daily sign-in (SignInActivity) and the income details (IncomeDetailsActivity tabs). */
public class KotlinScreensTest extends AppTestBase {

    /**
     * Endpoint paths passed to ok/fail and used to filter recorded requests: TASK loads the month
     * grid, SIGN signs today, INCOME loads one page of income rows.
     */
    private static final String TASK = "user/task", SIGN = "task/btn", INCOME = "user/get_zhuboprice_list";

    @Before
    public void login() {
        // Runs before every test, and the tests assert that this exact value comes back in the
        // token form field of the requests.
        UserHelper.setUserToken("tok");
    }

    // ------------------------------------------------------------------ helpers

    /** Idles the main looper (advancing its clock a little, so layout frames run) until the condition holds. */
    private static void settle(Callable<Boolean> condition) throws Exception {
        // At most 300 rounds of 20 ms looper time plus 50 ms real sleep, about 21 s in all. The
        // real sleep gives work on other threads time to post its results back to the main looper.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked only after an idle, so even a condition that already holds
            // still runs one round of queued main-thread work.
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Keeps send order, so an index equal to a count taken earlier points at the first request
     * sent after that count.
     */
    private static List<StubServer.Request> sent(String path) {
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    /**
     * Puts the expected value first in each comparison, so a request lacking type or page simply
     * does not match. Returns null when no request matches.
     */
    private static StubServer.Request sentFor(String path, String type, String page) {
        for (StubServer.Request r : sent(path)) {
            if (type.equals(r.form().get("type")) && page.equals(r.form().get("page"))) return r;
        }
        return null;
    }

    /** The first request for the path of this type sent after the first `from` requests. */
    private static StubServer.Request firstAfter(String path, int from, String type) {
        // For example, with from = 5 the five oldest requests to the path are skipped and the
        // first newer one with the wanted type is returned.
        List<StubServer.Request> all = sent(path);
        for (int i = from; i < all.size(); i++) {
            if (type.equals(all.get(i).form().get("type"))) return all.get(i);
        }
        return null;
    }

    private static void fail(String path, String msg) throws Exception {
        // Answers the path with code 500 and the given msg; the tests then expect that msg to be
        // shown as a toast.
        server.answer(path, "{\"code\":\"500\",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fails with the position when the row has no laid-out holder, so callers scroll and settle
     * before reading a row.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not on screen", holder);
        return holder.itemView;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ sign-in

    /** Leading blank cells of this month's grid (Sunday first), as the screen computes them. */
    private static int blanks() {
        // Calendar counts Sunday as 1, so if the 1st falls on a Wednesday (4) there are 3 blank
        // cells. The result follows the device clock and changes from month to month.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, 1);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Day i + 1 gets title and num i + 1 and the status from dayStatus, with 1 meaning signed;
     * lianxu is the count of consecutive days and todayStatus is today's flag. For example,
     * signData(1, 0, 1, 0, 0) gives three days with only day 1 signed and today not yet signed.
     */
    private static void signData(int lianxu, int todayStatus, int... dayStatus) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < dayStatus.length; i++) {
            if (i > 0) list.append(',');
            list.append(String.format("{\"title\":\"%d\",\"num\":\"%d\",\"status\":%d}", i + 1, i + 1, dayStatus[i]));
        }
        ok(TASK, String.format("{\"list\":[%s],\"lianxu\":\"%d\",\"zhouqi\":\"7\",\"status\":%d,\"title\":\"\"}",
                list, lianxu, todayStatus));
    }

    /**
     * tasksBefore is the TASK count before opening, so the wait is for this activity's own request
     * and for its first grid cell to be laid out.
     */
    private static SignInActivity openSign(int tasksBefore) throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        settle(() -> sent(TASK).size() > tasksBefore && a.getSignAdapter().getItemCount() > 0
                && ((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) != null);
        return a;
    }

    @Test
    public void signInShowsTheMonthGridAndSignsToday() throws Exception {
        // Both answers are queued before opening, because the grid request goes out as soon as the
        // activity is set up.
        signData(1, 0, 1, 0, 0);
        ok(SIGN, "{}");
        int tasks = sent(TASK).size();
        SignInActivity a = openSign(tasks);
        // The index tasks picks the first TASK request sent after the snapshot, which is this
        // activity's request.
        assertEquals("tok", sent(TASK).get(tasks).form().get("token"));
        Calendar now = Calendar.getInstance();
        // The header date comes from the device clock; one is added to the month because Calendar
        // months start at 0.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日",
                text(a.getWindow().getDecorView(), R.id.tv_time));
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        int lead = blanks();
        // Three days from signData plus the leading blank cells.
        assertEquals(lead + 3, grid.getAdapter().getItemCount());
        // Blank cells carry empty text and a hidden sign mark.
        for (int i = 0; i < lead; i++) {
            assertEquals("", text(row(grid, i), R.id.day));
            assertEquals(View.INVISIBLE, row(grid, i).findViewById(R.id.iv_sign_yes).getVisibility());
        }
        // Day cells start right after the blanks, at index lead.
        assertEquals("1", text(row(grid, lead), R.id.day));
        assertEquals(View.VISIBLE, row(grid, lead).findViewById(R.id.iv_sign_yes).getVisibility());
        assertEquals("2", text(row(grid, lead + 1), R.id.day));
        assertEquals(View.INVISIBLE, row(grid, lead + 1).findViewById(R.id.iv_sign_yes).getVisibility());
        assertEquals("连续签到 1 天啦~", text(a.getWindow().getDecorView(), R.id.tv_continuity_day));
        TextView sign = a.findViewById(R.id.sign);
        assertEquals("签到", sign.getText().toString());

        // sign today: task/btn, then the grid is asked for again and shows day 2 signed
        signData(2, 1, 1, 1, 0);
        // The grid answer above is queued before the click, so the reload after signing sees day 2
        // signed and lianxu 2.
        int signs = sent(SIGN).size();
        sign.performClick();
        // tasks + 2 counts the first load and the reload that follows a successful sign, and
        // exactly one SIGN request must have gone out.
        settle(() -> sent(SIGN).size() == signs + 1 && sent(TASK).size() == tasks + 2 && "已签到".equals(sign.getText().toString()));
        assertEquals("tok", sent(SIGN).get(signs).form().get("token"));
        settle(() -> row(grid, lead + 1).findViewById(R.id.iv_sign_yes).getVisibility() == View.VISIBLE);
        assertEquals(lead + 3, grid.getAdapter().getItemCount()); // padded once per fresh list
        assertEquals("连续签到 2 天啦~", text(a.getWindow().getDecorView(), R.id.tv_continuity_day));
        // Day 3 is still unsigned after the reload.
        assertEquals(View.INVISIBLE, row(grid, lead + 2).findViewById(R.id.iv_sign_yes).getVisibility());
    }

    @Test
    public void signInRules_alreadySignedAndServerErrors() throws Exception {
        // already signed today: the button says so and a tap only toasts, nothing is sent
        signData(3, 1, 1, 1, 1);
        // Snapshot of the TASK count, so openSign waits for this activity's own request.
        int tasks = sent(TASK).size();
        SignInActivity a = openSign(tasks);
        TextView sign = a.findViewById(R.id.sign);
        // The button text changes only after the grid response arrives, so this waits for it.
        settle(() -> "已签到".equals(sign.getText().toString()));
        // The later failing case checks signs + 1, which holds only if this tap sends nothing.
        int signs = sent(SIGN).size();
        sign.performClick();
        settle(() -> "今日已签到".equals(toast()));
        assertEquals(signs, sent(SIGN).size());

        // signing fails with a server error code: its message is toasted and the grid is not reloaded
        signData(0, 0, 0);
        // From now on SIGN answers with the error code, while TASK returns one unsigned day.
        fail(SIGN, "签到失败");
        int tasks2 = sent(TASK).size();
        SignInActivity b = openSign(tasks2);
        TextView sign2 = b.findViewById(R.id.sign);
        assertEquals("签到", sign2.getText().toString());
        sign2.performClick();
        // signs + 1 because the earlier tap on an already signed day sent no request.
        settle(() -> sent(SIGN).size() == signs + 1 && "签到失败".equals(toast()));
        // The real sleep and the extra idle give a reload time to appear if one were sent, so the
        // count check below does not pass merely by being early.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the TASK request made on opening, with no reload after the failed sign.
        assertEquals(tasks2 + 1, sent(TASK).size());
        assertEquals("签到", sign2.getText().toString());

        // the month list itself fails: its message is toasted
        fail(TASK, "请先登录");
        // The grid request fails, so the list never fills and openSign's wait cannot be used; only
        // the toast is awaited.
        Robolectric.buildActivity(SignInActivity.class).setup();
        settle(() -> "请先登录".equals(toast()));
    }

    // ------------------------------------------------------------------ income details

    /** One page of n income rows named prefix1..prefixN. */
    private static void incomePage(String prefix, int n) throws Exception {
        // Row i gets money +i, balance money_B 100 + i and remark prefix + i; the last digit of
        // add_time is i % 9 + 1, so row 1 ends in 2.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            if (i > 1) list.append(',');
            list.append(String.format("{\"money\":\"+%d\",\"money_B\":\"%d\",\"add_time\":\"2026-12-0%d\",\"type\":\"1\","
                    + "\"remark\":\"%s%d\",\"head_url\":\"\"}", i, 100 + i, i % 9 + 1, prefix, i));
        }
        // is_page is 1 when the page has rows and 0 for an empty page; the tests use empty pages
        // both as a last page and as an empty first page.
        ok(INCOME, "{\"list\":[" + list + "],\"is_page\":" + (n > 0 ? 1 : 0) + "}");
    }

    /**
     * requireView throws if the fragment's view does not exist yet, so the later test first waits
     * for getView() to be non-null.
     */
    private static RecyclerView list(InComeDetailsFragment f) {
        return f.requireView().findViewById(R.id.recycler_view);
    }

    private static SmartRefreshLayout smart(InComeDetailsFragment f) {
        return f.requireView().findViewById(R.id.smart_layout);
    }

    /** The page LoadSir shows over the fragment's list: a state page, else the list itself. */
    private static Class<?> state(InComeDetailsFragment f) {
        // LoadSir wraps the refresh layout in a LoadLayout (see the cast further down), so the
        // parent holds whichever state page is shown. Each page is recognised by an id from its
        // layout. When none is present, the result is SuccessCallback if the refresh layout is
        // visible and null otherwise.
        View shown = (View) smart(f).getParent();
        if (shown.findViewById(R.id.load_empty_text) != null) return EmptyCallback.class;
        if (shown.findViewById(R.id.load_error_text) != null) return ErrorCallback.class;
        if (shown.findViewById(R.id.load_loading_progress) != null) return LoadingCallback.class;
        return smart(f).getVisibility() == View.VISIBLE ? SuccessCallback.class : null;
    }

    /** The refresh header shows while a refresh runs. */
    private static boolean refreshing(SmartRefreshLayout smart) {
        // A refresh counts as running while a visible ClassicsHeader is among the layout's direct
        // children.
        for (int i = 0; i < smart.getChildCount(); i++) {
            View c = smart.getChildAt(i);
            if (c instanceof ClassicsHeader && c.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    private static IncomeDetailsActivity openIncome() {
        return Robolectric.buildActivity(IncomeDetailsActivity.class).setup().get();
    }

    @Test
    public void incomeDetailsTabsPageAndRefresh() throws Exception {
        incomePage("A", 30);
        IncomeDetailsActivity a = openIncome();
        // Opening sends page 1 for both tabs, type 1 and type 2, and both get the same queued 30
        // rows.
        settle(() -> sentFor(INCOME, "1", "1") != null && sentFor(INCOME, "2", "1") != null);
        assertEquals("tok", sentFor(INCOME, "1", "1").form().get("token"));
        assertEquals("收益明细", text(a.getWindow().getDecorView(), R.id.toolbar_title));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("钻石明细", tabs.getTabAt(0).getText().toString());
        assertEquals("积分明细", tabs.getTabAt(1).getText().toString());

        InComeDetailsFragment diamonds = a.getDiamondsInComeFragment();
        RecyclerView list = list(diamonds);
        // The item count may include a footer, hence at least 30 here, while diamondsRows counts
        // only the data rows.
        settle(() -> list.getAdapter().getItemCount() >= 30 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(SuccessCallback.class, state(diamonds));
        View first = row(list, 0);
        assertEquals("A1", text(first, R.id.gift_name));
        assertEquals("+1", text(first, R.id.money));
        assertEquals("余额(积分):101", text(first, R.id.balance));
        assertEquals("2026-12-02", text(first, R.id.time));
        // The second tab loaded from the same answer and shows its list as well.
        assertEquals(SuccessCallback.class, state(a.getIntegralInComeFragment()));

        // paging goes through the list's footer, not the refresh layout's pull-up
        SmartRefreshLayout smart = smart(diamonds);
        // autoLoadMore returns false, so the refresh layout's own load-more does not start here.
        assertFalse(smart.autoLoadMore());
        incomePage("B", 30);
        // Scrolling to the last item brings the footer on screen, which requests page 2; the 30
        // new rows are appended, giving 60.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(() -> sentFor(INCOME, "1", "2") != null && diamondsRows(list) == 60);
        // Position 30 holds the first row of page 2.
        list.scrollToPosition(30);
        settle(() -> list.findViewHolderForAdapterPosition(30) != null);
        assertEquals("B1", text(row(list, 30), R.id.gift_name));

        // pull to refresh asks for page 1 again and replaces the rows
        incomePage("C", 30);
        list.scrollToPosition(0); // the footer out of sight, so no page 2 follows the refresh
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Request count before the refresh, so firstAfter finds only the refresh's request.
        int before = sent(INCOME).size();
        // autoRefresh returns true when the refresh actually starts.
        assertTrue(smart.autoRefresh());
        // Back to 30 rows means page 1 replaced the rows rather than being appended to them.
        settle(() -> firstAfter(INCOME, before, "1") != null && !refreshing(smart) && diamondsRows(list) == 30);
        StubServer.Request again = firstAfter(INCOME, before, "1");
        assertEquals("1", again.form().get("type"));
        assertEquals("1", again.form().get("page"));
        list.scrollToPosition(0);
        settle(() -> list.findViewHolderForAdapterPosition(0) != null
                && "C1".equals(text(row(list, 0), R.id.gift_name)));
    }

    private static int diamondsRows(RecyclerView list) {
        // getData holds only the bound items, unlike getItemCount, which also counts footer views.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void incomeDetailsRules_lastPageEmptyPageErrorAndRetry() throws Exception {
        // the last page (no rows) ends the list: the footer says there is no more
        incomePage("A", 30);
        IncomeDetailsActivity a = openIncome();
        InComeDetailsFragment diamonds = a.getDiamondsInComeFragment();
        // The fragment's view may not exist yet right after opening, so getView is checked before
        // list() calls requireView.
        settle(() -> sentFor(INCOME, "1", "1") != null && diamonds.getView() != null && diamondsRows(list(diamonds)) == 30);
        RecyclerView list = list(diamonds);
        // Page 2 comes back empty, which marks the end of the list.
        incomePage("B", 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After 30 data rows, position 30 is the footer, a TextView showing the end-of-list text.
        settle(() -> sentFor(INCOME, "1", "2") != null && list.findViewHolderForAdapterPosition(30) != null
                && "没有更多数据".equals(((TextView) row(list, 30)).getText().toString()));
        // The empty page added no rows.
        assertEquals(30, diamondsRows(list));

        // an empty first page shows the empty page
        incomePage("E", 0);
        // A new activity, so its first page gets the empty answer queued just above.
        IncomeDetailsActivity b = openIncome();
        InComeDetailsFragment empty = b.getDiamondsInComeFragment();
        settle(() -> empty.getView() != null && state(empty) == EmptyCallback.class);
        // While the empty page is shown, the list's refresh layout stays invisible.
        assertEquals(View.INVISIBLE, smart(empty).getVisibility());

        // a server error code shows the error page; tapping it shows loading and asks again
        fail(INCOME, "服务器错误");
        // Opened with INCOME failing, so the first page ends on the error page.
        IncomeDetailsActivity c = openIncome();
        InComeDetailsFragment failed = c.getDiamondsInComeFragment();
        settle(() -> failed.getView() != null && state(failed) == ErrorCallback.class);
        LoadLayout pages = (LoadLayout) smart(failed).getParent();
        // The error page is taken as the last child of the LoadLayout.
        View errorPage = pages.getChildAt(pages.getChildCount() - 1);
        // The success answer is queued before the tap so that the retry gets rows.
        incomePage("R", 30);
        int before = sent(INCOME).size();
        errorPage.performClick();
        // The loading page appears right on the tap, before any looper idling.
        assertEquals(LoadingCallback.class, state(failed));
        settle(() -> firstAfter(INCOME, before, "1") != null && state(failed) == SuccessCallback.class
                && diamondsRows(list(failed)) == 30);
        // The retry asks for page 1 again.
        assertEquals("1", firstAfter(INCOME, before, "1").form().get("page"));
        assertEquals(View.VISIBLE, smart(failed).getVisibility());
        settle(() -> list(failed).findViewHolderForAdapterPosition(0) != null);
        assertEquals("R1", text(row(list(failed), 0), R.id.gift_name));
    }
}
