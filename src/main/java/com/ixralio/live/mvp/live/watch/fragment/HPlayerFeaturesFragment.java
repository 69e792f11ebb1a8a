/*
 * Runs the viewer side of a live room. It reads a room bean from its arguments, asks the presenter
 * to enter the room, and routes each presenter reply through handleMessage by its what code. A
 * successful entry starts RTMP playback through AliYunPlayerManager, joins the room's IM group,
 * fills the anchor header and polls the online people list every five seconds. Incoming group
 * messages arrive from the event bus or from the presenter, and showTIMMessage dispatches them to
 * the chat list, hearts, the gift stage, danmaku or a queue of SVGA animations. Outgoing chat,
 * likes, follows and gift notices are built by sendMessage from liveInfoEntity, which is null
 * before entry and after clear(); many handlers return early while it is null.
 */
package com.ixralio.live.mvp.live.watch.fragment;

import android.content.pm.ActivityInfo;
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
import com.ixralio.live.mvp.live.watch.manager.AliYunPlayerManager;
import com.ixralio.live.mvp.user.activity.RechargeActivity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.adapter.OnLinePeopleSumAdapter;
import com.ixralio.live.mvp.version.anchor.dialog.AbnormalEscRoomDialog;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog;
import com.ixralio.live.mvp.version.anchor.dialog.UserOnlineListDialog;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.event.EventCallHe;
import com.ixralio.live.mvp.version.anchor.event.EventFollowAnchor;
import com.ixralio.live.mvp.version.util.DensityUtil;
import com.ixralio.live.mvp.version.util.PeopleOnLineCountUtils;
import com.ixralio.live.mvp.version.widget.MarqueeTextView;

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
 * Acts as the click listener for the online avatar strip and as the online-user dialog's
 * callSomebody callback. Both paths can end in showSendMessageView, which opens the chat input
 * addressed to that user.
 */
public class HPlayerFeaturesFragment extends MyBaseFragment<LivePresenter> implements BaseQuickAdapter.OnItemClickListener, UserOnlineListDialog.CallSomebody {

    public static String TAG = "HPlayerFeaturesFragment";

    /**
     * ButterKnife fills these fields from the inflated layout. Several methods below null-check
     * them before use.
     */
    @BindView(R.id.danmakuview)
    GlsDanmakuView mDanmakuView;
    @BindView(R.id.player_ev_inputmessage)
    TextView playerEvInputmessage;
    @BindView(R.id.player_iv_anchoricon)
    ImageView playerIvAnchoricon;
    @BindView(R.id.player_tv_anchorname)
    TextView playerTvAnchorname;
    @BindView(R.id.player_tv_anchorid)
    TextView playerTvAnchorid;
    @BindView(R.id.player_tv_money)
    TextView playerTvMoney;
    @BindView(R.id.player_tv_integral)
    TextView playerTvIntegral;
    @BindView(R.id.player_tv_peoplenumber)
    TextView playerTvPeoplenumber;
    /**
     * Follow button. It is visible while liveInfoEntity.isFollow is "0" and hidden once the viewer
     * follows the anchor.
     */
    @BindView(R.id.player_tv_attertion)
    TextView playertTvAttertion;
    @BindView(R.id.player_tv_notice)
    MarqueeTextView playerTvNotice;
    @BindView(R.id.player_rv_anchorinfo)
    RelativeLayout playerRvAnchorinfo;
    @BindView(R.id.player_recycler_people)
    RecyclerView playerRecyclerPeople;
    @BindView(R.id.player_lv_money)
    LinearLayout playerLvMoney;
    @BindView(R.id.player_lv_integral)
    LinearLayout playerLvIntegral;
    @BindView(R.id.player_rv_bottom)
    RelativeLayout playerRvBottm;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.playerGroup)
    ConstraintLayout playerGroup;
    /**
     * Plays the head of giftSVGAList. Its onFinished callback, set in initView, advances the
     * queue.
     */
    @BindView(R.id.player_iv_svgaImageView)
    GiftSVAGImageView playerIvSvgaImageView;
    @BindView(R.id.player_recycler_message)
    ConflictRecyclerView playerRecyclerMessage;
    @BindView(R.id.player_iv_share)
    ImageView playerIvShare;
    @BindView(R.id.player_iv_more)
    ImageView playerIvMore;
    @BindView(R.id.player_iv_gift)
    ImageView playerIvGift;
    @BindView(R.id.player_iv_close)
    ImageView playerIvClose;
    @BindView(R.id.player_tv_messageNumber)
    TextView playerTvMessageNumber;
    /**
     * Blurred room cover shown while the stream loads. The first video frame hides it, and clear()
     * shows it again.
     */
    @BindView(R.id.player_iv_loding)
    ImageView playerIvLoding;
    @BindView(R.id.slidingView)
    ConstraintLayout slidingView;
    /**
     * Swipe container. Sliding right clears slidingView from the screen, and tapping it sends a
     * like.
     */
    @BindView(R.id.slidingLayout)
    ClearScreenLayout slidingLayout;
    @BindView(R.id.player_likeLayout)
    LikeLayout playerLikeLayout;
    /**
     * Container in which FragmentHelper hosts the GiftStageFragment.
     */
    @BindView(R.id.player_gift_group)
    FrameLayout playerGiftGroup;
    @BindView(R.id.rl_setting)
    ConstraintLayout rlSetting;


    /**
     * Created on the first enter-room reply and cancelled and nulled in clear(). While it is
     * non-null, a repeated entry reply does not start a second poll.
     */
    private Timer mRefreshPeopleTimer;

    /**
     * Room details from the enter-room reply (what 10011). It is null before entry and after
     * clear(); sendMessage and showTIMMessage do nothing while it is null.
     */
    LiveInfoEntity liveInfoEntity = null;

    /**
     * Room summary from the arguments or from setData. Its roomId is used both to enter the room
     * and to exit it in clear().
     */
    LiveAryEntity.LiveBean liveBean = null;

    private boolean isViewCreated = false;
    private boolean isVisibleHint = false;
    /**
     * Limits the "lit up" broadcast to one per entry, while local hearts still animate on every
     * tap. clear() resets it to false.
     */
    private boolean isSendLike = false;
    private boolean isFristCreated = false;

    private String followState;
    private String other_user_id;

    /**
     * Both adapters are created lazily in initView and reused while they exist. clear() empties
     * them, removes their click listeners and nulls them, so the next initView builds new ones.
     */
    private OnLinePeopleSumAdapter mPeopleAdapter = null;
    private MessageAdapter mMessageAdapter = null;
    /**
     * showTextMessage reads this to find the last visible chat row before deciding whether to
     * auto-scroll.
     */
    SmoothScrollLayoutManager mMessageLayoutManager;


    //弹窗
    PromptDialog promptDialog = null;

    /**
     * Stores the room bean under the key "liveBean", which initData reads back. The bean travels
     * as a Parcelable inside the arguments Bundle.
     */
    public static HPlayerFeaturesFragment newInstant(LiveAryEntity.LiveBean liveBean) {
        HPlayerFeaturesFragment fragment = new HPlayerFeaturesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveBean", liveBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the layout with attachToRoot false, leaving the container to attach it, and records
     * that the view exists.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isViewCreated = true;
        return inflater.inflate(R.layout.fragment_player_features, container, false);
    }

    /**
     * Child fragment shown in player_gift_group that animates gifts whose animation_type is "1".
     * initView creates it and clear() removes and nulls it.
     */
    GiftStageFragment mGiftStageFragement;


    /**
     * After a recharge, pushes the new balance and points into the gift panel if the panel has
     * already been built.
     */
    @Subscriber(tag = "event_recharge")
    public void eventRecharge(EventRecharge eventRecharge) {
        if (playerGiftPopuView != null) {
            playerGiftPopuView.compileDiamond(eventRecharge.balance, eventRecharge.integral);
        }
    }

    /**
     * Refreshes the unread badge whenever a private message event arrives.
     */
    @Subscriber(tag = "event_private_message")
    public void eventPrivateMessage(EventPrivateMessage eventPrivateMessage) {
        compileMessageNumber();
    }

    /**
     * Group messages from the event bus pass through the same groupimID filter as those delivered
     * by the presenter (what 10017), so messages for other groups are dropped.
     */
    @Subscriber(tag = "event_group_message")
    public void eventGroupMessage(EventGroupMessage eventGroupMessage) {
        showTIMMessage(eventGroupMessage.entity);
    }

    /**
     * Mirrors a follow state posted on the event bus. The follow button shows again when the new
     * isFollow is "0".
     */
    @Subscriber(tag = "event_follow_anchor")
    public void eventFollowAnchor(EventFollowAnchor eventFollowAnchor) {
        // Ignored until the room has been entered and liveInfoEntity is set.
        if (liveInfoEntity == null)
            return;
        liveInfoEntity.isFollow = eventFollowAnchor.isFollow;
        playertTvAttertion.setVisibility(liveInfoEntity.isFollow.equals("0") ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes the online-user list if it was opened, then opens the chat input addressed to the
     * user carried by the event. A null user is ignored.
     */
    @Subscriber(tag = "event_call_he")
    public void eventCallHe(EventCallHe eventCallHe) {
        if (eventCallHe.userInfoEntity != null) {
            if(userOnlineListDialog!=null) {
                userOnlineListDialog.dismiss();
            }
            showSendMessageView(eventCallHe.userInfoEntity.nickName);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads the room bean, then lets initView wire the views and send the enter-room request.
     * Afterwards it loads a blurred copy of the cover (blur value 40) into the loading image and
     * adds item spacing to both lists. Each call adds another decoration to each list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            liveBean = getArguments().getParcelable("liveBean");
        }
        initView();

        if (liveBean != null && liveBean.converPicUrl != null) {
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(YSJApplication.getContext(),
                    ImageConfigImpl
                            .builder()
                            .blurValue(40)
                            .imageView(playerIvLoding)
                            .url(liveBean.converPicUrl)
                            .build());
        }
        playerRecyclerPeople.addItemDecoration(new RecyclerItemDecoration.PeopleItemDecoration(0));
        playerRecyclerMessage.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(3));
    }

    /**
     * Taken from AliYunPlayerManager in initMedia. clear() stops, releases and nulls the player.
     */
    private AliyunVodPlayer mAliyunVodPlayer;
    private AliYunPlayerManager playerManager;

    private SurfaceView playerSurfaceView;

    /**
     * Builds the player for the room's playRtmp stream and inserts its surface under the overlay
     * views. Playback starts asynchronously: prepareAsync leads to the prepared listener, which
     * calls start(), and the first rendered frame hides the loading cover. Any exception during
     * setup is printed and swallowed, and the room is left without video.
     */
    private void initMedia(LiveInfoEntity entity) {
        // Without the bound container there is nowhere to place the video surface.
        if (playerGroup == null) {
            return;
        }
        // Sets isMultiple from the room's lianmai value before playback begins. isPing is false
        // here, so lianmai 2 also calls getLiveStatus.
        setPlayerStateUI(entity.lianmai, false);
        try {
            playerManager = new AliYunPlayerManager();
            playerSurfaceView = playerManager.surfaceView;
            mAliyunVodPlayer = playerManager.mAliyunVodPlayer;
            AliyunLocalSource.AliyunLocalSourceBuilder asb = playerManager.asb;
            // If the manager provides no surface, no source is set and nothing is prepared.
            if (playerSurfaceView == null) {
                return;
            }
            // Index 0 puts the video below the other children of playerGroup, so the overlay views
            // draw on top of it.
            playerGroup.addView(playerSurfaceView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The picture is scaled to fit the surface and rendered rotated 90 degrees.
            mAliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mAliyunVodPlayer.setRenderRotate(IAliyunVodPlayer.VideoRotate.ROTATE_90);
            asb.setSource(entity.playRtmp);
            AliyunLocalSource asd = asb.build();
            // prepareAsync returns at once. Playback begins later, from the prepared listener
            // registered below.
            mAliyunVodPlayer.prepareAsync(asd);

            mAliyunVodPlayer.setNetworkTimeout(5000);

            // 直播视频添加数据回调
            playerSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                // The player receives the holder once the surface exists, and each size change is
                // forwarded through surfaceChanged. Destruction needs no action here, because
                // clear() releases the player.
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    mAliyunVodPlayer.setDisplay(surfaceHolder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                    mAliyunVodPlayer.surfaceChanged();
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                }
            });
            // 准备成功的监听器
            mAliyunVodPlayer.setOnPreparedListener(() -> {
                // This check covers the case where clear() released and nulled the player before
                // preparation finished.
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.start();
                }
            });
            // Buffering opens the progress dialog and the end of buffering closes it. Progress
            // values are ignored.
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
            // The first rendered frame closes the progress dialog and hides the blurred cover.
            mAliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
                @Override
                public void onFirstFrameStart() {
                    dismissDialog();
                    playerIvLoding.setVisibility(View.GONE);
                }
            });
            //错误监听
            mAliyunVodPlayer.setOnErrorListener((what, extra, s) -> {
                // Any playback error opens a reconnect prompt through showPromptDialog. Button
                // code 3000 stops the player and prepares a fresh source for the same playRtmp
                // URL, and the prepared listener then restarts playback. Code 2000 closes the
                // progress dialog and finishes the activity. Other codes do nothing.
                showPromptDialog(new PromptDialog()
                        .setTitle("")
                        .setContent("网络异常或是该主播已下播,是否尝试重连?")
                        .setBtnTitle("算了吧", "重连试试")
                        .setPromptListener(new PromptDialog.PromptListener() {
                            @Override
                            public void onButtonListener(int anInt) {
                                if (anInt == 3000) {
                                    if (mAliyunVodPlayer != null) {
                                        mAliyunVodPlayer.stop();
                                        // A new builder is used here instead of the manager's asb,
                                        // but the source URL is the same entity.playRtmp captured
                                        // when initMedia ran.
                                        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
                                        asb.setSource(entity.playRtmp);
                                        AliyunLocalSource asd = asb.build();
                                        mAliyunVodPlayer.prepareAsync(asd);
                                    }
                                } else if (anInt == 2000) {
                                    dismissDialog();
                                    getActivity().finish();
                                }
                            }
                        }));
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the gestures, the danmaku controller, the gift stage, both lists and the SVGA
     * callback, then sends the enter-room request whose reply arrives as what 10011. It also
     * refreshes the unread badge and records the entry time.
     */
    private void initView() {
        compileMessageNumber();
        // Entry time that is later passed to PlayerEndDialog, both when the room is already closed
        // on entry and when an end message arrives.
        inLiveTime = DateUtil.currentTimeMillis();
        if (slidingLayout != null) {
            // Swiping right clears slidingView. clear() restores it without animation.
            slidingLayout.setSlideDirection(SlideDirection.RIGHT);
            slidingLayout.addClearViews(slidingView);
            // A tap adds a heart locally. The first tap of each entry also broadcasts type 5,
            // which showTIMMessage turns into a heart and a chat line on every receiving client.
            slidingLayout.setOnClickListener(v -> {
                if (playerLikeLayout != null) {
                    playerLikeLayout.addLoveView();
                    if (!isSendLike) {
                        sendMessage("点亮了", 5, null);
                        isSendLike = true;
                    }
                }
            });
            // Same like behaviour on the like layout itself. This listener is set inside the
            // slidingLayout null check, so it exists only when slidingLayout is bound.
            playerLikeLayout.setOnClickListener(v -> {
                if (playerLikeLayout != null) {
                    playerLikeLayout.addLoveView();
                    if (!isSendLike) {
                        sendMessage("点亮了", 5, null);
                        isSendLike = true;
                    }
                }
            });
        }
        mDanmakuController = new DanmakuController(mDanmakuView);

        // FragmentHelper hosts the gift stage in player_gift_group and shows it by its simple
        // class name. clear() removes it and drops the helper.
        fragmentHelper = new FragmentHelper(getActivity(), getChildFragmentManager(), R.id.player_gift_group);
        mGiftStageFragement = new GiftStageFragment();
        fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(mGiftStageFragement));
        fragmentHelper.show(GiftStageFragment.class.getSimpleName());

        if (playerRecyclerPeople != null) {
            playerRecyclerPeople.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // A new adapter is made only when none exists, which after clear() means on every
            // fresh initView.
            if (mPeopleAdapter == null) {
                mPeopleAdapter = new OnLinePeopleSumAdapter(null);
                mPeopleAdapter.setOnItemClickListener(this);
            }
            playerRecyclerPeople.setAdapter(mPeopleAdapter);
        }
        if (playerRecyclerMessage != null) {
            mMessageLayoutManager = new SmoothScrollLayoutManager(getActivity());
            playerRecyclerMessage.setLayoutManager(mMessageLayoutManager);
            if (mMessageAdapter == null) {
                mMessageAdapter = new MessageAdapter(false);
            }
            // Tapping a chat line asks the presenter for the sender's profile, which comes back as
            // what 10020. Lines of type -1, the local notice from showAnchorInfo, and lines of
            // type 1 are skipped. This handler reads liveInfoEntity.roomId, so it expects the room
            // to have been entered.
            mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mMessageAdapter != null) {
                    mMessageAdapter.getData();
                    if (-1 != mMessageAdapter.getItem(position).type && 1 != mMessageAdapter.getItem(position).type) {
                            ((LivePresenter) mPresenter).getLiveUserInfo(Message.obtain(HPlayerFeaturesFragment.this), mMessageAdapter.getItem(position).u_id, liveInfoEntity.roomId);
                    }
                }
            });
            playerRecyclerMessage.setAdapter(mMessageAdapter);
        }

        // Each finished SVGA animation calls playNextSVAG, which drops the head of the queue and
        // starts the next gift.
        if (playerIvSvgaImageView != null) {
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

        // The request carries type and id only when both are non-blank, and id only when type is
        // "2". For example, type "2" with id "9" sends both, type "1" with id "9" sends type "1"
        // and an empty id, and a blank id sends two empty strings. The progress dialog is opened
        // before the request.
        if (liveBean != null && liveBean.roomId != null) {
            if (mPresenter != null) {
                try {
                    String type = "";
                    String id = "";

                    if (!StringUtils.isBlank(liveBean.type) && !StringUtils.isBlank(liveBean.id)) {
                        type = liveBean.type;
                        if (liveBean.type.equals("2")) {
                            id = liveBean.id;
                        }
                    }
                    showDialog();
                    ((LivePresenter) mPresenter).enterLive(Message.obtain(this), ApiUtils.getBodyMap("room_id", liveBean.roomId, "type", type, "id", id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Worker for SVGA gift lookups, created on room entry by initTencentIM. clear() shuts it down
     * and nulls it, after which obtainNewSvgaGift drops incoming gifts.
     */
    private ThreadPoolExecutor mThreadPoolExecutor;
    private DanmakuController mDanmakuController;
    FragmentHelper fragmentHelper;


    /**
     * Creates the gift worker and asks the presenter to join the room's IM group identified by
     * imId. Without an imId the group is not joined, and sendMessage also stays silent.
     */
    private void initTencentIM() {
        // The work queue is effectively unbounded, and a ThreadPoolExecutor adds threads beyond
        // its core size only when the queue is full. The pool therefore stays at one thread and
        // gift tasks run one at a time, in arrival order.
        mThreadPoolExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE,
                1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE));
        if (liveInfoEntity != null && liveInfoEntity.imId != null) {
            mPresenter.applyJoinGroup(Message.obtain(this), liveInfoEntity.imId);
        }
    }


    /**
     * Fills the anchor header from liveInfoEntity. It returns without changes when the entity or
     * any of the checked views is missing.
     */
    private void showAnchorInfo() {
        if (liveInfoEntity == null || playerTvAnchorname == null || playerTvAnchorid == null ||
                playerTvMoney == null || playerTvPeoplenumber == null || playerIvAnchoricon == null) {
            return;
        }
        playertTvAttertion.setVisibility(liveInfoEntity.isFollow.equals("0") ? View.VISIBLE : View.GONE);

        playerTvAnchorname.setText(liveInfoEntity.nickName);
        // For example, an anchorId of "1234" is shown as "ID 1234".
        playerTvAnchorid.setText(String.format("ID %s", liveInfoEntity.anchorId));
        playerTvMoney.setText(liveInfoEntity.totalEarn);

        playerTvIntegral.setText(liveInfoEntity.totalIntegral);

        playerTvPeoplenumber.setText(liveInfoEntity.onlineNum);

        // The notice bar is made visible only when channel_notice is non-empty. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (liveInfoEntity.channel_notice != null && !liveInfoEntity.channel_notice.isEmpty()) {
            playerTvNotice.setVisibility(View.VISIBLE);
            playerTvNotice.setText(String.format("直播公告：%s", liveInfoEntity.channel_notice));
            playerTvNotice.setSelected(true);
        }

        ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(YSJApplication.getContext(),
                ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.ic_default_icon)
                        .imageView(playerIvAnchoricon)
                        .url(liveInfoEntity.headUrl)
                        .isCircle(true)
                        .build());

        // The room's entry notice becomes a local chat line of type -1. It is never sent to the
        // group, and tapping it opens no profile.
        if (mMessageAdapter != null && liveInfoEntity.notice != null && liveInfoEntity.notice.msg != null) {
            LiveMessageEntity liveMessageEntity = new LiveMessageEntity();
            liveMessageEntity.type = -1;
            liveMessageEntity.msg = liveInfoEntity.notice.msg;
            mMessageAdapter.addData(liveMessageEntity);
        }
    }

    /**
     * Each time the fragment is shown again, the activity is switched back to landscape.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Casts the given object to the room bean; an object of another type throws
     * ClassCastException. initData later overwrites liveBean from the arguments when arguments
     * exist.
     */
    @Override
    public void setData(Object data) {
        liveBean = (LiveAryEntity.LiveBean) data;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Presenter replies are keyed by message.what, and each case is labelled with a short comment.
     * Cases that read liveInfoEntity expect a successful entry to have happened first.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10011: //进入直播间
                liveInfoEntity = (LiveInfoEntity) message.obj;
                // liveBean must be non-null here, since its cover URL is copied onto the room
                // details.
                liveInfoEntity.cover_pic_url = liveBean.converPicUrl;
                // With a 500 ms delay and a 5000 ms period, the first poll runs half a second
                // after entry and then every five seconds. It runs on the Timer's own thread, and
                // replies arrive as what 10019.
                if (mRefreshPeopleTimer == null) {
                    mRefreshPeopleTimer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            if (liveInfoEntity != null && liveInfoEntity.roomId != null) {
                                try {
                                    // A poll is skipped while the device is offline rather than
                                    // queued for later.
                                    if (NetworkUtils.isConnected()) {
                                        ((LivePresenter) mPresenter).queryLivePeople(Message.obtain(HPlayerFeaturesFragment.this), ApiUtils.getBodyMap("room_id", liveBean.roomId));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    mRefreshPeopleTimer.schedule(task, 500, 5000);
                }
                // channelStatus "1" with isOut "0" starts playback, IM and the header. An isOut
                // other than "0" shows a kicked-out notice instead. Status "0" opens the end
                // summary with inLiveTime, and "2" shows a banned notice whose button finishes the
                // activity. Any other status does nothing beyond starting the poll.
                if (liveInfoEntity.channelStatus.equals("1")) {
                    if (liveInfoEntity.isOut.equals("0")) {
                        initMedia(liveInfoEntity);
                        initTencentIM();
                        showAnchorInfo();
                    } else {
                        showPromptDialog(new PromptDialog()
                                .setContent("您已被主播踢出直播间,将无法进入本场直播")
                                .setRightBtnTitle("知道了")
                                .setBtnShowType(3000));
                    }
                } else if (liveInfoEntity.channelStatus.equals("0")) {
                    try {
                        new PlayerEndDialog().setPlayerData(liveInfoEntity, inLiveTime, false).show(getChildFragmentManager(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (liveInfoEntity.channelStatus.equals("2")) {
                    showPromptDialog(new PromptDialog()
                            .setContent("该直播间已被禁播")
                            .setRightBtnTitle("返回首页")
                            .setPromptListener(new PromptDialog.PromptListener() {
                                @Override
                                public void onButtonListener(int anInt) {
                                    getActivity().finish();
                                }
                            })
                            .setBtnShowType(3000));
                }
                break;
            case 10012: //礼物列表
                isFristCreated = true;
                // The gift panel is built once, from the first gift list and the current balance
                // and points, and later gift taps reuse it. Gifts from group "2" are paid with
                // points and reply as what 10018; all other groups go through sendGift and reply
                // as what 10013.
                if (playerGiftPopuView == null && liveInfoEntity != null) {
                    playerGiftPopuView = new PlayerGiftPopuView();
                    playerGiftPopuView.setData((List) message.obj, liveInfoEntity.balance, liveInfoEntity.integral_count, (bean, groupId) -> {
                        // 积分付礼物
                        switch (groupId) {
                            case "2":
                                ((LivePresenter) mPresenter).sendIntegralGift(Message.obtain(this), bean, liveInfoEntity.roomId);
                                break;
                            default:
                                ((LivePresenter) mPresenter).sendGift(Message.obtain(this), bean, liveInfoEntity.roomId);
                                break;
                        }

                    });
                }
                // DialogFragment.show can throw, for example once the fragment state has been
                // saved, so the failure is printed and ignored.
                try {
                    if (playerGiftPopuView != null) {
                        playerGiftPopuView.show(getChildFragmentManager(), PlayerGiftPopuView.class.getSimpleName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A paid gift refreshes the viewer's level, color and balances from the reply and
            // updates the panel. It then broadcasts the gift as type 19 when the room has no
            // totalEarn, otherwise as type 4; showTIMMessage treats both types the same way.
            case 10013: //送礼成功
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

                    if (liveInfoEntity.totalEarn == null) {
                        sendMessage("", 19, liveSendGiftEntity);
                    } else {
                        sendMessage("", 4, liveSendGiftEntity);
                    }
                }
                break;
            // A points gift makes the same local updates but broadcasts type 3 with the reply's
            // content. Receivers show it as a danmaku and a chat line.
            case 10018: //积分送礼成功

                LiveSendGiftEntity liveSendGiftEntity2 = (LiveSendGiftEntity) message.obj;
                if (liveInfoEntity != null) {
                    liveInfoEntity.color = liveSendGiftEntity2.color;
                    liveInfoEntity.level = liveSendGiftEntity2.level;
                    liveInfoEntity.levelPicUrl = liveSendGiftEntity2.levelPicUrl;

                    liveInfoEntity.balance = liveSendGiftEntity2.balance;
                    liveInfoEntity.integral_count = liveSendGiftEntity2.integralCount;

                    if (playerGiftPopuView != null) {
                        playerGiftPopuView.compileDiamond(liveInfoEntity.balance, liveInfoEntity.integral_count);
                    }

                    sendMessage(liveSendGiftEntity2.content, 3, liveSendGiftEntity2);
                }
                break;
            case -100013: //余额不足
                // Button code 3000 opens RechargeActivity. Other codes do nothing here.
                showPromptDialog(new PromptDialog()
                        .setTitle("余额不足")
                        .setContent("当前余额不足，充值才可以送礼，是否去充值?")
                        .setLeftBtnTitle("取消")
                        .setRightBtnTitle("去充值")
                        .setPromptListener(new PromptDialog.PromptListener() {
                            @Override
                            public void onButtonListener(int anInt) {
                                if (anInt == 3000) {
                                    ArtUtils.startActivity(RechargeActivity.class);
                                }
                            }
                        }));
                break;
            case 10014: //举报
                // objs[0] holds the reported user's id, put there by the queryReport caller. The
                // report type passed on is "1" when that id is the anchor's and "4" for anyone
                // else.
                if (liveInfoEntity != null) {
                    String anchorId = (String) message.objs[0];
                    try {
                        PlayerReportView playerReportView = new PlayerReportView(getActivity(), false, anchorId.equals(liveInfoEntity.anchorId) ? "1" : "4", anchorId, (List) message.obj);
                        playerReportView.show(slidingLayout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10015:
                // Reply 10015 broadcasts an empty type 1 message, a type that the chat click
                // handler does not open.
                sendMessage("", 1, null);
                break;
            case 10019: //在线用户
                // Replaces the avatar strip with the polled list and shows the reported total
                // through sumPeople. Replies of any other object type are ignored.
                if (mPeopleAdapter != null && message.obj instanceof LivePeopleListEntity) {
                    LivePeopleListEntity entity = (LivePeopleListEntity) message.obj;
                    mPeopleAdapter.setNewData(entity.list);
                    sumPeople(entity.count);
                }
                break;
            case 10017:
                showTIMMessage((LiveMessageEntity) message.obj);
                break;
            // The follow reply carries the affected user id. When it is the anchor, the button
            // visibility and isFollow flip together: from "0" the button hides, isFollow becomes
            // "1" and type 12 is broadcast; from "1" the button shows and isFollow becomes "0"
            // with no broadcast. Any open profile dialog is told about the change in either case.
            case 10021: //关注
                String anchorId = (String) message.obj;
                if (anchorId.equals(liveInfoEntity.anchorId)) {
                    if (playertTvAttertion != null && liveInfoEntity != null) {
                        playertTvAttertion.setVisibility(liveInfoEntity.isFollow.equals("0") ? View.GONE : View.VISIBLE);
                        liveInfoEntity.isFollow = (liveInfoEntity.isFollow.equals("0") ? "1" : "0");
                        if (liveInfoEntity.isFollow.equals("1")) {
                            sendMessage("", 12, null);
                        }
                    }
                }
                if (peopleInfoDialog != null) {
                    peopleInfoDialog.compileFollow(anchorId);
                }
                break;
            case 10020: //用户信息
                // Opens or replaces the profile dialog for the user returned by the chat line tap.
                showPeopleInfoDialog((UserInfoEntity) message.obj);
                break;
            default:
                break;
        }
    }


    /**
     * The latest profile dialog. showPeopleInfoDialog replaces it, the follow reply notifies it,
     * and clear() drops it.
     */
    PeopleInfoDialog peopleInfoDialog;

    /**
     * Opens the user-card dialog for the tapped avatar once the room id is known. The dialog's
     * call callback opens the chat input addressed to that user.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LivePeopleEntity entity = mPeopleAdapter.getItem(position);
        if(!TextUtils.isEmpty(liveInfoEntity.roomId)) {
            if (entity != null) {
                AnchorInfoFragmentDialog anchorInfoFragmentDialog = AnchorInfoFragmentDialog.newInstance(liveInfoEntity.roomId, entity.uId,true);
                anchorInfoFragmentDialog.show(getChildFragmentManager(), "anchorInfoFragmentDialog2");
                anchorInfoFragmentDialog.setCallUser(new AnchorInfoFragmentDialog.ICallUser() {
                    @Override
                    public void call(UserInfoEntity userInfoEntity) {
                        showSendMessageView(userInfoEntity.nickName);
                    }
                });
            }
        }
    }

    /**
     * Formats the polled total through PeopleOnLineCountUtils before it is shown in the people
     * counter.
     */
    public void sumPeople(long sum) {
        playerTvPeoplenumber.setText(PeopleOnLineCountUtils.peopleOnlineCount(sum));
    }

    /**
     * Kept so that an event_call_he can dismiss the online list before the chat input opens.
     */
    private UserOnlineListDialog userOnlineListDialog;
    AbnormalEscRoomDialog abnormalEscRoomDialog;
    /**
     * Central click handler for the overlay. Most cases read liveInfoEntity.roomId or other room
     * fields, so they expect the room to have been entered.
     */
    @OnClick({R.id.player_ev_inputmessage, R.id.player_tv_peoplenumber, R.id.player_iv_close, R.id.player_iv_gift, R.id.player_lv_money, R.id.player_lv_integral,
            R.id.player_iv_share, R.id.player_iv_more, R.id.player_tv_attertion, R.id.player_rv_anchorinfo,R.id.user_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.player_ev_inputmessage://底部评论
                showSendMessageView("");
                break;
            case R.id.user_goods: {
                MallUserGoodsListFragment fragment = MallUserGoodsListFragment.Companion.newInstance(liveInfoEntity.roomId);
                fragment.show(getChildFragmentManager(), "mallUserGoodsListFragment");
                break;
            }
            case R.id.player_tv_peoplenumber://直播间在线用户
                userOnlineListDialog = UserOnlineListDialog.newInstance(liveInfoEntity.roomId, true);
                userOnlineListDialog.show(getChildFragmentManager(), "userOnlineListDialog");
                userOnlineListDialog.setCallSomebody(this);
                break;
            case R.id.player_iv_close:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.player_iv_gift:
                // The first tap fetches the gift list, and reply 10012 builds and shows the panel.
                // Later taps reuse the panel until clear() nulls it.
                if (playerGiftPopuView == null) {
                    ((LivePresenter) mPresenter).queryGiftAry(Message.obtain(this), ApiUtils.getBodyMap());
                } else {
                    try {
                        playerGiftPopuView.show(getChildFragmentManager(), PlayerGiftPopuView.class.getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Both the earnings badge and the points badge open the room ranking.
            case R.id.player_lv_money:
            case R.id.player_lv_integral:
                RoomRankingActivity.startActivity(getActivity(), liveInfoEntity.roomId);
                break;
            case R.id.player_iv_more:
                showPlayerMoreDialog();
                break;
            case R.id.player_iv_share:
                showPushShareDialog();
                break;
            case R.id.player_tv_attertion:
                // Passes the current isFollow and the anchor id. The result comes back as what
                // 10021, which flips the local follow state.
                mPresenter.compieFollow(Message.obtain(this), liveInfoEntity.isFollow, liveInfoEntity.anchorId);
                break;
            case R.id.player_rv_anchorinfo: {
                AnchorInfoFragmentDialog anchorInfoFragmentDialog = AnchorInfoFragmentDialog.newInstance(liveInfoEntity.roomId);
                anchorInfoFragmentDialog.show(getChildFragmentManager(), "anchorInfoFragmentDialog");
                anchorInfoFragmentDialog.setCallUser(new AnchorInfoFragmentDialog.ICallUser() {
                    @Override
                    public void call(UserInfoEntity userInfoEntity) {
                        showSendMessageView(userInfoEntity.nickName);
                    }
                });
                break;
            }
        }
    }

    /**
     * Opens the private chat list and refreshes the unread badge when the list closes.
     */
    private void showTencenMessage() {
        new PushLetterDialog().setDismissListener(new PushLetterDialog.LetterDismissListener() {
            @Override
            public void onDeismiss() {
                compileMessageNumber();
            }
        }).show(getChildFragmentManager(), "");
    }

    @Override
    public void onDestroyView() {
        clear();
        super.onDestroyView();
    }

    /**
     * Undoes what entry set up. It stops gift work, sends exit-room and quit-group while
     * liveInfoEntity is still set, then nulls liveInfoEntity so later handlers and sendMessage
     * stop. It then resets views and adapters, cancels the timers, empties the SVGA queue and
     * stops and releases the player.
     */
    private void clear() {
        if (mThreadPoolExecutor != null) {
            // shutdownNow drops queued gift tasks and interrupts one that is running.
            mThreadPoolExecutor.shutdownNow();
            mThreadPoolExecutor = null;
        }
        if (liveInfoEntity != null) {
            // The exit call uses liveBean.roomId and runs only if entry succeeded. Both calls must
            // come before liveInfoEntity is nulled below.
            mPresenter.exitLiveroom(Message.obtain(this), liveBean.roomId);
        }
        if (liveInfoEntity != null && liveInfoEntity.imId != null) {
            mPresenter.quitGroup(Message.obtain(this), liveInfoEntity.imId);
        }
        liveInfoEntity = null;
        if (playerIvLoding != null) {
            playerIvLoding.setVisibility(View.VISIBLE);
        }
        if (fragmentHelper != null && mGiftStageFragement != null) {
            fragmentHelper.removeFrag(mGiftStageFragement);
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
        if (slidingLayout != null) {
            // Brings back any overlay cleared by swipe or by the More dialog, so a new entry
            // starts with everything visible.
            slidingLayout.restoreWithoutAnim();
        }
        if (mRefreshPeopleTimer != null) {
            mRefreshPeopleTimer.cancel();
            mRefreshPeopleTimer = null;
        }
        peopleInfoDialog = null;
        promptDialog = null;

        playerGiftPopuView = null;

        isSendLike = false;
        // Reopens the SVGA gate so a later gift can start. The queue is emptied right after and
        // the running animation is stopped.
        isSVAGShow = false;
        if (giftSVGAList != null) {
            giftSVGAList.clear();
        }

        if (playerIvSvgaImageView != null) {
            playerIvSvgaImageView.stopAnimation(true);
        }
        // A new parser is created lazily on the next SVGA gift.
        svgaParser = null;
        escPk();


        // The manager's handLe flag is cleared here and again in onDestroy. The player itself is
        // released here.
        if (playerManager != null) {
            playerManager.handLe = false;
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.stop();
                mAliyunVodPlayer.release();
                mAliyunVodPlayer = null;
            }
        }
    }

    private void stopCDNPull(){
    }

    /**
     * Builds a chat payload of the given type, stamped with the current user's name, avatar and id
     * and with the level and color cached on liveInfoEntity. It sends the payload as JSON to the
     * room's IM group. When a gift reply is given, it adds the earnings totals and a gift object
     * so receivers can update counters and choose the animation. Nothing is sent before entry or
     * when there is no imId.
     */
    private void sendMessage(String text, int type, LiveSendGiftEntity liveSendGiftEntity) {
        if (liveInfoEntity == null) {
            return;
        }
        LiveMessageEntity messageEntity = new LiveMessageEntity();
        messageEntity.type = type;

        LoginUserEntity entity = UserHelper.getUserInfo();
        if (entity != null) {
            messageEntity.nick_name = entity.nickName;
            messageEntity.head_url = entity.headUrl;
        }

        messageEntity.msg = text;
        // Level and color come from liveInfoEntity, which the gift replies refresh. A message sent
        // after a gift therefore carries the new level.
        messageEntity.level = liveInfoEntity.level;
        messageEntity.level_pic_url = liveInfoEntity.levelPicUrl;
        messageEntity.color = liveInfoEntity.color;
        messageEntity.u_id = UserHelper.getUserID();

        if (liveSendGiftEntity != null) {
            messageEntity.total_earn = liveSendGiftEntity.totalEarn;
            messageEntity.totalIntegral = liveSendGiftEntity.totalIntegral;
            // This local liveBean shadows the field and holds the gift, not the room.
            GiftEntity.LiveBean liveBean = liveSendGiftEntity.giftEntity;
            if (liveBean != null) {
                LiveMessageEntity.GiftBean giftBean = new LiveMessageEntity.GiftBean();
                giftBean.animation_type = liveBean.animationType;
                giftBean.gift_name = liveBean.giftName;
                giftBean.iocn_pic_url = liveBean.iconPicUrl;
                giftBean.svga_url = liveBean.svga_url;
                messageEntity.gift = giftBean;
            }
        }
        if (liveInfoEntity != null && liveInfoEntity.imId != null) {
            mPresenter.sendTextMessage(Message.obtain(HPlayerFeaturesFragment.this), liveInfoEntity.imId, JsonUtil.fromString(messageEntity));
        }
    }

    /**
     * Dispatches an incoming group message by type. A message is dropped unless its groupimID
     * equals the room's imId, and also when the chat adapter is gone after clear(). Types without
     * a case fall through to the chat list; listed types with empty cases are swallowed.
     */
    private void showTIMMessage(LiveMessageEntity message) {
        if (message == null || liveInfoEntity == null || message.groupimID == null ||!message.groupimID.equals(liveInfoEntity.imId)) {
            return;
        }
        if (mMessageAdapter == null) {
            return;
        }
        switch (message.type) {
            case 5: //点亮
                if (playerLikeLayout != null) {
                    playerLikeLayout.addLoveView();
                }
                showTextMessage(message);
                break;
            // A points gift updates the earnings and points counters, floats a danmaku with the
            // sender's avatar and text, and adds a chat line.
            case 3: //积分礼物
                if (playerTvMoney != null) {
                    playerTvMoney.setText(message.total_earn);
                    playerTvIntegral.setText(message.totalIntegral);
                }
                if (mDanmakuController != null) {
                    mDanmakuController.addDanmaKuShowTextAndImage(getContext(), message.head_url, message.nick_name, message.msg);
                }
                showTextMessage(message);
                break;
            // A paid gift updates the counters. A gift with animation_type "1" goes to the gift
            // stage; otherwise the SVGA file is queued and a danmaku announces it. Both paths add
            // a chat line.
            case 4: //赠送礼物
            case 19:
                if (playerTvMoney != null) {
                    playerTvMoney.setText(message.total_earn);
                    playerTvIntegral.setText(message.totalIntegral);
                }
                if (mGiftStageFragement != null) {
                    if (message.gift != null && message.gift.animation_type.equals("1")) {
                        mGiftStageFragement.addAnimalMessage(new GiftShowModel(message.nick_name, message.head_url, message.u_id, 1, message.gift.iocn_pic_url, message.gift.gift_name));
                    } else {
                        obtainNewSvgaGift(message.gift);
                        if (mDanmakuController != null) {
                            mDanmakuController.addDanmaKuShowTextAndImage(getContext(), message.head_url, message.nick_name, "赠送一个" + message.gift.gift_name);
                        }
                    }
                }
                showTextMessage(message);
                break;
            // Types 6 and 7 close the activity immediately.
            case 6:
            case 7:
                mActivity.finish();
                break;
            case 9: //踢出
                // The prompt appears when u_id is the current user, and its button finishes the
                // activity. Other viewers see nothing for this type.
                if (message.u_id.equals(UserHelper.getUserID())) {
                    showPromptDialog(new PromptDialog()
                            .setContent("您已被主播踢出该直播间,将无法进入本场直播")
                            .setBtnShowType(3000)
                            .setRightBtnTitle("知道了")
                            .setPromptListener(new PromptDialog.PromptListener() {
                                @Override
                                public void onButtonListener(int anInt) {
                                    getActivity().finish();
                                }
                            }));
                }
                break;
            case 10://禁言
                // When the mute targets this user, isNospeak becomes "1" and showSendMessageView
                // refuses to send; type 17 sets it back to "0". Every viewer sees the chat line.
                if (message.u_id.equals(UserHelper.getUserID())) {
                    if (liveInfoEntity != null) {
                        liveInfoEntity.isNospeak = "1";
                    }
                }
                showTextMessage(message);
                break;
            case 11: //直播公告
                // The new notice text slides in from the left and becomes visible when the
                // animation starts. Type 16 hides it again.
                playerTvNotice.setText(String.format("直播公告:%s", message.msg));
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
            case 15: //直播结束
                try {
                    // The true flag marks an end received during the session, while the entry path
                    // for a closed room passes false.
                    new PlayerEndDialog().setPlayerData(liveInfoEntity, inLiveTime, true).show(getChildFragmentManager(), PlayerEndDialog.class.getSimpleName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16: //清除公告
                playerTvNotice.setVisibility(View.INVISIBLE);
                break;
            case 17: //解除禁言
                if (message.u_id.equals(UserHelper.getUserID())) {
                    if (liveInfoEntity != null) {
                        liveInfoEntity.isNospeak = "0";
                    }
                }
                showTextMessage(message);
                break;
            // Type 18 is what a completed share broadcasts, and it is shown as an ordinary chat
            // line.
            case 18:
                showTextMessage(message);
                break;
            // These empty cases swallow their types so they never reach the default chat line.
            case 22:
                break;
            case 23:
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
            case 29:
                break;
            case 30:
                // Type 30 turns isMultiple on through lianmai 1, which fetches no status, and
                // cancels any PK countdowns.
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
                showTextMessage(message);
        }
    }

    /**
     * Appends the line and auto-scrolls only when the reader is near the bottom. With 40 items and
     * the last visible row at 37, |40 - 37| = 3 ≤ 5, so it scrolls to row 39. If the reader has
     * scrolled up to row 20, the list stays where it is.
     */
    private void showTextMessage(LiveMessageEntity entity) {
        mMessageAdapter.addData(entity);
        int lastPositon = mMessageLayoutManager.findLastVisibleItemPosition();
        if (Math.abs(mMessageAdapter.getData().size() - lastPositon) <= 5) {
            playerRecyclerMessage.smoothScrollToPosition(mMessageAdapter.getData().size() - 1);
        }
    }

    /**
     * Cancels and forgets both countdowns. A timer that is null is skipped.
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

    private PushSendMessageView pushSendMessageView;

    public void showSendMessageView(String atName) {
        if (pushSendMessageView == null) {
            pushSendMessageView = new PushSendMessageView(getActivity(), atName, new PushSendMessageView.PushSendMessageListener() {
                @Override
                public void onSendMessage(String text, boolean isDanmu) {
                    if (liveInfoEntity != null) {
                        if (liveInfoEntity.isNospeak.equals("0")) {
                            if (isDanmu) {
                                ((LivePresenter) mPresenter).sendBarrage(Message.obtain(HPlayerFeaturesFragment.this), text, liveInfoEntity.roomId);
                            } else {
                                sendMessage(text, 2, null);
                            }
                        } else {
                            ToastUtils.showShort("您已被禁言");
                        }
                    }
                }

                @Override
                public void onSendMessageDismiss() {

                }
            });
        } else if (!TextUtils.isEmpty(atName)) {
            pushSendMessageView.setNickName(atName);
        }
        // The popup is shown at the bottom of slidingLayout only when it is not already open. It
        // is made focusable and touchable so its text field can take input, and outside touches
        // can dismiss it.
        if (!pushSendMessageView.isShowing()) {
            pushSendMessageView.showAtLocationBottom(slidingLayout);
            pushSendMessageView.setFocusable(true);
            pushSendMessageView.setTouchable(true);
            pushSendMessageView.setOutsideTouchable(true);
        }
    }

    /**
     * Code 3000 clears the overlay with animation, 1000 opens the private chat list, and 4000
     * fetches report reasons with the anchor id in objs for what 10014. Other codes are ignored.
     * Closing the dialog refreshes the unread badge.
     */
    private void showPlayerMoreDialog() {
        new PlayerMoreDialog()
                .setListener(new PlayerMoreDialog.PlayerMoreClickListener() {
                    @Override
                    public void onMoreClick(int code) {
                        switch (code) {
                            case 3000://清屏
                                slidingLayout.clearWithAnim();
                                break;
                            case 1000: //聊天列表
                                showTencenMessage();
                                break;
                            case 4000://举报主播
                                if (liveInfoEntity != null) {
                                    ((LivePresenter) mPresenter).queryReport(Message.obtain(HPlayerFeaturesFragment.this, new Object[]{liveInfoEntity.anchorId}), ApiUtils.getBodyMap());
                                }
                                break;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        compileMessageNumber();
                    }
                })
                .show(getChildFragmentManager(), PlayerMoreDialog.class.getSimpleName());
    }

    /**
     * Built on first use from liveInfoEntity.share and reused after that. A completed share
     * broadcasts type 18.
     */
    private PushShareDialog pushShareDialog;

    private void showPushShareDialog() {
        if (liveInfoEntity == null) {
            return;
        }
        if (pushShareDialog == null) {
            pushShareDialog = new PushShareDialog().setShareBean(liveInfoEntity.share).setListener(new PushShareDialog.PushShareListener() {
                @Override
                public void onShare() {
                    sendMessage("", 18, null);
                }
            });
        }
        try {
            // These checks prevent a second show while the dialog is already attached, visible or
            // being removed.
            if (!pushShareDialog.isAdded() &&
                    !pushShareDialog.isVisible() &&
                    !pushShareDialog.isRemoving()) {
                pushShareDialog.show(getChildFragmentManager(), PushShareDialog.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any open profile dialog with one for the new user. Unfollowing asks for
     * confirmation first and proceeds on button code 3000; following calls compieFollow directly.
     * Either way the result returns as what 10021. Point opens the chat input at the user, and
     * report fetches reasons with the user id for what 10014. The mute and kick callbacks do
     * nothing.
     */
    private void showPeopleInfoDialog(UserInfoEntity userInfoEntity) {
        if (peopleInfoDialog != null) {
            if (peopleInfoDialog.getDialog() != null && peopleInfoDialog.getDialog().isShowing()) {
                peopleInfoDialog.dismiss();
            }
            peopleInfoDialog = null;
        }
        peopleInfoDialog = new PeopleInfoDialog()
                .setUserInfo(userInfoEntity, false)
                .setPeopleInfoListener(new PeopleInfoDialog.PeopleInfoListener() {
                    @Override
                    public void onNospeak(UserInfoEntity userInfoEntity) {

                    }

                    @Override
                    public void onKicking(UserInfoEntity nameEntity) {

                    }

                    @Override
                    public void onFollow(UserInfoEntity anchorInfoEntity, boolean shwoPrompt) {
                        if (shwoPrompt) {
                            new PromptDialog()
                                    .setTitle("")
                                    .setContent("确认要取消关注对方吗?")
                                    .setBtnTitle("继续关注", "取消关注")
                                    .setBtnLeftColor(R.color.prompt8A8A8A)
                                    .setPromptListener(new PromptDialog.PromptListener() {
                                        @Override
                                        public void onButtonListener(int anInt) {
                                            if (anInt == 3000) {
                                                mPresenter.compieFollow(Message.obtain(HPlayerFeaturesFragment.this), anchorInfoEntity.isFollow, anchorInfoEntity.userId);
                                            }
                                        }
                                    })
                                    .setGravityAnmation(Gravity.CENTER, R.style.app_dialog_animation)
                                    .show(getChildFragmentManager(), "");
                        } else {
                            mPresenter.compieFollow(Message.obtain(HPlayerFeaturesFragment.this), anchorInfoEntity.isFollow, anchorInfoEntity.userId);
                        }
                    }

                    @Override
                    public void onPoint(UserInfoEntity anchorInfoEntity) {
                        showSendMessageView(anchorInfoEntity.nickName);
                    }

                    @Override
                    public void onReport(UserInfoEntity anchorInfoEntity) {
                        ((LivePresenter) mPresenter).queryReport(Message.obtain(HPlayerFeaturesFragment.this, new Object[]{anchorInfoEntity.userId}), ApiUtils.getBodyMap());
                    }
                });
        try {
            if (!peopleInfoDialog.isAdded() &&
                    !peopleInfoDialog.isVisible() &&
                    !peopleInfoDialog.isRemoving()) {
                peopleInfoDialog.show(getChildFragmentManager(), PeopleInfoDialog.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prompts opened through this method replace one another: a prompt still showing is dismissed
     * before the new one is stored and shown. If show fails, the error is printed and the new
     * dialog stays assigned.
     */
    private void showPromptDialog(PromptDialog dialog) {
        if (promptDialog != null) {
            if (promptDialog.getDialog() != null && promptDialog.getDialog().isShowing()) {
                promptDialog.dismiss();
            }
            promptDialog = null;
        }
        try {
            promptDialog = dialog;
            promptDialog.show(getChildFragmentManager(), PromptDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //SVGA
    SVGAParser svgaParser;
    /**
     * FIFO of pending SVGA gifts, where index 0 is the gift playing or being decoded. Access goes
     * through the fragment's monitor: the worker adds under synchronized on this fragment, and
     * both loadSVAGAnimation and playNextSVAG are synchronized methods.
     */
    List<GiftSvagEntity> giftSVGAList = new ArrayList<>();
    /**
     * True from the start of a decode until playNextSVAG clears it. While it is true, no second
     * animation starts.
     */
    private boolean isSVAGShow = false;

    /**
     * 将礼物加入SVGA动画队列
     *
     * @param giftBean
     */
    private void obtainNewSvgaGift(LiveMessageEntity.GiftBean giftBean) {
        if (giftBean == null) {
            return;
        }
        // Runs on the gift worker. A file already downloaded is queued by its local path with
        // isDown true. Otherwise a download is started and the remote URL is queued, so this
        // showing streams instead of waiting for the file. The call to loadSVAGAnimation then
        // starts playback only if nothing is already playing.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (HPlayerFeaturesFragment.this) {
                    if (GiftDownLoadHelper.isDown(giftBean.svga_url)) {
                        giftSVGAList.add(new GiftSvagEntity(true, GiftDownLoadHelper.getGiftSdkPath(giftBean.svga_url)));
                    } else {
                        GiftDownLoadHelper.startDown(giftBean.svga_url);
                        giftSVGAList.add(new GiftSvagEntity(false, giftBean.svga_url));
                    }
                    loadSVAGAnimation();
                }
            }
        };
        // After clear() the pool is null and the gift is dropped.
        if (mThreadPoolExecutor != null) {
            mThreadPoolExecutor.execute(run);
        }
    }

    /**
     * Starts the head of the queue unless one is already showing. For example, when gifts A and B
     * arrive, A sets the flag and starts decoding, and B's call returns early. When A finishes or
     * fails, playNextSVAG removes A and starts B.
     */
    private synchronized void loadSVAGAnimation() {
        if (isSVAGShow) {
            return;
        }
        if (giftSVGAList == null || giftSVGAList.size() == 0) {
            return;
        }
        String url = giftSVGAList.get(0).path;
        boolean isDown = giftSVGAList.get(0).isDown;
        if (url == null || url.isEmpty()) {
            return;
        }
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getActivity());
        }
        // The flag is set before decoding, so a gift arriving during the asynchronous decode waits
        // in the queue.
        isSVAGShow = true;
        try {
            // Both decode paths set the decoded item on the view and start it on success, and
            // advance the queue on error.
            if (isDown) {
                File f = new File(url);
                FileInputStream fileInputStream = new FileInputStream(f);
                svgaParser.decodeFromInputStream(fileInputStream, "", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (playerIvSvgaImageView != null) {
                            playerIvSvgaImageView.setVideoItem(videoItem);
                            playerIvSvgaImageView.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                        playNextSVAG();
                    }
                }, true);
            } else {
                svgaParser.decodeFromURL(new URL(url + "?raw=true"), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (playerIvSvgaImageView != null) {
                            playerIvSvgaImageView.setVideoItem(videoItem);
                            playerIvSvgaImageView.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed decode resets the flag, removes the head entry and plays the
                        // next one.
                        playNextSVAG();
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            playNextSVAG();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            playNextSVAG();
        }
    }

    /**
     * Clears the gate, drops the finished or failed head and tries the next entry. On an empty
     * list it only clears the gate.
     */
    private synchronized void playNextSVAG() {
        isSVAGShow = false;
        if (giftSVGAList != null && giftSVGAList.size() > 0) {
            giftSVGAList.remove(0);
            loadSVAGAnimation();
        }
    }

    /**
     * Countdowns cancelled by escPk, which runs from clear() and on type 30 messages.
     */
    private CountDownTimer punishmentTimer;
    private CountDownTimer pkTimer;


    /**
     * Shows the unread badge when TencentImHelper reports a count above zero and hides it
     * otherwise. It is called on view setup, on private message events, and when the chat list or
     * the More dialog closes.
     */
    private void compileMessageNumber() {
        if (playerTvMessageNumber != null) {
            int sum = TencentImHelper.getMaxUnreadMessageNum();
            if (sum > 0) {
                playerTvMessageNumber.setVisibility(View.VISIBLE);
            } else {
                playerTvMessageNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps lianmai to isMultiple: 0 gives false, and 1 and 2 give true. Other values leave
     * isMultiple unchanged. For 2 it also calls getLiveStatus unless isPing is true.
     */
    public void setPlayerStateUI(int lianmai, boolean isPing) {
        switch (lianmai) {
            case 0:
                isMultiple = false;
                break;
            case 1:
                isMultiple = true;
                break;
            case 2:
                isMultiple = true;
                if (!isPing) {
                    getLiveStatus();
                }
                break;
        }
    }

    public void getLiveStatus() {
    }

    /**
     * Builds layout params for the single or the multiple view. For 1 and 2 the height is derived
     * from half the screen width at 250/187 with integer division: a 1080 px wide screen gives
     * width 540 and height 540 * 250 / 187 = 721.
     */
    public void resumePlayerUI(int lianMai) {
        switch (lianMai) {
            case 0:
                ConstraintLayout.LayoutParams l1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                l1.topToTop = R.id.playerGroup;
                l1.bottomToBottom = R.id.playerGroup;

                l1.startToStart = R.id.playerGroup;
                l1.endToEnd = R.id.playerGroup;
                break;
            case 1:
            case 2:
                int screenWidth = DensityUtil.getDisplayWidthPixels();
                int width = screenWidth / 2;
                int height = width * 250 / 187;


                ConstraintLayout.LayoutParams l = new ConstraintLayout.LayoutParams(screenWidth,
                        height);
                l.topToTop = R.id.remote_out;
                l.bottomToBottom = R.id.remote_out;

                break;
        }
    }


    /**
     * Set by setPlayerStateUI: true for lianmai 1 and 2, false for 0.
     */
    public boolean isMultiple = false;
    private long inLiveTime;

    /**
     * Clears the manager's handLe flag after the superclass teardown. The player itself is
     * released in clear().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerManager != null) {
            playerManager.handLe = false;
        }
    }

    /**
     * Gift panel built on the first gift list reply. clear() sets it back to null, so the next
     * gift tap fetches the list again.
     */
    PlayerGiftPopuView playerGiftPopuView;

    /**
     * Callback from the online-user list that opens the chat input addressed to the chosen user.
     */
    @Override
    public void callSomebody(UserInfoEntity userInfoEntity) {
        showSendMessageView(userInfoEntity.nickName);
    }
}
