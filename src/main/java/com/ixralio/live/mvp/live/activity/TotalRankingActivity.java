/*
 * Shows a two-tab ranking screen, with a tab strip above a slide pager that holds one ranking
 * fragment per title. initView supplies the layout. initData then builds each tab entry and its
 * fragment in the same loop, so tab i and page i always match, and a tab listener turns the pager
 * when a tab is picked.
 */
package com.ixralio.live.mvp.live.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.TabEntity;
import com.ixralio.live.mvp.live.fragment.TotalRankingFragment;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.pager.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

public class TotalRankingActivity extends MyBaseActivity<LivePresenter> {

    @BindView(R.id.ranking_commontab)
    CommonTabLayout rankingCommontab;
    @BindView(R.id.ranking_viewpager)
    ViewPagerSlide rankingViewpager;

    /**
     * Each title yields exactly one tab and one page, so adding a title adds both.
     */
    private String[] commonTabTitles = new String[]{"主播榜", "贡献榜"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_total_ranking;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int i = 0;
        for (i = 0; i < commonTabTitles.length; i++) {
            mTabEntities.add(new TabEntity(commonTabTitles[i]));
            TotalRankingFragment screenMovieFragment = new TotalRankingFragment();
            // "".trim() runs first, then int plus string gives "1" for the first tab and "2" for
            // the second, which the fragment receives as its ranking kind.
            screenMovieFragment.setData((i + 1) + "".trim());
            fragmentList.add(screenMovieFragment);
        }
        // Tabs are set after the loop so every entry exists; the pager adapter gets the same list
        // the loop filled.
        rankingCommontab.setTabData(mTabEntities);
        // viewpager 添加适配器
        rankingViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));

        rankingCommontab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position maps straight to page index because both lists were filled in the
                // same order.
                rankingViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public LivePresenter obtainPresenter() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

}
