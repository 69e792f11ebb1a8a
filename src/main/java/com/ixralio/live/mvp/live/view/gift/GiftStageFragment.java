/*
 * Shows incoming gift notices in a short list of at most two rows. Callers queue gifts with
 * addAnimalMessage, which starts a repeating 300 ms timer. Each tick moves to the UI thread and
 * removes the first row that is at least 3000 ms old. If no row has expired and the list has room,
 * the tick moves the oldest queued gift onto the stage through startGiftAnim. A gift whose user
 * and gift name match a shown row raises that row's count instead of adding a row, and
 * onDestroyView stops the timer and empties the queue.
 */
package com.ixralio.live.mvp.live.view.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class GiftStageFragment extends MyBaseFragment<LivePresenter> {

    private Timer mGiftClearTimer;//礼物清屏定时器
    private int mGiftClearTimerInterval = 300;//礼物清屏定时器触发时间
    private final int mGiftClearInterval = 3000;//礼物清屏间隔
    /**
     * Gifts are appended at the end and taken from index 0 by the timer, so they appear in the
     * order they were added.
     */
    private ArrayList<GiftShowModel> mGiftList = new ArrayList();//待显示礼物列表
    private final int mGiftMaxNumber = 2;//最大礼物数量
    /**
     * The adapter's data is the on-screen list; each row carries an updateTime, which the timer
     * compares with the clock to expire the row.
     */
    ShowGiftAdapter mAdapter;
    LinearLayoutManager manager;

    @BindView(R.id.showGiftView)
    GiftRecyclerView showGiftView;//礼物显示列表

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_gift, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initVew();
    }

    /**
     * The timer tick and startGiftAnim both use mAdapter and manager, so this setup has to happen
     * before the first gift is added.
     */
    private void initVew() {
        manager = new LinearLayoutManager(getActivity());
        showGiftView.setLayoutManager(manager);
        mAdapter = new ShowGiftAdapter();
        // With isFirstOnly set, the slide-in from the left plays only the first time a position is
        // shown, not when rows scroll back into view.
        mAdapter.isFirstOnly(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        showGiftView.setAdapter(mAdapter);
    }

    /**
     * 添加新消息
     */
    public void addAnimalMessage(GiftShowModel model) {
        // Null models are ignored. A timer is started only when none is running, so repeated calls
        // share one timer; after onDestroyView sets it back to null, the next call starts a fresh
        // one.
        if (model != null) {
            mGiftList.add(model);
            if (mGiftClearTimer == null) {
                startTimer();
            }
        }
    }

    /**
     * 开启礼物清理计时器
     */
    private void startTimer() {
        mGiftClearTimer = new Timer();
        // Ticks start at once (delay 0) and repeat every mGiftClearTimerInterval ms on the Timer's
        // own thread; the adapter and the queue are touched only inside the work handed to the UI
        // thread.
        mGiftClearTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                // A tick that fires while the fragment has no activity does nothing, and the timer
                // keeps running until it is cancelled.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Size is captured before the expiry scan.
                        int size = mAdapter.getData().size();
                        // Only the first expired row is handled on a tick, and the return below
                        // ends that tick without showing a queued gift. Example: with rows stamped
                        // at 0 ms and 1000 ms, the first tick at or after 3000 ms removes one row
                        // and the first tick at or after 4000 ms removes the other.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            GiftShowModel item = mAdapter.getItem(i);
                            if (System.currentTimeMillis() - item.updateTime >= mGiftClearInterval) {
                                final int nowPostion = i;
                                // The activity is captured when the tick starts, so it is not null here.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //移除一个消失的item
                                        if (mAdapter != null && mAdapter.getData().size() > 0 && mAdapter.getData().size() > nowPostion) {
                                            mAdapter.remove(nowPostion);
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        //显示数量未超出上限时，取出下一条待显示礼物
                        if (size <= mGiftMaxNumber) {//当前显示消息列表少于3项
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mGiftList != null && mGiftList.size() > 0) {
                                        // The head of the queue is shown and then removed, so at
                                        // most one gift comes on stage per tick.
                                        startGiftAnim(mGiftList.get(0));
                                        mGiftList.remove(0);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }, 0, mGiftClearTimerInterval);
    }

    /**
     * 执行礼物列表动画
     */
    private void startGiftAnim(GiftShowModel messageText) {
        // Rows are matched on userId and giftName joined with an underscore; on a match, the loop
        // leaves index pointing at the first matching row.
        String key = messageText.userId + "_" + messageText.giftName;
        boolean isContains = false;
        int index = 0;
        for (index = 0; index < mAdapter.getData().size(); index++) {
            String key2 = mAdapter.getItem(index).userId + "_" + mAdapter.getItem(index).giftName;
            if (key.equals(key2)) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            // A new row is stamped with the current time, so its 3000 ms expiry counts from now.
            // The list then scrolls to the new last row, and if there are more than two rows, the
            // oldest at index 0 is dropped.
            messageText.updateTime = System.currentTimeMillis();
            mAdapter.addData(messageText);
            manager.scrollToPositionWithOffset(mAdapter.getData().size() - 1, 0);
            if (mAdapter.getData().size() > 2)
                mAdapter.remove(0);
        } else {
            // A repeat refreshes the row's time, which restarts its expiry, and adds exactly one
            // to its count, whatever giftNum the incoming model carries.
            mAdapter.getItem(index).updateTime = System.currentTimeMillis();
            mAdapter.getItem(index).giftNum = mAdapter.getItem(index).giftNum + 1;
            TextView giftNum = (TextView) mAdapter.getViewByPosition(showGiftView, index, R.id.giftNum);
            // The label is updated directly only when getViewByPosition finds the row's view; the
            // count is already stored in the item, so convert shows it on the next bind.
            if (giftNum != null) {
                giftNum.setText("X" + mAdapter.getItem(index).giftNum);
                ObjectAnimator scaleXAnim, scaleYAnim;
                // The label jumps to 1.8 times its size and settles back to normal over 200 ms,
                // overshooting slightly on the way.
                scaleXAnim = ObjectAnimator.ofFloat(giftNum, "scaleX", 1.8f, 1.0f);
                scaleYAnim = ObjectAnimator.ofFloat(giftNum, "scaleY", 1.8f, 1.0f);
                AnimatorSet giftScaleSe = new AnimatorSet();
                giftScaleSe.setDuration(200);
                giftScaleSe.setInterpolator(new OvershootInterpolator());
                giftScaleSe.playTogether(scaleXAnim, scaleYAnim);
                giftScaleSe.start();
            }
        }
    }

    @Override
    public void handleMessage(Message message) {

    }


    /**
     * Binds each GiftShowModel to item_gift_show. The gift image and the sender's avatar both load
     * as circles, with a default placeholder for the avatar, and the count shows as X followed by
     * giftNum, e.g. X3.
     */
    private class ShowGiftAdapter extends BaseQuickAdapter<GiftShowModel, BaseViewHolder> {

        public ShowGiftAdapter() {
            super(R.layout.item_gift_show, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftShowModel item) {
            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().isCircle(true).imageView((ImageView) helper.getView(R.id.gift_image_view)).url(item.giftImageUrl).build());
            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl.builder().isCircle(true).placeholder(R.mipmap.ic_default_icon).imageView((ImageView) helper.getView(R.id.header_view)).url(item.headUrl).build());
            helper.setText(R.id.giftNum, "X" + item.giftNum)
                    .setText(R.id.nick_name_view, item.userName)
                    .setText(R.id.description_view, item.giftName);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public LivePresenter obtainPresenter() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 取消定时器，清空待显示礼物
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled and set to null so that a later addAnimalMessage starts a new
        // one; queued gifts that were never shown are discarded.
        if (mGiftClearTimer != null) {
            mGiftClearTimer.cancel();
            mGiftClearTimer = null;
        }
        mGiftList.clear();
    }
}
