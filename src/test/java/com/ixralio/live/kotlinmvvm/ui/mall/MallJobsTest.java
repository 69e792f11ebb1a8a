/*
 * Drives the anchor's live-room goods, the mall earnings page and the H5 mall page under
 * Robolectric with a stub server, through helpers of ShopTestBase. Each test queues answers with
 * ok before the action that sends the matching request. It then reads sent(path) as the form
 * fields of that request and checks them. room() takes a live room to its running state so the
 * goods tests can open the room's menus.
 */
package com.ixralio.live.kotlinmvvm.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.adapter.SellGoodsAdapter;
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment.MerchandiseFragment;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.shop.ShopTestBase;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.version.anchor.activity.AnchorLiveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The anchor's room goods, mall earnings and the H5 mall. */
public class MallJobsTest extends ShopTestBase {

    /** The anchor's running room: 开播 pressed on the start screen, with a channel and the cover of the last broadcast. */
    private AnchorLiveActivity room() throws Exception {
        // Sets a stored cover before the start screen opens.
        UserHelper.setLiveThumb("http://c/1.png");
        // One channel, marked as the default.
        ok("Live/get_openlivetypelist", "[{\"t_id\":\"5\",\"channel_type_name\":\"热门\",\"is_default\":1}]");
        // The start answer gives room u1 (the roomId used by goods()), a loopback push address,
        // and share and timing data.
        ok("Live/start_live", "{\"live\":{\"room_id\":\"u1\",\"im_id\":\"g1\",\"push_rtmp\":\"rtmp://127.0.0.1/p\","
                + "\"cover_pic_url\":\"http://c/1.png\",\"nick_name\":\"me\",\"online_num\":0},"
                + "\"share\":{\"title\":\"t\",\"http_url\":\"http://s\"},\"match_time\":60,\"penalty_time\":30}");
        AnchorLiveActivity room = open(AnchorLiveActivity.class);
        // The start screen asks for the channel list before 开播 can be pressed.
        sent("Live/get_openlivetypelist");
        tap(room, R.id.start_live);
        sent("Live/start_live");
        // Idles and polls until the running room's exit control exists, which shows the room has
        // left the start screen.
        waitUntil(() -> {
            idle();
            return room.findViewById(R.id.anchor_live_out) != null;
        });
        return room;
    }

    /**
     * True when any recorded request to the path has that field value, wherever it falls among the
     * requests.
     */
    private static boolean sentWith(String path, String key, String value) {
        for (server.StubServer.Request r : server.requests()) {
            if (r.path.equals(path) && value.equals(r.form().get(key))) return true;
        }
        return false;
    }

    @Test
    public void s3MallEarningsTabsAndConvertToPoints() throws Exception {
        // Gives the user an id and a userSig before MainActivity opens.
        LoginUserEntity me = new LoginUserEntity();
        me.userId = "u1";
        me.userSig = "sig";
        UserHelper.setUserInfo(me); // MainActivity logs out a user without IM login data
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.main_ctv_mine);
        tap(main, R.id.mine_mall_profit);
        // Both answers are queued before openNext brings up the profit activity that the tap
        // started.
        ok("user/user_shop_integral", "{\"shop_all_integral\":\"100\",\"shop_integral\":\"60\",\"shop_ke_integral\":\"40\",\"remark\":\"40\"}");
        ok("user/user_shop_integral_list", "{\"is_page\":0,\"list\":[{\"id\":1,\"u_id\":\"u1\",\"title\":\"零食\",\"ordersn\":\"o1\","
                + "\"price\":\"9.9\",\"time\":\"01-02\",\"status\":1,\"type\":1,\"integral\":\"5\"}]}");
        MallProfitActivity profit = openNext(MallProfitActivity.class);
        sent("user/user_shop_integral");
        waitUntil(() -> sentWith("user/user_shop_integral_list", "status", "1")); // the first tab, 已发放
        // Mapping checked below: shop_integral 60 goes to mall_points, shop_all_integral 100 to
        // the unissued field, shop_ke_integral 40 to the usable field, and remark 40 into the tip
        // title.
        waitUntil(() -> "60".equals(text(profit, R.id.mall_points)));
        assertEquals("100", text(profit, R.id.mall_unissued_points));
        assertEquals("40", text(profit, R.id.mall_usable_points));
        assertEquals("商城余额积分40", text(profit, R.id.profit_tip_title));
        View first = row(profit.findViewById(R.id.recycler_view), 0);
        assertEquals("订单号：o1", text(first, R.id.order_sort));

        // A full envelope with code 200 and a msg, which the screen shows as a toast.
        server.answer("user/user_shop_integral_chang", "{\"code\":\"200\",\"msg\":\"兑换成功\",\"data\":null}");
        tap(profit, R.id.go_to);
        // Taps the sure button of the confirmation dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        sent("user/user_shop_integral_chang");
        waitUntil(() -> "兑换成功".equals(toast()));
        // After the conversion, the summary is asked for again.
        sent("user/user_shop_integral");
    }

    @Test
    public void s4H5MallGetsTheTokenAndDialsTelLinks() throws Exception {
        MallActivity mall = open(MallActivity.class, new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)
                .putExtra("url", "http://127.0.0.1/shop?a=1"));
        WebView web = mall.findViewById(R.id.webView);
        // The URL already has a query, so the token is appended with &.
        assertEquals("http://127.0.0.1/shop?a=1&token=tk1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // A minimal main-frame GET request for a tel: link, built by hand to feed the
        // WebViewClient.
        WebResourceRequest tel = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("tel:110"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        // The client takes over tel: links and starts a dial intent instead of loading them.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tel));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());

        MallActivity again = open(MallActivity.class, new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)
                .putExtra("url", "http://127.0.0.1/shop?token=x"));
        // A URL that already carries token= is loaded unchanged.
        assertEquals("http://127.0.0.1/shop?token=x", shadowOf((WebView) again.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void s1PickGoodsForTheShowcase() throws Exception {
        // One goods item with is_xuan 0, so its button offers to add it.
        ok("live/get_good", "{\"is_page\":0,\"list\":[{\"goodsId\":\"g1\",\"goodsName\":\"辣条\",\"goodsImg\":\"\","
                + "\"shopPrice\":\"5\",\"marketPrice\":\"6\",\"saleNum\":\"1\",\"is_xuan\":0,\"type\":\"1\",\"url\":\"\"}]}");
        AnchorLiveActivity room = room();
        tap(room, R.id.anchor_live_setting);
        // Row 9 of the room's settings dialog is the mall entry.
        View mall = row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_setting), 9);
        assertEquals("商城", text(mall, R.id.live_menu));
        click(mall); // the room's pager turns to its goods page
        ViewPager pager = room.findViewById(R.id.view_pager);
        // The fragment the pager now shows, fetched from its adapter at the current position.
        MerchandiseFragment showcase = (MerchandiseFragment)
                ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertEquals("商品橱窗", text(showcase.getView(), R.id.toolbar_title));
        waitUntil(() -> sentWith("live/get_good", "type", "1")); // the first tab, 启翔商城
        androidx.recyclerview.widget.RecyclerView list = showcase.getView().findViewById(R.id.recycler_view);
        View first = row(list, 0);
        assertEquals("辣条", text(first, R.id.des));
        assertEquals("售价: ￥5", text(first, R.id.goods_price));
        assertEquals("添加", text(first, R.id.modify));
        // The add answer sets is_xuan to 1, which flips the button text.
        ok("live/save_channels_goods", "{\"is_xuan\":1}");
        click(first.findViewById(R.id.modify));
        // The data field carries JSON naming the picked goods.
        assertTrue(sent("live/save_channels_goods").get("data").contains("\"goodsId\":\"g1\""));
        waitUntil(() -> "已添加".equals(text(row(list, 0), R.id.modify)));
    }

    private static String goods(int id, String name) {
        // id sets the goodsId suffix and the sort value; roomId u1 matches the room from room().
        return "{\"id\":" + id + ",\"goodsId\":\"g" + id + "\",\"goodsName\":\"" + name + "\",\"goodsImg\":\"\",\"shopPrice\":\"5\","
                + "\"marketPrice\":\"6\",\"saleNum\":\"1\",\"url\":\"\",\"sort\":" + id + ",\"roomId\":\"u1\"}";
    }

    @Test
    public void s2RoomGoodsCancelAndSortByDragging() throws Exception {
        // Two room goods, sorted 1 and 2.
        ok("live/get_channels_goods", "[" + goods(1, "辣条") + "," + goods(2, "瓜子") + "]");
        tap(room(), R.id.anchor_live_mall);
        // The room's id from the start answer is sent as room_id.
        assertEquals("u1", sent("live/get_channels_goods").get("room_id"));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The title carries the goods count.
        waitUntil(() -> "商品列表(2)".equals(text(root, R.id.title)));
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.rv_goods);
        View first = row(list, 0);
        assertEquals("1", text(first, R.id.sort));
        assertEquals("取消商品", text(first, R.id.modify));

        // drag the second row above the first, then save the order
        SellGoodsAdapter adapter = (SellGoodsAdapter) list.getAdapter();
        // The drag is driven through the adapter's callbacks, moving the holder at position 1 onto
        // position 0.
        androidx.recyclerview.widget.RecyclerView.ViewHolder from = list.findViewHolderForAdapterPosition(1);
        adapter.onItemDragStart(from);
        adapter.onItemDragMoving(from, list.findViewHolderForAdapterPosition(0));
        adapter.onItemDragEnd(from);
        idle();
        // The save-order control appears once the order has changed.
        assertEquals(View.VISIBLE, root.findViewById(R.id.drag_sort).getVisibility());
        ok("live/sort_channels_goods", "null");
        click(root.findViewById(R.id.drag_sort));
        String order = sent("live/sort_channels_goods").get("data");
        // The saved order lists the former second item before the first.
        assertTrue(order, order.indexOf("瓜子") < order.indexOf("辣条"));
        waitUntil(() -> "保存成功".equals(toast()));

        // Removing the goods: the save answer has is_xuan 0, and the reloaded list holds one item.
        ok("live/save_channels_goods", "{\"is_xuan\":0}");
        ok("live/get_channels_goods", "[" + goods(1, "辣条") + "]");
        click(row(list, 0).findViewById(R.id.modify));
        assertTrue(sent("live/save_channels_goods").get("data").contains("\"goodsId\""));
        waitUntil(() -> "取消成功".equals(toast()));
        // The title follows the reloaded count.
        waitUntil(() -> "商品列表(1)".equals(text(root, R.id.title)));
    }
}
