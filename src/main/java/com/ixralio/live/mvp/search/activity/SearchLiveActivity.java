/*
 * Runs a paged live-stream search for a keyword passed in the launching Intent, and lets the user
 * search again, refresh, load more or open a result. initData sets up the list, refresh layout and
 * editor, then fires the first request. Every request goes through search(), which sends PAGE and
 * the trimmed editor text to SearchPresenter; the reply comes back to handleMessage. PAGE is the
 * shared state: refresh and editor searches reset it to 1, load-more raises it before asking, and
 * a failure lowers it again. A page-1 reply replaces the list or shows the empty view, while later
 * pages are appended.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.search.adapter.SearchLiveAdapter;
import com.ixralio.live.mvp.search.entity.SearchKeywordEntity;
import com.ixralio.live.mvp.search.entity.SearchLiveEntity;
import com.ixralio.live.mvp.search.presenter.SearchPresenter;
import com.ixralio.live.mvp.search.view.ClearEditText;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SearchLiveActivity extends MyBaseActivity<SearchPresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    
    @BindView(R.id.search_recyclerview)
    RecyclerView searchRecyclerview;
    @BindView(R.id.search_loadinglayout)
    LoadingLayout searchLoadinglayout;
    @BindView(R.id.search_smart_layout)
    SmartRefreshLayout searchSmartLayout;
    @BindView(R.id.search_tv_title)
    TextView searchTvTitle;
    @BindView(R.id.ev_content)
    ClearEditText searchEvContent;
    SearchLiveAdapter searchLiveAdapter;
    /**
     * The page number sent with each request; it starts at 1 and is never lowered below 1 by the
     * failure path.
     */
    private int PAGE = 1;
    
    /**
     * Puts the keyword under the "keywords" extra; initData copies it into the editor, and the
     * first search reads it from there.
     */
    public static void startActivity(Context context, String keywords) {
        Intent intent = new Intent(context, SearchLiveActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }
    
    @Override
    public int initView(Bundle savedInstanceState) {
        // The same layout is used by SearchShopActivity, so both screens share the view ids bound
        // below.
        return R.layout.activity_search_default;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        
        searchTvTitle.setText("直播");
        
        // Must run before search() below, because search() reads the query from the editor rather
        // than from the Intent.
        searchEvContent.setText(getIntent().getStringExtra("keywords"));
        
        
        // 初始化RecyclerView
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        
        searchLiveAdapter = new SearchLiveAdapter();
        searchRecyclerview.setAdapter(searchLiveAdapter);
        searchLiveAdapter.setOnItemClickListener(this);
        
        searchSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        
        searchLoadinglayout.setEmptyImage(R.mipmap.ic_search_null);
        searchLoadinglayout.setEmptyText("您搜索的信息空空如也,请重新输入");
        
        // The loading view stays up until handleMessage calls showContent or showEmpty.
        searchLoadinglayout.showLoading();
        
        // Unlike the editor action, this first request is sent even when the keyword is empty.
        search();
        
        searchEvContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is what a hardware Enter key reports. The keyboard is hidden for both
                // actions, but a search only starts for the search action or an Enter key event
                // with non-blank text. Returning true consumes every action, including ones that
                // start no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchEvContent.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (!searchEvContent.getText().toString().trim().isEmpty()) {
                            // Resetting to page 1 makes handleMessage replace the list instead of
                            // appending to it.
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
    public void showMessage(@NonNull String message) {
    
    }
    
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // search results received
            case 10003:
                SearchLiveEntity keywordEntity = (SearchLiveEntity) message.obj;
                // The bound views are set to null when the bindings are cleared, so a reply that
                // arrives after that returns here without touching them.
                if (searchEvContent == null || searchSmartLayout == null) return;
                
                searchLoadinglayout.showContent();
                
                searchSmartLayout.finishRefresh();
                
                // An is_page of 0 makes the footer show "no more data" rather than just ending the
                // load-more animation.
                if (keywordEntity.is_page == 0) {
                    searchSmartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    searchSmartLayout.finishLoadMore();
                }
                
                // 页数是1是设置数据,页数不是第一页是加载更多
                if (PAGE == 1) {
                    // For example, if the first search returns an empty list, the empty view is
                    // shown and the title is hidden. If a refresh then returns 10 items, the title
                    // returns and those 10 items replace the list.
                    if (keywordEntity.list == null || keywordEntity.list.size() == 0) {
                        searchLoadinglayout.showEmpty();
                        searchTvTitle.setVisibility(View.GONE);
                    } else {
                        searchTvTitle.setVisibility(View.VISIBLE);
                        searchLiveAdapter.setNewData(keywordEntity.list);
                    }
                } else {
                    searchLiveAdapter.addData(keywordEntity.list);
                }
                
                
                break;
            // search request failed
            case 10004:
                if (searchEvContent == null || searchSmartLayout == null) return;
                
                searchLoadinglayout.showContent();
                searchSmartLayout.finishRefresh();
                searchSmartLayout.finishLoadMore();
                
                // Undoes the increment from onLoadMore. For example, if PAGE went from 2 to 3 and
                // the request failed, it drops back to 2, so the next load-more asks for page 3
                // again.
                if (PAGE > 1) {
                    PAGE--;
                }
                break;
            
        }
    }
    
    @Override
    public SearchPresenter obtainPresenter() {
        // mPresenter, which search() uses, is built here from the application component of this
        // context.
        return new SearchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
    
    
    @OnClick(R.id.search_tv_cancle)
    public void onViewClicked() {
        finish();
    }
    
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the reply arrives with PAGE above 1 and is appended.
        PAGE++;
        search();
        
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PAGE = 1;
        search();
    }
    
    
    private void search() {
        // Message.obtain(this) sets this activity as the target, which is how the presenter's
        // reply reaches handleMessage.
        mPresenter.searchLive(Message.obtain(this),
                PAGE, searchEvContent.getText().toString().trim());
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A user who is not logged in goes to login, and the tapped item is not kept for
        // afterwards.
        if (UserHelper.isLogin()) {
            SearchKeywordEntity.LiveListBean.LiveBean item = searchLiveAdapter.getItem(position);
            // Starts the player with the tapped item's room id and cover URL.
            LivePlayerActivity.startActivity(this, item.room_id, item.cover_pic_url, "20000");
        } else {
            ArtUtils.startActivity(LoginActivity.class);
        }
    }
}
