/*
 * Lists anchors matching a keyword, with pull-to-refresh and paging. startActivity passes the
 * keyword as an extra. initData puts it in the edit box and calls search, which sends the current
 * PAGE and the trimmed box text to the presenter. Replies come back through handleMessage: 10005
 * carries a page of results, 10006 marks a failed request, and 10002 brings a follow state to
 * apply. PAGE is shared by refresh, load-more, keyboard search and the reply handler, so each
 * caller sets it before calling search.
 */
package com.ixralio.live.mvp.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.search.adapter.SearchAnchorAdapter;
import com.ixralio.live.mvp.search.entity.SearchAnchorEntity;
import com.ixralio.live.mvp.search.presenter.SearchPresenter;
import com.ixralio.live.mvp.search.view.ClearEditText;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SearchAnchorActivity extends MyBaseActivity<SearchPresenter> implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.search_ev_content)
    ClearEditText searchEvContent;
    @BindView(R.id.search_tv_title)
    TextView searchTvTitle;
    @BindView(R.id.search_recyclerview)
    RecyclerView searchRecyclerview;
    @BindView(R.id.search_loadinglayout)
    LoadingLayout searchLoadinglayout;
    @BindView(R.id.search_smart_layout)
    SmartRefreshLayout searchSmartLayout;

    SearchAnchorAdapter searchAnchorAdapter;
    /**
     * Page of the latest request. A value of 1 makes a reply replace the list, and anything higher
     * appends to it. Load-more raises it before asking, and a failure lowers it again.
     */
    private int PAGE = 1;

    public static void startActivity(Context context, String keywords) {
        Intent intent = new Intent(context, SearchAnchorActivity.class);
        // Read back under the same key in initData to seed the edit box.
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        searchTvTitle.setText("主播");
        searchEvContent.setText(getIntent().getStringExtra("keywords"));
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchAnchorAdapter = new SearchAnchorAdapter();
        searchRecyclerview.setAdapter(searchAnchorAdapter);
        searchAnchorAdapter.setOnItemClickListener(this);
        searchAnchorAdapter.setOnItemChildClickListener(this);
        // The activity itself handles both pull-to-refresh and load-more.
        searchSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);

        searchLoadinglayout.setEmptyImage(R.mipmap.ic_search_null);
        searchLoadinglayout.setEmptyText("您搜索的信息空空如也,请重新输入");
        // The loading view stays up until the first 10005 or 10006 reply calls showContent.
        searchLoadinglayout.showLoading();

        search();
        searchEvContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same rule as the main search screen: both actions hide the keyboard, but only
                // SEARCH or Enter re-queries.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager)searchEvContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        //发送搜索消息
                        String text = searchEvContent.getText().toString().trim();
                        if (!text.isEmpty()) {
                            // A new query from the keyboard starts again from page 1.
                            PAGE = 1;
                            search();
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_search_default;
    }

    @Override
    public SearchPresenter obtainPresenter() {
        return new SearchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 10002:
                if (searchAnchorAdapter == null) return;
                Object[] objs = message.objs;
                // Array order is position, u_id, then follow state, matching the array built in
                // onItemChildClick.
                int position = (int) objs[0];
                String uId = (String) objs[1];
                String isFollow = (String) objs[2];
                // The row is updated only if it still holds the same anchor. For example, follow
                // row 3, then refresh before the reply arrives: if row 3 is now a different u_id,
                // the update is skipped.
                if (searchAnchorAdapter.getItem(position) != null && searchAnchorAdapter.getItem(position).u_id.equals(uId)) {
                    searchAnchorAdapter.getItem(position).is_follow = isFollow;
                    searchAnchorAdapter.notifyItemChanged(position);
                }
                break;
            case 10005:
                SearchAnchorEntity searchAnchorEntity = (SearchAnchorEntity) message.obj;
                // Returns if unbind has already nulled the views.
                if(searchLoadinglayout == null || searchSmartLayout == null)return;
                searchLoadinglayout.showContent();
                searchSmartLayout.finishRefresh();
                // An is_page of 0 ends paging and blocks further load-more; any other value allows
                // another page.
                if (searchAnchorEntity.is_page == 0) {
                    searchSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    searchSmartLayout.finishLoadMore();
                }
                // With PAGE 1 an empty reply shows the empty state and stops. A non-empty reply
                // replaces the adapter's rows.
                if (PAGE == 1) {
                    if (searchAnchorEntity.list == null || searchAnchorEntity.list.size() == 0) {
                        searchLoadinglayout.showEmpty();
                        searchTvTitle.setVisibility(View.GONE);
                        return;
                    }
                    searchTvTitle.setVisibility(View.GONE);
                    searchAnchorAdapter.setNewData(searchAnchorEntity.list);
                } else {
                    // Later pages are appended after the rows already shown.
                    searchAnchorAdapter.addData(searchAnchorEntity.list);
                }
                break;
            case 10006:
                if(searchLoadinglayout == null || searchSmartLayout == null)return;
                searchLoadinglayout.showContent();
                searchSmartLayout.finishRefresh();
                searchSmartLayout.finishLoadMore();
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, PAGE 3 fails, drops to 2, and the next load-more requests 3 again. A
                // failed first page stays at 1.
                if (PAGE > 1) --PAGE;
                break;
        }
    }

    @OnClick(R.id.search_tv_cancle)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomePageActivity.Companion.startActivity(this,searchAnchorAdapter.getItem(position).u_id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so search sends the next page number.
        PAGE++;
        search();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending.
        PAGE = 1;
        search();
    }

    private void search() {
        // Reads the box at call time, so refresh and load-more use whatever text is there now, not
        // the original intent keyword.
        mPresenter.searchAnchor(Message.obtain(this), PAGE, searchEvContent.getText().toString().trim());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Guests are sent to login before any child click is acted on.
        if (!UserHelper.isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        if (view.getId() == R.id.anchor_tv_attention) {
            // Sends the row's position, u_id and current follow state, the order that the 10002
            // case unpacks.
            mPresenter.compieFollow(Message.obtain(this, new Object[]{position, searchAnchorAdapter.getItem(position).u_id,
                    searchAnchorAdapter.getItem(position).is_follow}));
        }
    }
}
