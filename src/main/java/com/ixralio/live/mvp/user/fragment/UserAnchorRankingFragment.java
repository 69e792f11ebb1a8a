/*
 * Shows an anchor earnings ranking as four tabbed pages, one per title in totalTitles, each a
 * MineRankingAryFragment. The caller passes the profit type through setData before initData runs.
 * initData then copies that type into every page's UserRankingEntity along with a period number. A
 * CommonTabLayout and a ViewPager drive each other through two listeners, so tapping a tab and
 * swiping a page stay in step.
 */
package com.ixralio.live.mvp.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.TabEntity;
import com.ixralio.live.mvp.common.entity.UserRankingEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 主播收益排行榜的Fragment
 */
public class UserAnchorRankingFragment extends MyBaseFragment<UserPresenter> {

    @BindView(R.id.fragment_user_anchor_ranking_ctl) CommonTabLayout mTabLayout;
    @BindView(R.id.fragment_user_anchor_ranking_vp) ViewPager mViewPager;

    //标签文字
    private String[] totalTitles = {"日榜","周榜", "月榜", "总榜"};
    /**
     * Filled in initData with one entry per title, and its size also sets how many pages the pager
     * keeps alive.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Set by setData and read in initData, so it keeps its default of 0 if setData is not called
     * first.
     */
    private int type;  //利润类型

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_anchor_ranking, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        for (int i = 0; i < totalTitles.length; i++) {
            mTabEntities.add(new TabEntity(totalTitles[i]));
            UserRankingEntity rankingEntity = new UserRankingEntity();
            rankingEntity.profitType = this.type;
            // Periods are numbered from 1 in title order, so the first title gets 1 and the fourth
            // gets 4.
            rankingEntity.rankingType = i + 1;
            MineRankingAryFragment fragment = new MineRankingAryFragment();
            fragment.setData(rankingEntity);
            fragmentList.add(fragment);
        }

        mTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
        // With a limit equal to the tab count (4), every page stays in memory and none is
        // destroyed when the user moves between tabs.
        mViewPager.setOffscreenPageLimit(mTabEntities.size());

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
        // Unboxes to int, so data must be an Integer; null or any other type throws here.
        this.type = (int) data;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }
}
