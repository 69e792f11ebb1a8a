package com.ixralio.live.mvp.live.fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.live.entity.LiveTypeEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 直播首页 (the 直播 tab of MainActivity): one tab per live category (Live/get_livetypelist1), each
 * page a LiveAryFragment for that category, plus the search entry. Tapping the tab again calls
 * refreshData, which refreshes the page being shown.
 */
public class LiveHomeFragment extends MyBaseFragment<LivePresenter> {

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<LiveTypeEntity> mTypeList = new ArrayList<>();

    public static LiveHomeFragment newInstance() {
        return new LiveHomeFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        topBar.setPadding(0, 0, pad, 0);

        mTabLayout = new SlidingTabLayout(context);
        mTabLayout.setTextSelectColor(0xFF333333);
        mTabLayout.setTextUnselectColor(0xFF999999);
        mTabLayout.setIndicatorColor(0xFFFF5A7A);
        mTabLayout.setTextsize(16);
        mTabLayout.setTabPadding(10);
        topBar.addView(mTabLayout, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));

        TextView search = new TextView(context);
        search.setText("搜索");
        search.setTextColor(0xFF999999);
        search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        search.setGravity(Gravity.CENTER);
        search.setPadding(pad, 0, pad, 0);
        GradientDrawable searchBackground = new GradientDrawable();
        searchBackground.setColor(0xFFF2F2F2);
        searchBackground.setCornerRadius(15 * density);
        search.setBackground(searchBackground);
        search.setOnClickListener(v -> ArtUtils.startActivity(SearchActivity.class));
        topBar.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (30 * density)));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        StatusBarUtil.setMargin(context, topBar);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryLiveType();
    }

    private void queryLiveType() {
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
                mViewPager.setOffscreenPageLimit(fragmentList.size());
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
        if (mViewPager == null) return;
        if (fragmentList.isEmpty()) {
            queryLiveType();
            return;
        }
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
