/*
 * Shows the anchor's fan-contribution rankings as two swipeable pages kept in step with a tab bar.
 * initData builds one tab entry and one ranking page per title, giving each page its 1-based tab
 * index as its type. It then wires the tab bar and the pager to each other in both directions. The
 * activity itself loads nothing and ignores presenter messages; the pages do their own fetching.
 */
package com.ixralio.live.mvp.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.TabEntity;
import com.ixralio.live.mvp.user.fragment.UserAnchorRankingFragment;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * 我的粉丝贡献榜（主播）: two tabs, gold contributions (type 1) and pepper-coin contributions
 * (type 2); each is a UserAnchorRankingFragment with its own 日榜/周榜/月榜/总榜 pages.
 */
public class MineRankingActivity extends MyBaseActivity<UserPresenter> {

    /**
     * Tab order decides the profit type handed to the page: index 0 gives 1, index 1 gives 2.
     */
    private String[] totalTitles = {"金币贡献榜", "椒币贡献榜"};
    /**
     * Parallel to fragmentList: entry i labels page i, so both are filled in the same loop and
     * must keep the same length and order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private CommonTabLayout rankingCommontab;
    private ViewPager rankingViewpager;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_ranking;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("粉丝贡献榜");
        rankingCommontab = findViewById(R.id.ranking_commontab);
        rankingViewpager = findViewById(R.id.ranking_viewpager);
        // The overall ranking link belongs to the room ranking screen only.
        findViewById(R.id.ranking_tv_more).setVisibility(View.GONE);

        for (int i = 0; i < totalTitles.length; i++) {
            mTabEntities.add(new TabEntity(totalTitles[i]));
            UserAnchorRankingFragment fragment = new UserAnchorRankingFragment();
            fragment.setData(i + 1);
            fragmentList.add(fragment);
        }
        rankingCommontab.setTabData(mTabEntities);
        rankingViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the page count (2) keeps the pager holding both pages while the other
        // is shown, so moving between tabs does not rebuild a ranking page.
        rankingViewpager.setOffscreenPageLimit(mTabEntities.size());
        rankingCommontab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager here, and swipes drive the tab bar in onPageSelected
                // below, so both stay on the same index.
                rankingViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        rankingViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                rankingCommontab.setCurrentTab(position);
            }
        });
    }

    @Override
    public UserPresenter obtainPresenter() {
        // The rankings are loaded by the pages.
        return null;
    }

    /**
     * Left empty: with no presenter there is no request whose messages or errors this screen would
     * show.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }
}
