/*
 * Shows one anchor's two contribution rankings as tabs over a view pager. initData makes one tab
 * and one LiveRankingFragment for each entry in totalTitles. Each fragment gets the anchor id and
 * a profit type of i + 1. Two listeners keep the tab selection and the pager page in step. The
 * "more" link is hidden on this screen, and its click handler opens TotalRankingActivity.
 */
package com.ixralio.live.mvp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.TabEntity;
import com.ixralio.live.mvp.common.entity.UserRankingEntity;
import com.ixralio.live.mvp.live.fragment.LiveRankingFragment;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class RoomRankingActivity extends MyBaseActivity<LivePresenter> {
    @BindView(R.id.ranking_tv_more)
    TextView rankingTvMore;
    @BindView(R.id.ranking_commontab)
    CommonTabLayout rankingCommontab;
    @BindView(R.id.ranking_viewpager)
    ViewPager rankingViewpager;

    /**
     * Tab titles; the array's length decides how many tabs and fragments are built, and the index
     * order fixes profit types 1 and 2.
     */
    private String[] totalTitles = {"金币贡献榜", "椒币贡献榜"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Read from the "anchorID" intent extra and copied into each fragment's ranking query entity.
     */
    private String mAnchorID;

    public static void startActivity(Context context, String anchorID) {
        Intent intent = new Intent(context, RoomRankingActivity.class);
        intent.putExtra("anchorID", anchorID);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_ranking;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAnchorID = getIntent().getStringExtra("anchorID");
        // Hidden as soon as the screen loads, so the link cannot be tapped while it stays gone.
        rankingTvMore.setVisibility(View.GONE);
        LiveRankingFragment rankingFragment;
        UserRankingEntity entity;
        for (int i = 0; i < totalTitles.length; i++) {
            mTabEntities.add(new TabEntity(totalTitles[i]));
            entity = new UserRankingEntity();
            entity.id = mAnchorID;
            // Profit types start at 1: the first tab gets 1 and the second gets 2.
            entity.profitType = i + 1;
            rankingFragment = new LiveRankingFragment();
            rankingFragment.setData(entity);
            fragmentList.add(rankingFragment);
        }
        rankingCommontab.setTabData(mTabEntities);
        rankingViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // The limit equals the tab count (2 here), so both ranking fragments stay loaded when
        // switching between them.
        rankingViewpager.setOffscreenPageLimit(mTabEntities.size());
        // Tab taps move the pager and page swipes move the tab highlight; both directions are
        // needed so that neither one falls out of step.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                rankingCommontab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public LivePresenter obtainPresenter() {
        return null;
    }

    @OnClick(R.id.ranking_tv_more)
    public void onViewClicked() {
        // Opened through ArtUtils without passing the anchor id along.
        ArtUtils.startActivity(TotalRankingActivity.class);
    }
}
