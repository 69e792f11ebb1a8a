package com.ixralio.live.mvp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.shop.EatAndPlayActivity;
import com.ixralio.live.mvp.shop.activity.ShopChildSortShopActivity;
import com.ixralio.live.mvp.shop.activity.ShopFilterActivity;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;

import org.junit.Test;

import java.util.Map;

/** Q1-Q6: local shops, a shop's page and paying a shop with points. */
public class ShopJobsTest extends ShopTestBase {

    private static String shop(String id, String name, String type) {
        return "{\"s_id\":\"" + id + "\",\"s_name\":\"" + name + "\",\"views\":\"5\",\"pic_url\":\"\",\"sq_name\":\"东城\","
                + "\"distance\":\"1km\",\"n_type\":0,\"s_t_name\":\"火锅\",\"address\":\"一路1号\",\"avg_price\":\"50\","
                + "\"type\":\"" + type + "\",\"typesetting\":2,\"all_pic_url\":\"a.png,b.png\"}";
    }

    @Test
    public void q1q6ShopHomeMenuBannerListsThenACategory() throws Exception {
        UserHelper.setLocition("30.5", "latitude");
        UserHelper.setLocition("114.3", "lontitude");
        ok("Shop/get_shoptypelist1", "[{\"s_t_id\":\"7\",\"s_t_name\":\"美食\",\"pic_url\":\"\"}]");
        ok("Banner/get_bannerlist", "[{\"title\":\"b\",\"pic_url\":\"\",\"link_url\":\"\"}]");
        ok("Shop/get_shop_pay_userlist", "[]");
        ok("Shop/get_shop_integral_first_list", "[" + shop("9", "积分店", "1") + "]");
        ok("Shop/get_shop_custom_type", "[{\"type_name\":\"推荐\",\"id\":\"3\"}]");
        ok("Shop/get_remshop1", "[" + shop("2", "亲家", "0") + "]");
        ok("Shop/get_shoplist1", "{\"is_page\":0,\"list\":[" + shop("1", "川味馆", "0") + "]}");
        ok("Shop/get_shoplist_custom_type", "{\"is_page\":0,\"list\":[" + shop("1", "川味馆", "0") + "]}");
        EatAndPlayActivity home = open(EatAndPlayActivity.class);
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
        assertEquals(View.GONE, first.findViewById(R.id.shop_tv_status).getVisibility());
        click(first);
        assertEquals("1", next(ShopInfoActivity.class).getStringExtra("shopId"));
    }

    /** The first row of the first RecyclerView inside a view. */
    static View firstRow(View v) throws Exception {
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
        ok("Shop/get_areatypelist", "{\"area_list\":[],\"shoptype_list\":[],\"distance_list\":"
                + "[{\"value\":\"1\",\"name\":\"默认排序\"},{\"value\":\"2\",\"name\":\"离我最近\"}]}");
        ok("Shop/get_shoplist1", "{\"is_page\":0,\"list\":[" + shop("1", "川味馆", "1") + "]}");
        ShopChildSortShopActivity sort = open(ShopChildSortShopActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopChildSortShopActivity.class)
                        .putExtra("typeID", "7").putExtra("typeName", "美食"));
        sent("Shop/get_shoptype_second_level_list");
        sent("Shop/get_shoplist1");
        click(firstRow(sort.findViewById(R.id.sort_ChangeView)));
        ShopFilterActivity filter = openNext(ShopFilterActivity.class);
        assertEquals("火锅", ((android.widget.TextView) ((android.view.ViewGroup) filter.findViewById(R.id.filter_tv_type)).getChildAt(0)).getText().toString());
        Map<String, String> list = sent("Shop/get_shoplist1");
        assertEquals("71", list.get("t_s_t_id"));
        View first = row(filter.findViewById(R.id.filter_recyclerview), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.shop_tv_status).getVisibility());
        sent("Shop/get_areatypelist");
        tap(filter, R.id.filter_tv_sort);
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(row(popup.findViewById(R.id.sort_recylerview), 1));
        list = sent("Shop/get_shoplist1");
        assertEquals("2", list.get("sort"));
        assertEquals("30.5", list.get("lat"));
        assertEquals("114.3", list.get("lng"));
    }
}
