/*
 * Runs the viewer's overlay for one live room: when the page becomes visible it builds the chat,
 * viewer, gift and danmaku widgets and asks the presenter to enter the room named by liveBean.
 * Presenter results arrive in handleMessage as numeric codes, and bus events and group IM messages
 * arrive through the @Subscriber methods and showTIMMessage. The room result (code 10011) stores
 * liveInfoEntity, starts the stream in an AliyunVodPlayer whose SurfaceView sits under the
 * overlays, joins the IM group and fills the anchor header. Many handlers do nothing while
 * liveInfoEntity is null. setData must supply liveBean before the room result comes back.
 * setUserVisibleHint switches between initView and clear(), so a room session lasts one visible
 * period, and clear() leaves the room, quits the group and releases the per-session objects.
 */
package com.ixralio.live.mvp.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.tool.util.DateUtil;
import com.lc.library.tool.util.NetworkUtils;
import com.lc.library.tool.util.ToastUtils;
import com.lmx.library.widget.ClearScreenLayout;
import com.lmx.library.widget.SlideDirection;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventGroupMessage;
import com.ixralio.live.app.event.EventPrivateMessage;
import com.ixralio.live.app.event.EventRecharge;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.anchor.mall.fragment.MallUserGoodsListFragment;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.live.activity.RoomRankingActivity;
import com.ixralio.live.mvp.live.adapter.MessageAdapter;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.live.entity.LiveAryEntity;
import com.ixralio.live.mvp.live.entity.LiveInfoEntity;
import com.ixralio.live.mvp.live.entity.LiveMessageEntity;
import com.ixralio.live.mvp.live.entity.LivePeopleEntity;
import com.ixralio.live.mvp.live.entity.LiveSendGiftEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.PeopleInfoDialog;
import com.ixralio.live.mvp.live.view.PlayerEndDialog;
import com.ixralio.live.mvp.live.view.PlayerGiftPopuView;
import com.ixralio.live.mvp.live.view.PlayerMoreDialog;
import com.ixralio.live.mvp.live.view.PlayerReportView;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.live.view.PushLetterDialog;
import com.ixralio.live.mvp.live.view.PushSendMessageView;
import com.ixralio.live.mvp.live.view.PushShareDialog;
import com.ixralio.live.mvp.live.view.SmoothScrollLayoutManager;
import com.ixralio.live.mvp.live.view.danmaku.DanmakuController;
import com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView;
import com.ixralio.live.mvp.live.view.gift.GiftDownLoadHelper;
import com.ixralio.live.mvp.live.view.gift.GiftSVAGImageView;
import com.ixralio.live.mvp.live.view.gift.GiftShowModel;
import com.ixralio.live.mvp.live.view.gift.GiftStageFragment;
import com.ixralio.live.mvp.live.view.gift.GiftSvagEntity;
import com.ixralio.live.mvp.live.view.likeview.LikeLayout;
import com.ixralio.live.mvp.live.view.pager.ConflictRecyclerView;
import com.ixralio.live.mvp.live.watch.activity.HPlayerFeaturesActivity;
import com.ixralio.live.mvp.live.watch.manager.AliYunPlayerManager;
import com.ixralio.live.mvp.user.activity.RechargeActivity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.adapter.OnLinePeopleSumAdapter;
import com.ixralio.live.mvp.version.anchor.dialog.AbnormalEscRoomDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog;
import com.ixralio.live.mvp.version.anchor.dialog.UserOnlineListDialog;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.entity.PKInfo;
import com.ixralio.live.mvp.version.anchor.event.EventCallHe;
import com.ixralio.live.mvp.version.anchor.event.EventFollowAnchor;
import com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout;
import com.ixralio.live.mvp.version.util.DensityUtil;
import com.ixralio.live.mvp.version.util.ObjectAnimatorUtil;
import com.ixralio.live.mvp.version.util.PeopleOnLineCountUtils;
import com.ixralio.live.mvp.version.widget.MarqueeTextView;
import com.ixralio.live.mvp.version.widget.Pre;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * Also acts as the item-click listener for the horizontal viewer avatar list and as the callback
 * that UserOnlineListDialog uses to start an @ mention.
 */
public class PlayerFeaturesFragment extends MyBaseFragment<LivePresenter> implements BaseQuickAdapter.OnItemClickListener, UserOnlineListDialog.CallSomebody {
    /**
     * Room state for the current session. It is set by the 10011 result, updated by the gift,
     * barrage and IM handlers, and nulled by clear(). Many methods treat null as "no active
     * session" and return.
     */
    LiveInfoEntity liveInfoEntity = null;
    /**
     * Supplied by setData before the page is shown. Its roomId is used for enter, exit and viewer
     * polling, its cover URL for the blurred placeholder, and the whole bean is passed to the
     * full-screen activity.
     */
    LiveAryEntity.LiveBean liveBean = null;
    @BindView(R.id.player_iv_close)
    ImageView playerIvClose;
    @BindView(R.id.player_tv_anchorid)
    TextView playerTvAnchorid;
    @BindView(R.id.player_tv_anchorname)
    TextView playerTvAnchorname;
    @BindView(R.id.player_tv_peoplenumber)
    TextView playerTvPeoplenumber;
    @BindView(R.id.player_iv_anchoricon)
    ImageView playerIvAnchoricon;
    /**
     * Follow button in the header. It is shown only while liveInfoEntity.isFollow equals "0", and
     * it is toggled by the 10021 result and by follow events from the bus.
     */
    @BindView(R.id.player_tv_attertion)
    TextView playertTvAttertion;
    @BindView(R.id.player_recycler_people)
    RecyclerView playerRecyclerPeople;
    @BindView(R.id.player_rv_anchorinfo)
    RelativeLayout playerRvAnchorinfo;
    @BindView(R.id.player_recycler_message)
    ConflictRecyclerView playerRecyclerMessage;
    @BindView(R.id.player_ev_inputmessage)
    TextView playerEvInputmessage;
    @BindView(R.id.player_iv_gift)
    ImageView playerIvGift;
    @BindView(R.id.player_iv_share)
    ImageView playerIvShare;
    @BindView(R.id.player_iv_more)
    ImageView playerIvMore;
    @BindView(R.id.player_tv_money)
    TextView playerTvMoney;
    @BindView(R.id.player_lv_money)
    LinearLayout playerLvMoney;
    @BindView(R.id.player_tv_integral)
    TextView playerTvIntegral;
    @BindView(R.id.player_lv_integral)
    LinearLayout playerLvIntegral;
    @BindView(R.id.player_rv_bottom)
    RelativeLayout playerRvBottm;
    /**
     * Unread private-message badge. compileMessageNumber shows it when the IM helper reports at
     * least one unread message.
     */
    @BindView(R.id.player_tv_messageNumber)
    TextView playerTvMessageNumber;
    /**
     * Notice marquee. It is filled from channel_notice when the room loads, replaced and slid in
     * by IM type 11, and made INVISIBLE by IM type 16.
     */
    @BindView(R.id.player_tv_notice)
    MarqueeTextView playerTvNotice;
    /**
     * Profile dialog for a tapped chat author. showPeopleInfoDialog replaces it on each request,
     * and the 10021 result refreshes its follow state.
     */
    PeopleInfoDialog peopleInfoDialog;
    @BindView(R.id.danmakuview)
    GlsDanmakuView mDanmakuView;
    /**
     * Blurred cover image shown while the stream loads. The first decoded frame hides it and
     * clear() shows it again for the next session.
     */
    @BindView(R.id.player_iv_loding)
    ImageView playerIvLoding;
    /**
     * Container for the video SurfaceView. initMedia inserts the surface at child index 0 so that
     * it is drawn beneath every other child.
     */
    @BindView(R.id.playerGroup)
    ConstraintLayout playerGroup;
    /**
     * Container into which FragmentHelper places the GiftStageFragment that plays small gift
     * animations.
     */
    @BindView(R.id.player_gift_group)
    FrameLayout playerGiftGroup;
    /**
     * Gift panel. It is built once per session from the 10012 gift list, and clear() drops it so
     * that the next session builds a new one.
     */
    PlayerGiftPopuView playerGiftPopuView;
    @BindView(R.id.player_likeLayout)
    LikeLayout playerLikeLayout;
    /**
     * Plays queued SVGA gifts. Its onFinished callback advances the queue through playNextSVAG.
     */
    @BindView(R.id.player_iv_svgaImageView)
    GiftSVAGImageView playerIvSvgaImageView;
    /**
     * remote_out is the id that resumePlayerUI uses as the vertical anchor in its co-host layout
     * params.
     */
    @BindView(R.id.remote)
    RemoteMicLayout remote;
    @BindView(R.id.remote_out)
    RemoteMicLayout remoteOut;
    /**
     * Surface created by AliYunPlayerManager. The previous one is removed from playerGroup before
     * a new manager is created, so re-entering a room does not stack surfaces.
     */
    private SurfaceView mSurfaceView;
    /**
     * Player obtained from the manager. clear() stops and releases it unless the manager's handLe
     * flag is set, and in that case it is only paused.
     */
    private AliyunVodPlayer mAliyunVodPlayer;
    /**
     * Holds the surface, the player, the source builder and the handLe flag. Full-screen mode sets
     * handLe to true and onResume sets it back to false.
     */
    private AliYunPlayerManager playerManager;

    /**
     * Full-screen button. It is visible only when ping_type is "1", the case in which the stream
     * is scaled to fit without cropping.
     */
    @BindView(R.id.btn_full)
    AppCompatImageView btnFull;
    /**
     * Swiping right clears slidingView off the screen, and tapping it sends a like. It also serves
     * as the anchor view for the input popup and the report view.
     */
    @BindView(R.id.slidingLayout)
    ClearScreenLayout slidingLayout;
    @BindView(R.id.slidingView)
    ConstraintLayout slidingView;
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Header for the other anchor. It is shown in co-host state 1 and PK state 2 and hidden in
     * state 0.
     */
    @BindView(R.id.con_sub_header)
    ConstraintLayout conSubHeader;
    /**
     * Icon for following the other anchor. It is visible only when the 10047 result reports "0",
     * and a tap on it sends a follow request only in that state.
     */
    @BindView(R.id.sub_head)
    AppCompatImageView subHead;
    @BindView(R.id.sub_name)
    AppCompatTextView subName;
    @BindView(R.id.rl_setting)
    ConstraintLayout rlSetting;
    /**
     * Wraps mDanmakuView. It is created in initView, used by barrage and gift messages, and
     * destroyed and nulled in clear().
     */
    private DanmakuController mDanmakuController;
    /**
     * Added to player_gift_group in initView and removed in clear(). It receives gifts whose
     * animation_type is "1".
     */
    GiftStageFragment mGiftStageFragement;
    FragmentHelper fragmentHelper;
    /**
     * Read by showTextMessage to decide whether to auto-scroll the chat list.
     */
    SmoothScrollLayoutManager mMessageLayoutManager;
    /**
     * Both adapters are created lazily in initView and reused while non-null. clear() empties
     * them, unhooks their listeners and nulls them, so each session starts with a fresh adapter.
     */
    private OnLinePeopleSumAdapter mPeopleAdapter = null;
    private MessageAdapter mMessageAdapter = null;
    /**
     * Polls the viewer list. It is created once per session by the 10011 result and cancelled and
     * nulled in clear().
     */
    private Timer mRefreshPeopleTimer;
    /**
     * Kept so that eventCallHe can dismiss the online list before it opens the input popup.
     */
    private UserOnlineListDialog userOnlineListDialog;

    private PushShareDialog pushShareDialog;            // 分享视频
    private PushSendMessageView pushSendMessageView;    // 发送弹出框
    /**
     * At most one prompt is tracked. showPromptDialog dismisses the previous prompt before it
     * shows a new one.
     */
    PromptDialog promptDialog = null;                   // 禁言,退出提示弹出框

    /**
     * Set to true in co-host state 1 and PK state 2 and to false in state 0 by setPlayerStateUI.
     */
    public boolean isMultiple = false;                      // 是否是连麦状态
    /**
     * Last follow state of the other anchor from the 10047 result. A tap on sub_head sends a
     * follow request only when this is "0".
     */
    private String followState;               // 判断是否关注
    /**
     * Other anchor's user id. It is taken from liveInfoEntity.youpk in showOtherFollow or from IM
     * types 22 and 23 in setOtherInfo, and sub_head and sub_name use it.
     */
    private String other_user_id;

    /**
     * Both timers write to the same pkTime label. escPk cancels both, and clear() calls escPk.
     */
    private CountDownTimer pkTimer;                     // PK倒计时
    private CountDownTimer punishmentTimer;             // 惩罚倒计时
    AbnormalEscRoomDialog abnormalEscRoomDialog;
    /**
     * Time of entering the room, reset by each initView call. PlayerEndDialog uses it when the
     * room ends.
     */
    private long inLiveTime;

    /**
     * isViewCreated is set before the layout is inflated so that a later setUserVisibleHint(true)
     * can run the private initView.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isViewCreated = true;
        return inflater.inflate(R.layout.fragment_player_features, container, false);
    }

    /**
     * A recharge elsewhere updates the open gift panel's balance and points. The event is ignored
     * until the panel exists.
     */
    @Subscriber(tag = "event_recharge")
    public void eventRecharge(EventRecharge eventRecharge) {
        if (playerGiftPopuView != null) {
            playerGiftPopuView.compileDiamond(eventRecharge.balance, eventRecharge.integral);
        }
    }

    /**
     * Any private message refreshes the unread badge. The event's content is not read here.
     */
    @Subscriber(tag = "event_private_message")
    public void eventPrivateMessage(EventPrivateMessage privateMessage) {
        compileMessageNumber();
    }

    /**
     * Group messages from the IM layer go through showTIMMessage, which drops messages for other
     * groups and messages that arrive while no room is loaded.
     */
    @Subscriber(tag = "event_group_message")
    public void eventGroupMessage(EventGroupMessage groupMessage) {
        showTIMMessage(groupMessage.entity);
    }


    /**
     * 关注/取消关注
     */
    @Subscriber(tag = "event_follow_anchor")
    public void eventFollowAnchor(EventFollowAnchor followAnchor) {
        // The event can arrive before the room result or after clear(). Without a room there is no
        // header to update.
        if (liveInfoEntity == null)
            return;
        liveInfoEntity.isFollow = followAnchor.isFollow;
        // The follow button is visible only when the new state is "0" (not following).
        playertTvAttertion.setVisibility(liveInfoEntity.isFollow.equals("0") ? View.VISIBLE : View.GONE);
    }

    /**
     * '@Ta'
     */
    @Subscriber(tag = "event_call_he")
    public void eventCallHe(EventCallHe eventCallHe) {
        // An @ from a profile dialog closes the online list if it is open and opens the input
        // popup prefilled with that nickname.
        if (eventCallHe.userInfoEntity != null) {
            if (userOnlineListDialog != null)
                userOnlineListDialog.dismiss();
            showSendMessageView(eventCallHe.userInfoEntity.nickName);
        }
    }

    /**
     * Together these flags gate initView. It must wait until both the view exists and the page is
     * visible, whichever of the two happens last.
     */
    private boolean isViewCreated = false;
    private boolean isVisibleHint = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleHint = isVisibleToUser;
        // The else branch also runs when the page becomes visible before the view is created. In
        // that case clear() runs first and initData later calls initView because isVisibleHint is
        // already true.
        if (isVisibleToUser && isViewCreated) {
            initView();
        } else {
            clear();
        }
    }

    /**
     * Builds the objects for one session and sends the enter request. Its reply (10011) drives
     * everything else, so the widgets and adapters must exist before that reply is handled.
     */
    private void initView() {
        compileMessageNumber();
        // Recorded here and not on the room result, so the time measured for the end dialog
        // includes the time spent waiting for the enter reply.
        inLiveTime = DateUtil.currentTimeMillis();//房间进入时间

        // Both the screen and the like layout add a heart on each tap. isSendLike ensures that
        // only the first tap in a session sends a type 5 group message, and clear() resets the
        // flag.
        if (slidingLayout != null) {
            slidingLayout.setSlideDirection(SlideDirection.RIGHT);
            slidingLayout.addClearViews(slidingView);
            slidingLayout.setOnClickListener(view -> {
                if (playerLikeLayout != null) {
                    playerLikeLayout.addLoveView();
                    if (!isSendLike) {
                        sendMessage("\u70b9\u4eae\u4e86", 5, null);    //点亮
                        isSendLike = true;
                    }
                }
            });
            playerLikeLayout.setOnClickListener(view -> {
                if (playerLikeLayout != null) {
                    playerLikeLayout.addLoveView();
                    if (!isSendLike) {
                        sendMessage("\u70b9\u4eae\u4e86", 5, null);   //点亮
                        isSendLike = true;
                    }
                }
            });
        }

        // A new controller is created each session for the bound danmaku view, because clear()
        // destroys the previous controller.
        mDanmakuController = new DanmakuController(mDanmakuView);
        // FragmentHelper hosts child fragments in player_gift_group. The gift stage is registered
        // and then shown by its simple class name.
        fragmentHelper = new FragmentHelper(getActivity(), getChildFragmentManager(), R.id.player_gift_group);
        mGiftStageFragement = new GiftStageFragment();
        fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(mGiftStageFragement));
        fragmentHelper.show(GiftStageFragment.class.getSimpleName());
        if (playerRecyclerPeople != null) {
            playerRecyclerPeople.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The people adapter keeps its click listener (this fragment) as long as it lives.
            // clear() nulls it, so each session creates a new adapter.
            if (mPeopleAdapter == null) {
                mPeopleAdapter = new OnLinePeopleSumAdapter(null);
                mPeopleAdapter.setOnItemClickListener(this);
            }
            playerRecyclerPeople.setAdapter(mPeopleAdapter);
        }

        if (playerRecyclerMessage != null) {
            mMessageLayoutManager = new SmoothScrollLayoutManager(getActivity());
            playerRecyclerMessage.setLayoutManager(mMessageLayoutManager);
            if (mMessageAdapter == null)
                mMessageAdapter = new MessageAdapter(false);
            // A tap on a chat row fetches that author's profile, and the 10020 result opens
            // PeopleInfoDialog. Rows of type -1 (the local notice that showAnchorInfo inserts) and
            // type 1 are skipped.
            mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mMessageAdapter != null) {
                    mMessageAdapter.getData();
                    if (-1 != mMessageAdapter.getItem(position).type && 1 != mMessageAdapter.getItem(position).type)
                        mPresenter.getLiveUserInfo(Message.obtain(this), mMessageAdapter.getItem(position).u_id, liveInfoEntity.roomId);
                }
            });
            playerRecyclerMessage.setAdapter(mMessageAdapter);
        }
        if (playerIvSvgaImageView != null) {
            // Only onFinished matters. When one SVGA gift ends, playNextSVAG removes it from the
            // queue and starts the next one.
            playerIvSvgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    playNextSVAG();
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int i, double v) {
                }
            });
        }

        // Sends the enter request that starts the session. type and id are both sent empty unless
        // both are non-blank. id is then filled only for type "2": type "2" with id "77" sends id
        // "77", while type "1" sends id "".
        if (liveBean != null && liveBean.roomId != null) {
            if (mPresenter != null) {
                try {
                    //用来作为服务端记录观看信息
                    String type = "";
                    String id = "";

                    if (!StringUtils.isBlank(liveBean.type) && !StringUtils.isBlank(liveBean.id)) {
                        type = liveBean.type;
                        if (liveBean.type.equals("2"))  //竞拍
                            id = liveBean.id;
                    }
                    // The loading dialog opened here is closed by the player's load-end and
                    // first-frame callbacks.
                    showDialog();
                    mPresenter.enterLive(Message.obtain(this), ApiUtils.getBodyMap("room_id", liveBean.roomId, "type", type, "id", id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the stream for the loaded room. It sets the co-host UI and the other anchor's follow
     * query first, then replaces the surface, picks the scaling from ping_type, prepares the
     * playRtmp source and attaches the surface and player callbacks. It returns early when the
     * view is not bound.
     */
    private void initMedia(LiveInfoEntity shopAnchorInfoBean) {
        if (playerGroup == null)
            return;
        // isCDNM is false here, so a room already in PK state 2 also restores the countdown from
        // liveInfoEntity.mypk through getLiveStatus.
        setPlayerStateUI(shopAnchorInfoBean.lianmai, false);        // 连麦状态
        showOtherFollow(shopAnchorInfoBean, "");
        try {
            // The old surface is removed first, because each call creates a new manager with its
            // own surface.
            if (mSurfaceView != null)
                playerGroup.removeView(mSurfaceView);
            playerManager = new AliYunPlayerManager();
            mSurfaceView = playerManager.surfaceView;
            mAliyunVodPlayer = playerManager.mAliyunVodPlayer;
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = playerManager.asb;
            // If the manager yields no surface, nothing is added and the player is never prepared.
            if (mSurfaceView == null) return;
            // Index 0 places the video below every overlay that the layout already contains.
            playerGroup.addView(mSurfaceView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            // With ping_type "1" the whole picture is fitted and full-screen mode is offered.
            // Every other value fills the view and crops the edges.
            if ("1".equals(shopAnchorInfoBean.ping_type)) {
                //横屏
                btnFull.setVisibility(View.VISIBLE);
                mAliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            } else {
                //竖屏
                btnFull.setVisibility(View.GONE);
                mAliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
            // The network timeout of 5000 ms is set on the player after prepareAsync is called.
            alsb.setSource(shopAnchorInfoBean.playRtmp);
            AliyunLocalSource myLocadlSource = alsb.build();
            mAliyunVodPlayer.prepareAsync(myLocadlSource);
            //设置网络超时时间
            mAliyunVodPlayer.setNetworkTimeout(5000);

            // The player draws into the holder only after the surface exists. surfaceChanged
            // forwards size changes, and surfaceDestroyed does nothing.
            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    mAliyunVodPlayer.setDisplay(holder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    mAliyunVodPlayer.surfaceChanged();
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
            //设置点播回调
            mAliyunVodPlayer.setOnPreparedListener(() -> {
                //准备成功之后可以调用start方法开始播放
                if (mAliyunVodPlayer != null) {
                    // prepareAsync returns at once. Playback starts only from this prepared
                    // callback, and the null check covers a player released by clear() in the
                    // meantime.
                    mAliyunVodPlayer.start();
                }
            });
            //设置视频加载监听
            mAliyunVodPlayer.setOnLoadingListener(new IAliyunVodPlayer.OnLoadingListener() {
                @Override
                public void onLoadStart() {
                    showDialog();
                }

                @Override
                public void onLoadEnd() {
                    dismissDialog();
                }

                @Override
                public void onLoadProgress(int i) {

                }
            });

            //首帧出现后隐藏封面图
            mAliyunVodPlayer.setOnFirstFrameStartListener(() -> {
                // The first rendered frame ends loading. It closes the dialog and hides the
                // blurred cover.
                dismissDialog();
                playerIvLoding.setVisibility(View.GONE);
            });
            //播放失败
            mAliyunVodPlayer.setOnErrorListener((i, i1, s) -> {
                // Any playback error opens a prompt that replaces the current one. Button code
                // 3000 retries and 2000 gives up.
                showPromptDialog(new PromptDialog().setTitle("").setContent("\u7f51\u7edc\u5f02\u5e38\u6216\u662f\u8be5\u4e3b\u64ad\u5df2\u4e0b\u64ad,\u662f\u5426\u5c1d\u8bd5\u91cd\u8fde?").setBtnTitle("\u7b97\u4e86\u5427", "\u91cd\u8fde\u8bd5\u8bd5").setPromptListener(type -> {
                    // A retry stops the player and prepares a fresh source built from the same
                    // playRtmp URL. The listeners already attached stay in place, so the prepared
                    // callback starts playback again.
                    if (type == 3000) {   //重连
                        if (mAliyunVodPlayer != null) {
                            mAliyunVodPlayer.stop();
                            AliyunLocalSource.AliyunLocalSourceBuilder localSourceBuilder = new AliyunLocalSource.AliyunLocalSourceBuilder();
                            localSourceBuilder.setSource(shopAnchorInfoBean.playRtmp);
                            AliyunLocalSource myLocalSource = localSourceBuilder.build();
                            mAliyunVodPlayer.prepareAsync(myLocalSource);
                        }
                    } else if (type == 2000) { //算了吧
                        // Giving up closes the loading dialog and finishes the whole activity.
                        dismissDialog();
                        getActivity().finish();
                    }
                }));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Covers the case where the page became visible before the view existed.
        // setUserVisibleHint could not run initView then.
        if (isVisibleHint)
            initView();
        // The cover is blurred with value 40 and shown in playerIvLoding until the first video
        // frame appears.
        if (liveBean != null && liveBean.converPicUrl != null)
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(YSJApplication.getContext(), ImageConfigImpl.builder().blurValue(40)
                    .imageView(playerIvLoding).url(liveBean.converPicUrl).build());
        // Decorations are added here and not in initView, which runs once per session and would
        // add them again on every visit.
        playerRecyclerPeople.addItemDecoration(new RecyclerItemDecoration.PeopleItemDecoration(0));
        playerRecyclerMessage.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(3));
    }

    @Override
    public LivePresenter obtainPresenter() {
        // The presenter built here posts each result back through handleMessage with one of the
        // numeric codes that method switches on.
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * 腾讯IM
     *
     */
    private void initTencentIM() {
        // The pool has one core thread and a queue of capacity Integer.MAX_VALUE. A
        // ThreadPoolExecutor adds threads beyond the core only when the queue rejects a task, so
        // in practice one thread runs the SVGA download tasks in the order they were submitted.
        // The pool exists only after the room result and is shut down in clear().
        mThreadPoolExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE
                , 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(Integer.MAX_VALUE));
        // Joins the room's IM group. Group messages for this room then reach showTIMMessage
        // through the bus event.
        if (liveInfoEntity != null && liveInfoEntity.imId != null)
            mPresenter.applyJoinGroup(Message.obtain(this), liveInfoEntity.imId);
    }

    /**
     * 显示主播信息
     */
    private void showAnchorInfo() {
        // The header is filled only when the room and the checked views are present. Money, points
        // and viewer count are shown as the strings the server sent.
        if (liveInfoEntity != null && playerTvAnchorname != null && playerTvAnchorid != null
                && playerTvMoney != null && playerTvPeoplenumber != null && playerIvAnchoricon != null) {
            // The follow button is hidden once the user already follows the anchor, that is, when
            // isFollow is anything other than "0".
            playertTvAttertion.setVisibility(liveInfoEntity.isFollow.equals("0") ? View.VISIBLE : View.GONE);
            playerTvAnchorname.setText(liveInfoEntity.nickName);
            playerTvAnchorid.setText(String.format("ID %s", liveInfoEntity.anchorId));
            playerTvMoney.setText(liveInfoEntity.totalEarn);
            playerTvIntegral.setText(liveInfoEntity.totalIntegral);
            playerTvPeoplenumber.setText(liveInfoEntity.onlineNum);

            //直播公告
            if (liveInfoEntity.channel_notice != null && !liveInfoEntity.channel_notice.isEmpty()) {
                // The notice is shown only when channel_notice is non-empty. Marking the view as
                // selected lets a marquee TextView scroll.
                playerTvNotice.setVisibility(View.VISIBLE);
                playerTvNotice.setText(String.format("\u76f4\u64ad\u516c\u544a\uff1a%s", liveInfoEntity.channel_notice));
                playerTvNotice.setSelected(true);
            }

            // The avatar is loaded as a circle with a default placeholder icon.
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(YSJApplication.getContext(), ImageConfigImpl.builder()
                    .placeholder(R.mipmap.ic_default_icon)
                    .imageView(playerIvAnchoricon)
                    .url(liveInfoEntity.headUrl)
                    .isCircle(true)
                    .build());
            if (mMessageAdapter != null) {
                // The room notice is inserted locally as a chat row of type -1. It is not sent to
                // the group, and the row click handler ignores it.
                if (liveInfoEntity.notice != null && liveInfoEntity.notice.msg != null) {
                    LiveMessageEntity liveMessageEntity = new LiveMessageEntity();
                    liveMessageEntity.type = -1;
                    liveMessageEntity.msg = liveInfoEntity.notice.msg;
                    mMessageAdapter.addData(liveMessageEntity);
                }
            }
        }
    }


    /********************** 播放器准备  **********************/
    @Override
    public void setData(Object data) {
        // Any object other than a LiveAryEntity.LiveBean throws a ClassCastException here.
        liveBean = (LiveAryEntity.LiveBean) data;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(Message message) {
        // Each code is a presenter result. Negative codes such as -100013 report failures, and
        // codes 10017 and 10019 can arrive repeatedly during a session.
        switch (message.what) {
            case 10011: //进入房间信息
                // Stores the room state and copies the cover URL from liveBean, which must already
                // be set at this point.
                liveInfoEntity = (LiveInfoEntity) message.obj;
                liveInfoEntity.cover_pic_url = liveBean.converPicUrl;
                // Only one timer is created per session. It first runs after 500 ms and then every
                // 5000 ms on the Timer's own thread, skips the query while offline, and its
                // results come back as 10019.
                if (mRefreshPeopleTimer == null) {
                    mRefreshPeopleTimer = new Timer();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (liveInfoEntity != null && liveInfoEntity.roomId != null) {
                                try {
                                    if (NetworkUtils.isConnected())
                                        mPresenter.queryLivePeople(Message.obtain(PlayerFeaturesFragment.this), ApiUtils.getBodyMap("room_id", liveBean.roomId));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    mRefreshPeopleTimer.schedule(timerTask, 500, 5000);
                }
                // channelStatus "1" means live: if isOut is "0" the stream, the IM group and the
                // header start, in that order. "0" opens the end dialog, "2" opens a prompt, and
                // any other value does nothing.
                if (liveInfoEntity.channelStatus.equals("1")) {  //开播
                    if (liveInfoEntity.isOut.equals("0")) { //未被踢出房间
                        initMedia(liveInfoEntity);
                        initTencentIM();
                        showAnchorInfo();
                    } else {
                        // Shown when isOut is not "0". Only the right button appears and no
                        // listener is set, so the room stays open without a stream.
                        showPromptDialog(new PromptDialog().setContent("\u60a8\u5df2\u88ab\u4e3b\u64ad\u8e22\u51fa\u76f4\u64ad\u95f4,\u5c06\u65e0\u6cd5\u8fdb\u5165\u672c\u573a\u76f4\u64ad").setRightBtnTitle("\u77e5\u9053\u4e86").setBtnShowType(3000));
                    }
                } else if (liveInfoEntity.channelStatus.equals("0")) {   //下播
                    try {
                        // false marks an end discovered on entry. IM type 15 opens the same dialog
                        // with true.
                        new PlayerEndDialog().setPlayerData(liveInfoEntity, inLiveTime, false).show(getChildFragmentManager(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (liveInfoEntity.channelStatus.equals("2")) { //禁播
                    // Any button in this prompt closes the activity.
                    showPromptDialog(new PromptDialog().setContent("\u8be5\u76f4\u64ad\u95f4\u5df2\u88ab\u7981\u64ad").setRightBtnTitle("\u8fd4\u56de\u9996\u9875").setPromptListener(new PromptDialog.PromptListener() {
                        @Override
                        public void onButtonListener(int type) {
                            getActivity().finish();
                        }
                    }).setBtnShowType(3000));
                }
                break;
            case 10012:// 礼物列表
                isFristCreated = true;
                // The panel is built only when a room is loaded and no panel exists yet. A later
                // gift tap reopens the same panel without another fetch.
                if (playerGiftPopuView == null && liveInfoEntity != null) {
                    playerGiftPopuView = new PlayerGiftPopuView();
                    // The panel opens with the balance and points from the room result and calls
                    // back with the chosen gift and its pay type.
                    playerGiftPopuView.setData((List<GiftEntity.LiveBean>) message.obj, liveInfoEntity.balance, liveInfoEntity.integral_count, (bean, payType) -> {
                        //payType 支付类型（ 1 平台币 2积分）
                        switch (payType) {
                            // Pay type "2" spends points. "1" and any other value fall through to
                            // the platform-currency request, whose result comes back as 10013.
                            case "2"://积分
                                mPresenter.sendIntegralGift(Message.obtain(PlayerFeaturesFragment.this), bean, liveInfoEntity.roomId);
                                break;
                            case "1":
                            default:
                                mPresenter.sendGift(Message.obtain(PlayerFeaturesFragment.this), bean, liveInfoEntity.roomId);
                                break;
                        }
                    });
                }
                try {
                    if (playerGiftPopuView != null)
                        playerGiftPopuView.show(getChildFragmentManager(), PlayerGiftPopuView.class.getSimpleName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10013:     //赠送礼物
                // The server returns the sender's updated level, colour and balances. They are
                // copied into liveInfoEntity because sendMessage reads level and colour from there
                // for every later chat message.
                LiveSendGiftEntity sendGiftEntity = (LiveSendGiftEntity) message.obj;
                if (liveInfoEntity != null) {
                    liveInfoEntity.color = sendGiftEntity.color;
                    liveInfoEntity.level = sendGiftEntity.level;
                    liveInfoEntity.levelPicUrl = sendGiftEntity.levelPicUrl;
                    liveInfoEntity.balance = sendGiftEntity.balance;
                    liveInfoEntity.integral_count = sendGiftEntity.integralCount;
                    if (playerGiftPopuView != null) {
                        playerGiftPopuView.compileDiamond(liveInfoEntity.balance, liveInfoEntity.integral_count);
                    }
                    // The gift broadcast uses type 4 when the room result carried totalEarn and
                    // type 19 when it did not. showTIMMessage handles both types in the same way.
                    if (liveInfoEntity.totalEarn != null) {
                        sendMessage("", 4, sendGiftEntity);
                    } else {
                        sendMessage("", 19, sendGiftEntity);
                    }
                }
                break;
            case -100013: //赠送礼物失败
                // The server text is shown when it is present, otherwise a built-in
                // insufficient-balance prompt. Only the right button (code 3000) opens the
                // recharge screen.
                String balanceMessage = message.obj.toString();
                if (TextUtils.isEmpty(balanceMessage)) {
                    balanceMessage = "\u5f53\u524d\u4f59\u989d\u4e0d\u8db3\uff0c\u5145\u503c\u624d\u53ef\u4ee5\u9001\u793c\uff0c\u662f\u5426\u53bb\u5145\u503c?";
                }
                showPromptDialog(new PromptDialog().setTitle("\u4f59\u989d\u4e0d\u8db3").setContent(balanceMessage).setLeftBtnTitle("\u53d6\u6d88").setRightBtnTitle("\u53bb\u5145\u503c").setPromptListener(type -> {
                    if (type == 3000) {  //充值
                        ArtUtils.startActivity(RechargeActivity.class);
                    }
                }));
                break;
            case 10015:
                // Broadcasts a type 1 message with no text. Type 1 rows are excluded from the chat
                // row click handler.
                sendMessage("", 1, null);
                break;
            case 10014: // 举报类型
                // The reported user id is carried in objs[0]. The "more" menu and the profile
                // dialog put it there through Message.obtain(this, new Object[]{id}).
                String userId = (String) message.objs[0];
                if (liveInfoEntity == null)
                    return;
                try {
                    // The report category is "1" when the anchor is reported and "4" for anyone
                    // else. message.obj holds the list of report reasons.
                    PlayerReportView playerReportView = new PlayerReportView(getActivity(), false, !userId.equals(liveInfoEntity.anchorId) ? "4" : "1", userId, (List) message.obj);
                    playerReportView.show(slidingLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10019:  // 直播间成员变化刷新
                // Each poll replaces the avatar list and reformats the viewer count. Results of
                // any other type are ignored.
                if (mPeopleAdapter != null && message.obj instanceof LivePeopleListEntity) {
                    LivePeopleListEntity peopleListEntity = (LivePeopleListEntity) message.obj;
                    mPeopleAdapter.setNewData(peopleListEntity.list);
                    sumPeople(peopleListEntity.count);
                }
                break;
            case 10020:     //在线人员详情
                UserInfoEntity userInfoEntity = (UserInfoEntity) message.obj;
                // Result of a chat row tap, which opens the profile dialog for that user.
                showPeopleInfoDialog(userInfoEntity);
                break;
            case 10021:
                // 关注主播 操作信息
                String userID = (String) message.obj;
                // Applies only when the user id in the result is the anchor's. A follow request
                // for a viewer changes only the profile dialog below.
                if (liveInfoEntity != null && userID.equals(liveInfoEntity.anchorId)) {
                    if (playertTvAttertion != null && liveInfoEntity != null) {
                        // The visibility is computed from the old value before it is flipped. Old
                        // value "0" hides the button and becomes "1", which also broadcasts a type
                        // 12 message. Old value "1" shows the button and becomes "0".
                        playertTvAttertion.setVisibility(!liveInfoEntity.isFollow.equals("0") ? View.VISIBLE : View.GONE);
                        liveInfoEntity.isFollow = liveInfoEntity.isFollow.equals("0") ? "1" : "0";
                        if (liveInfoEntity.isFollow.equals("1"))//关注
                            sendMessage("", 12, null);
                    }
                }
                // Runs for the anchor and for viewers alike, so an open profile dialog shows the
                // new follow state of whoever was followed.
                if (peopleInfoDialog != null) peopleInfoDialog.compileFollow(userID);
                break;
            case 10047: // 连麦+PK 对方关注状态
                // "0" means the other anchor is not followed yet, so the follow icon is shown. Any
                // other value hides it.
                if (message.obj.toString().equals("0")) {
                    subHead.setImageResource(R.mipmap.icon_link_follow_other);
                    subHead.setVisibility(View.VISIBLE);
                } else {
                    subHead.setVisibility(View.GONE);
                }
                // Stored so that a later tap on sub_head knows whether a follow request should be
                // sent.
                followState = message.obj.toString();
                break;
            case 10048:
                // Hides the other anchor's follow icon, for example after the follow request from
                // sub_head.
                subHead.setVisibility(View.GONE);
                break;
            // Routes the message to the same filter and dispatch as messages from the bus.
            case 10017:
                //打印IM
                showTIMMessage((LiveMessageEntity) message.obj);
                break;
            case 10018:        //发送弹幕
                // Result of a barrage send. Like a gift, it refreshes the level, colour and
                // balances before the barrage text is broadcast as type 3.
                LiveSendGiftEntity liveSendGiftEntity = (LiveSendGiftEntity) message.obj;
                if (liveInfoEntity != null) {
                    liveInfoEntity.color = liveSendGiftEntity.color;
                    liveInfoEntity.level = liveSendGiftEntity.level;
                    liveInfoEntity.levelPicUrl = liveSendGiftEntity.levelPicUrl;
                    liveInfoEntity.balance = liveSendGiftEntity.balance;
                    liveInfoEntity.integral_count = liveSendGiftEntity.integralCount;
                    if (playerGiftPopuView != null) {
                        playerGiftPopuView.compileDiamond(liveInfoEntity.balance, liveInfoEntity.integral_count);
                    }
                    sendMessage(liveSendGiftEntity.content, 3, liveSendGiftEntity);   //发送弹幕
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the profile of the tapped viewer avatar. The dialog's @ callback opens the input popup
     * with that viewer's nickname.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LivePeopleEntity liveBean = mPeopleAdapter.getItem(position);
        if (!TextUtils.isEmpty(liveInfoEntity.roomId) && liveBean != null) {
            AnchorInfoFragmentDialog anchorInfoFragmentDialog = AnchorInfoFragmentDialog.newInstance(liveInfoEntity.roomId, liveBean.uId, true);
            anchorInfoFragmentDialog.show(getChildFragmentManager(), "anchorInfoFragmentDialog2");
            anchorInfoFragmentDialog.setCallUser(new AnchorInfoFragmentDialog.ICallUser() {
                @Override
                public void call(UserInfoEntity anchorInfoBean) {
                    showSendMessageView(anchorInfoBean.nickName);
                }
            });
        }
    }

    /**
     * The formatting of the count is left to PeopleOnLineCountUtils.
     */
    public void sumPeople(long sumNumber) {
        playerTvPeoplenumber.setText(PeopleOnLineCountUtils.peopleOnlineCount(sumNumber));
    }

    /**
     * Restores PK state from the room result. Status 1 runs the PK countdown and status 2 the
     * punishment countdown, with daojishi in seconds: 90 becomes 90000 ms. Status 0 and any other
     * value leave the UI as it is.
     */
    public void getLiveStatus() {
        switch (liveInfoEntity.mypk.status) {
            case 0:
                break;
            case 1:
                startPk(liveInfoEntity.mypk.daojishi * 1000);
                contributionValueMiddle(liveInfoEntity.mypk, liveInfoEntity.youpk);
                break;
            case 2:
                contributionValueMiddle(liveInfoEntity.mypk, liveInfoEntity.youpk);
                setLinkPunishmentState(true, liveInfoEntity.mypk.daojishi * 1000); // 惩罚状态
                break;
        }
    }

    /**
     * One handler serves every bound view click, and each case is chosen by view id.
     */
    @OnClick({R.id.player_iv_close, R.id.player_tv_attertion, R.id.player_rv_anchorinfo, R.id.player_tv_peoplenumber
            , R.id.player_ev_inputmessage, R.id.player_iv_gift, R.id.player_iv_share, R.id.player_iv_more, R.id.player_lv_money, R.id.player_lv_integral
            , R.id.btn_full, R.id.sub_head, R.id.sub_name, R.id.user_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sub_head:
                // A follow request for the other anchor is sent only while followState is "0",
                // that is, not yet followed.
                if (!TextUtils.isEmpty(followState) && "0".equals(followState)) {
                    mPresenter.compieFollowOther(Message.obtain(this), "0", other_user_id);
                }
                break;
            case R.id.sub_name:
                // Opens the other anchor's room by user id, with the fixed extra argument "20000".
                LivePlayerActivity.startActivity(getActivity(), other_user_id, "", "20000");
                break;
            case R.id.btn_full:
                // Setting handLe makes clear() pause the player instead of releasing it while the
                // full-screen activity is in front. onResume clears the flag and resumes the
                // player.
                playerManager.handLe = true;
                mAliyunVodPlayer.pause();
                Intent i = new Intent();
                i.putExtra("liveBean", liveBean);
                i.setClass(mActivity, HPlayerFeaturesActivity.class);
                startActivity(i);
                break;
            case R.id.player_iv_close:
                if (getActivity() != null)
                    getActivity().finish();
                break;
            case R.id.player_tv_attertion:
                // Sends the current follow state. The 10021 result flips it and updates the
                // button.
                mPresenter.compieFollow(Message.obtain(this), liveInfoEntity.isFollow, liveInfoEntity.anchorId);  //关注/取消关注
                break;
            case R.id.player_rv_anchorinfo:                 //主播信息
                AnchorInfoFragmentDialog anchorInfoFragmentDialog = AnchorInfoFragmentDialog.newInstance(liveInfoEntity.roomId);
                anchorInfoFragmentDialog.show(getChildFragmentManager(), "anchorInfoFragmentDialog");
                anchorInfoFragmentDialog.setCallUser(new AnchorInfoFragmentDialog.ICallUser() {
                    @Override
                    public void call(UserInfoEntity anchorInfoBean) {
                        showSendMessageView(anchorInfoBean.nickName);
                    }
                });
                break;
            case R.id.player_tv_peoplenumber:              //在线人员
                // Passing this as CallSomebody lets an @ in the list reach callSomebody. The
                // dialog is kept so that eventCallHe can close it.
                userOnlineListDialog = UserOnlineListDialog.newInstance(liveInfoEntity.roomId, true);
                userOnlineListDialog.show(getChildFragmentManager(), "userOnlineListDialog");
                userOnlineListDialog.setCallSomebody(this);
                break;
            case R.id.user_goods://点击商品详情
                // Opens the room's goods list as a child dialog.
                MallUserGoodsListFragment.Companion.newInstance(liveInfoEntity.roomId).show(getChildFragmentManager(), "mallUserGoodsListFragment");
                break;
            case R.id.player_ev_inputmessage:             // 输入信息
                showSendMessageView("");
                break;
            case R.id.player_iv_gift:                     // 赠送礼物
                // The first tap fetches the gift list and the 10012 result builds and shows the
                // panel. Later taps reopen the existing panel.
                if (playerGiftPopuView == null) {
                    mPresenter.queryGiftAry(Message.obtain(this), ApiUtils.getBodyMap());
                } else {
                    try {
                        playerGiftPopuView.show(getChildFragmentManager(), PlayerGiftPopuView.class.getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.player_iv_share:                   // 分享视频
                showPushShareDialog();
                break;
            case R.id.player_iv_more:
                showPlayerMoreDialog();
                break;
            case R.id.player_lv_money:
            case R.id.player_lv_integral:                   // 房间排行
                // Both the money and the points counters open the same room ranking screen.
                RoomRankingActivity.startActivity(getActivity(), liveInfoEntity.roomId);
                break;
        }
    }

    public void showSendMessageView(String nickName) {
        // The popup is created once and reused, so the nickname reaches it at construction or
        // through setNickName. An empty nickname keeps whatever @ target it already has.
        if (pushSendMessageView == null) {
            pushSendMessageView = new PushSendMessageView(getActivity(), nickName, new PushSendMessageView.PushSendMessageListener() {
                @Override
                public void onSendMessage(String msg, boolean isBarrage) {
                    if (liveInfoEntity != null) {
                        // Sending is allowed only while isNospeak is "0". IM types 10 and 17
                        // change this flag for the current user.
                        if (liveInfoEntity.isNospeak.equals("0")) {
                            // A barrage is a paid request whose result comes back as 10018. Plain
                            // text is broadcast at once as type 2.
                            if (isBarrage)
                                mPresenter.sendBarrage(Message.obtain(PlayerFeaturesFragment.this), msg, liveInfoEntity.roomId);
                            else
                                sendMessage(msg, 2, null);  //发送文字消息
                        } else {
                            ToastUtils.showShort("\u60a8\u5df2\u88ab\u7981\u8a00");
                        }
                    }
                }

                @Override
                public void onSendMessageDismiss() {

                }
            });
        } else {
            if (!TextUtils.isEmpty(nickName))
                pushSendMessageView.setNickName(nickName);
        }
        // Shown at the bottom of slidingLayout only if it is not already showing. Focus and touch
        // settings are applied after it is shown.
        if (!pushSendMessageView.isShowing()) {
            pushSendMessageView.showAtLocationBottom(slidingLayout);
            pushSendMessageView.setFocusable(true);
            pushSendMessageView.setTouchable(true);
            pushSendMessageView.setOutsideTouchable(true);
        }
    }

    /**
     * 发送消息
     */
    private void sendMessage(String msg, int type, LiveSendGiftEntity liveSendGiftEntity) {
        // Nothing is sent without a loaded room. The message is built from the current user's
        // profile and the level and colour held in liveInfoEntity.
        if (liveInfoEntity == null) return;
        LiveMessageEntity liveMessage = new LiveMessageEntity();
        liveMessage.type = type;
        // If no user is logged in, nickname and avatar stay unset, but the message is still sent
        // with the user id from UserHelper.
        LoginUserEntity userInfo = UserHelper.getUserInfo();
        if (userInfo != null) {
            liveMessage.nick_name = userInfo.nickName;
            liveMessage.head_url = userInfo.headUrl;
        }
        liveMessage.msg = msg;
        // The level and colour come from liveInfoEntity, which the gift and barrage results keep
        // up to date.
        liveMessage.level = liveInfoEntity.level;
        liveMessage.level_pic_url = liveInfoEntity.levelPicUrl;
        liveMessage.color = liveInfoEntity.color;
        liveMessage.u_id = UserHelper.getUserID();

        // Gift and barrage messages carry the new room totals and, for gifts, the name, icon,
        // animation type and SVGA URL that receivers use to choose an animation.
        if (liveSendGiftEntity != null) {
            liveMessage.total_earn = liveSendGiftEntity.totalEarn;     //礼物详情
            liveMessage.totalIntegral = liveSendGiftEntity.totalIntegral;
            GiftEntity.LiveBean giftEntity = liveSendGiftEntity.giftEntity;
            if (giftEntity != null) {
                LiveMessageEntity.GiftBean giftBean = new LiveMessageEntity.GiftBean();
                giftBean.animation_type = giftEntity.animationType;
                giftBean.gift_name = giftEntity.giftName;
                giftBean.iocn_pic_url = giftEntity.iconPicUrl;
                giftBean.svga_url = giftEntity.svga_url;
                liveMessage.gift = giftBean;
            }
        }
        if (liveInfoEntity != null && liveInfoEntity.imId != null) {
            // The entity is serialized by JsonUtil and posted as text to the room's IM group.
            mPresenter.sendTextMessage(Message.obtain(this), liveInfoEntity.imId, JsonUtil.fromString(liveMessage));
        }
    }


    /********************** 腾讯IM消息处理 **********************/

    /**
     * 显示IM消息
     */
    private void showTIMMessage(LiveMessageEntity liveMessageEntity) {

        // Messages are dropped while no room is loaded, for example before the room result or
        // after clear().
        if (liveMessageEntity == null || liveInfoEntity == null)
            return;
        // Messages without a group id are ignored entirely, and so are messages for any group
        // other than this room's.
        if (liveMessageEntity.groupimID != null) {
            if (!liveMessageEntity.groupimID.equals(liveInfoEntity.imId))
                return;
            if (mMessageAdapter == null)
                return;
            // Each type code chooses the handling. Types 24 to 28, 31, 32 and 36 are ignored, and
            // any type not listed is added to the chat list.
            switch (liveMessageEntity.type) {
                case 3:     //弹幕礼物
                    // Barrage messages carry the room totals, so the money and points counters are
                    // refreshed before the barrage is shown.
                    if (playerTvMoney != null) {
                        playerTvMoney.setText(liveMessageEntity.total_earn);
                        playerTvIntegral.setText(liveMessageEntity.totalIntegral);
                    }
                    if (mDanmakuController != null)
                        mDanmakuController.addDanmaKuShowTextAndImage(getContext(), liveMessageEntity.head_url, liveMessageEntity.nick_name, liveMessageEntity.msg);
                    showTextMessage(liveMessageEntity);
                    break;
                case 4:
                case 19:    // 礼物
                    if (playerTvMoney != null) {
                        playerTvMoney.setText(liveMessageEntity.total_earn);
                        playerTvIntegral.setText(liveMessageEntity.totalIntegral);
                    }
                    // SVGA动画等
                    if (mGiftStageFragement != null) {
                        // animation_type "1" goes to the gift stage with a count of 1. Every other
                        // gift is queued for SVGA playback and also shown as a danmaku line.
                        if (liveMessageEntity.gift != null && liveMessageEntity.gift.animation_type.equals("1"))
                            mGiftStageFragement.addAnimalMessage(new GiftShowModel(liveMessageEntity.nick_name, liveMessageEntity.head_url, liveMessageEntity.u_id,
                                    1, liveMessageEntity.gift.iocn_pic_url, liveMessageEntity.gift.gift_name));
                        else {
                            obtainNewSvgaGift(liveMessageEntity.gift);   //加载SVGA动画
                            if (mDanmakuController != null)
                                mDanmakuController.addDanmaKuShowTextAndImage(getContext(), liveMessageEntity.head_url, liveMessageEntity.nick_name, "\u8d60\u9001\u4e00\u4e2a" + liveMessageEntity.gift.gift_name);
                        }
                    }
                    showTextMessage(liveMessageEntity);
                    break;
                case 5: //点亮
                    // A like from anyone adds a heart and a chat row.
                    if (playerLikeLayout != null) playerLikeLayout.addLoveView();
                    showTextMessage(liveMessageEntity);
                    break;
                case 6:
                case 7: //下播
                    // Types 6 and 7 close the activity at once without a dialog.
                    mActivity.finish();
                    break;
                case 9: //踢出房间
                    // The prompt appears only for the user who was removed. Any button in it
                    // closes the activity.
                    if (liveMessageEntity.u_id.equals(UserHelper.getUserID())) {
                        showPromptDialog(new PromptDialog().setContent("\u60a8\u5df2\u88ab\u4e3b\u64ad\u8e22\u51fa\u8be5\u76f4\u64ad\u95f4,\u5c06\u65e0\u6cd5\u8fdb\u5165\u672c\u573a\u76f4\u64ad").setBtnShowType(3000).setRightBtnTitle("\u77e5\u9053\u4e86").setPromptListener(new PromptDialog.PromptListener() {
                            @Override
                            public void onButtonListener(int type) {
                                getActivity().finish();
                            }
                        }));
                    }
                    break;
                case 10://xxx被禁言
                    // Types 10 and 17 change the send permission only when they name the current
                    // user. Everyone still sees the chat row.
                    if (liveMessageEntity.u_id.equals(UserHelper.getUserID()) && liveInfoEntity != null)
                        liveInfoEntity.isNospeak = "1";
                    showTextMessage(liveMessageEntity);
                    break;
                case 11:
                    // The new notice text is set first. The slide-in animation makes the view
                    // visible when it starts, so a notice hidden by type 16 comes back.
                    playerTvNotice.setText(String.format("\u76f4\u64ad\u516c\u544a:%s", liveMessageEntity.msg));
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.set_from_left_in);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            playerTvNotice.setVisibility(View.VISIBLE);
                            playerTvNotice.setSelected(true);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    playerTvNotice.startAnimation(animation);
                    break;
                case 15://房间累计数据
                    try {
                        // true marks an end reported by the group, as opposed to the false passed
                        // when the room is already over on entry.
                        new PlayerEndDialog().setPlayerData(liveInfoEntity, inLiveTime, true).show(getChildFragmentManager(), PlayerEndDialog.class.getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 16:
                    // INVISIBLE keeps the notice's space in the layout, unlike GONE.
                    playerTvNotice.setVisibility(View.INVISIBLE);
                    break;
                case 17: //解除禁言
                    if (liveMessageEntity.u_id.equals(UserHelper.getUserID()) && liveInfoEntity != null)
                        liveInfoEntity.isNospeak = "0";
                    showTextMessage(liveMessageEntity);
                    break;
                case 22:
                case 23:
                    // Types 22 and 23 name the other anchor, whose follow state is then queried.
                    setOtherInfo(liveMessageEntity);
                    break;
                case 24:
                    break;
                case 25:
                    break;
                case 26:
                    break;
                case 27:
                    break;
                case 28:
                    break;
                case 29: // pk中信息
                    // Type 29 carries both sides' contribution values as numeric strings.
                    contributionValue(liveMessageEntity); // 实时展示贡献值
                    break;
                case 30:
                    // Returns to the co-host layout (state 1). isCDNM true skips the PK restore,
                    // and both countdowns are cancelled.
                    setPlayerStateUI(1, true);
                    escPk();
                    break;
                case 31:
                    break;
                case 32:
                    break;
                case 36:
                    break;
                default:
                    showTextMessage(liveMessageEntity);
                    break;

            }
        }
    }

    /**
     * Auto-scrolls only when the user is near the bottom. With 40 rows after the add and row 36 as
     * the last visible one, |40-36| = 4 ≤ 5, so the list scrolls to row 39. If row 20 is the last
     * visible, it does not scroll. Callers must ensure the adapter and the layout manager exist.
     */
    private void showTextMessage(LiveMessageEntity liveMessageEntity) {
        mMessageAdapter.addData(liveMessageEntity);
        int findLastVisibleItemPosition = mMessageLayoutManager.findLastVisibleItemPosition();
        if (Math.abs(mMessageAdapter.getData().size() - findLastVisibleItemPosition) <= 5)
            playerRecyclerMessage.smoothScrollToPosition(mMessageAdapter.getData().size() - 1);
    }

    /**
     * Cancels and nulls both countdowns, so no pending tick or finish callback fires after a PK
     * ends or the session is cleared.
     */
    private void escPk() {
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
        }
        if (punishmentTimer != null) {
            punishmentTimer.cancel();
            punishmentTimer = null;
        }
    }

    /**
     * Also stores the other anchor's id, which the sub_head and sub_name clicks use.
     */
    private void setOtherInfo(LiveMessageEntity entity) {
        other_user_id = entity.u_id;
        subName.setText(entity.nick_name);
        showOtherFollow(null, other_user_id);
    }

    @Override
    public void onDestroyView() {
        // Leaving the room, quitting the IM group and releasing the player happen while the views
        // still exist.
        clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (playerManager != null) {
                // Undoes the full-screen handoff: the flag is cleared so that the next clear()
                // releases the player, and playback resumes. An exception here is only logged.
                playerManager.handLe = false;
                mAliyunVodPlayer.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 清空释放
     */
    private void clear() {

        // shutdownNow interrupts the SVGA task thread and discards queued tasks. obtainNewSvgaGift
        // skips submission while the pool is null.
        if (mThreadPoolExecutor != null) {
            mThreadPoolExecutor.shutdownNow();
            mThreadPoolExecutor = null;
        }

        // Both leave requests must come before liveInfoEntity is nulled below, because they are
        // sent only while a room is loaded.
        if (liveInfoEntity != null)
            mPresenter.exitLiveroom(Message.obtain(this), liveBean.roomId);
        if (liveInfoEntity != null && liveInfoEntity.imId != null)
            mPresenter.quitGroup(Message.obtain(this), liveInfoEntity.imId);

        // From here on every room-dependent handler treats the session as over.
        liveInfoEntity = null;
        if (playerIvLoding != null)
            playerIvLoding.setVisibility(View.VISIBLE);
        // Removing the gift stage and dropping the helper makes initView create both again for the
        // next session.
        if (fragmentHelper != null && mGiftStageFragement != null) {
            fragmentHelper.removeFrag(mGiftStageFragement);  //动画界面
            mGiftStageFragement = null;
            fragmentHelper = null;
        }
        if (mDanmakuController != null) {
            mDanmakuController.onDestory();
            mDanmakuController = null;
        }
        if (mPeopleAdapter != null) {
            mPeopleAdapter.setNewData(new ArrayList<>());
            mPeopleAdapter.setOnItemClickListener(null);
            mPeopleAdapter = null;
        }

        if (mMessageAdapter != null) {
            mMessageAdapter.setNewData(new ArrayList<>());
            mMessageAdapter.setOnItemClickListener(null);
            mMessageAdapter = null;
        }
        // Brings back any overlay that was swiped away, without animation, so the next session
        // starts with the full overlay.
        if (slidingLayout != null) {
            slidingLayout.restoreWithoutAnim();
        }
        if (mRefreshPeopleTimer != null) {
            mRefreshPeopleTimer.cancel();   //刷新人气定时器
            mRefreshPeopleTimer = null;
        }
        peopleInfoDialog = null;
        promptDialog = null;
        playerGiftPopuView = null;
        // Resets the like flag and the SVGA queue state so the next session starts empty. The
        // parser is recreated lazily on the next gift.
        isSendLike = false;
        isSVAGShow = false;
        if (giftSVGAList != null)
            giftSVGAList.clear();
        if (playerIvSvgaImageView != null) playerIvSvgaImageView.stopAnimation(true);
        svgaParser = null;
        escPk();

        if (playerManager != null) {
            // After a full-screen handoff (handLe true) the player is only paused, so that the
            // full-screen activity can take over. Otherwise it is stopped, released and dropped.
            if (!playerManager.handLe) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.stop();
                    mAliyunVodPlayer.release();
                    mAliyunVodPlayer = null;
                }
            } else {
                mAliyunVodPlayer.pause();
            }
        }


    }


    /**
     * '@Ta'发起私聊
     */
    @Override
    public void callSomebody(UserInfoEntity anchorInfoBean) {
        // Called by UserOnlineListDialog when someone is @-mentioned. It opens the input popup
        // with that nickname.
        showSendMessageView(anchorInfoBean.nickName);
    }

    /**
     * 腾讯IM聊天
     */
    private void showTencenMessage() {
        // Each call creates a new letter dialog. Closing it refreshes the unread badge, because
        // messages may have been read inside it.
        new PushLetterDialog().setDismissListener(new PushLetterDialog.LetterDismissListener() {
            @Override
            public void onDeismiss() {
                compileMessageNumber();
            }
        }).show(getChildFragmentManager(), "");

    }

    /**
     * 弹出更多
     */
    private void showPlayerMoreDialog() {
        // Menu codes: 1000 opens the private letters, 3000 clears the overlay with animation, 4000
        // reports the anchor. Any other code does nothing, and closing the menu refreshes the
        // unread badge.
        new PlayerMoreDialog().setListener(new PlayerMoreDialog.PlayerMoreClickListener() {
            @Override
            public void onMoreClick(int type) {
                switch (type) {
                    case 1000:  //腾讯IM
                        showTencenMessage();
                        break;
                    case 3000:  //清屏
                        slidingLayout.clearWithAnim();
                        break;
                    case 4000: //举报
                        if (liveInfoEntity == null)
                            return;
                        // The anchor id goes into objs, and the 10014 result reads it from there
                        // to choose the report category.
                        mPresenter.queryReport(Message.obtain(PlayerFeaturesFragment.this, new Object[]{liveInfoEntity.anchorId}), ApiUtils.getBodyMap());
                        break;
                }
            }

            @Override
            public void onDismiss() {
                compileMessageNumber();
            }
        }).show(getChildFragmentManager(), PlayerMoreDialog.class.getSimpleName());
    }

    /**
     * 显示分享视频
     */
    private void showPushShareDialog() {
        // The share dialog is created with the room's share data the first time. clear() does not
        // reset it, so later calls reuse the same instance.
        if (liveInfoEntity == null) return;
        if (pushShareDialog == null) {
            pushShareDialog = new PushShareDialog().setShareBean(liveInfoEntity.share).setListener(new PushShareDialog.PushShareListener() {
                @Override
                public void onShare() {
                    // A completed share is broadcast as a type 18 message.
                    sendMessage("", 18, null);    //分享
                }
            });
        }
        try {
            // The fragment state is checked before showing so that a dialog already added or on
            // its way out is not shown twice.
            if (!pushShareDialog.isAdded() && !pushShareDialog.isVisible() && !pushShareDialog.isRemoving())
                pushShareDialog.show(getChildFragmentManager(), PushShareDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示在线人员信息
     *
     * @param userInfoEntity
     */
    private void showPeopleInfoDialog(UserInfoEntity userInfoEntity) {
        // Any earlier profile dialog is dismissed and dropped, so at most one is open at a time.
        if (peopleInfoDialog != null) {
            if (peopleInfoDialog.getDialog() != null && peopleInfoDialog.getDialog().isShowing())
                peopleInfoDialog.dismiss();
            peopleInfoDialog = null;
        }
        peopleInfoDialog = new PeopleInfoDialog().setUserInfo(userInfoEntity, false).setPeopleInfoListener(new PeopleInfoDialog.PeopleInfoListener() {
            @Override
            public void onFollow(UserInfoEntity userInfoEntity, boolean type) {
                if (type) {
                    // type true means the user is already followed. Unfollowing asks for
                    // confirmation, and only button code 3000 sends the request.
                    new PromptDialog().setTitle("").setContent("\u786e\u8ba4\u8981\u53d6\u6d88\u5173\u6ce8\u5bf9\u65b9\u5417?").setBtnTitle("\u7ee7\u7eed\u5173\u6ce8", "\u53d6\u6d88\u5173\u6ce8").setBtnLeftColor(R.color.prompt8A8A8A).setPromptListener(new PromptDialog.PromptListener() {
                        @Override
                        public void onButtonListener(int type) {
                            if (type == 3000) {
                                mPresenter.compieFollow(Message.obtain(PlayerFeaturesFragment.this), userInfoEntity.isFollow, userInfoEntity.userId);  //关注/取消关注 用户信息
                            }
                        }
                    }).setGravityAnmation(Gravity.CENTER, R.style.app_dialog_animation).show(getChildFragmentManager(), "");
                } else {
                    // A new follow is sent without confirmation. The 10021 result updates the
                    // header if the user is the anchor, and the profile dialog in every case.
                    mPresenter.compieFollow(Message.obtain(PlayerFeaturesFragment.this), userInfoEntity.isFollow, userInfoEntity.userId);  //关注/取消关注 用户信息
                }
            }

            @Override
            public void onReport(UserInfoEntity userInfoEntity) {
                // Reports the shown user. The 10014 result compares the id with the anchor's to
                // choose the category.
                mPresenter.queryReport(Message.obtain(PlayerFeaturesFragment.this, new Object[]{userInfoEntity.userId}), ApiUtils.getBodyMap());
            }

            @Override
            public void onPoint(UserInfoEntity userInfoEntity) {
                // A tap on @ in the profile opens the input popup prefilled with this user's
                // nickname.
                showSendMessageView(userInfoEntity.nickName);
            }

            @Override
            public void onKicking(UserInfoEntity userInfoEntity) {

            }

            @Override
            public void onNospeak(UserInfoEntity userInfoEntity) {

            }
        });
        try {
            // The dialog is shown only when it is not already added, visible or being removed.
            // Failures, for example after the state is saved, are only logged.
            if (!peopleInfoDialog.isAdded() && !peopleInfoDialog.isVisible() && !peopleInfoDialog.isRemoving())
                peopleInfoDialog.show(getChildFragmentManager(), PeopleInfoDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示提示弹出框
     *
     * @param promptDialog
     */
    private void showPromptDialog(PromptDialog promptDialog) {
        // The tracked prompt is dismissed if it is showing and then replaced, so a new prompt
        // always supersedes an older one.
        if (this.promptDialog != null) {
            if (this.promptDialog.getDialog() != null && this.promptDialog.getDialog().isShowing())
                this.promptDialog.dismiss();
            this.promptDialog = null;
        }
        try {
            // The new prompt is tracked before it is shown, so it is still tracked even if showing
            // fails and only logs the exception.
            this.promptDialog = promptDialog;
            this.promptDialog.show(getChildFragmentManager(), PromptDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /********************** 获取SVGA设置礼物效果  **********************/
    SVGAParser svgaParser;
    /**
     * FIFO queue of pending SVGA gifts. The head entry is the one that is playing or being
     * decoded, and playNextSVAG removes it.
     */
    List<GiftSvagEntity> giftSVGAList = new ArrayList<>();    // SVAGList
    /**
     * True from the start of a decode until playNextSVAG runs. While it is true, loadSVAGAnimation
     * returns without starting another gift.
     */
    private boolean isSVAGShow = false;              //SVGA动画是否显示
    /**
     * Created in initTencentIM and shut down in clear(). Its single worker runs the gift tasks in
     * submission order.
     */
    private ThreadPoolExecutor mThreadPoolExecutor;

    /**
     * 下载SVGA动画
     */
    private void obtainNewSvgaGift(LiveMessageEntity.GiftBean giftBean) {
        // Gifts without SVGA data are ignored. Without a running pool (before the room result or
        // after clear()) the task is not submitted and the gift is dropped.
        if (giftBean == null)
            return;
        // Resolves where to load the gift from and then tries to start the queue. The file check
        // and the decode start run on the pool thread.
        Runnable saveTask = new Runnable() {
            @Override
            public void run() {
                // The same monitor guards loadSVAGAnimation and playNextSVAG, which are
                // synchronized methods on this fragment. The lock is reentrant, so the nested call
                // does not block.
                synchronized (PlayerFeaturesFragment.this) {
                    // A gift already cached on storage is queued with its local path and marked as
                    // downloaded.
                    if (GiftDownLoadHelper.isDown(giftBean.svga_url))//SD卡,已下载
                    {
                        giftSVGAList.add(new GiftSvagEntity(true, GiftDownLoadHelper.getGiftSdkPath(giftBean.svga_url)));
                    } else {
                        // An uncached gift starts a background download for later gifts, while
                        // this gift is queued by URL and played from the network.
                        GiftDownLoadHelper.startDown(giftBean.svga_url);
                        giftSVGAList.add(new GiftSvagEntity(false, giftBean.svga_url));
                    }
                    // This runs on the executor thread, not the UI thread, so the queue is
                    // appended to and drained under the fragment's lock.
                    loadSVAGAnimation();
                }
            }
        };
        if (mThreadPoolExecutor != null)
            mThreadPoolExecutor.execute(saveTask);
    }


    /**
     * 加载动画
     */
    private synchronized void loadSVAGAnimation() {
        // Only one gift plays at a time. A new entry waits in the queue until the current gift
        // finishes or fails.
        if (isSVAGShow)
            return;
        if (giftSVGAList == null || giftSVGAList.size() == 0)
            return;
        // Only the head is read here. It stays in the queue until playNextSVAG removes it.
        String svgaGiftPath = giftSVGAList.get(0).path;
        boolean isDown = giftSVGAList.get(0).isDown;   //已下载
        if (svgaGiftPath == null || svgaGiftPath.isEmpty())
            return;
        // The parser is created lazily and reused for later gifts. clear() drops it.
        if (svgaParser == null)
            svgaParser = new SVGAParser(getActivity());
        // The flag is set before decoding starts, so a gift queued during the decode waits instead
        // of starting a second decode.
        isSVAGShow = true;
        try {
            // A cached gift is decoded from the local file. If the file has gone missing, the
            // queue moves on to the next gift.
            if (isDown) {
                File file = new File(svgaGiftPath);
                FileInputStream fileStream = new FileInputStream(file);
                // Decodes the cached file with an empty cache key. On success the gift plays, and
                // its end triggers playNextSVAG through the view's callback.
                svgaParser.decodeFromInputStream(fileStream, "", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (playerIvSvgaImageView != null) {
                            playerIvSvgaImageView.setVideoItem(svgaVideoEntity);
                            playerIvSvgaImageView.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                        playNextSVAG();
                    }
                }, true);
            } else {
                // The query is appended to the queued URL: a path ending in gift.svga becomes
                // gift.svga?raw=true before it is decoded.
                URL url = new URL(new StringBuilder(svgaGiftPath).append("?raw=true").toString());
                svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (playerIvSvgaImageView != null) {
                            playerIvSvgaImageView.setVideoItem(svgaVideoEntity);
                            playerIvSvgaImageView.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                        // Resetting the flag lets the next queued gift try to play. The failed
                        // head entry is removed here.
                        playNextSVAG();
                    }
                });
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL or a missing cached file advances the queue just like a decode error
            // does, so one bad gift does not block the gifts behind it.
            playNextSVAG();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            playNextSVAG();
        }
    }

    /**
     * Called when a gift finishes or fails. It clears the busy flag, removes the head entry and
     * starts the next entry if there is one.
     */
    private synchronized void playNextSVAG() {
        isSVAGShow = false;
        if (giftSVGAList != null && giftSVGAList.size() > 0) {
            // The head is removed before loading, so the next call reads the following gift. With
            // an empty queue only the flag is cleared.
            giftSVGAList.remove(0);
            loadSVAGAnimation();
        }
    }

    /**
     * 未读私信数提示
     */
    private void compileMessageNumber() {
        // The badge shows only that unread private messages exist, not how many.
        if (playerTvMessageNumber != null) {
            if (TencentImHelper.getMaxUnreadMessageNum() > 0) {
                playerTvMessageNumber.setVisibility(View.VISIBLE);
            } else {
                playerTvMessageNumber.setVisibility(View.GONE);
            }
        }
    }

    /********************** PK和连麦  **********************/
    private boolean isFristCreated = false;

    private void stopCDNPull() {
    }

    /**
     * Makes sure a like message is broadcast once per session, no matter how many hearts are
     * tapped. clear() resets it.
     */
    private boolean isSendLike = false;      //发送点亮信息

    /**
     * 根据连麦状态来显示界面
     * 状态 0:预览 1:连麦 2:PK
     */
    public void setPlayerStateUI(int lianMaiState, boolean isCDNM) {
        // States: 0 plain view, 1 co-host, 2 PK. Each case sets the full set of indicator views,
        // and any other value leaves the UI untouched.
        switch (lianMaiState) { // 状态
            case 1:// 连麦
                isMultiple = true;
                linkMicIng.setVisibility(View.VISIBLE);
                linkPkIng.setVisibility(View.GONE);
                pkCount.setVisibility(View.GONE);
                conSubHeader.setVisibility(View.VISIBLE);
                pkCountTime.setVisibility(View.GONE);
                ivPkOtherState.setVisibility(View.GONE);
                ivPkMeState.setVisibility(View.GONE);
                linkPunishmentIng.setVisibility(View.GONE);
                break;
            case 2:// PK
                isMultiple = true;
                linkMicIng.setVisibility(View.GONE);
                linkPkIng.setVisibility(View.VISIBLE);
                pkCount.setVisibility(View.VISIBLE);
                conSubHeader.setVisibility(View.VISIBLE);
                pkCountTime.setVisibility(View.VISIBLE);
                ivPkOtherState.setVisibility(View.GONE);
                ivPkMeState.setVisibility(View.GONE);
                linkPunishmentIng.setVisibility(View.GONE);
                // Only the room-load path (isCDNM false) restores PK timers from liveInfoEntity.
                // State changes from IM messages pass true and skip the restore.
                if (!isCDNM) {
                    getLiveStatus();     //PK
                }
                break;
            case 0:// 预览
                linkMicIng.setVisibility(View.GONE);
                linkPkIng.setVisibility(View.GONE);
                pkCount.setVisibility(View.GONE);
                conSubHeader.setVisibility(View.GONE);
                pkCountTime.setVisibility(View.GONE);
                ivPkOtherState.setVisibility(View.GONE);
                ivPkMeState.setVisibility(View.GONE);
                linkPunishmentIng.setVisibility(View.GONE);
                // Plain view resets isMultiple after all the co-host and PK indicators are hidden.
                isMultiple = false;
                break;
        }
    }

    public void resumePlayerUI(int state) {
        switch (state) { // 状态
            case 1:
            case 2:
                // Half the screen width scaled by 250/187, evaluated left to right in integer
                // arithmetic: a width of 1080 gives 540 * 250 = 135000, and 135000 / 187 = 721.
                int proportion = DensityUtil.getDisplayWidthPixels() / 2 * 250 / 187;

                ConstraintLayout.LayoutParams btParams = new ConstraintLayout.LayoutParams
                        (DensityUtil.getDisplayWidthPixels(), proportion);
                btParams.topToTop = R.id.remote_out;
                btParams.bottomToBottom = R.id.remote_out;
                break;
            case 0:
                ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams
                        (ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT);
                param.topToTop = R.id.playerGroup;
                param.bottomToBottom = R.id.playerGroup;
                param.startToStart = R.id.playerGroup;
                param.endToEnd = R.id.playerGroup;
                break;
        }

    }


    /**
     * Status labels for co-host, PK and punishment. setPlayerStateUI and setLinkPunishmentState
     * switch them.
     */
    @BindView(R.id.link_mic_ing)
    AppCompatTextView linkMicIng;
    @BindView(R.id.link_pk_ing)
    AppCompatTextView linkPkIng;
    @BindView(R.id.link_punishment_ing)
    AppCompatTextView linkPunishmentIng;

    @BindView(R.id.pk_count)
    View pkCount;
    /**
     * setLinkPunishmentState parses these labels back into numbers, so the text must keep the
     * prefix for our side and the suffix for the other side that contributionValue writes.
     */
    @BindView(R.id.me_count)
    AppCompatTextView meCount;
    @BindView(R.id.other_count)
    AppCompatTextView otherCount;
    @BindView(R.id.pk_pre)
    Pre pkPre;
    /**
     * Countdown block. timeTips names the phase and pkTime shows the whole seconds left.
     */
    @BindView(R.id.include_pk_count_time)
    View pkCountTime;
    @BindView(R.id.time_tips)
    AppCompatTextView timeTips;
    @BindView(R.id.time)
    AppCompatTextView pkTime;
    @BindView(R.id.time_s)
    AppCompatTextView timeS;


    @BindView(R.id.iv_pk_me_state)
    AppCompatImageView ivPkMeState;
    @BindView(R.id.iv_pk_other_state)
    AppCompatImageView ivPkOtherState;

    /**
     * Starts a PK countdown of time milliseconds. The contribution values are reset to zero, the
     * previous PK timer is replaced and the punishment timer is cancelled.
     */
    public void startPk(long time) {
        contributionValue(null);
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
        }

        // The punishment timer is cancelled but not nulled. escPk or a later punishment start
        // replaces it.
        if (punishmentTimer != null) {
            punishmentTimer.cancel();
        }
        timeTips.setText("PK\u5269\u4f59: ");
        // Ticks every 1000 ms. onTick shows millisUntilFinished / 1000 with integer division, so
        // 45500 ms left shows 45.
        pkTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pkTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When PK time runs out, the punishment phase starts with penalty_time seconds
                // from the room result, for example 60 becoming 60000 ms.
                setLinkPunishmentState(true, liveInfoEntity.penalty_time * 1000); // 进入惩罚状态
            }
        };
        pkTimer.start();
    }

    /**
     * 实时贡献值
     */
    private void contributionValue(LiveMessageEntity liveMessageEntity) {
        // null resets both labels and both sides of pkPre to 0, as startPk does before a new PK.
        if (null == liveMessageEntity) {
            meCount.setText(String.format("\u6211\u65b9 %s", 0));
            otherCount.setText(String.format("%s \u5bf9\u65b9", 0));
            pkPre.setINum(0);
            pkPre.setONum(0);
        } else {
            // The labels show the raw strings. The values are then parsed with Long.parseLong, and
            // a non-numeric value throws out of this method after the labels are already set.
            meCount.setText(String.format("\u6211\u65b9 %s", liveMessageEntity.gongxian));
            otherCount.setText(String.format("%s \u5bf9\u65b9", liveMessageEntity.gongxian1));
            long gx = Long.parseLong(liveMessageEntity.gongxian);
            long gx1 = Long.parseLong(liveMessageEntity.gongxian1);
            pkPre.setINum(gx);
            pkPre.setONum(gx1);
            // A side whose contribution is above 10 gets a zoom animation on its label on each
            // update.
            if (Long.parseLong(liveMessageEntity.gongxian) > 10) {//贡献
                ObjectAnimatorUtil.zoomInAndOut(meCount);
            }
            if (Long.parseLong(liveMessageEntity.gongxian1) > 10) {
                ObjectAnimatorUtil.zoomInAndOut(otherCount);
            }
        }
    }

    /**
     * 显示双方当前贡献值
     *
     * @param pkInfo
     * @param pkInfo1
     */
    private void contributionValueMiddle(PKInfo pkInfo, PKInfo pkInfo1) {
        // Used when the room loads. Unlike contributionValue, a bad value here is caught and only
        // logged, leaving whatever was already set.
        try {
            meCount.setText(String.format("\u6211\u65b9 %s", pkInfo.gongxian));
            otherCount.setText(String.format("%s \u5bf9\u65b9", pkInfo1.gongxian));
            long gx = Long.parseLong(String.valueOf(pkInfo.gongxian));
            long gx1 = Long.parseLong(String.valueOf(pkInfo1.gongxian));
            pkPre.setINum(gx);
            pkPre.setONum(gx1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the punishment label and counts down in whole seconds on the same pkTime view. Nothing
     * happens when the timer finishes.
     */
    public void startPunishment(long time) {
        timeTips.setText("\u60e9\u7f5a\u5269\u4f59: ");
        punishmentTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pkTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        };
        punishmentTimer.start();
    }

    /**
     * Switches the punishment indicators. Showing it starts the punishment countdown and chooses
     * the result icons from the current labels, while hiding it cancels the countdown.
     */
    public void setLinkPunishmentState(boolean isShow, long time) {// PK惩罚
        linkPunishmentIng.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            linkPkIng.setVisibility(View.INVISIBLE);
            ivPkMeState.setVisibility(View.VISIBLE);
            ivPkOtherState.setVisibility(View.VISIBLE);
            startPunishment(time);
            // The scores are read back from the labels and not from stored numbers. Each label is
            // split on the marker string contributionValue writes: for our side the number follows
            // the marker (s[1]), for the other side it precedes it (s2[0]).
            String orengeText = meCount.getText().toString();
            String otherText = otherCount.getText().toString();
            String[] s = orengeText.split("\u6211\u65b9");
            String[] s2 = otherText.split("\u5bf9\u65b9");
            String orengeNum = s[1].trim();
            String otherNum = s2[0].trim();
            // Labels showing 120 and 80 give our side the victory icon and the other side the fail
            // icon. Equal values show the tie icon on both.
            if (Long.parseLong(orengeNum) > Long.parseLong(otherNum)) {
                ivPkMeState.setImageResource(R.mipmap.icon_pk_victory);
                ivPkOtherState.setImageResource(R.mipmap.icon_pk_fail);
            } else if (Long.parseLong(orengeNum) < Long.parseLong(otherNum)) {
                ivPkMeState.setImageResource(R.mipmap.icon_pk_fail);
                ivPkOtherState.setImageResource(R.mipmap.icon_pk_victory);
            } else {
                ivPkMeState.setImageResource(R.mipmap.icon_pk_tie);
                ivPkOtherState.setImageResource(R.mipmap.icon_pk_tie);
            }
        } else {
            // Hiding cancels the punishment countdown and the result icons.
            if (punishmentTimer != null) {
                punishmentTimer.cancel();
            }
            ivPkMeState.setVisibility(View.GONE);
            ivPkOtherState.setVisibility(View.GONE);
        }
    }

    /**
     * 显示对方直播间信息
     *
     * @param shopAnchorInfoBean
     * @param userID             用户id
     */
    public void showOtherFollow(LiveInfoEntity shopAnchorInfoBean, String userID) {
        // When the room data names a PK opponent, its name and id are shown and its follow state
        // is queried. The result arrives as 10047.
        if (shopAnchorInfoBean != null && shopAnchorInfoBean.youpk != null) {
            subName.setText(shopAnchorInfoBean.youpk.nick_name);
            other_user_id = String.valueOf(shopAnchorInfoBean.youpk.u_id);
            mPresenter.followState(Message.obtain(this), String.valueOf(shopAnchorInfoBean.youpk.u_id));
        }
        // An explicit user id, as sent by IM types 22 and 23, overrides the stored id and triggers
        // its own follow query. An empty string skips this.
        if (!TextUtils.isEmpty(userID)) {
            other_user_id = userID;
            mPresenter.followState(Message.obtain(this), String.valueOf(userID));
        }
    }
}
