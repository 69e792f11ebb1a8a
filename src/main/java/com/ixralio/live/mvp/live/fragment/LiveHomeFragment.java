/*
 * Builds the live home page: initView styles the tab bar and finds the pager, initData asks the
 * presenter for live categories, and handleMessage turns the reply into one LiveAryFragment page
 * and tab title per category. Categories are accepted once; later replies are ignored while pages
 * exist. refreshData forwards a refresh to the current page, or asks for the categories again if
 * none arrived yet.
 */
package com.ixralio.live.mvp.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.live.entity.LiveTypeEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 直播首页 (the 直播 tab of MainActivity): one tab per live category (Live/get_livetypelist1), each
 * page a LiveAryFragment for that category. Tapping the tab again calls
 * refreshData, which refreshes the page being shown.
 */
public class LiveHomeFragment extends MyBaseFragment<LivePresenter> {

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Pages in the same order as mTypeList and the tab titles, so a pager index maps straight into
     * this list.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Non-empty once a category list has been taken, which stops the tabs from being built a
     * second time.
     */
    private final List<LiveTypeEntity> mTypeList = new ArrayList<>();

    public static LiveHomeFragment newInstance() {
        return new LiveHomeFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_home, container, false);
        mTabLayout = root.findViewById(R.id.live_home_tab);
        mTabLayout.setTextSelectColor(0xFF333333);
        mTabLayout.setTextUnselectColor(0xFF999999);
        mTabLayout.setIndicatorColor(0xFFFF5A7A);
        mTabLayout.setTextsize(16);
        mTabLayout.setTabPadding(10);
        mViewPager = root.findViewById(R.id.live_home_pager);
        StatusBarUtil.setMargin(inflater.getContext(), mTabLayout);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryLiveType();
    }

    private void queryLiveType() {
        // The presenter replies through handleMessage using the message obtained for this
        // fragment; the request body comes from ApiUtils.
        mPresenter.queryLiveType(Message.obtain(this), ApiUtils.getBodyMap());
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10000://直播分类
                List<LiveTypeEntity> types = (List<LiveTypeEntity>) message.obj;
                // Null or empty replies leave the page without tabs; fragmentList then stays
                // empty, so refreshData can request the categories again.
                if (types == null || types.isEmpty() || !mTypeList.isEmpty()) {
                    return;
                }
                mTypeList.addAll(types);
                String[] titles = new String[mTypeList.size()];
                for (int i = 0; i < mTypeList.size(); i++) {
                    LiveTypeEntity typeEntity = mTypeList.get(i);
                    titles[i] = typeEntity.typeName;
                    LiveAryFragment liveAryFragment = new LiveAryFragment();
                    liveAryFragment.setData(typeEntity);
                    fragmentList.add(liveAryFragment);
                }
                mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
                // Keeps every category page alive, so switching tabs does not tear down and
                // rebuild their views; with 5 categories the limit is 5.
                mViewPager.setOffscreenPageLimit(fragmentList.size());
                // The tab bar expects one title per page, which holds here because titles and
                // pages come from the same loop.
                mTabLayout.setViewPager(mViewPager, titles);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新直播列表: refreshes the category being shown; before the categories arrived it asks for
     * them again.
     */
    public void refreshData() {
        // Before initView has run the pager is null and the call does nothing.
        if (mViewPager == null) return;
        if (fragmentList.isEmpty()) {
            queryLiveType();
            return;
        }
        // The pager's current index selects the page; a page whose view is not created yet is
        // skipped instead of refreshed.
        Fragment current = fragmentList.get(mViewPager.getCurrentItem());
        if (current instanceof LiveAryFragment && current.getView() != null) {
            ((LiveAryFragment) current).refreshData();
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
