/*
 * Builds its whole screen in code: a scrolling column with three titled sections for rooms, users
 * and shops, plus an empty-state view, all hidden until a result arrives. search stores the
 * keywords and, once the presenter and adapters exist, asks the presenter for one combined result.
 * That result comes back through handleMessage, and showResult shows or hides each section by
 * whether its list has rows. Follow taps go to the presenter and return by the same message path,
 * updating one row in place.
 */
package com.ixralio.live.mvp.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.view.CurrencyEmptyView;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.search.activity.SearchAnchorActivity;
import com.ixralio.live.mvp.search.activity.SearchLiveActivity;
import com.ixralio.live.mvp.search.activity.SearchShopActivity;
import com.ixralio.live.mvp.search.adapter.SearchAnchorAdapter;
import com.ixralio.live.mvp.search.adapter.SearchLiveAdapter;
import com.ixralio.live.mvp.search.adapter.SearchShopAdapter;
import com.ixralio.live.mvp.search.entity.SearchKeywordEntity;
import com.ixralio.live.mvp.search.presenter.SearchPresenter;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 搜索结果页 (嵌在 SearchActivity 里): 按关键词一次查出直播间, 主播, 商家三组结果, 每组可点"更多"进入分页搜索
 */
public class SearchFragment extends MyBaseFragment<SearchPresenter> {

    /**
     * Last keywords passed to search. They are stored even when the query cannot run yet, so
     * initData can replay them and each "更多>" link opens its paged search with the current text.
     */
    private String mKeywords;

    /**
     * Section containers returned by createSection. Each starts GONE, and only showResult changes
     * their visibility.
     */
    private View mLiveSection;
    private View mAnchorSection;
    private View mShopSection;
    private View mEmptyView;
    private SearchLiveAdapter mLiveAdapter;
    private SearchAnchorAdapter mAnchorAdapter;
    private SearchShopAdapter mShopAdapter;

    /**
     * Sections are added to content in the order they are created, so rooms, users and shops
     * appear top to bottom, with the empty view added last below them.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setBackgroundColor(Color.WHITE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLiveAdapter = new SearchLiveAdapter();
        // The item is read from the adapter at tap time by position, so it matches the rows shown
        // now. Entering a room requires login; otherwise the login screen opens instead.
        mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserHelper.isLogin()) {
                SearchKeywordEntity.LiveListBean.LiveBean item = mLiveAdapter.getItem(position);
                LivePlayerActivity.startActivity(getActivity(), item.room_id, item.cover_pic_url, "20000");
            } else {
                ArtUtils.startActivity(LoginActivity.class);
            }
        });
        // Rooms show in a grid with two columns; the user and shop lists use a single column.
        RecyclerView liveRecycler = createRecycler(context, new GridLayoutManager(context, 2));
        liveRecycler.setAdapter(mLiveAdapter);
        mLiveSection = createSection(context, content, "直播",
                v -> SearchLiveActivity.startActivity(getActivity(), mKeywords), liveRecycler);

        mAnchorAdapter = new SearchAnchorAdapter();
        // Opening a user's home page needs no login, unlike the follow button below.
        mAnchorAdapter.setOnItemClickListener((adapter, view, position) ->
                HomePageActivity.Companion.startActivity(getActivity(), mAnchorAdapter.getItem(position).u_id));
        // The login check runs before the view id check, so a logged-out tap on any child view
        // opens login. Only anchor_tv_attention sends a follow request, passing position, u_id and
        // the current is_follow in the order handleMessage reads them back.
        mAnchorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!UserHelper.isLogin()) {
                ArtUtils.startActivity(LoginActivity.class);
                return;
            }
            if (view.getId() == R.id.anchor_tv_attention) {
                SearchKeywordEntity.UserListBean.UserBean item = mAnchorAdapter.getItem(position);
                mPresenter.compieFollow(Message.obtain(this, new Object[]{position, item.u_id, item.is_follow}));
            }
        });
        RecyclerView anchorRecycler = createRecycler(context, new LinearLayoutManager(context));
        anchorRecycler.setAdapter(mAnchorAdapter);
        mAnchorSection = createSection(context, content, "主播",
                v -> SearchAnchorActivity.startActivity(getActivity(), mKeywords), anchorRecycler);

        mShopAdapter = new SearchShopAdapter();
        // Shop rows open without a login check, unlike room rows.
        mShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchKeywordEntity.ShopListBean.ShopBean item = mShopAdapter.getItem(position);
            // n_type 0 opens the shop's own page; any other value opens its web page.
            if (item.n_type == 0) {
                ShopInfoActivity.startActivity(getActivity(), item.s_id);
            } else {
                WebActivity.startActivity(getActivity(), 1000, item.http_url);
            }
        });
        RecyclerView shopRecycler = createRecycler(context, new LinearLayoutManager(context));
        shopRecycler.setAdapter(mShopAdapter);
        mShopSection = createSection(context, content, "商家",
                v -> SearchShopActivity.startActivity(getActivity(), mKeywords), shopRecycler);

        // The empty view is a sibling of the sections inside the same column, so showResult can
        // swap between it and the sections without replacing any layout.
        mEmptyView = new CurrencyEmptyView(context, R.mipmap.ic_search_null, "您搜索的信息空空如也,请重新输入");
        mEmptyView.setVisibility(View.GONE);
        content.addView(mEmptyView);
        return scrollView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A search requested before the view existed runs now.
        if (mKeywords != null) {
            search(mKeywords);
        }
    }

    @Override
    public SearchPresenter obtainPresenter() {
        // The presenter is built from the activity's app component; search returns early while it
        // is still null.
        return new SearchPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Searches lives, anchors and shops for the keywords; the results replace what is shown.
     */
    public void search(String keywords) {
        // The keywords are stored before the guard. For example, search("cake") called before
        // initView finds mLiveAdapter null and returns, and initData later runs search("cake")
        // again.
        mKeywords = keywords;
        if (mPresenter == null || mLiveAdapter == null) {
            return;
        }
        // The message targets this fragment, so the result arrives in handleMessage under
        // QUERY_SEARCH_KEYWORDS.
        mPresenter.querySearchKeyWords(Message.obtain(this), keywords);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case SearchPresenter.QUERY_SEARCH_KEYWORDS:
                // A null obj is allowed; showResult treats it as a search with no results.
                showResult((SearchKeywordEntity) message.obj);
                break;
            case SearchPresenter.COMPILE_FOLLOW:
                // objs: position, user id, new follow state. The id is checked again because the
                // list may have changed since the tap.
                Object[] objs = message.objs;
                int position = (int) objs[0];
                SearchKeywordEntity.UserListBean.UserBean item = mAnchorAdapter.getItem(position);
                // The null check covers a position that is no longer in the current list, and the
                // id check skips a row that now holds a different user.
                if (item != null && item.u_id.equals(objs[1])) {
                    item.is_follow = (String) objs[2];
                    mAnchorAdapter.notifyItemChanged(position);
                }
                break;
        }
    }

    /**
     * Example: an entity with two rooms, an empty user list and no shop_list shows only the room
     * section and hides the empty view. A null entity, or one with all three lists empty, clears
     * every adapter and shows only the empty view.
     */
    private void showResult(SearchKeywordEntity entity) {
        if (mLiveAdapter == null) {
            return;
        }
        List<SearchKeywordEntity.LiveListBean.LiveBean> lives = entity == null || entity.live_list == null ? null : entity.live_list.live;
        List<SearchKeywordEntity.UserListBean.UserBean> users = entity == null || entity.user_list == null ? null : entity.user_list.user;
        List<SearchKeywordEntity.ShopListBean.ShopBean> shops = entity == null || entity.shop_list == null ? null : entity.shop_list.shop;
        boolean hasLive = lives != null && !lives.isEmpty();
        boolean hasUser = users != null && !users.isEmpty();
        boolean hasShop = shops != null && !shops.isEmpty();
        // An empty list is passed as null, which still replaces the previous search's rows, so old
        // results never linger under a hidden section.
        mLiveAdapter.setNewData(hasLive ? lives : null);
        mAnchorAdapter.setNewData(hasUser ? users : null);
        mShopAdapter.setNewData(hasShop ? shops : null);
        mLiveSection.setVisibility(hasLive ? View.VISIBLE : View.GONE);
        mAnchorSection.setVisibility(hasUser ? View.VISIBLE : View.GONE);
        mShopSection.setVisibility(hasShop ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(hasLive || hasUser || hasShop ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a bare list for one section; the caller sets its adapter and places it under the
     * section header.
     */
    private RecyclerView createRecycler(Context context, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        // Scrolls with the outer NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    /**
     * A titled block: "title ... 更多>" over the list; returns the block so it can be hidden.
     */
    private View createSection(Context context, LinearLayout parent, String title, View.OnClickListener onMore, RecyclerView list) {
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        section.setVisibility(View.GONE);
        // Example: at a density of 3, 15dp becomes 45px on the left, top and right of the header,
        // with 8dp, or 24px, at the bottom.
        int padding = dp(context, 15);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, dp(context, 8));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Zero width with weight 1 lets the title take all the spare width, which pushes "更多>" to
        // the right edge.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView moreView = new TextView(context);
        moreView.setText("更多>");
        moreView.setTextColor(Color.parseColor("#999999"));
        moreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        moreView.setOnClickListener(onMore);
        header.addView(moreView);
        section.addView(header);

        section.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(section, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return section;
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero. For example, 15dp
     * at a density of 2.75 gives 41.25, which becomes 41px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
