/*
 * Feeds a fixed fragment list to a ViewPager: page count is the list size and each position
 * returns the fragment stored at that index.
 */
package com.ixralio.live.kotlinmvvm.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class BaseVpAdapter : FragmentPagerAdapter {
    private var list: ArrayList<Fragment>

    /**
     * The list reference is stored as passed, not copied.
     */
    constructor(fm: FragmentManager, list: ArrayList<Fragment>) : super(fm) {
        this.list = list
    }

    /**
     * A position outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }



}
