package com.ixralio.live.mvp.live.watch.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.databinding.ActivityHPlayerBinding;
import com.ixralio.live.mvp.live.entity.LiveAryEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.watch.fragment.HPlayerFeaturesFragment;
import com.umeng.socialize.UMShareAPI;

import android.content.Intent;

import me.jessyan.art.mvp.Message;

/**
 * 横屏观看直播
 * Full-screen (landscape) room, opened from the portrait room's full-screen button with the room's
 * LiveBean as the "liveBean" extra. It only hosts one HPlayerFeaturesFragment, which does the
 * entering, playing and chatting; finishing returns to the portrait room, which resumes its player.
 */
public class HPlayerFeaturesActivity extends MyBaseActivity<LivePresenter> {

    ActivityHPlayerBinding mBinding;
    FragmentHelper mFragmentHelper;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Landscape is requested before the layout id is returned, so the content is inflated in
        // the new orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return R.layout.activity_h_player;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen stays on while the stream plays, for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.immersive(this);
        // The content was set from the layout id, so the binding is made on the inflated root.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The binding is needed here only for the id of the container the fragment is placed in.
        mBinding = DataBindingUtil.bind(root);

        // The bean is passed to the fragment as read, and is null if the extra was not set.
        LiveAryEntity.LiveBean liveBean = getIntent().getParcelableExtra("liveBean");
        HPlayerFeaturesFragment fragment = HPlayerFeaturesFragment.newInstant(liveBean);
        mFragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), mBinding.playerContainer.getId());
        mFragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(fragment));
        // The fragment is shown under its simple class name, so the name given here and the one it
        // was added with must stay the same.
        mFragmentHelper.show(HPlayerFeaturesFragment.class.getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK gets every result, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        // The share dialog of the room needs the result to finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public LivePresenter obtainPresenter() {
        // The hosted fragment has its own presenter.
        return null;
    }
}
