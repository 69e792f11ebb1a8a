/*
 * Runs the anchor's side of a live room: the overlay drawn over the camera push, the room's group
 * chat, gift animations, danmaku, online count, link-mic and PK sessions, screen recording and the
 * settings menu. Layout clicks reach the Agent through data binding. Event-bus subscribers and
 * LivePresenter replies (handleMessage, keyed by what-codes) feed into the same handlers. Incoming
 * group messages pass through showTimMessage, which filters them by IM group and dispatches on
 * type. Link and PK state is held in isLinkMic, isLinkPk and isPunishment and changed only through
 * setLinkState and setLinkPunishmentState. PK runs as a chain of CountDownTimers: the match
 * countdown, then the punishment countdown, then an automatic switch to plain link-mic. stopLive
 * cancels every timer and the executor, and is reached from onDestroy and from the close-room
 * confirmation.
 */
package com.ixralio.live.mvp.version.anchor.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.live.pusher.AlivcLivePusher;
import com.lc.library.tool.util.NetworkUtils;
import com.lc.library.tool.util.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventGroupMessage;
import com.ixralio.live.app.event.EventLinkMic;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.event.EventPushClose;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.databinding.FragmentSvgaPlayerBinding;
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment.MallGoodsListFragment;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.live.activity.RoomRankingActivity;
import com.ixralio.live.mvp.live.adapter.MessageAdapter;
import com.ixralio.live.mvp.live.entity.LiveMessageEntity;
import com.ixralio.live.mvp.live.entity.LivePeopleEntity;
import com.ixralio.live.mvp.live.entity.LiveSendGiftEntity;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.live.entity.PushEndEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.live.view.PushEndDialog;
import com.ixralio.live.mvp.live.view.PushLetterDialog;
import com.ixralio.live.mvp.live.view.PushNoticeDialog;
import com.ixralio.live.mvp.live.view.PushSendMessageView;
import com.ixralio.live.mvp.live.view.PushShareDialog;
import com.ixralio.live.mvp.live.view.SmoothScrollLayoutManager;
import com.ixralio.live.mvp.live.view.danmaku.DanmakuController;
import com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView;
import com.ixralio.live.mvp.live.view.gift.GiftDownLoadHelper;
import com.ixralio.live.mvp.live.view.gift.GiftShowModel;
import com.ixralio.live.mvp.live.view.gift.GiftStageFragment;
import com.ixralio.live.mvp.live.view.gift.GiftSvagEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.version.anchor.activity.AnchorLiveActivity;
import com.ixralio.live.mvp.version.anchor.adapter.OnLinePeopleSumAdapter;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorFontSettingDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorInvitationSettingBottomDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorLiveSettingDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorMicSettingDialog;
import com.ixralio.live.mvp.version.anchor.dialog.EscAnchorRoomDialog;
import com.ixralio.live.mvp.version.anchor.dialog.LinkMicEndBottomDialog;
import com.ixralio.live.mvp.version.anchor.dialog.LinkMicInvitationDialog;
import com.ixralio.live.mvp.version.anchor.dialog.LinkMicListDialog;
import com.ixralio.live.mvp.version.anchor.dialog.LinkMicingDialog;
import com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog;
import com.ixralio.live.mvp.version.anchor.dialog.UserOnlineListDialog;
import com.ixralio.live.mvp.version.anchor.entity.LinkEntity;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.event.EventAnchorSetting;
import com.ixralio.live.mvp.version.anchor.event.EventCallHe;
import com.ixralio.live.mvp.version.anchor.event.EventLink;
import com.ixralio.live.mvp.version.anchor.event.EventLinkEsc;
import com.ixralio.live.mvp.version.util.BtnQuickClickUtil;
import com.ixralio.live.mvp.version.util.ImageParseUtil;
import com.ixralio.live.mvp.version.util.MessageUtil;
import com.ixralio.live.mvp.version.util.ObjectAnimatorUtil;
import com.ixralio.live.mvp.version.util.PeopleOnLineCountUtils;
import com.ixralio.live.mvp.version.widget.Pre;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 主播直播页面
 */
public class AnchorLiveMainFragment extends MyBaseFragment<LivePresenter> {

    /**
     * Set in onActivityCreated by casting the host activity. anchorSetting reads the pusher from
     * it, so this fragment must be hosted by an AnchorLiveActivity.
     */
    AnchorLiveActivity mAnchorLiveActivity;
    /**
     * Created in initView around the danmaku view, resumed and paused with the fragment, then
     * released and nulled in stopLive. After that, the null checks before each
     * addDanmaKuShowTextAndImage call skip danmaku.
     */
    private DanmakuController mDanmakuController;
    private GlsDanmakuView danMake;
    FragmentSvgaPlayerBinding mFragmentSvgaPlayerBinding;
    private Timer mRefreshPeopleTimer;

    /**
     * Room-type codes: "1" is link-mic and "2" is PK. They are sent to escLinkOrPk and compared
     * with the key in subscribeOtherChannel. Rematch uses the literal "3" elsewhere in this class.
     */
    public static String room_type_link_mic = "1";
    public static String room_type_link_pk = "2";
    AppCompatTextView tvOnLinePeople;
    SVGAParser svgaParser;
    SVGAImageView svgaImageView;
    RecyclerView rvMessage;
    SmoothScrollLayoutManager mMessageLayoutManager;
    MessageAdapter mMessageAdapter;
    private UserOnlineListDialog userOnlineListDialog;
    /**
     * FIFO of pending SVGA gift animations. Entries are appended on the main thread through
     * svgaImageView.post. The head entry stays in the list while it plays and is removed only by
     * onFinished or skipFailedGift.
     */
    List<GiftSvagEntity> giftSVGAList = new ArrayList<>();
    /**
     * Built in initData and shut down and nulled in stopLive. While it is null, obtainNewSvgaGift
     * drops incoming SVGA gifts.
     */
    private ThreadPoolExecutor mThreadPoolExecutor;
    GiftStageFragment giftStageFragment;
    AppCompatTextView messageNumber;
    AppCompatImageView meState, otherState;
    EscAnchorRoomDialog escAnchorRoomDialog;
    EscAnchorRoomDialog escLinkDialog;
    EscAnchorRoomDialog escRecordingDialog;
    private CountDownTimer punishmentTimer;
    AnchorLiveSettingDialog anchorLiveSettingDialog;
    private AppCompatTextView tvLinkMic;
    AppCompatTextView linkPunishmentIng;

    AppCompatTextView pkAgain;//再战一场

    /**
     * True from the moment a gift decode starts until it finishes or fails. It gates
     * loadSVAGAnimation so a new gift waits in giftSVGAList instead of replacing the current one.
     */
    private boolean isSVAGShow = false;
    /**
     * isLinkMic and isLinkPk are written together by setLinkState; isPunishment is written by
     * setLinkPunishmentState, startPunishment and endPk. The Agent and escRoom read them to decide
     * whether a tap ends the link, ends the PK (with punishment wording) or closes the room.
     */
    public boolean isLinkMic = false;
    public boolean isLinkPk = false;
    public boolean isPunishment = false;
    /**
     * Filled from the remote user's u_id in subscribeOtherChannel. It is the peer id passed to
     * escLinkOrPk, pkToPunishment and punishmentToLink. Until the first link or PK it is empty,
     * and the end-link and end-PK paths skip the server call in that case.
     */
    public String other_room_id = "";
    /**
     * Text the notice dialog shows. It is seeded from the marquee view in anchorSetting case 8 and
     * replaced by the dialog's send and delete callbacks.
     */
    public String mNoticeContent;
    private PushNoticeDialog noticeDialog;
    private RecyclerView onLinePeopleRecyclerView;
    private OnLinePeopleSumAdapter onLinePeopleSumAdapter;
    private ConstraintLayout conSubHeader;
    AppCompatTextView meCount, otherCount, pkTime, pkTimeTips;
    CountDownTimer pkTimer;
    ConstraintLayout pkTimeLayout;
    Pre pkPre;
    private AppCompatImageView remoteVolume;//小窗口音量
    Button btn;
    /**
     * Seconds since recording started. The recording TimerTask increments it on the Timer thread,
     * and the UI-thread runnable reads it to draw the clock. anchorSetting case 10 treats times <=
     * 0 like a missing timer and starts a new recording.
     */
    private long times;//录屏时长(秒)
    private Timer recordingTimer;//录屏计时器
    AppCompatImageView headImageView;
    private AppCompatImageView subHeadImageView;//小窗口头像
    private LinkMicInvitationDialog linkMicInvitationDialog;
    /**
     * The link or PK partner, set in subscribeOtherChannel. Follow, mute, rematch and the
     * small-window head image all read it, and it stays null until the first link or PK.
     */
    private LinkMicUserInfoEntity remoteUser;//小窗口用户信息
    /**
     * Follow status string from presenter reply 10047. The value "0" shows the follow icon on the
     * small window and makes tapping it send a follow request.
     */
    private String followState;//关注状态

    /**
     * The start entity travels in the arguments under AnchorLiveInformationFragment.LIVE_START,
     * which initData reads back. The listener is kept only in a field, not in the bundle.
     */
    public static AnchorLiveMainFragment newInstant(LiveStartEntity liveStartEntity, IAnchorPush iAnchorPush) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(AnchorLiveInformationFragment.LIVE_START, liveStartEntity);
        AnchorLiveMainFragment anchorLiveMainFragment = new AnchorLiveMainFragment();
        anchorLiveMainFragment.setArguments(bundle);
        anchorLiveMainFragment.setEventListener(iAnchorPush);
        return anchorLiveMainFragment;
    }

    /**
     * Callback to the host for the beauty button; Agent calls it without a null check, so
     * newInstant must receive a non-null listener.
     */
    public interface IAnchorPush {
        void onShowPushFeatures();
    }

    private IAnchorPush eventListener = null;

    public void setEventListener(IAnchorPush listener) {
        eventListener = listener;
    }

    //设置点击事件监听器类，在布局文件中绑定需要赋值使用
    public class Agent {
        /**
         * Installed through setAgent in initData, so layout click bindings land here, dispatched
         * by view id; ids without a case do nothing.
         */
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.anchor_pk://PK
                    // Outside PK, the type dialog offers random PK (presenter.randomPk, whose
                    // reply arrives as 10043 in handleMessage) or a chosen opponent (the link list
                    // in type "2"). During PK, the same button opens the end-PK confirmation, with
                    // different text while punishment runs.
                    if (!isLinkPk) {
                        new PKChoiceTypeBottomDialog(mActivity, result -> {
                            switch (result.resultCode) {
                                case 10002://随机PK
                                    mPresenter.randomPk(Message.obtain(AnchorLiveMainFragment.this));
                                    break;
                                case 10003://指定PK
                                    startLinkList("2");//开始连麦列表作数据展示
                                    break;
                            }
                        }).show();
                    } else {
                        if (isPunishment) {
                            endPk("正在惩罚中,确定退出吗？", "提前结束惩罚?");
                        } else {
                            endPk(getString(R.string.pk_commint_over_tips), getString(R.string.pk_commit_over));
                        }
                    }
                    break;
                case R.id.con_user_info:
                    // Opens the anchor's own info dialog for this room; the true flag is passed
                    // straight to AnchorInfoFragmentDialog.
                    AnchorInfoFragmentDialog.newInstance(liveStartEntity.live.roomId,true).show(getChildFragmentManager(), "anchorInfoFragmentDialogSelf");
                    break;
                case R.id.anchor_live_out://关闭
                    escRoom();
                    break;
                case R.id.anchor_live_setting:
                    // The settings dialog is built once and reused. anchorSetting and
                    // showNoticeDialog dismiss this same instance, so they expect it to exist by
                    // the time a setting event arrives.
                    if (anchorLiveSettingDialog == null && getContext() != null) {
                        anchorLiveSettingDialog = new AnchorLiveSettingDialog(getContext());
                    }
                    if (!anchorLiveSettingDialog.isShowing()) {
                        anchorLiveSettingDialog.show();
                    }
                    break;
                case R.id.on_line_people://在线人数列表
                    // A new list dialog is built on every tap. Its call-somebody callback opens
                    // the message input prefilled with that user's nickname, and the field is kept
                    // so eventCallHe can dismiss it.
                    userOnlineListDialog = UserOnlineListDialog.newInstance(liveStartEntity.live.roomId, false);
                    userOnlineListDialog.setCallSomebody(userInfo -> showSendMessageView(userInfo.nickName));
                    userOnlineListDialog.show(getChildFragmentManager(), "userOnlineListDialog");
                    break;
                case R.id.gold_coin:
                case R.id.pepper_coin://贡献值
                    if (null != liveStartEntity) {
                        RoomRankingActivity.startActivity(getActivity(), liveStartEntity.live.roomId);
                    }
                    break;
                case R.id.anchor_live_beauty:
                    eventListener.onShowPushFeatures();
                    break;
                case R.id.anchor_live_message:
                    showSendMessageView("");
                    break;
                case R.id.link_mic: //连麦
                    // The link button toggles: when not linked it opens the link list in type "1",
                    // and when linked it asks to end the link.
                    if (!isLinkMic) {
                        startLinkList("1");//开始连麦列表作数据展示
                    } else {
                        escLinkDialog();
                    }
                    break;
                case R.id.anchor_live_mall:
                    MallGoodsListFragment.Companion.newInstance().show(getChildFragmentManager(),"mallGoodsListFragment");
                    break;
                case R.id.recording:
                    escRecording();
                    break;
                case R.id.sub_head://关注小窗口用户
                case R.id.sub_name:
                    // Follows the small-window user only while followState is "0", the state in
                    // which reply 10047 shows the follow icon. The request targets
                    // remoteUser.u_id.
                    if (!TextUtils.isEmpty(followState) && "0".equals(followState)) {
                        mPresenter.compieFollow(Message.obtain(AnchorLiveMainFragment.this), "0", remoteUser.u_id);
                    }
                    break;
                case R.id.remote_volume://静音
                    // Ignored when no one is linked. In this class the toggle flips mIsMute and
                    // swaps the icon, while eventRemoteState changes the icon from events without
                    // touching mIsMute.
                    if (remoteUser != null) {
                        if (!mIsMute) {
                            mIsMute = true;
                            remoteVolume.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.icon_sub_volume_closed));
                        } else {
                            mIsMute = false;
                            remoteVolume.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.icon_sub_volume_open));
                        }
                    }
                    break;
            }
        }
    }

    private boolean mIsMute = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated first so initView() can cache its child views before the root is
        // handed back to the base fragment.
        mFragmentSvgaPlayerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_svga_player, container, false);
        svgaImageView = mFragmentSvgaPlayerBinding.svgaPlayer;
        initView();
        return mFragmentSvgaPlayerBinding.getRoot();
    }

    //直播间消息
    @Subscriber(tag = "event_group_message")
    public void eventGroupMessage(EventGroupMessage eventGroupMessage) {
        // Every group message from the event bus goes through showTimMessage, which drops those
        // for other IM groups.
        showTimMessage(eventGroupMessage.entity);
    }

    //如果是私信，请检测未读消息数量，有则创建一个事件，在这响应。
    @Subscriber(tag = "event_private_message")
    public void eventPrivateMessage(EventPrivateMessage eventPrivateMessage) {
        // A private message only refreshes the unread badge count from the IM helper.
        compileMessageNumber();
    }

    @Subscriber(tag = "event_anchor_setting")
    public void eventAnchorSetting(EventAnchorSetting anchorSetting) {
        anchorSetting(anchorSetting);
    }

    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cast once here; anchorSetting depends on it to reach the push SDK.
        mAnchorLiveActivity = (AnchorLiveActivity) getActivity();
    }

    boolean isFlash = false;

    /**
     * 主播设置
     */
    private void anchorSetting(EventAnchorSetting anchorSetting) {
        // Dispatches on the id of the item chosen in the settings dialog, 0 to 11. Ids without a
        // case are ignored.
        AlivcLivePusher mAlivcLivePusher = mAnchorLiveActivity.getmAlivcLivePusher();
        switch (anchorSetting.anchorLiveSettingEntity.getId()) {
            case 0://切换摄像头
                // Switching camera also forces the flash off and resets isFlash. The flash state
                // is tracked only in this field, so the next flash toggle turns it on again.
                mAlivcLivePusher.switchCamera();
                isFlash=false;
                mAlivcLivePusher.setFlash(false);
                break;
            case 1://闪光灯
                // The flash toggle is tracked locally: isFlash false becomes true and is pushed to
                // the SDK, and the next tap sets it false. When the current camera reports no
                // flash support, only a toast is shown.
                if (mAlivcLivePusher.isCameraSupportFlash()) {
                    isFlash = !isFlash;
                    mAlivcLivePusher.setFlash(isFlash);
                } else {
                    ToastUtils.showShort("请切换到后置摄像头");
                }
                break;
            case 2://静音
                // A state of 0 unmutes, and any other state mutes.
                if (anchorSetting.anchorLiveSettingEntity.getState() == 0) {
                    mAlivcLivePusher.setMute(false);
                } else {
                    mAlivcLivePusher.setMute(true);
                }
                break;
            case 3:
                // Cases 3 and 9 act only when the parent fragment is an
                // AnchorLiveInformationFragment; otherwise nothing happens.
                if (getParentFragment() != null && getParentFragment() instanceof AnchorLiveInformationFragment) {
                    ((AnchorLiveInformationFragment) getParentFragment()).clearFragment();
                }
                break;
            case 4://麦克风设置
                AnchorMicSettingDialog anchorMicSettingDialog = new AnchorMicSettingDialog(mActivity);
                anchorMicSettingDialog.show();
                anchorLiveSettingDialog.dismiss();
                break;
            case 5://字体设置
                AnchorFontSettingDialog anchorFontSettingDialog = new AnchorFontSettingDialog(mActivity, mMessageAdapter);
                anchorFontSettingDialog.show();
                anchorLiveSettingDialog.dismiss();
                break;
            case 6://私信
                // The letter dialog is created once. Each time it is dismissed it recounts the
                // unread badge through compileMessageNumber.
                if (pushLetterDialog == null) {
                    pushLetterDialog = new PushLetterDialog();
                }
                pushLetterDialog.setDismissListener(this::compileMessageNumber).show(getChildFragmentManager(), PushLetterDialog.class.getSimpleName());
                break;
            case 7://分享
                new PushShareDialog().setShareBean(liveStartEntity.share).show(getChildFragmentManager(), PushShareDialog.class.getSimpleName());
                anchorLiveSettingDialog.dismiss();
                break;
            case 8://公告
                // The notice dialog opens with whatever text the marquee view currently shows.
                mNoticeContent = mFragmentSvgaPlayerBinding.notice.getText().toString();
                showNoticeDialog();
                break;
            case 9://切换直播
                if (getParentFragment() != null && getParentFragment() instanceof AnchorLiveInformationFragment) {
                    ((AnchorLiveInformationFragment) getParentFragment()).switchLive();
                }
                anchorLiveSettingDialog.dismiss();
                break;
            case 10://录屏
                // Starts recording when no timer exists or no second has been counted yet: it asks
                // the presenter, shows the header bar and starts the clock. Otherwise it opens the
                // stop-recording confirmation.
                if (recordingTimer == null || times <= 0) {
                    mPresenter.getOpenRecord(Message.obtain(this));
                    mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.conRecording.setVisibility(View.VISIBLE);
                    startRecordingTimer();
                } else {
                    escRecording();
                }
                anchorLiveSettingDialog.dismiss();
                break;
            case 11://连麦邀请设置
                AnchorInvitationSettingBottomDialog.newInstance().show(getChildFragmentManager(), "AnchorInvitationSettingBottomDialog");
                anchorLiveSettingDialog.dismiss();
                break;
        }

    }

    //主播静音连麦用户后，连麦用户自行显示。接收到事件变化。
    @Subscriber(tag = "event_link_state")
    public void eventRemoteState(EventLink eventLink) {
        // Mirrors the remote mute state from the event onto the small-window icon.
        if (eventLink.mIsMute) {
            remoteVolume.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.icon_sub_volume_closed));
        } else {
            remoteVolume.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.icon_sub_volume_open));
        }
    }

    //接收连麦信息 或者PK邀请
    @Subscriber(tag = "event_link_mic")
    public void eventLinkMic(EventLinkMic eventLinkMic) {
        // Room type "3" is a rematch, "2" a PK and "1" a link-mic; any other value is ignored.
        if ("3".equals(eventLinkMic.room_type)) {
            pkAgain(eventLinkMic);
        } else if ("2".equals(eventLinkMic.room_type)) {
            //PK邀请
            subscribeOtherChannel(eventLinkMic.linkMicUserInfoEntity, eventLinkMic.room_type);
        } else if ("1".equals(eventLinkMic.room_type)) {
            //连麦开始
            subscribeOtherChannel(eventLinkMic.linkMicUserInfoEntity, eventLinkMic.room_type);
        }
    }

    @Subscriber(tag = "event_pushclose")
    public void eventPushClose(EventPushClose eventPushClose) {
        // A push-close event runs the same close logic as the close button, including the link and
        // PK checks.
        escRoom();
    }

    /**
     * 再战一场
     */
    private void pkAgain(EventLinkMic eventLinkMic) {
        // Rematch restarts the PK countdown from match_time seconds (for example 180 becomes
        // 180000 ms). It enters PK mode with the old result icons cleared, binds the layout from
        // room_type "3", which maps to PK, and announces the start as type 27.
        startPk(liveStartEntity.match_time * 1000);
        setLinkState(false, true, true);
        setLinkState(eventLinkMic.linkMicUserInfoEntity);
        sendTimeMessage("PK开始", 27, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, String.valueOf(liveStartEntity.match_time));
    }

    @Subscriber(tag = "event_link_mic_esc")
    public void eventLinkEsc(EventLinkEsc eventLinkEsc) {
        // The peer disappeared: link and PK flags are cleared without removing the result icons, a
        // type 26 notice is sent, and punishment ends, which also cancels its timer. The server is
        // then told to end both the link and the PK for other_room_id.
        setLinkState(false, false, false);
        escSendMessage("对方主播失踪了", 26);
        setLinkPunishmentState(false);
        TextUtils.isEmpty(other_room_id);
        mPresenter.escLinkOrPk(other_room_id, room_type_link_mic);
        mPresenter.escLinkOrPk(other_room_id, room_type_link_pk);
    }

    @Subscriber(tag = "event_call_he")
    public void eventCallHe(EventCallHe eventCallHe) {
        // Only acts when the event carries a user: it closes the online list if one was opened and
        // opens the input addressed to that nickname.
        if (eventCallHe.userInfoEntity != null) {
            if (userOnlineListDialog != null) {
                userOnlineListDialog.dismiss();
            }
            showSendMessageView(eventCallHe.userInfoEntity.nickName);
        }
    }

    /**
     * 实例化并创建软键盘
     */
    private void showSendMessageView(String nickName) {
        // The input view is anchored at the bottom of the root. Barrage text goes to
        // presenter.sendBarrage with the room id; plain text is sent as a type 2 group message
        // under the anchor's own id and nickname.
        new PushSendMessageView(getActivity(), nickName, new PushSendMessageView.PushSendMessageListener() {
            @Override
            public void onSendMessage(String msg, boolean isBarrage) {
                //发送按钮
                //弹幕与消息显示
                if (isBarrage) {
                    mPresenter.sendBarrage(Message.obtain(AnchorLiveMainFragment.this), msg, liveStartEntity.live.roomId);
                } else {
                    sendMessage(msg, 2, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, null);
                }
            }

            @Override
            public void onSendMessageDismiss() {
                //键盘收起
            }
        }).showAtLocationBottom(mFragmentSvgaPlayerBinding.getRoot());
    }

    /**
     * 关闭直播
     */
    private void escRoom() {
        //连麦中
        if (isLinkMic) {
            // Order of precedence: an active link is ended first, then an active PK; only when
            // neither is active does the close-room dialog appear. So closing during a link only
            // ends the link, and a second tap is needed to close the room.
            escLinkDialog();
        } else if (isLinkPk) {
            //PK中
            if (isPunishment) {
                endPk("正在惩罚中,确定退出吗？", "提前结束惩罚?");
            } else {
                endPk(getString(R.string.pk_commint_over_tips), getString(R.string.pk_commit_over));
            }
        } else {//没连麦没PK
            // The close dialog is created once. On confirm, a logged-in anchor sends the type 15
            // close notice and asks the presenter to stop the live, whose reply 10023 shows the
            // end dialog. Local stopLive runs whether or not a user is logged in.
            if (escAnchorRoomDialog == null) {
                escAnchorRoomDialog = new EscAnchorRoomDialog(getContext(), result -> {
                    if (UserHelper.getUserInfo() != null) {
                        sendMessage("关闭直播", 15, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, null);
                        mPresenter.stopLive(Message.obtain(this));
                    }
                    stopLive();
                });
            }
            if (!escAnchorRoomDialog.isShowing()) {
                escAnchorRoomDialog.show();
                escAnchorRoomDialog.setMessage(getString(R.string.live_close_sure));
            }
        }
    }

    /**
     * 结束pk
     */
    private void endPk(String msg, String right) {
        // Confirming clears the PK and punishment flags, leaves link mode, hides the PK countdown
        // and result icons (isRemove true), and tells the server about the PK end only when a peer
        // id is known.
        new LinkMicEndBottomDialog(mActivity, result -> {
            isLinkPk = false;
            isPunishment = false;
            setLinkState(false, false, false);
            if (!TextUtils.isEmpty(other_room_id)) {
                mPresenter.escLinkOrPk(other_room_id, room_type_link_pk);
            }
        }, msg, right).show();
    }

    private PushLetterDialog pushLetterDialog;

    /**
     * 结束录屏
     */
    private void escRecording() {
        // The stop dialog is reused. Confirming repeats the same getOpenRecord presenter call used
        // to start recording, then cancels and nulls the timer so anchorSetting case 10 starts a
        // fresh recording next time.
        if (escRecordingDialog == null) {
            escRecordingDialog = new EscAnchorRoomDialog(mActivity, result -> {
                mPresenter.getOpenRecord(Message.obtain(this));
                if (recordingTimer != null) {
                    recordingTimer.cancel();
                    recordingTimer = null;
                    mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.conRecording.setVisibility(View.GONE);
                }
            });
        }
        escRecordingDialog.setMessage("确认停止录制?");
        escRecordingDialog.show();
    }

    /**
     * 结束连麦
     */
    private void escLinkDialog() {
        // The end-link dialog is reused. Confirming always leaves link mode, but the server call
        // and the type 26 notice are sent only when a peer id is known.
        if (escLinkDialog == null) {
            escLinkDialog = new EscAnchorRoomDialog(mActivity, result -> {
                isLinkMic = false;
                setLinkState(false, false, false);
                if (!TextUtils.isEmpty(other_room_id)) {
                    mPresenter.escLinkOrPk(other_room_id, room_type_link_mic);
                    escSendMessage("退出连麦", 26);
                }
            });
        }
        escLinkDialog.setMessage("确认关闭连麦?");
        escLinkDialog.show();
    }

    /**
     * 发送挂断消息
     */
    private void escSendMessage(String msg, int messageType) {
        // Shortcut that sends a notice as the logged-in anchor; UserHelper.getUserInfo() must be
        // non-null here.
        sendMessage(msg, messageType, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, null);
    }

    private LinkMicListDialog linkMicDialog;

    /**
     * 开始连麦列表
     */
    private void startLinkList(String type) {
        // A new list dialog is built per call. The type is "1" for link-mic and "2" for choosing a
        // PK opponent, as the Agent passes them.
        linkMicDialog = LinkMicListDialog.newInstance(type);
        if (linkMicDialog.getDialog() == null || !linkMicDialog.getDialog().isShowing()) {
            linkMicDialog.show(getChildFragmentManager(), "LinkMicListDialog");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes danmaku and sends a type 14 notice to the group. This fragment's own
        // showTimMessage ignores type 14, so the notice is not echoed into its chat.
        if (mDanmakuController != null) {
            mDanmakuController.resume();
        }
        sendMessage("", 14);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDanmakuController != null) {
            mDanmakuController.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the fragment runs the same teardown as closing the room.
        stopLive();
    }

    /**
     * Releases danmaku, the gift executor and queue, the SVGA view, every timer and the link and
     * PK flags. Each resource is nulled after release, so a second call (close confirmation
     * followed by onDestroy) does nothing more.
     */
    public void stopLive() {
        if (mDanmakuController != null) {
            mDanmakuController.release();
            mDanmakuController = null;
        }
        if (mThreadPoolExecutor != null) {
            mThreadPoolExecutor.shutdownNow();
            mThreadPoolExecutor = null;
        }
        if (giftSVGAList != null) {
            giftSVGAList.clear();
        }
        //销毁svga播放器
        if (svgaImageView != null) {
            // The true argument also clears the frame being shown, not just the playback.
            svgaImageView.stopAnimation(true);
        }
        isLinkPk = false;
        isLinkMic = false;
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
            // Both timer branches hide the countdown layout, which initView must already have
            // cached.
            pkTimeLayout.setVisibility(View.GONE);
        }
        if (punishmentTimer != null) {
            punishmentTimer.cancel();
            punishmentTimer = null;
            pkTimeLayout.setVisibility(View.GONE);
        }
        isSVAGShow = false;
        if (mRefreshPeopleTimer != null) {
            mRefreshPeopleTimer.cancel();
            mRefreshPeopleTimer = null;
        }
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
    }

    LiveStartEntity liveStartEntity;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading animation starts before the arguments are read. Without a start entity the
        // method returns early: no group join, no click agent, no gift callback and no online
        // refresh.
        svgaPlayer();
        // Because the LinkedBlockingQueue's capacity is Integer.MAX_VALUE, the pool adds threads
        // beyond the single core thread only when that queue is full. In practice gift lookups
        // therefore run one after another on one worker.
        mThreadPoolExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(Integer.MAX_VALUE));
        if (getArguments() != null) {
            liveStartEntity = getArguments().getParcelable(AnchorLiveInformationFragment.LIVE_START);
        }
        if (null == liveStartEntity) return;
        mFragmentSvgaPlayerBinding.setLiveBean(liveStartEntity.live);
        headImageView = mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.anchorHead;
        rvMessage = mFragmentSvgaPlayerBinding.rvMessage;

        ImageParseUtil.showCircleImage(getActivity(), headImageView, liveStartEntity.live.headUrl);

        // Joining the room's IM group is asynchronous. Its reply 10015 runs initChatMessage, and
        // until then mMessageAdapter is null, so showTimMessage drops incoming messages.
        mPresenter.applyJoinGroup(Message.obtain(this), liveStartEntity.live.imId);
        mFragmentSvgaPlayerBinding.setAgent(new Agent());

        // When a gift animation finishes, the flag is cleared, the finished head is removed from
        // giftSVGAList and the next entry is loaded.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                isSVAGShow = false;//播放结束
                if (null != giftSVGAList && giftSVGAList.size() > 0) {
                    giftSVGAList.remove(0);
                    loadSVAGAnimation();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // Starts from the count in the start entity; the periodic refresh then replaces it with
        // the server's count through reply 10019.
        peopleNum = liveStartEntity.live.online_num;
        sumPeople(peopleNum);
        startRefreshPeoPle();
    }

    private void queryLivePeople() {
        // Asks for the online list of this room; reply 10019 replaces the avatar row and the
        // count. It is called from the refresh Timer thread, on entry messages (type 1) and on
        // type 33.
        mPresenter.queryLivePeople(Message.obtain(this), ApiUtils.getBodyMap("room_id", liveStartEntity.live.roomId));
    }

    /**
     * Caches the bound views other methods use. The gift stage is added with commitNow so it is
     * attached synchronously, before any gift message calls addAnimalMessage.
     */
    public void initView() {
        danMake = mFragmentSvgaPlayerBinding.danMake;
        tvLinkMic = mFragmentSvgaPlayerBinding.linkMicIng;
        mDanmakuController = new DanmakuController(danMake);
        subHeadImageView = mFragmentSvgaPlayerBinding.includeSubHeader.subHead;
        conSubHeader = mFragmentSvgaPlayerBinding.includeSubHeader.conSubHeader;
        remoteVolume = mFragmentSvgaPlayerBinding.remoteVolume;
        messageNumber = mFragmentSvgaPlayerBinding.includeAnchorLiveMenu.messageNumber;
        onLinePeopleRecyclerView = mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.rvOnLinePeople;
        giftStageFragment = new GiftStageFragment();
        getChildFragmentManager().beginTransaction().add(R.id.push_gift_group, giftStageFragment, "giftStageFragment").commitNow();
        tvOnLinePeople = mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.onLinePeople;
        pkAgain = mFragmentSvgaPlayerBinding.pkAgain;
        meState = mFragmentSvgaPlayerBinding.ivPkMeState;
        otherState = mFragmentSvgaPlayerBinding.ivPkOtherState;
        pkPre = mFragmentSvgaPlayerBinding.includePkCount.pkPre;
        meCount = mFragmentSvgaPlayerBinding.includePkCount.meCount;
        otherCount = mFragmentSvgaPlayerBinding.includePkCount.otherCount;
        pkTimeLayout = (ConstraintLayout) mFragmentSvgaPlayerBinding.includePkCountTime.getRoot();
        pkTime = mFragmentSvgaPlayerBinding.includePkCountTime.time;
        linkPunishmentIng = mFragmentSvgaPlayerBinding.linkPunishmentIng;
        pkTimeTips = mFragmentSvgaPlayerBinding.includePkCountTime.timeTips;
        //再次战1场
        pkAgain.setOnClickListener(view -> {
            //配置参数，连麦显示,发送PK配置信息again
            if (null != remoteUser && BtnQuickClickUtil.isNotQuickClick()) {
                // Opens the linking dialog for the same opponent with type "3" and cancels the
                // running punishment countdown, so its finish does not switch the room into
                // link-mic while the rematch is pending.
                LinkMicingDialog.linkMicingDialog(remoteUser, "3").show(getChildFragmentManager(), "linkMicingDialogAgain");
                if (null != punishmentTimer) {
                    punishmentTimer.cancel();
                }
            } else {
                ToastUtils.showShort("丢失对方信息...");
            }
        });
        //顶部在线用户
        onLinePeopleRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal row of online-user avatars, with a spacing of 2 passed to the item
        // decoration.
        onLinePeopleRecyclerView.addItemDecoration(new RecyclerItemDecoration.HorizontalItemDecoration(2, getContext()));
        onLinePeopleSumAdapter = new OnLinePeopleSumAdapter(null);
        onLinePeopleRecyclerView.setAdapter(onLinePeopleSumAdapter);
        onLinePeopleSumAdapter.setOnItemClickListener((adapter, view, position) -> {
            LivePeopleEntity livePeopleEntity = onLinePeopleSumAdapter.getItem(position);
            // Opens that viewer's info dialog, but only when the room id is non-empty and the
            // tapped item exists.
            if (!TextUtils.isEmpty(liveStartEntity.live.roomId) && null != livePeopleEntity) {
                AnchorInfoFragmentDialog.newInstance(liveStartEntity.live.roomId, livePeopleEntity.uId, false).show(getChildFragmentManager(), "anchorInfoFragmentDialog2");
            }
        });
    }

    private void initChatMessage() {
        // Runs on the group-join reply. The adapter is created only if missing, so a repeated join
        // reuses it. When the start entity carries a notice, it is added first as a type -1
        // message, and then the unread badge is refreshed.
        mMessageLayoutManager = new SmoothScrollLayoutManager(getActivity());
        rvMessage.setLayoutManager(mMessageLayoutManager);
        rvMessage.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(3));
        if (null == mMessageAdapter) {
            mMessageAdapter = new MessageAdapter(true);
        }
        rvMessage.setAdapter(mMessageAdapter);
        //添加直播公告
        if (mMessageAdapter != null && liveStartEntity != null && liveStartEntity.notice != null && liveStartEntity.notice.msg != null) {
            LiveMessageEntity liveMessageEntity = new LiveMessageEntity();
            liveMessageEntity.type = -1;
            liveMessageEntity.msg = liveStartEntity.notice.msg;
            mMessageAdapter.addData(liveMessageEntity);
        }
        compileMessageNumber();
    }


    private void svgaPlayer() {
        //加载进度动画
        SVGAParser.Companion.shareParser().init(getContext()); // the shared parser reads assets through a context
        // Decodes the bundled loading animation and plays it from frame 0 on the same view later
        // used for gifts; a decode failure only shows a toast.
        SVGAParser.Companion.shareParser().decodeFromAssets("loading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoItem) {
                svgaImageView.setVideoItem(svgaVideoItem);
                svgaImageView.stepToFrame(0, true);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
                ToastUtils.showShort("播放错误");
            }
        });
    }

    @Override
    public void setData(@androidx.annotation.Nullable Object data) {

    }

    @Override
    public LivePresenter obtainPresenter() {
        // The presenter is built from the app component found through the host activity.
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    private long peopleNum;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        // Each case handles a reply posted by the presenter; replies with other what-codes are
        // ignored.
        switch (message.what) {
            case 10049://停止录制
                // Stops the recording clock and hides the recording bar; the timer reference
                // itself is kept.
                if (null != recordingTimer) {
                    recordingTimer.cancel();
                }
                mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.conRecording.setVisibility(View.GONE);
                break;
            case 10021:
                if (null != remoteUser) {
                    // Reloads the small-window head image for the current partner, if there is
                    // one.
                    ImageParseUtil.showCircleImage(mActivity, subHeadImageView, remoteUser.head_url);
                }
                break;
            case 10047://关注状态
                // "0" shows the follow icon in place of the partner's avatar; any other value
                // shows the avatar again.
                followState = message.obj.toString();
                if ("0".equals(followState)) {
                    subHeadImageView.setImageResource(R.mipmap.icon_link_follow_other);
                } else {
                    if (null != remoteUser) {
                        ImageParseUtil.showCircleImage(mActivity, subHeadImageView, remoteUser.head_url);
                    }
                }
                break;
            case 10023://直播结束
                PushEndEntity pushEndEntity = (PushEndEntity) message.obj;
                // Shows the end-of-live summary built from the start entity and the stop reply.
                new PushEndDialog().setPushData(liveStartEntity, pushEndEntity).show(getChildFragmentManager(), "PushEndDialog");
                break;
            case 10017:
                showTimMessage((LiveMessageEntity) message.obj);
                break;
            case 10018://送礼
                LiveSendGiftEntity liveSendGiftEntity = (LiveSendGiftEntity) message.obj;
                if (null != liveStartEntity) {
                    // Copies the sender's level and colour from the gift reply into live, so
                    // messages built from liveStartEntity.live afterwards carry them. It then
                    // broadcasts a type 3 message with the gift's total earnings.
                    liveStartEntity.live.color = liveSendGiftEntity.color;
                    liveStartEntity.live.level = liveSendGiftEntity.level;
                    liveStartEntity.live.levelPicUrl = liveSendGiftEntity.levelPicUrl;
                }
                if (UserHelper.getUserInfo() != null) {
                    sendMessage(liveSendGiftEntity.content, 3, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, liveSendGiftEntity);
                }
                break;
            case 10019://在线用户列表
                // Replaces the avatar row and shows the server count, but only when the reply is
                // an actual LivePeopleListEntity.
                if (null != onLinePeopleSumAdapter && message.obj instanceof LivePeopleListEntity) {
                    LivePeopleListEntity livePeopleListEntity = (LivePeopleListEntity) message.obj;
                    onLinePeopleSumAdapter.setNewData(livePeopleListEntity.list);
                    sumPeople(livePeopleListEntity.count);
                }
                break;
            case 10043://随机PK
                LinkMicUserInfoEntity linkMicUserInfoEntity = (LinkMicUserInfoEntity) message.obj;
                // A random-PK match returns the opponent: the presenter starts the PK with type
                // "2" for the opponent's room and the linking dialog is shown.
                mPresenter.startMic(Message.obtain(this), String.valueOf(linkMicUserInfoEntity.room_id), "2");
                LinkMicingDialog.linkMicingDialog(linkMicUserInfoEntity, "2").show(getChildFragmentManager(), "linkMicingDialogRandom");
                break;
            case 10015://加入群组
                // The chat list is set up only once the group join succeeds.
                initChatMessage();
                break;
        }
    }


    private void showTimMessage(LiveMessageEntity liveMessage) {
        // Messages are dropped until the chat adapter exists and when they belong to another IM
        // group. Types 13, 14, 24–28, 30 and 34–36 are received but not shown, and unknown types
        // fall through to the chat list.
        if (null == mMessageAdapter || liveMessage == null) return;
        if (null == liveStartEntity || liveStartEntity.live == null) return;
        if (!liveMessage.groupimID.equals(liveStartEntity.live.imId)) {
            return;
        }
        switch (liveMessage.type) {
            case 1://入场
                // Bumps the local count at once (for example 41 becomes 42), then asks the server
                // for the real list, which may overwrite it.
                sumPeople(++peopleNum);
                queryLivePeople();
                showTextMessage(liveMessage);
                break;
            case 3://只显示为弹幕
                // Type 3 updates the earnings header and appears only as danmaku, not in the chat
                // list.
                updateMoney(liveMessage);
                if (mDanmakuController != null)
                    mDanmakuController.addDanmaKuShowTextAndImage(getContext(), liveMessage.head_url, liveMessage.nick_name, liveMessage.msg);//添加弹幕
                break;
            case 4:
            case 19://礼物
                updateMoney(liveMessage);
                //判断礼物动画效果
                if (liveMessage.gift.animation_type.equals("1")) {
                    giftStageFragment.addAnimalMessage(new GiftShowModel(liveMessage.nick_name, liveMessage.head_url, liveMessage.u_id, 1, liveMessage.gift.iocn_pic_url, liveMessage.gift.gift_name));
                } else {
                    obtainNewSvgaGift(liveMessage.gift);
                    if (mDanmakuController != null)
                        mDanmakuController.addDanmaKuShowTextAndImage(getContext(), liveMessage.head_url, liveMessage.nick_name, "赠送一个" + liveMessage.gift.gift_name);//添加弹幕
                }
                showTextMessage(liveMessage);
                break;
            case 6:
            case 7://提示后关闭页面
                showPromptDialog(new PromptDialog().setTitle("").setContent(liveMessage.msg)
                        .setBtnShowType(3000).setRightBtnTitle("知道了")
                        .setPromptListener(new PromptDialog.PromptListener() {
                            @Override
                            public void onButtonListener(int i) {
                                // Pressing the dialog button finishes the host activity.
                                getActivity().finish();
                            }
                        }));
                break;
            case 8://平台警告
                showPromptDialog(new PromptDialog().setTitle("平台警告提醒").setContent(liveMessage.msg)
                        .setRightBtnTitle("知道了").setBtnShowType(3000));
                break;
            case 11://公告
                // Sets the prefixed text and prepares the marquee with the window manager. The
                // slide-in animation makes the bar visible and starts scrolling when the animation
                // ends.
                mFragmentSvgaPlayerBinding.notice.setText(String.format("直播公告: %s", liveMessage.msg));
                mFragmentSvgaPlayerBinding.notice.init(requireActivity().getWindowManager());
                Animation AnimationRight = AnimationUtils.loadAnimation(getActivity(), R.anim.set_from_left_in);
                AnimationRight.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mFragmentSvgaPlayerBinding.liveNotice.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mFragmentSvgaPlayerBinding.notice.startScroll();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mFragmentSvgaPlayerBinding.liveNotice.startAnimation(AnimationRight);
                mFragmentSvgaPlayerBinding.liveNotice.setVisibility(View.VISIBLE);
                break;
            case 16://删除公告
                mFragmentSvgaPlayerBinding.liveNotice.setVisibility(View.GONE);
                break;
            case 22://邀请连麦或PK
            case 31://邀请再来一局
                // The invitation dialog is built from the sender's head, nickname, u_id and
                // room_type; the room_type is also passed as the dialog's own type.
                linkMicInvitationDialog = LinkMicInvitationDialog.newInstance(new LinkMicUserInfoEntity(liveMessage.head_url,
                        liveMessage.nick_name, 0, liveMessage.u_id, liveMessage.room_type), liveMessage.room_type);
                linkMicInvitationDialog.show(getChildFragmentManager(), "linkMicInvitationDialog");
                break;
            case 23://对方接受邀请
            case 32:
                // Acceptance reuses eventLinkMic with the message's room_type, so the same
                // dispatch applies as for event-bus link events: "1" link, "2" PK, "3" rematch.
                eventLinkMic(new EventLinkMic(new LinkMicUserInfoEntity(liveMessage.head_url, liveMessage.nick_name, 0,
                        liveMessage.u_id, liveMessage.room_type), "1", liveMessage.room_type));
                break;
            case 29: // pk中信息
                // During PK, score updates refresh both sides' labels and the comparison bar.
                contributionValue(liveMessage); // 实时展示贡献值
                break;
            case 13:
            case 14:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
            case 34:
            case 35:
            case 36:
                break;
            case 33://收到有人加入直播间的消息。用以更新在线人数。
                // Type 33 only refreshes the online list and shows nothing in chat.
                queryLivePeople();
                break;
            default:
                // Every type without its own case, such as plain chat, is appended to the chat
                // list.
                showTextMessage(liveMessage);
                break;
        }
    }

    /**
     * Needs initChatMessage to have run. It scrolls only when the last visible row is within 5 of
     * the new size: with 20 items and row 16 visible, 4 ≤ 5 scrolls to row 19; with row 10
     * visible, 10 > 5 leaves the view where the user scrolled.
     */
    public void showTextMessage(LiveMessageEntity liveMessage) {
        mMessageAdapter.addData(liveMessage);
        //处理显示位置
        int lastVisiblePosition = mMessageLayoutManager.findLastVisibleItemPosition();
        if (Math.abs(mMessageAdapter.getData().size() - lastVisiblePosition) <= 5) {
            rvMessage.smoothScrollToPosition(mMessageAdapter.getData().size() - 1);
        }
    }

    /**
     * Resets both scores to 0 and cancels any previous match or punishment countdown, so a rematch
     * does not leave two timers writing pkTime. It then counts down in one-second ticks.
     */
    public void startPk(long times) {
        contributionValue(null);
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
        }
        if (null != punishmentTimer) {
            punishmentTimer.cancel();
            punishmentTimer = null;
        }
        pkTimeTips.setText("PK剩余: ");
        pkTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left, rounded down; for example 59800 ms shows 59.
                pkTime.setText(String.valueOf(l / 1000));
            }

            @Override
            public void onFinish() {
                // When the match ends, punishment mode starts (which starts the punishment
                // countdown) and the server is told the PK moved to punishment.
                setLinkPunishmentState(true);
                mPresenter.pkToPunishment(UserHelper.getUserID(), other_room_id);
            }
        };
        pkTimer.start();
    }

    /**
     * Counts down penalty_time in milliseconds as given by the caller. When it ends, the server is
     * told, the room switches to plain link-mic without PK, the result icons are hidden and a type
     * 30 notice is sent.
     */
    public void startPunishment(long times) {
        isPunishment = true;
        pkTimeTips.setText("惩罚剩余: ");
        punishmentTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long l) {
                pkTime.setText(String.valueOf(l / 1000));//惩罚结束倒计时
            }

            @Override
            public void onFinish() {
                mPresenter.punishmentToLink(UserHelper.getUserID(), other_room_id);
                // Switching to link-mic with PK false also hides the PK countdown layout through
                // setLinkState.
                setLinkState(true, false, false);
                setLinkPunishmentState(false);
                sendTimeMessage("自动转为连麦", 30, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, "");
            }
        };
        punishmentTimer.start();
    }

    private void contributionValue(LiveMessageEntity liveMessageEntity) {
        Integer integerXX = 0;
        if (null == liveMessageEntity) {
            // A null entity resets both labels to 0 and the bar to 0:0, which startPk uses before
            // each match.
            meCount.setText(String.format("我方 %s", integerXX));
            otherCount.setText(String.format("%s 对方", integerXX));
            pkPre.setINum(0);
            pkPre.setONum(0);
        } else {
            meCount.setText(String.format("我方 %s", liveMessageEntity.gongxian));
            otherCount.setText(String.format("%s 对方", liveMessageEntity.gongxian1));
            // gongxian and gongxian1 must be decimal integer strings, since Long.parseLong throws
            // otherwise. The label formats here are what setLinkPunishmentState splits on later.
            long valueGeLi = Long.parseLong(liveMessageEntity.gongxian);
            long valueShu = Long.parseLong(liveMessageEntity.gongxian1);
            pkPre.setINum(valueGeLi);
            pkPre.setONum(valueShu);
            // A side whose score is above 10 gets a zoom pulse on its label on each update.
            if (valueGeLi > 10)
                ObjectAnimatorUtil.zoomInAndOut(meCount);
            if (valueShu > 10)
                ObjectAnimatorUtil.zoomInAndOut(otherCount);
        }
    }

    public void sumPeople(long people) {
        // The displayed text is formatted by PeopleOnLineCountUtils from the raw count.
        tvOnLinePeople.setText(PeopleOnLineCountUtils.peopleOnlineCount(people));
    }

    private void updateMoney(LiveMessageEntity liveMessageEntity) {
        // An empty totalIntegral is shown as "0.00". Rebinding the live bean refreshes the
        // earnings shown in the header.
        liveStartEntity.live.totalEarn = liveMessageEntity.total_earn;
        liveStartEntity.live.totalIntegral = TextUtils.isEmpty(liveMessageEntity.totalIntegral) ? "0.00" : liveMessageEntity.totalIntegral;
        mFragmentSvgaPlayerBinding.setLiveBean(liveStartEntity.live);

    }

    /**
     * A null gift is ignored. The runnable only queues when the executor still exists, so gifts
     * arriving after stopLive are dropped.
     */
    private void obtainNewSvgaGift(LiveMessageEntity.GiftBean liveSendGiftEntity) {
        if (null == liveSendGiftEntity) return;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // This runs on the pool thread; entries already downloaded are played from the
                // local path, others start a download and fall back to the remote address.
                // The queue itself is only touched on the main thread.
                final GiftSvagEntity entity;
                if (GiftDownLoadHelper.isDown(liveSendGiftEntity.svga_url)) {
                    entity = new GiftSvagEntity(true, GiftDownLoadHelper.getGiftSdkPath(liveSendGiftEntity.svga_url));
                } else {
                    GiftDownLoadHelper.startDown(liveSendGiftEntity.svga_url);
                    entity = new GiftSvagEntity(false, liveSendGiftEntity.svga_url);
                }
                svgaImageView.post(() -> {
                    giftSVGAList.add(entity);
                    loadSVAGAnimation();
                });
            }

        };
        if (null != mThreadPoolExecutor)
            mThreadPoolExecutor.execute(run);
    }

    /**
     * remoteUser is set before the host check, so it and other_room_id change even without an
     * activity. With an activity, the remote stream is subscribed by u_id, the partner is bound to
     * the layout and the follow state is requested (reply 10047).
     */
    private void subscribeOtherChannel(LinkMicUserInfoEntity linkMicUserInfoEntity, String key) {
        //设置布局

        remoteUser = linkMicUserInfoEntity;

        AnchorLiveActivity anchorLiveActivity = (AnchorLiveActivity) getActivity();
        if (anchorLiveActivity != null) {
            anchorLiveActivity.subscribeOtherChannel(remoteUser.u_id);
            mFragmentSvgaPlayerBinding.setLinkMicUserInfoEntity(remoteUser);
            setLinkState(remoteUser);
            //添加连麦小窗口
            showFollowState();
        }
        other_room_id = remoteUser.u_id;
        // The PK key announces type 27 with match_time, enters PK mode with the existing icons
        // kept and starts the match countdown. Any other key announces type 25 and enters link-mic
        // mode.
        if (room_type_link_pk.equals(key)) {
            sendTimeMessage("PK开始", 27, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, String.valueOf(liveStartEntity.match_time));
            setLinkState(false, true, false);
            startPk(liveStartEntity.match_time * 1000);
        } else {
            sendMessage("连麦开始", 25, UserHelper.getUserID(), UserHelper.getUserInfo().nickName, null);
            setLinkState(true, false, false);
        }
    }

    /**
     * 设置连麦显示样式，根据 room_type 来显示
     */
    private void setLinkState(LinkMicUserInfoEntity linkMicUserInfoEntity) {
        // room_type "1" is a link, "2" or "3" is PK, and any other value clears both in the
        // binding. Only the layout changes; the flags are untouched.
        LinkEntity linkEntity = new LinkEntity();
        linkEntity.isLink = "1".equals(linkMicUserInfoEntity.room_type);
        linkEntity.isPk = "2".equals(linkMicUserInfoEntity.room_type) || "3".equals(linkMicUserInfoEntity.room_type);
        mFragmentSvgaPlayerBinding.setLinkEntity(linkEntity);
    }

    /**
     * Builds a group message with the sender's id and nickname from the arguments, the head from
     * the logged-in user, and level and colour from live. A gift adds its total earnings. The
     * message is serialised to JSON and sent to the room's IM group, and nothing is sent without
     * live data.
     */
    private void sendMessage(String msg, int type, String uid, String nickName, LiveSendGiftEntity liveSendGiftEntity) {
        if (null == liveStartEntity || liveStartEntity.live == null) return;
        LiveMessageEntity liveMessageEntity = new LiveMessageEntity();
        liveMessageEntity.type = type;
        liveMessageEntity.nick_name = nickName;
        LoginUserEntity loginUserEntity = UserHelper.getUserInfo();
        if (loginUserEntity != null) {
            liveMessageEntity.head_url = loginUserEntity.headUrl;
        }
        liveMessageEntity.msg = msg;
        liveMessageEntity.level = liveStartEntity.live.level;
        liveMessageEntity.level_pic_url = liveStartEntity.live.levelPicUrl;
        liveMessageEntity.color = liveStartEntity.live.color;
        liveMessageEntity.u_id = uid;
        if (liveSendGiftEntity != null) {
            liveMessageEntity.total_earn = liveSendGiftEntity.totalEarn;
        }
        mPresenter.sendTextMessage(Message.obtain(this), liveStartEntity.live.imId, JsonUtil.fromString(liveMessageEntity));
    }

    /**
     * Same as sendMessage but carries a time string: the match length in seconds for PK start, and
     * empty for the automatic switch to link.
     */
    private void sendTimeMessage(String msg, int type, String uid, String nickName, String time) {
        if (null == liveStartEntity || liveStartEntity.live == null) return;
        LiveMessageEntity liveMessageEntity = new LiveMessageEntity();
        liveMessageEntity.type = type;
        liveMessageEntity.nick_name = nickName;
        LoginUserEntity loginUserEntity = UserHelper.getUserInfo();
        if (loginUserEntity != null) {
            liveMessageEntity.head_url = loginUserEntity.headUrl;
        }
        liveMessageEntity.msg = msg;
        liveMessageEntity.level = liveStartEntity.live.level;
        liveMessageEntity.level_pic_url = liveStartEntity.live.levelPicUrl;
        liveMessageEntity.color = liveStartEntity.live.color;
        liveMessageEntity.u_id = uid;
        liveMessageEntity.time=time;
        mPresenter.sendTextMessage(Message.obtain(this), liveStartEntity.live.imId, JsonUtil.fromString(liveMessageEntity));
    }

    private PromptDialog promptDialog;

    private void loadSVAGAnimation() {
        if (getActivity() == null) return;
        // Only one gift animation plays at a time; the flag is cleared in onFinished or on a
        // decode error, and either then pulls the next queued entry.
        if (isSVAGShow) return;//如果正在播放礼物动画
        if (null == giftSVGAList || giftSVGAList.size() == 0) return;
        // The head is only read here, not removed; it stays at index 0 until onFinished or
        // skipFailedGift drops it. An entry with no path is left in place.
        String showUrl = giftSVGAList.get(0).path;
        boolean isDown = giftSVGAList.get(0).isDown;
        if (showUrl == null || showUrl.isEmpty()) return;
        // The parser is created lazily on first use and reused for every later gift.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getActivity());
        }
        // The flag is set before the asynchronous decode, so gifts arriving meanwhile wait in the
        // queue.
        isSVAGShow = true;//标记正在播放
        try {
            if (isDown) {
                File file = new File(showUrl);
                // Downloaded entries are decoded from the local file; a missing file throws into
                // the catch below, which skips the entry.
                FileInputStream stream = new FileInputStream(file);
                svgaParser.decodeFromInputStream(stream, "", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoItem) {
                        // If the view is gone by the time decoding completes, the result is
                        // discarded.
                        if (null == svgaImageView) return;
                        svgaImageView.setVideoItem(svgaVideoItem);
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        skipFailedGift();
                    }
                }, true);
            } else {
                // Remote entries are fetched from the stored address with the "?raw=true" query
                // appended.
                URL url = new URL(showUrl + "?raw=true");
                svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoItem) {
                        if (null == svgaImageView) return;
                        svgaImageView.setVideoItem(svgaVideoItem);
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        skipFailedGift();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while starting a decode, such as a malformed URL or an unreadable
            // file, skips that gift and moves on.
            e.printStackTrace();
            skipFailedGift();
        }
    }

    private void skipFailedGift() {
        // Clears the flag, drops the failed head and tries the next entry; when the queue is
        // empty, nothing more happens.
        isSVAGShow = false;
        if (null != giftSVGAList && giftSVGAList.size() > 0) {
            giftSVGAList.remove(0);
            loadSVAGAnimation();
        }
    }

    private void showPromptDialog(PromptDialog dialog) {
        try {
            // Only one prompt is kept: a visible one is dismissed before the new dialog takes its
            // place. Exceptions from showing are printed and swallowed.
            if (promptDialog != null && promptDialog.getDialog() != null && promptDialog.getDialog().isShowing()) {
                promptDialog.dismiss();
            }
            promptDialog = dialog;
            promptDialog.show(getChildFragmentManager(), PromptDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showNoticeDialog() {
        // The notice dialog is built once with the content at that moment. The listener sends
        // notices to the server and broadcasts them to the group.
        if (null == noticeDialog) {
            noticeDialog = new PushNoticeDialog(getActivity(), mNoticeContent, new PushNoticeDialog.PushNoticeDialogListener() {
                @Override
                public void onNoticeSend(String notice) {
                    // Saving sends mode "1" to the server and broadcasts a type 11 message, which
                    // showTimMessage case 11 turns into the scrolling notice bar.
                    mPresenter.notice(Message.obtain(AnchorLiveMainFragment.this), "1", notice);
                    mNoticeContent = notice;
                    sendMessage(mNoticeContent, 11, "", "", null);
                }

                @Override
                public void onNoticeDelete() {
                    // Deleting clears the local text, broadcasts type 16 (which hides the bar in
                    // showTimMessage) and sends mode "2" to the server.
                    mNoticeContent = "";
                    mFragmentSvgaPlayerBinding.notice.setText(mNoticeContent);
                    sendMessage(mNoticeContent, 16, "", "", null);
                    mPresenter.notice(Message.obtain(AnchorLiveMainFragment.this), "2", "");
                }
            });
        }
        noticeDialog.showAtLocationBottom(mFragmentSvgaPlayerBinding.getRoot());
        // Because the dialog is reused, the current content is pushed into it on every open.
        noticeDialog.setmNoticeContent(mNoticeContent);
        anchorLiveSettingDialog.dismiss();
    }

    // 气泡
    private void compileMessageNumber() {
        // The badge shows the IM helper's unread count formatted by MessageUtil, and is hidden at
        // zero or below.
        int num = TencentImHelper.getMaxUnreadMessageNum();
        if (num > 0) {
            messageNumber.setVisibility(View.VISIBLE);
            messageNumber.setText(MessageUtil.getMessageNum(num));
        } else {
            messageNumber.setVisibility(View.GONE);
        }
    }

    /**
     * The single place that sets both link flags and the binding's LinkEntity. The PK countdown
     * layout is visible only in PK mode.
     */
    public void setLinkState(boolean mIsMike, boolean mIsPK, boolean isRemove) {
        isLinkMic = mIsMike;
        isLinkPk = mIsPK;
        LinkEntity linkEntity = new LinkEntity();
        linkEntity.isPk = isLinkPk;
        linkEntity.isLink = mIsMike;
        mFragmentSvgaPlayerBinding.setLinkEntity(linkEntity);
        pkTimeLayout.setVisibility(isLinkPk ? View.VISIBLE : View.GONE);
        if (!isLinkPk) {
            // Leaving PK cancels the match countdown but keeps the reference; startPk and stopLive
            // cancel it again, which has no further effect.
            if (pkTimer != null) {
                pkTimer.cancel();
            }
        }
        // isRemove additionally hides the win and lose icons, the punishment label and the rematch
        // button.
        if (isRemove) {
            otherState.setVisibility(View.GONE);
            meState.setVisibility(View.GONE);
            linkPunishmentIng.setVisibility(View.GONE);
            pkAgain.setVisibility(View.GONE);
        }

    }

    /**
     * true shows the punishment label and rematch button, hides the in-PK label, shows the result
     * icons and starts the punishment countdown from penalty_time seconds. false cancels that
     * countdown and hides the icons.
     */
    public void setLinkPunishmentState(boolean show) {
        isPunishment = show;
        linkPunishmentIng.setVisibility(show ? View.VISIBLE : View.GONE);
        pkAgain.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mFragmentSvgaPlayerBinding.linkPkIng.setVisibility(View.INVISIBLE);
            meState.setVisibility(View.VISIBLE);
            otherState.setVisibility(View.VISIBLE);
            startPunishment(liveStartEntity.penalty_time * 1000);
            // The scores are read back from the labels that contributionValue wrote. For example,
            // "我方 12" split on "我方" gives ["", " 12"], so index 1 trimmed is "12"; "7 对方" split on
            // "对方" gives index 0, "7".
            String meString = meCount.getText().toString();
            String otherString = otherCount.getText().toString();
            String[] meStrings = meString.split("我方");
            String[] otherStrings = otherString.split("对方");
            String meValue = meStrings[1].trim();
            String otherValue = otherStrings[0].trim();
            if (TextUtils.isEmpty(meValue)) {
                meValue = "0";
            }
            if (TextUtils.isEmpty(otherValue)) {
                otherValue = "0";
            }
            // With 12 against 7 the anchor gets the victory icon and the peer the fail icon; equal
            // scores give both the tie icon.
            if (Long.parseLong(meValue) > Long.parseLong(otherValue)) {
                meState.setImageResource(R.mipmap.icon_pk_victory);
                otherState.setImageResource(R.mipmap.icon_pk_fail);
            } else if (Long.parseLong(meValue) < Long.parseLong(otherValue)) {
                meState.setImageResource(R.mipmap.icon_pk_fail);
                otherState.setImageResource(R.mipmap.icon_pk_victory);
            } else {
                meState.setImageResource(R.mipmap.icon_pk_tie);
                otherState.setImageResource(R.mipmap.icon_pk_tie);
            }
        } else {
            if (punishmentTimer != null)
                punishmentTimer.cancel();
            meState.setVisibility(View.GONE);
            otherState.setVisibility(View.GONE);
        }

    }

    public void showFollowState() {
        // Needs remoteUser to be set; the reply arrives as 10047.
        mPresenter.followState(Message.obtain(this), remoteUser.u_id);
    }

    public void startRefreshPeoPle() {
        // Only one refresh timer is created. Its first run is after 500 ms and then every 5000 ms,
        // on the Timer thread, and it is cancelled in stopLive.
        if (null == mRefreshPeopleTimer) {
            mRefreshPeopleTimer = new Timer();
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Skipped when the room id is unknown or the device is offline.
                    if (liveStartEntity == null || liveStartEntity.live == null || liveStartEntity.live.roomId == null)
                        return;
                    if (NetworkUtils.isConnected()) {
                        queryLivePeople();
                    }
                }
            };
            mRefreshPeopleTimer.schedule(mTimerTask, 500, 5000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends a type 13 away notice when the fragment stops. This fragment's own showTimMessage
        // ignores type 13.
        sendMessage("主播离开一下,精彩不中断,不要走开哦", 13);
    }

    public void startRecordingTimer() {
        // An existing timer is reused. times is reset to 0 and the task ticks once per second,
        // starting one second after the call.
        if (null == recordingTimer) {
            recordingTimer = new Timer();
        }
        times = 0;
        TimerTask mBable = new TimerTask() {
            @Override
            public void run() {
                times = times + 1;
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        //时间达到6秒显示背景
                        if (times >= 6) {
                            // The grey background appears from the sixth counted second onward.
                            mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.bgGray.setVisibility(View.VISIBLE);
                        } else {
                            mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.bgGray.setVisibility(View.GONE);
                        }
                        mFragmentSvgaPlayerBinding.includeAnchorLiveHeader.times.setText(getStringTime(times));
                    });
                }
            }
        };
        recordingTimer.schedule(mBable, 1000, 1000);
    }

    private String getStringTime(long time) {
        // Splits seconds into minutes and seconds, each padded to two digits: 125 becomes "02:05".
        // Minutes are not capped, so 3725 becomes "62:05".
        long m = time / 60;
        long ss = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d", m, ss);
    }

    /**
     * Lifecycle variant: the nickname and head come from the logged-in user and no user id is set.
     * onResume and onStop use it for types 14 and 13.
     */
    private void sendMessage(String msg, int type) {
        if (null == liveStartEntity || liveStartEntity.live == null) return;
        LiveMessageEntity liveMessageEntity = new LiveMessageEntity();
        liveMessageEntity.type = type;
        LoginUserEntity loginUserEntity = UserHelper.getUserInfo();
        if (loginUserEntity != null) {
            liveMessageEntity.nick_name = loginUserEntity.nickName;
            liveMessageEntity.head_url = loginUserEntity.headUrl;
        }
        liveMessageEntity.msg = msg;
        liveMessageEntity.level = liveStartEntity.live.level;
        liveMessageEntity.level_pic_url = liveStartEntity.live.levelPicUrl;
        liveMessageEntity.color = liveStartEntity.live.color;
        mPresenter.sendTextMessage(Message.obtain(this), liveStartEntity.live.imId, JsonUtil.fromString(liveMessageEntity));
    }

}
