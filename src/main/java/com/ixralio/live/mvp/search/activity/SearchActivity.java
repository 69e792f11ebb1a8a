/*
 * Runs the search screen. initData asks the presenter for suggestion data and embeds a
 * SearchFragment that runs the actual queries. When the reply arrives as message 10000,
 * setSearchInfoData fills up to three sections: hot keyword labels, a horizontal row of
 * recommended anchors and a two-column grid of rooms. Each section is shown only when its list is
 * non-empty. A keyboard submit or a label tap goes through search, which swaps the suggestion
 * panel for the fragment container and forwards the text to the fragment. The fragment is created
 * in initData, so search depends on initData having run first.
 */
package com.ixralio.live.mvp.search.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.search.adapter.LikeAdapter;
import com.ixralio.live.mvp.search.adapter.RecommendAnchorAdapter;
import com.ixralio.live.mvp.search.entity.SearchInfoEntity;
import com.ixralio.live.mvp.search.fragment.SearchFragment;
import com.ixralio.live.mvp.search.presenter.SearchPresenter;
import com.ixralio.live.mvp.search.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.lable.OnLabelClickListener;
import me.jessyan.art.widget.lable.StackLabel;

public class SearchActivity extends MyBaseActivity<SearchPresenter> {
    @BindView(R.id.search_ev_content)
    ClearEditText searchEvContent;
    @BindView(R.id.search_tv_hotSearch)
    TextView searchTvHotSearch;
    @BindView(R.id.stackLabelView)
    StackLabel stackLabelView;
    @BindView(R.id.search_tv_recommendAnchor)
    TextView searchTvRecommendAnchor;
    @BindView(R.id.search_recommendRecycler)
    RecyclerView searchRecommendRecycler;
    @BindView(R.id.search_tv_like)
    TextView searchTvLike;
    @BindView(R.id.search_likeRecycler)
    RecyclerView searchLikeRecycler;
    @BindView(R.id.search_infogroup)
    NestedScrollView searchInfogroup;
    @BindView(R.id.stackLabelView_lv_group)
    LinearLayout stackLabelViewLvGroup;
    @BindView(R.id.searchGroup)
    FrameLayout searchGroup;

    /**
     * Hosts fragments inside R.id.searchGroup, the container that search makes visible.
     */
    FragmentHelper fragmentHelper;
    SearchFragment searchFragment;
    /**
     * Holds the latest suggestion reply. The click listeners index into its lists by position, so
     * replacing it changes what later clicks resolve to.
     */
    SearchInfoEntity searchInfoEntity;

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The request only starts here. Its result comes back later through handleMessage.
        mPresenter.querySearchData(Message.obtain(this));

        searchEvContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both SEARCH and UNSPECIFIED hide the keyboard, but only the SEARCH action or an
                // Enter key event runs a query. An UNSPECIFIED action without Enter just closes
                // the keyboard, and the listener returns true in every case, which consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) searchEvContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        //发送搜索消息
                        String text = searchEvContent.getText().toString().trim();
                        // Blank or whitespace-only input is ignored, so the suggestion panel stays
                        // up.
                        if (!text.isEmpty()) {
                            search(searchEvContent.getText().toString().trim());
                        }
                    }
                }
                return true;
            }
        });
        // The fragment is registered and then shown by its simple class name, so the name passed
        // to show must match the one the FragmentInfo was built from.
        fragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), R.id.searchGroup);
        searchFragment = new SearchFragment();
        FragmentHelper.FragmentInfo fragmentInfo = new FragmentHelper.FragmentInfo(searchFragment);
        fragmentHelper.addFragmentItem(fragmentInfo);
        fragmentHelper.show(SearchFragment.class.getSimpleName());
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_search;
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
        // Only code 10000 is handled; any other message falls through and is ignored.
        switch (message.what) {
            case 10000:
                searchInfoEntity = (SearchInfoEntity) message.obj;
                setSearchInfoData();
                break;
        }
    }

    private void setSearchInfoData() {
        if (searchInfoEntity == null) return;
        // Stops when ArtUtils.isObjectNull reports the bound views as null. unbind sets them to
        // null, so a late reply after teardown touches no views.
        if (ArtUtils.isObjectNull(searchInfogroup, searchTvHotSearch, stackLabelView, stackLabelViewLvGroup, searchEvContent,
                searchTvRecommendAnchor, searchRecommendRecycler, searchTvLike, searchLikeRecycler)) {
            return;
        }
        // The panel becomes visible even if all three lists are empty; only the section headers
        // and lists stay hidden then.
        searchInfogroup.setVisibility(View.VISIBLE);
        if (searchInfoEntity.klist != null && searchInfoEntity.klist.size() > 0) {
            searchTvHotSearch.setVisibility(View.VISIBLE);
            stackLabelView.setVisibility(View.VISIBLE);
            stackLabelViewLvGroup.setVisibility(View.VISIBLE);
            // Labels are built in klist order, so the index passed to the label listener lines up
            // with klist.
            List<String> labels = new ArrayList<>();
            for (SearchInfoEntity.KlistBean klistBean : searchInfoEntity.klist) {
                labels.add(klistBean.keyword);
            }
            stackLabelView.setLabels(labels);
            stackLabelView.setOnLabelClickListener(new OnLabelClickListener() {
                @Override
                public void onClick(int index, View labelView, String labelText) {
                    // The tapped keyword is copied into the edit box so that the box shows the
                    // query being run.
                    searchEvContent.setText(labelText);
                    search(labelText);
                }
            });
        }
        if (searchInfoEntity.tlist != null && searchInfoEntity.tlist.size() > 0) {
            searchTvRecommendAnchor.setVisibility(View.VISIBLE);
            searchRecommendRecycler.setVisibility(View.VISIBLE);
            // Turns off the list's own nested scrolling so it scrolls together with the enclosing
            // NestedScrollView.
            searchRecommendRecycler.setNestedScrollingEnabled(false);
            RecommendAnchorAdapter recommendAnchorAdapter = new RecommendAnchorAdapter(searchInfoEntity.tlist);
            recommendAnchorAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes straight into searchInfoEntity.tlist, the same list handed
                    // to the adapter above.
                    HomePageActivity.Companion.startActivity(SearchActivity.this,searchInfoEntity.tlist.get(position).u_id);
                }
            });
            searchRecommendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            searchRecommendRecycler.setAdapter(recommendAnchorAdapter);
        }
        if (searchInfoEntity.clist != null && searchInfoEntity.clist.size() > 0) {
            searchTvLike.setVisibility(View.VISIBLE);
            searchLikeRecycler.setVisibility(View.VISIBLE);
            searchLikeRecycler.setNestedScrollingEnabled(false);
            LikeAdapter likeAdapter = new LikeAdapter(searchInfoEntity.clist);
            likeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guests are sent to LoginActivity instead of the live room.
                    if(UserHelper.isLogin()){
                        SearchInfoEntity.ClistBean item = searchInfoEntity.clist.get(position);
                        LivePlayerActivity.startActivity(SearchActivity.this, item.room_id, item.cover_pic_url, "20000");
                    }else {
                        ArtUtils.startActivity(LoginActivity.class);
                    }
                }
            });
            // Two columns. For example, five rooms fill three rows, with the last row half full.
            searchLikeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            searchLikeRecycler.setAdapter(likeAdapter);
        }
    }

    @OnClick(R.id.search_tv_cancle)
    public void onViewClicked() {
        finish();
    }

    private void search(String content) {
        // The first search hides the suggestions and reveals the fragment container. Later
        // searches find the panel already GONE and leave visibility as it is; nothing here brings
        // the panel back.
        if(searchInfogroup.getVisibility() == View.VISIBLE){
            searchInfogroup.setVisibility(View.GONE);
            searchGroup.setVisibility(View.VISIBLE);
        }
        if (searchFragment != null)
            searchFragment.search(content);
    }
}
