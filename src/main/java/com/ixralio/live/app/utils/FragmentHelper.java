/*
 * Keeps a list of fragments registered under their class's simple name and shows one at a time in
 * a single container. show looks the tag up first in that list and then in the FragmentManager,
 * hides every other visible fragment in the same container, adds the target if needed and records
 * it as the current tag that isShowing compares against. removeFrag drops a fragment from the
 * list, clears the current tag when it was showing and removes it from the manager.
 */
package com.ixralio.live.app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 在一个容器中切换显示 Fragment: 每个 Fragment 以其类的 simpleName 为 tag, show(tag) 时隐藏容器中的其它 Fragment
 */
public class FragmentHelper {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    /**
     * Registration order decides which entry show picks when two share a tag, since the first
     * match wins.
     */
    private final List<FragmentInfo> mFragmentInfos = new ArrayList<>();
    private String mCurrentTag;

    public FragmentHelper(Context context, FragmentManager fragmentManager, int containerId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerId = containerId;
    }

    public void addFragmentItem(FragmentInfo fragmentInfo) {
        mFragmentInfos.add(fragmentInfo);
    }

    /**
     * Shows the fragment registered under tag (its class's simple name) and hides every other
     * fragment in the container. A fragment added to the container by another helper on the same
     * FragmentManager is found by its tag too.
     */
    public void show(String tag) {
        Fragment target = null;
        for (FragmentInfo info : mFragmentInfos) {
            if (info.tag.equals(tag)) {
                target = info.fragment;
                break;
            }
        }
        if (target == null) {
            target = mFragmentManager.findFragmentByTag(tag);
        }
        if (target == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragmentManager.getFragments()) {
            // Only fragments placed in this container are hidden; those in other containers of the
            // same manager are left alone.
            if (fragment != target && fragment.getId() == mContainerId && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (!target.isAdded()) {
            Fragment existing = mFragmentManager.findFragmentByTag(tag);
            // When a different fragment already holds this tag it is removed in the same
            // transaction, so later lookups by tag find the target; when the same instance is
            // found it is only shown.
            if (existing != target) {
                if (existing != null) {
                    transaction.remove(existing);
                }
                transaction.add(mContainerId, target, tag);
            }
        }
        transaction.show(target);
        // Permits the commit after the activity has saved its state, though the change may then be
        // lost on restore; the transaction runs later on the main thread, not within this call.
        transaction.commitAllowingStateLoss();
        mCurrentTag = tag;
    }

    public boolean isShowing(String tag) {
        return tag != null && tag.equals(mCurrentTag);
    }

    public void removeFrag(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Walks backwards so removing an entry does not shift the ones still to be checked, which
        // also drops every duplicate registration of the same instance.
        for (int i = mFragmentInfos.size() - 1; i >= 0; i--) {
            if (mFragmentInfos.get(i).fragment == fragment) {
                if (mFragmentInfos.get(i).tag.equals(mCurrentTag)) {
                    mCurrentTag = null;
                }
                mFragmentInfos.remove(i);
            }
        }
        if (fragment.isAdded()) {
            mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public static class FragmentInfo {
        final Fragment fragment;
        final String tag;

        public FragmentInfo(Fragment fragment) {
            this.fragment = fragment;
            // The tag comes from the class, so two instances of one class share a tag.
            this.tag = fragment.getClass().getSimpleName();
        }
    }
}
