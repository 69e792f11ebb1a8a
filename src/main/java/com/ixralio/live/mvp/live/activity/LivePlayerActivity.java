/*
 * Shows live rooms as full-screen fragments in a vertically swiped pager, with one
 * PlayerFeaturesFragment per room. It is started either with a list of rooms and a start position
 * (type "10000") or with one room id and cover URL (type "20000"). queryData turns either kind of
 * intent into the liveBeans list, and addLiveData rebuilds the fragments, the adapter and the
 * current page from that list. onNewIntent runs both again so a new launch replaces the rooms
 * shown. The screen stays on while open, and activity results are passed to the share SDK.
 */
package com.ixralio.live.mvp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.umeng.socialize.UMShareAPI;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.StatusBarUtil;
import com.ixralio.live.mvp.live.adapter.LivePageAdapter;
import com.ixralio.live.mvp.live.entity.LiveAryEntity;
import com.ixralio.live.mvp.live.fragment.PlayerFeaturesFragment;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.pager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class LivePlayerActivity extends MyBaseActivity<LivePresenter> {
    /**
     * Values for the KEY_TYPE extra; queryData compares the incoming type against them to decide
     * how to read the rooms.
     */
    public static final String TYPE_SINGLE_LIVE = "20000", TYPE_MULTIPLE_LIVE = "10000";
    private static final String KEY_INFO = "liveInfo", KEY_POSTION = "postion", KEY_TYPE = "in_type", KEY_ROOMID = "room_id", KEY_CONVERPICURL = "conver_picurl";
    @BindView(R.id.playerPager)
    VerticalViewPager playerPager;

    List<Fragment> fragmentList = new ArrayList<>();
    LivePageAdapter fragmentAdapter;

    private int mPostion = 0;
    private String inType = "";
    private ArrayList<LiveAryEntity.LiveBean> liveBeans = new ArrayList<>();

    public static void startActivity(Context context, ArrayList<LiveAryEntity.LiveBean> entities, int postion, String type) {
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putParcelableArrayListExtra(KEY_INFO, entities);
        intent.putExtra(KEY_POSTION, postion);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Single-room launch. FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an
     * activity. No position is sent, so queryData falls back to page 0.
     */
    public static void startActivity(Context context, String roomId, String converPicUrl, String type) {
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra(KEY_ROOMID, roomId);
        intent.putExtra(KEY_CONVERPICURL, converPicUrl);
        intent.putExtra(KEY_TYPE, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queryData(intent);
        if (fragmentAdapter != null)
            fragmentAdapter.setFragments(fragmentList);
        // addLiveData runs only when the pager view is bound; it then installs a new adapter built
        // from the rooms read out of the new intent.
        if (playerPager != null) {
            playerPager.getAdapter().notifyDataSetChanged();
            addLiveData();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_player;
    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keeps the screen on during playback and resizes the layout when the soft keyboard opens;
        // both are set before the pager is filled.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        StatusBarUtil.immersive(this);
        queryData(getIntent());
        addLiveData();
    }

    private void queryData(Intent intent) {
        inType = intent.getStringExtra(KEY_TYPE);
        // For the multiple type, the list is replaced by the intent's parcelable list, which is
        // null when the extra is absent. For the single type, the list is cleared and one bean is
        // built from the room id and cover URL. Any other type leaves the previous list in place.
        if (inType.equals(TYPE_MULTIPLE_LIVE))
            liveBeans = intent.getParcelableArrayListExtra(KEY_INFO);
        else if (inType.equals(TYPE_SINGLE_LIVE)) {
            liveBeans.clear();
            LiveAryEntity.LiveBean entity = new LiveAryEntity.LiveBean();
            String roomId = intent.getStringExtra(KEY_ROOMID);
            entity.converPicUrl = intent.getStringExtra(KEY_CONVERPICURL);
            entity.roomId = roomId;
            liveBeans.add(entity);
        }
        // The position defaults to 0 when the extra is absent, as it is for single-room launches.
        mPostion = intent.getIntExtra(KEY_POSTION, 0);
        if (liveBeans != null && liveBeans.size() == 0) {
        }
    }

    private void addLiveData() {
        if (liveBeans == null) {
            return;
        }
        // Clearing first keeps repeated calls from onNewIntent from piling up fragments; for
        // example, three beans give exactly three fragments, in list order.
        fragmentList.clear();
        for (int i = 0; i < liveBeans.size(); i++) {
            PlayerFeaturesFragment playerFragment = new PlayerFeaturesFragment();
            playerFragment.setData(liveBeans.get(i));
            fragmentList.add(playerFragment);
        }
        fragmentAdapter = new LivePageAdapter(getSupportFragmentManager(), fragmentList);
        // The offscreen limit equals the fragment count, so every room stays attached instead of
        // being torn down when swiped away. The saved position is selected only after the adapter
        // is set.
        playerPager.setOffscreenPageLimit(fragmentList.size());
        playerPager.setAdapter(fragmentAdapter);
        playerPager.setCurrentItem(mPostion);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that share flows started from this screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the fragment references before the base class runs its own teardown.
        if (fragmentList != null) {
            fragmentList.clear();
            fragmentList = null;
        }
        fragmentAdapter = null;
        super.onDestroy();
    }
}
