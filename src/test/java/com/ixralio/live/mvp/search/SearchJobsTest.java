/*
 * Tests the search flow and the nearby-shops search against canned server replies. Each test gives
 * ok a reply body for every path, opens a screen, reads the form fields the screen sent through
 * sent, then checks the rows shown and the screen each tap starts. The JSON constants share their
 * ids across tests, so an assertion on "r1", "a1" or "s1" traces back to one constant. Replies are
 * set before open because the screens send these requests while opening, and the form is read
 * right after. In l5 a reply is set between two screens, because only the second sends that
 * request.
 */
package com.ixralio.live.mvp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.search.activity.SearchActivity;
import com.ixralio.live.mvp.search.activity.SearchAnchorActivity;
import com.ixralio.live.mvp.search.activity.SearchLiveActivity;
import com.ixralio.live.mvp.search.activity.SearchShopActivity;
import com.ixralio.live.mvp.search.activity.ShopSearchActivity;
import com.ixralio.live.mvp.shop.activity.ShopChildSortShopActivity;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.user.JobsTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The search screen, lives, anchors, merchants and shops near me. */
public class SearchJobsTest extends JobsTestBase {
    /**
     * One live row. room_id "r1" is what a tapped row passes as room_id. With online_num "5" and
     * real_online_num empty, l2 expects live_tv_nummber to show "5".
     */
    private static final String LIVE = "{\"room_id\":\"r1\",\"nick_name\":\"Ann\",\"cover_pic_url\":\"c.png\",\"online_num\":\"5\",\"real_online_num\":\"\"}";
    /**
     * One anchor row. is_follow "0" starts it unfollowed, so l3's tap on the attention button is
     * expected to send type "1" and then show "已关注". u_id "a1" is the userId passed to the
     * homepage.
     */
    private static final String ANCHOR = "{\"u_id\":\"a1\",\"nick_name\":\"Ann\",\"sex\":\"2\",\"fans_num\":\"3\",\"is_follow\":\"0\"}";
    /**
     * One merchant row. s_id "s1" is the shopId that ShopInfoActivity receives, and s_name
     * "Noodles" is the title checked in l4.
     */
    private static final String SHOP = "{\"s_id\":\"s1\",\"s_name\":\"Noodles\",\"sq_name\":\"\",\"s_t_name\":\"面\",\"n_type\":0}";

    /**
     * The result screens read their query from the "keywords" extra, so each one is opened with
     * the same text it is expected to send as the keywords form field.
     */
    private static Intent with(Class<?> type, String keywords) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("keywords", keywords);
    }

    /**
     * Sets the text, then calls onEditorAction directly with IME_ACTION_SEARCH, so no key events
     * are needed to reach the screen's search handling.
     */
    private static void search(EditText box, String text) {
        box.setText(text);
        shadowOf((Activity) box.getContext()).setCurrentFocus(box); // the field a user tapped into
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void l1SearchScreenShowsHotWordsAnchorsLivesAndSearchesALabel() throws Exception {
        // get_searchdata fills three lists. The klist word "星" becomes the tappable label, the
        // tlist anchor becomes row 0 of search_recommendRecycler, and the clist live becomes row 0
        // of search_likeRecycler. The get_searchlist reply is set now because tapping the label
        // sends it later in the test.
        ok("Search/get_searchdata", "{\"klist\":[{\"keyword\":\"星\"}],\"tlist\":[" + ANCHOR + "],\"clist\":[" + LIVE + "]}");
        ok("Search/get_searchlist", "{\"live_list\":{\"live\":[" + LIVE + "]},\"user_list\":{\"user\":[]},\"shop_list\":{\"shop\":[]}}");
        SearchActivity search = open(SearchActivity.class);
        sent("Search/get_searchdata");
        View anchor = row(search.findViewById(R.id.search_recommendRecycler), 0);
        assertEquals("Ann", text(anchor, R.id.anchor_tv_name));
        click(anchor);
        assertEquals("a1", started(HomePageActivity.class).getStringExtra("userId"));
        click(row(search.findViewById(R.id.search_likeRecycler), 0));
        assertEquals("r1", started(LivePlayerActivity.class).getStringExtra("room_id"));

        // Tapping a hot word runs a search with that word as keywords. The info group is then
        // expected gone and the result group visible.
        tap("星");
        assertEquals("星", sent("Search/get_searchlist").form().get("keywords"));
        assertEquals(View.GONE, search.findViewById(R.id.search_infogroup).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchGroup).getVisibility());
        // "更多>" opens the full live results, carrying the current keyword "星" as its extra.
        tap("更多>");
        assertEquals("星", started(SearchLiveActivity.class).getStringExtra("keywords"));

        // A query of only spaces must send no search request, so the later nothingSent check
        // holds.
        search(search.findViewById(R.id.search_ev_content), "  ");
        assertTrue(nothingSent("Search/get_searchlist"));
        click(search.findViewById(R.id.search_tv_cancle));
        assertTrue(search.isFinishing());
    }

    @Test
    public void l2LiveResultsOpenTheRoom() throws Exception {
        // is_page 0 comes with a single list, and the first request is expected to ask for page
        // "1".
        ok("Search/get_now_livelist", "{\"is_page\":0,\"list\":[" + LIVE + "]}");
        SearchLiveActivity lives = open(with(SearchLiveActivity.class, "星"));
        Map<String, String> form = sent("Search/get_now_livelist").form();
        assertEquals("星", form.get("keywords"));
        assertEquals("1", form.get("page"));
        View live = row(lives.findViewById(R.id.search_recyclerview), 0);
        assertEquals("5", text(live, R.id.live_tv_nummber));
        click(live);
        assertEquals("r1", started(LivePlayerActivity.class).getStringExtra("room_id"));
    }

    @Test
    public void l3AnchorResultsFollowAndOpenTheHomepage() throws Exception {
        ok("Search/get_userlist", "{\"is_page\":0,\"list\":[" + ANCHOR + "]}");
        ok("User/cancel_add_follow", "null");
        // Opened with "Ann" to check that the keywords extra passes through to the request
        // unchanged.
        SearchAnchorActivity anchors = open(with(SearchAnchorActivity.class, "Ann"));
        assertEquals("Ann", sent("Search/get_userlist").form().get("keywords"));
        RecyclerView list = anchors.findViewById(R.id.search_recyclerview);
        // Tapping the button, not the row, follows the anchor. f_u_id comes from the row's u_id,
        // and type "1" because the row started unfollowed.
        click(row(list, 0).findViewById(R.id.anchor_tv_attention));
        Map<String, String> form = sent("User/cancel_add_follow").form();
        assertEquals("a1", form.get("f_u_id"));
        assertEquals("1", form.get("type"));
        // The label changes only after the reply arrives, so the test polls rather than asserting
        // at once.
        waitUntil(() -> "已关注".equals(text(row(list, 0), R.id.anchor_tv_attention)));
        click(row(list, 0));
        assertEquals("a1", started(HomePageActivity.class).getStringExtra("userId"));
    }

    @Test
    public void l4MerchantResultsOpenTheShop() throws Exception {
        ok("Search/get_shoplist", "{\"is_page\":0,\"list\":[" + SHOP + "]}");
        SearchShopActivity shops = open(with(SearchShopActivity.class, "面"));
        assertEquals("面", sent("Search/get_shoplist").form().get("keywords"));
        View shop = row(shops.findViewById(R.id.search_recyclerview), 0);
        assertEquals("Noodles", text(shop, R.id.shop_tv_title));
        click(shop);
        assertEquals("s1", started(ShopInfoActivity.class).getStringExtra("shopId"));
    }

    @Test
    public void l5ShopsNearMeUseTheStoredLocation() throws Exception {
        // Stores the location as strings under UserHelper's keys, and passes the same values as
        // the LatLng extra of the category screen.
        UserHelper.setLocition("30.5", UserHelper.LOCITION_LATITUDE);
        UserHelper.setLocition("114.25", UserHelper.LOCITION_LONTITUDE);
        ShopChildSortShopActivity sort = open(new Intent(RuntimeEnvironment.getApplication(), ShopChildSortShopActivity.class)
                .putExtra("typeID", "t1").putExtra("typeName", "美食").putExtra("latLng", new LatLng(30.5, 114.25)));
        // The search button passes the LatLng on to ShopSearchActivity. The tolerance of 1e-9
        // checks that 30.5 and 114.25 arrive unchanged as doubles.
        click(sort.findViewById(R.id.search));
        Intent next = started(ShopSearchActivity.class);
        LatLng at = next.getParcelableExtra("latLng");
        assertEquals(30.5, at.latitude, 1e-9);
        assertEquals(114.25, at.longitude, 1e-9);
        // Set after the category screen opens but before the search screen, since only
        // ShopSearchActivity sends getLikeShop. Its lat and lng are expected as the strings "30.5"
        // and "114.25".
        ok("Shop/getLikeShop", "{\"is_page\":0,\"list\":[{\"s_id\":\"s2\",\"s_name\":\"Tea\",\"sq_name\":\"\",\"area_name\":\"江汉\","
                + "\"s_t_name\":\"茶\",\"address\":\"路\",\"avg_price\":\"20\",\"type\":\"0\",\"n_type\":\"0\"}]}");
        ShopSearchActivity near = open(next);
        Map<String, String> form = sent("Shop/getLikeShop").form();
        assertEquals("30.5", form.get("lat"));
        assertEquals("114.25", form.get("lng"));
        View shop = row(near.findViewById(R.id.activity_shop_search_recycler_view), 0);
        assertEquals("Tea", text(shop, R.id.adapter_shop_search_tv_title));
        click(shop);
        assertEquals("s2", started(ShopInfoActivity.class).getStringExtra("shopId"));
    }
}
