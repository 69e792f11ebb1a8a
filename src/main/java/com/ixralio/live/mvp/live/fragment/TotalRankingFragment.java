/*
 * Shows a four-tab ranking screen. initData builds one tab entry and one TotalRankingAryFragment
 * per title, gives each child the ranking type plus its 1-based period index, and places the
 * children in a ViewPager. Two listeners keep the tab bar and the pager in step: picking a tab
 * moves the pager, and swiping a page moves the tab highlight. The ranking type arrives through
 * setData and is read only in initData, so it must be set before the view is set up, or every
 * child gets null as its type.
 */
package com.ixralio.live.mvp.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

public class TotalRankingFragment extends MyBaseFragment<LivePresenter> {

    @BindView(R.id.ranking_commontab)
    CommonTabLayout rankingCommontab;
    @BindView(R.id.ranking_viewpager)
    ViewPager rankingViewpager;

    /**
     * 标题
     */
    private String[] totalTitles = {"日榜", "周榜", "月榜", "总榜"};
    /**
     * Tab entries and child fragments are filled in the same loop, so index i in each list refers
     * to the same period.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private String mRankingType;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_total_ranking, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        for (int i = 0; i < totalTitles.length; i++) {
            mTabEntities.add(new TabEntity(totalTitles[i]));
            TotalRankingAryFragment totalRankingAryFragment = new TotalRankingAryFragment();
            // The second element is the period index as text, because "".trim() binds before the
            // concatenation; for i = 2 it is (2+1)+"" = "3", so the four tabs get "1" to "4".
            totalRankingAryFragment.setData(new String[]{mRankingType,(i+1)+"".trim()});
            fragmentList.add(totalRankingAryFragment);
        }
        rankingCommontab.setTabData(mTabEntities);

        //适配器
        rankingViewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(),fragmentList));
        //缓存全部页面
        rankingViewpager.setOffscreenPageLimit(mTabEntities.size());

        rankingCommontab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                rankingViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        rankingViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                rankingCommontab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(Object data) {
        // A non-String argument throws ClassCastException here, before mRankingType is changed.
        String type = (String) data;
        mRankingType = type;
    }

    @Override
    public LivePresenter obtainPresenter() {
        return null;
    }
}
