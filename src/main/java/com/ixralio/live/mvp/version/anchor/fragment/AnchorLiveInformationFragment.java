/*
 * Live-room pager for the anchor with three pages in fixed order: an empty page at 0, the main
 * live page built from the LiveStartEntity in the arguments at 1, and the merchandise page at 2.
 * It opens on page 1. clearFragment, switchLive and escMall move between pages by index, and
 * escMall posts a close event when the pager is not on the mall page. It has no presenter, and its
 * message callbacks do nothing.
 */
package com.ixralio.live.mvp.version.anchor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventPushClose;
import com.ixralio.live.databinding.FragmentLiveInformationBinding;
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment.MerchandiseFragment;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.version.anchor.activity.AnchorLiveActivity;
import com.ixralio.live.mvp.version.anchor.adapter.LiveInformationViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.EventBus;

public class AnchorLiveInformationFragment extends MyBaseFragment {
    public static String TAG = "AnchorLiveInformationFragment";
    /**
     * Argument key for the LiveStartEntity that newInstance stores and initData reads back.
     */
    public static String LIVE_START = "LiveStartEntity";

    FragmentLiveInformationBinding mFragmentSvgaPlayerBinding;

    AnchorLiveActivity anchorLiveActivity;

    ViewPager mViewPager;

    LiveInformationViewPagerAdapter mLiveInformationViewPagerAdapter;
    List<Fragment> fragmentList;

    /**
     * The entity travels through the arguments bundle as a Parcelable, so it is available again
     * when the system re-creates the fragment.
     */
    public static AnchorLiveInformationFragment newInstance(LiveStartEntity liveStartEntity) {
        AnchorLiveInformationFragment anchorLiveInformationFragment = new AnchorLiveInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(LIVE_START, liveStartEntity);
        anchorLiveInformationFragment.setArguments(bundle);
        return anchorLiveInformationFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentSvgaPlayerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_information, container, false);
        mViewPager = mFragmentSvgaPlayerBinding.viewPager;
        return mFragmentSvgaPlayerBinding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AnchorLiveActivity; any other context throws ClassCastException
        // here. The reference is handed on to the main page.
        anchorLiveActivity = (AnchorLiveActivity) context;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments the main page receives a null entity.
        LiveStartEntity liveStartEntity = null;
        if (getArguments() != null) {
            liveStartEntity = getArguments().getParcelable(LIVE_START);
        }
        // Without an attached activity no adapter is set and the pager stays empty.
        if (getActivity() != null) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging behavior, where pages are told
            // about visibility through setUserVisibleHint.
            mLiveInformationViewPagerAdapter = new LiveInformationViewPagerAdapter(getChildFragmentManager(), initFragmentList(liveStartEntity), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            mViewPager.setAdapter(mLiveInformationViewPagerAdapter);
            mViewPager.setCurrentItem(FRAGMENT_INDEX_ONE);
        }
    }

    /**
     * Index of the main live page in fragmentList.
     */
    private static final int FRAGMENT_INDEX_ONE = 1;

    /**
     * The list order fixes the indices 0, 1 and 2 that the navigation methods rely on; reordering
     * it changes what each method shows.
     */
    public List<Fragment> initFragmentList(LiveStartEntity liveStartEntity) {
        fragmentList = new ArrayList<>();
        fragmentList.add(LiveEmptyFragment.newInstant());
        fragmentList.add(AnchorLiveMainFragment.newInstant(liveStartEntity, anchorLiveActivity));
        fragmentList.add(MerchandiseFragment.Companion.newInstance());
        return fragmentList;
    }

    /**
     * 清屏
     */
    public void clearFragment() {
        // Toggles between the empty page and the main page to clear or restore the screen; on the
        // mall page, index 2, nothing happens.
        switch (mViewPager.getCurrentItem()) {
            case 0:
                mViewPager.setCurrentItem(1);
                break;
            case 1:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    public void switchLive() {
        // From the main page it goes to the mall; from any other page, the empty one included, it
        // goes back to the main page.
        if (mViewPager.getCurrentItem() == 1) {
            mViewPager.setCurrentItem(2);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    public void escMall() {
        // From the mall it returns to the main page; from any other page it posts EventPushClose
        // under the tag event_pushclose on the default EventBus for its subscribers.
        if (mViewPager.getCurrentItem() == 2) {
            mViewPager.setCurrentItem(1);
        } else {
            EventBus.getDefault().post(new EventPushClose(), "event_pushclose");
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String errorMessage) {
    }

    /**
     * No presenter: this fragment only hosts pages.
     */
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
