/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, in list order. The
 * behavior flag passes straight through to FragmentPagerAdapter.
 */
package com.ixralio.live.mvp.version.anchor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LiveInformationViewPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragmentList;


    public LiveInformationViewPagerAdapter(FragmentManager fm, List<Fragment> list, int behavior) {
        super(fm, behavior);
        this.fragmentList = list;
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList != null ? fragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages, so getItem is never asked for a position when there
        // is no list.
        return fragmentList != null && fragmentList.size() > 0 ? fragmentList.size() : 0;
    }
}
