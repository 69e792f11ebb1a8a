package com.ixralio.live.mvp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** M1-M13 (watch a live room) and P1-P2 (rankings), from the 直播 tab and the room. */
public class LiveJobsTest extends LiveTestBase {
    private static final String ROOM = "{\"room_id\":\"r9\",\"nick_name\":\"主播九\",\"real_online_num\":\"12\","
            + "\"area_name\":\"重庆\",\"cover_pic_url\":\"\",\"type\":\"1\"}";

    private MainActivity liveTab() throws Exception {
        ok("Live/get_livetypelist1", "[{\"t_id\":\"5\",\"channel_type_name\":\"热门\"}]");
        ok("Banner/get_bannerlist", "[{\"pic_url\":\"p.png\",\"link_url\":\"http://b/1\"}]");
        ok("Live/get_liverecommendlist1", "{\"livelist\":[],\"arealist\":[{\"area_id\":\"0\",\"area_name\":\"全部\"},"
                + "{\"area_id\":\"7\",\"area_name\":\"重庆\"}]}");
        ok("Live/getLiveList", "{\"is_page\":0,\"is_bind\":1,\"list\":[" + ROOM + "]}");
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
    }

    @Test
    public void m1_liveTabListsTheRoomsOfACategory() throws Exception {
        MainActivity main = liveTab();
        assertEquals("5", sent("Live/getLiveList", 1).form().get("t_id"));
        assertEquals("0", sent("Live/getLiveList").get(0).form().get("area_id"));
        RecyclerView list = main.findViewById(R.id.live_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12", ((TextView) row.findViewById(R.id.item_live_tv_onlie)).getText().toString());
        click(row);
        Intent next = started();
        while (next != null && !next.getComponent().getClassName().equals(LivePlayerActivity.class.getName())) next = started();
        assertEquals("10000", next.getStringExtra("in_type"));
    }
}
