/*
 * Builds a two-tab transfer screen. initData makes one tab entity per title and one fragment per
 * tab in the same order. It gives them to CommonTabLayout and a ViewPager and keeps the two in
 * sync in both directions. Tab positions are used directly as pager positions, so the titles and
 * fragmentList must stay in the same order. No presenter is created, and the message callbacks are
 * empty.
 */
package com.ixralio.live.mvp.version.account.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.common.entity.TabEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.version.account.fragment.TransferToMyWalletFragment;
import com.ixralio.live.mvp.version.account.fragment.TransferToOtherFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * 转账: two tabs, to my own wallet and to another account. Both pages read the extras of this
 * screen's intent: "type" (1 会员, 2 联盟商家), "integral" (available points) and "to_other".
 * The confirm dialogs close this screen once a transfer went through.
 */
public class TransferAccountsActivity extends MyBaseActivity<UserPresenter> {

    /**
     * Each title's index is the index of its fragment in fragmentList.
     */
    private String[] titles = {"转到我的钱包", "转给他人"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private CommonTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_accounts;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("转账");
        mTabLayout = findViewById(R.id.activity_transfer_accounts_ctl);
        mViewPager = findViewById(R.id.activity_transfer_accounts_vp);
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title));
        }
        fragmentList.add(new TransferToMyWalletFragment());
        fragmentList.add(new TransferToOtherFragment());
        mTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the page count keeps the other page created while one is shown, so
        // switching tabs does not rebuild it.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tapped tab moves the pager to the same index.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab indicator to the page that became current.
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Returns null, so no mPresenter is available to this screen's own code.
     */
    @Override
    public UserPresenter obtainPresenter() {
        // The transfers are sent by the confirm dialogs.
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Nothing is requested from this activity, so no messages are expected here.
     */
    @Override
    public void handleMessage(Message message) {

    }
}
