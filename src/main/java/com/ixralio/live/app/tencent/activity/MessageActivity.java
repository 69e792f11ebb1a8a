/*
 * Hosts two tabbed pages, a conversation list and a follow list, in one container and switches
 * between them from a tab bar. initData builds both fragments and registers them with a
 * FragmentHelper under the container id. It shows the conversation page first, then fills the tab
 * bar with two titles. Tab position 0 maps to the conversation page and any other position to the
 * follow page. The layout id comes from initView(Bundle) and the presenter from obtainPresenter.
 */
package com.ixralio.live.app.tencent.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.tencent.fragment.ConversationFragment;
import com.ixralio.live.app.tencent.fragment.FollowFragment;
import com.ixralio.live.app.tencent.presenter.MessagePresenter;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.mvp.common.entity.TabEntity;

import java.util.ArrayList;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class MessageActivity extends MyBaseActivity<MessagePresenter> {
    /**
     * Titles in tab order; index 0 must stay the conversation page because onTabSelect maps
     * position 0 to it.
     */
    private String[] commonTabTitles = new String[]{"消息", "好友"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.message_commontab)
    CommonTabLayout messageCommontab;

    /**
     * Both fragments are created in initView() and held here; FragmentHelper tells them apart by
     * their simple class names.
     */
    ConversationFragment messageFragment;
    FollowFragment friendFragment;
    FragmentHelper fragmentHelper;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Calls the private no-argument overload that builds the pages, not the overridden
        // initView(Bundle) that only returns the layout id.
        initView();
    }

    private void initView() {
        messageFragment = new ConversationFragment();
        friendFragment = new FollowFragment();

        fragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), R.id.message_fv_group);
        fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(messageFragment));
        fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(friendFragment));
        // Uses the same simple-name key that onTabSelect uses for position 0, so the first page
        // shown matches the first tab.
        fragmentHelper.show(ConversationFragment.class.getSimpleName());

        // One TabEntity per title, so the tab bar always has as many tabs as the title array has
        // entries.
        for (int i = 0; i < commonTabTitles.length; i++) {

            mTabEntities.add(new TabEntity(commonTabTitles[i]));
        }

        messageCommontab.setTabData(mTabEntities);
        messageCommontab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the conversation page; every other position, here only 1, shows
                // the follow page.
                if (position == 0) {
                    fragmentHelper.show(ConversationFragment.class.getSimpleName());
                } else {
                    fragmentHelper.show(FollowFragment.class.getSimpleName());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MessagePresenter obtainPresenter() {
        return new MessagePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @OnClick({R.id.message_ll_seting, R.id.message_fv_group})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the binding class, which passes the clicked view so
        // the id can pick the branch.
        switch (view.getId()) {
            case R.id.message_ll_seting:
                break;
        }
    }
}
