/*
 * The home attention tab swaps between two child fragments in the attention_group container. It
 * shows AttentionAllFragment when the follow query returns entries and AttentionNullFragment
 * otherwise. Logged-in users see a loading state while queryFollowAry runs, and handleMessage then
 * picks the child from the result. Logged-out users get the empty child straight away. Logout and
 * attention events switch the child later without a new query.
 */
package com.ixralio.live.mvp.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventAttention;
import com.ixralio.live.app.event.EventLoginout;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 首页 - 关注
 */
public class AttentionFragment extends MyBaseFragment<UserPresenter> {
    @BindView(R.id.attertion_loadinglayout)
    LoadingLayout attertionLoadinglayout;
    /**
     * The toolbar id is resolved from com.luck.picture.lib.R, so the layout must use that same id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    AttentionAllFragment attentionAllFragment;
    AttentionNullFragment attentionNullFragment;
    /**
     * Each first-time creation of a child builds a new FragmentHelper that holds just that child,
     * replacing the previous helper.
     */
    FragmentHelper fragmentHelper;

    public static AttentionFragment newInstance() {
        AttentionFragment fragment = new AttentionFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attention, container, false);
    }

    @Subscriber(tag = "event_login_out")
    public void eventLoginOut(EventLoginout eventLoginout) {
        showAttentionNullFragment();
    }

    @Subscriber(tag = "event_attention")
    public void eventAttention(EventAttention eventAttention) {
        // Only an event with isHavaAttention set switches the screen. A false value leaves the
        // current child showing.
        if (eventAttention.isHavaAttention)
            showAttentionAllFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setMargin(getActivity(), toolbar);
        // Logged in: show the spinner until handleMessage replaces it with content.
        if (UserHelper.isLogin()) {
            attertionLoadinglayout.showLoading();
            queryFollowAry();
        } else {
            // Logged out: no query is sent, and the empty child is shown directly.
            attertionLoadinglayout.showContent();
            fragmentHelper = new FragmentHelper(getActivity(), getChildFragmentManager(), R.id.attention_group);
            fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(new AttentionNullFragment()));
            fragmentHelper.show(AttentionNullFragment.class.getSimpleName());
        }
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 10002://关注列表
                showAttentionFragment((FansFollowAryEntity) message.obj);
                break;
            // 10003 is handled the same way as an empty follow list.
            case 10003:
                showAttentionFragment(null);
                break;
        }
    }

    private void showAttentionFragment(FansFollowAryEntity fansFollowAryEntity) {
        // A null entity or a list of zero entries both lead to the empty child. The loading layout
        // switches to content in either case.
        if (fansFollowAryEntity == null || fansFollowAryEntity.list.size() <= 0) {
            showAttentionNullFragment();
        } else {
            showAttentionAllFragment();
        }
        attertionLoadinglayout.showContent();
    }

    private void showAttentionAllFragment() {
        if (attentionAllFragment == null) {
            attentionAllFragment = new AttentionAllFragment();
            fragmentHelper = new FragmentHelper(getActivity(), getChildFragmentManager(), R.id.attention_group);
            fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(attentionAllFragment));
        }
        fragmentHelper.show(AttentionAllFragment.class.getSimpleName());
    }

    private void showAttentionNullFragment() {
        if (attentionNullFragment == null) {
            attentionNullFragment = new AttentionNullFragment();
            fragmentHelper = new FragmentHelper(getActivity(), getChildFragmentManager(), R.id.attention_group);
            fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(attentionNullFragment));
        }
        fragmentHelper.show(AttentionNullFragment.class.getSimpleName());
    }

    private void queryFollowAry() {
        // Requests page 1 for the current user ID. The reply comes back as 10002 or 10003.
        mPresenter.queryFollowAry(Message.obtain(this), 1, "2", UserHelper.getUserID());
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
