/*
 * Presents an anchor's withdrawal history as two pager pages bound to a tab bar. initData builds,
 * in one loop, a tab entry and a CashRecordFragment per title, giving each page its 1-based index
 * as its type. It then makes tab taps move the pager and swipes move the tab. The screen itself
 * sends no request, so its message callbacks do nothing.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.content.Context;
import android.content.Intent;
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
import com.ixralio.live.mvp.user.fragment.CashRecordFragment;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * 提现记录（主播）: two tabs of CashRecordFragment, gold withdrawals (type 1) and gift-point
 * withdrawals (type 2). Tapping a record opens CashRecordInfoActivity with the same type.
 */
public class CashRecordActivity extends MyBaseActivity<UserPresenter> {

    /**
     * Title order fixes each page's type: index 0 gives 1 (gold) and index 1 gives 2 (points).
     */
    private String[] titles = {"金币提现", "积分提现"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private CommonTabLayout mTabLayout;
    private ViewPager mViewPager;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CashRecordActivity.class));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("提现记录");
        mTabLayout = findViewById(R.id.activity_cash_record_ctl);
        mViewPager = findViewById(R.id.activity_cash_record_vp);
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i]));
            CashRecordFragment fragment = new CashRecordFragment();
            // The fragment reads its type in initData, so it is set before the page is created.
            fragment.setData(i + 1);
            fragmentList.add(fragment);
        }
        mTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 2, the page count, keeps the pager from tearing down either page while the
        // other is shown.
        mViewPager.setOffscreenPageLimit(mTabEntities.size());
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator on the page reached by swiping.
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public UserPresenter obtainPresenter() {
        // The records are loaded by the pages.
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }
}
