/*
 * Feeds a ViewPager from a fragment list that can be replaced whole. getItemPosition answers
 * POSITION_NONE for every page, so a data change makes the pager rebuild all pages. setFragments
 * first removes the old fragments from the manager so its cache can't hand them back.
 * instantiateItem can also swap one cached page in place when its flag is set.
 */
package com.ixralio.live.mvp.live.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class LivePageAdapter extends FragmentPagerAdapter {
    /**
     * One flag per slot, indexed by position modulo 2; a true flag makes instantiateItem replace
     * that slot's fragment.
     */
    private boolean[] fragmentsUpdateFlag = {false,false};

    private FragmentManager fm;
    private List<Fragment> fragments;

    public LivePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        if(this.fragments != null){
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:this.fragments){
                ft.remove(f);
            }
            ft.commit();
            // Runs the removal now, before the list is swapped, so later page lookups don't find
            // the old fragments.
            fm.executePendingTransactions();
        }
        this.fragments.clear();
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment =  (Fragment)super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();
        if(fragmentsUpdateFlag[position % fragmentsUpdateFlag.length]){
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            fragment = fragments.get(position % fragments.size());
            // The new fragment reuses the old tag, because the base adapter finds pages again by
            // that tag.
            ft.add(container.getId(), fragment, fragmentTag);
            ft.attach(fragment);
            ft.commit();
            // Resetting the flag makes the swap happen once per request.
            fragmentsUpdateFlag[position % fragmentsUpdateFlag.length] = false;
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position % fragments.size());
        return fragments.get(position % fragments.size());
    }

    @Override
    public int getCount() {
        return fragments.size() ;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
