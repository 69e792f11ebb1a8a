/*
 * Shows one post with its author header, text, photos or video, like, follow and comment counters,
 * and a paged comment list underneath. The header view is inflated by hand and added as the
 * comment adapter's header, so the whole screen scrolls in one RecyclerView. Clicks call
 * DynamicPresenter, and its results come back through handleMessage under numeric codes. Each
 * result updates dynamicEntity in place, refreshes the header views and, for most codes, posts an
 * EventDynamic carrying mDynamicPostion so subscribers can mirror the change. PAGE is shared by
 * queryComment, onLoadMoreRequested and the load-failure branch.
 */
package com.ixralio.live.mvp.dynamic.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.DateUtil;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventDynamic;
import com.ixralio.live.app.event.EventDynamicNumber;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.dynamic.adapter.DynamicCommentAdapter;
import com.ixralio.live.mvp.dynamic.adapter.DynamicPhotoAdapter;
import com.ixralio.live.mvp.dynamic.entity.DynamicCommentEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;
import com.ixralio.live.mvp.dynamic.presenter.DynamicPresenter;
import com.ixralio.live.mvp.dynamic.view.DynamicMoreView;
import com.ixralio.live.mvp.dynamic.view.DynamicShareDialog;
import com.ixralio.live.mvp.live.view.PlayerReportView;
import com.ixralio.live.mvp.live.view.PromptDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class DynamicInfoActivity extends MyBaseActivity<DynamicPresenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /* head */
    private ImageView dynamicIvIcon;
    /**
     * Its height is the scroll threshold for showing the toolbar title and the top follow button.
     */
    private RelativeLayout dynamicRvInfoGroup;
    private ImageView dynamicIvLevelIcon;
    private ImageView dynamicIvSex;
    private TextView dynamicTvName;
    private TextView dynamicTvTime;
    private CheckedTextView dynamicTvAttention;
    private TextView dynamicTvContent;
    private RecyclerView dynamicRecyclerPhoto;
    /**
     * Empty-state view, shown when the post has no comments.
     */
    private RelativeLayout dynamicRvCommentNull;
    private CheckedTextView dynamicTvLike;
    private TextView dynamicTvCommentnumber;
    private TextView dynamicTvContentnumber;
    private ImageView dynamicIvShare;
    private ImageView dynamicIvMore;
    private ImageView dynamicIvDelete;
    /**
     * Shows the time of a comment, kept hidden while the list is empty.
     */
    private TextView dynamicTvNewtime;


    @BindView(R.id.dynamic_tv_topattention)
    CheckedTextView dynamicTvTopattention;
    @BindView(R.id.dynamic_evComment)
    EditText dynamicEvComment;
    @BindView(R.id.dynamic_tv_send)
    TextView dynamicTvSend;
    @BindView
            (R.id.dynamic_comment_recyclerview)
    RecyclerView dynamicCommentRecyclerview;
    /**
     * Created in initData; onNewIntent and the 10012 branch null-check it because they may run
     * when it is not set.
     */
    LoadingLayout loadingLayout;
    DynamicCommentAdapter commentAdapter;

    /**
     * Created on the first share click and reused after that.
     */
    DynamicShareDialog dynamicShareDialog;

    /**
     * Stays null until the 10012 details response arrives; the click handlers and the scroll
     * listener read it directly.
     */
    DynamicInfoEntity dynamicEntity;
    private String mDynamicID = "";
    /**
     * Caller's list position, echoed back in every EventDynamic so receivers can find the matching
     * item.
     */
    private int mDynamicPostion;
    /**
     * Defaults to -1 when the extra is absent; the value 11141123 suppresses both follow buttons.
     */
    private int mOperatingStatus;
    /**
     * One-shot flag: consumed on the first window focus change so the keyboard opens only once.
     */
    private boolean mInputShow = false;
    public static final int COMMENT_TYPE_DYNAMIC = 10000;//评论动态
    public static final int COMMENT_TYPE_REPLY = 20000;//评论回复
    /**
     * Decides whether send posts a top-level comment or a reply to commentEntity.
     */
    private int mContentType = COMMENT_TYPE_DYNAMIC;
    /**
     * 1-based comment page; incremented before a load-more request and rolled back if that request
     * fails.
     */
    int PAGE = 1;

    /**
     * Reply target while mContentType is COMMENT_TYPE_REPLY; otherwise a fresh bean is made at
     * send time and handed to the presenter.
     */
    DynamicCommentEntity.ListBean commentEntity = null;

    /**
     * Extras are stored under the keys read back in initData and onNewIntent;
     * FLAG_ACTIVITY_NEW_TASK allows a start from a non-Activity context.
     */
    public static void startActivity(Context context, int postion, boolean inputShow, String dynamicID, int operatingStatus) {
        Intent intent = new Intent(context, DynamicInfoActivity.class);
        intent.putExtra("dynamicId", dynamicID);
        intent.putExtra("postion", postion);
        intent.putExtra("inputShow", inputShow);
        intent.putExtra("status", operatingStatus);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Opening the keyboard waits until a focus change has happened, and the flag is cleared
        // first so later focus changes do not reopen it.
        if (mInputShow) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInputShow = false;
                    showSoft(COMMENT_TYPE_DYNAMIC);
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent calls below read the new extras.
        setIntent(intent);
        mDynamicID = getIntent().getStringExtra("dynamicId");
        mDynamicPostion = getIntent().getIntExtra("postion", 0);
        mInputShow = getIntent().getBooleanExtra("inputShow", false);
        mOperatingStatus = getIntent().getIntExtra("status", -1);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        if (mDynamicID != null) {
            mPresenter.queryDynamicInfo(Message.obtain(this), mDynamicID);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps the activity in a loading layout before anything else, so the spinner shows until
        // details arrive.
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();
        mDynamicID = getIntent().getStringExtra("dynamicId");
        mDynamicPostion = getIntent().getIntExtra("postion", 0);
        mInputShow = getIntent().getBooleanExtra("inputShow", false);
        mOperatingStatus = getIntent().getIntExtra("status", -1);
        dynamicTvTopattention.setOnClickListener(this);
        dynamicTvSend.setOnClickListener(this);
        initEditText();

        dynamicCommentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before bindHeadView, which adds the header to it.
        commentAdapter = new DynamicCommentAdapter();
        // Reaching the list end calls onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, dynamicCommentRecyclerview);
        commentAdapter.setOnItemClickListener(this);
        bindHeadView();
        dynamicCommentRecyclerview.setAdapter(commentAdapter);
        // Only reacts while the header (position 0) is the first visible item. Once it has
        // scrolled up by at least the info group's height the title is shown, and below that it is
        // hidden. Example: group height 120 px, header top -130 → 130 ≥ 120 → title shown.
        dynamicCommentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos == 0) {
                    View itemView = layoutManager.findViewByPosition(pos);
                    int top = Math.abs(itemView.getTop());
                    if (top >= dynamicRvInfoGroup.getHeight()) {
                        if (toolbarTitle.getVisibility() == View.GONE) {
                            toolbarTitle.setVisibility(View.VISIBLE);
                        }
                        //自己的动态，或者已经关注的动态不显示关注按钮
                        if (UserHelper.isLogin() && UserHelper.getUserID().equals(dynamicEntity.u_id)) {
                            return;
                        }
                        // The top follow button appears only when the status is not 11141123 and
                        // the author is not already followed.
                        if (mOperatingStatus != 11141123 &&
                                !dynamicEntity.is_follow.equals("1") && dynamicTvTopattention.getVisibility() == View.GONE) {
                            dynamicTvTopattention.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (toolbarTitle.getVisibility() == View.VISIBLE) {
                            toolbarTitle.setVisibility(View.GONE);
                        }
                        //自己的动态，或者已经关注的动态不显示关注按钮
                        if (UserHelper.isLogin() && UserHelper.getUserID().equals(dynamicEntity.u_id)) {
                            return;
                        }
                        if (mOperatingStatus != 11141123 &&
                                !dynamicEntity.is_follow.equals("1") && dynamicTvTopattention.getVisibility() == View.VISIBLE) {
                            dynamicTvTopattention.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Details and the first comment page are requested together, so either response may arrive
        // first.
        if (mDynamicID != null) {
            mPresenter.queryDynamicInfo(Message.obtain(this), mDynamicID);
        }
        queryComment();
    }

    /* 绑定数据 */
    private void initDynamicInfo() {
        // Called from the 10012 branch; does nothing until details exist and the header views are
        // bound.
        if (dynamicEntity == null) {
            return;
        }
        //数据空引用检测
        if (ArtUtils.isObjectNull(dynamicIvIcon, toolbarTitle, dynamicTvName, dynamicTvTime,
                dynamicTvContent, dynamicTvCommentnumber, dynamicTvAttention, dynamicIvMore,
                dynamicIvDelete, dynamicRecyclerPhoto, dynamicTvTopattention)) {
            return;
        }
        /* 头像 */
        toolbarTitle.setText(dynamicEntity.nick_name);
        ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(
                YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(dynamicIvIcon)
                        .url(dynamicEntity.head_url)
                        .isCircle(true)
                        .build()
        );
        /* 等级图标 */
        ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(
                YSJApplication.getContext(), ImageConfigImpl.builder()
                        .imageView(dynamicIvLevelIcon)
                        .url(dynamicEntity.level_pic_url)
                        .build()
        );
        /* 性别 */
        if (dynamicEntity.sex.equals("0")) {
            dynamicIvSex.setImageResource(R.mipmap.ic_sex_default);
        } else {
            dynamicIvSex.setImageResource(dynamicEntity.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
        }
        /* 昵称 */
        dynamicTvName.setText(dynamicEntity.nick_name);
        /* 发表时间 */
        dynamicTvTime.setText(DateUtil.fromToday(new Date(DateUtil.convert(dynamicEntity.add_time))));

        /* 内容 */
        if (dynamicEntity.content == null || dynamicEntity.content.isEmpty()) {
            dynamicTvContent.setVisibility(View.GONE);
        } else {
            dynamicTvContent.setVisibility(View.VISIBLE);
            dynamicTvContent.setText(dynamicEntity.content);
        }

        /* 评论（帖子详情评论底部） */
        dynamicTvCommentnumber.setText("最新评论(" + dynamicEntity.comment_count + ")");
        /* 评论（文字下） */
        dynamicTvContentnumber.setText(ArtUtils.getMaxCount(dynamicEntity.comment_count));
        /* 点赞设置 */
        compielLikeCount();
        /* 关注状态 */

        //该状态下不显示关注状态按钮
        if (mOperatingStatus == 11141123) {
            dynamicTvAttention.setVisibility(View.GONE);
            dynamicTvTopattention.setVisibility(View.GONE);
        } else {
            // Logged in: own posts show delete and hide more and follow, other posts the reverse.
            // Logged out: more and follow show and delete hides, and a click on them goes to login
            // in onClick.
            if (UserHelper.isLogin()) {
                dynamicIvMore.setVisibility(dynamicEntity.u_id.equals(UserHelper.getUserID()) ? View.GONE : View.VISIBLE);
                dynamicTvAttention.setVisibility(dynamicEntity.u_id.equals(UserHelper.getUserID()) ? View.GONE : View.VISIBLE);
                dynamicIvDelete.setVisibility(dynamicEntity.u_id.equals(UserHelper.getUserID()) ? View.VISIBLE : View.GONE);
            } else {
                dynamicIvMore.setVisibility(View.VISIBLE);
                dynamicTvAttention.setVisibility(View.VISIBLE);
                dynamicIvDelete.setVisibility(View.GONE);
            }
            // May hide the follow buttons again if the author is already followed.
            compileAttention();
        }


        // pic_url holds comma-separated image URLs.
        if (dynamicEntity.pic_url.isEmpty()) {
            dynamicRecyclerPhoto.setVisibility(View.GONE);
        } else {
            dynamicRecyclerPhoto.setVisibility(View.VISIBLE);
            List<String> photos = Arrays.asList(dynamicEntity.pic_url.split(","));
            // Posted so the RecyclerView has been laid out and getWidth returns its measured
            // width, not 0.
            dynamicRecyclerPhoto.post(new Runnable() {
                @Override
                public void run() {
                    int width = dynamicRecyclerPhoto.getWidth();
                    int columns;
                    int widths = width;
                    GridLayoutManager manager;
                    // Three or more photos use 3 columns with (width-30)/3 passed to the adapter,
                    // e.g. width 1080 → 350. Two photos use (1080-20)/2 = 530. One photo uses
                    // width/3*2 with integer division, e.g. 1000 → 666.
                    if (photos.size() > 2) {
                        columns = 3;
                        manager = new GridLayoutManager(DynamicInfoActivity.this
                                , columns);
                        dynamicRecyclerPhoto.setLayoutManager(manager);
                        dynamicRecyclerPhoto.setAdapter(new DynamicPhotoAdapter(photos, (widths - 30) / columns, 10));
                    } else if (photos.size() == 2) {
                        columns = 2;
                        manager = new GridLayoutManager(DynamicInfoActivity.this
                                , columns);
                        dynamicRecyclerPhoto.setLayoutManager(manager);
                        dynamicRecyclerPhoto.setAdapter(new DynamicPhotoAdapter(photos, (widths - 20) / columns, 10));
                    } else {
                        columns = 1;
                        manager = new GridLayoutManager(DynamicInfoActivity.this
                                , columns);
                        dynamicRecyclerPhoto.setLayoutManager(manager);
                        // A single item with a video URL uses the video variant of the adapter at
                        // full width.
                        if (TextUtils.isEmpty(dynamicEntity.video_url)) {
                            dynamicRecyclerPhoto.setAdapter(new DynamicPhotoAdapter(photos, widths / 3 * 2, 0));
                        } else {
                            dynamicRecyclerPhoto.setAdapter(new DynamicPhotoAdapter(photos, widths, 0, true, dynamicEntity.video_url));
                        }
                    }
                }
            });

        }

    }

    /* 关注按钮状态 */
    private void compileAttention() {
        // Following ("1") hides both buttons. Otherwise both stay unchecked, and the text is "+
        // 关注" for "0" and "已关注" for any other value.
        if (dynamicEntity.is_follow.equals("1")) {
            dynamicTvTopattention.setVisibility(View.GONE);
            dynamicTvAttention.setVisibility(View.GONE);
        } else {
            dynamicTvTopattention.setChecked(dynamicEntity.is_follow.equals("1"));
            dynamicTvTopattention.setText(dynamicEntity.is_follow.equals("0") ? "+ 关注" : "已关注");
            dynamicTvAttention.setChecked(dynamicEntity.is_follow.equals("1"));
            dynamicTvAttention.setText(!dynamicEntity.is_follow.equals("0") ? "已关注" : "+ 关注");
        }
    }

    /* 点赞数量 */
    private void compielLikeCount() {
        // Checked only when is_like is "1"; getMaxCount formats the count text.
        dynamicTvLike.setChecked(dynamicEntity.is_like.equals("1"));
        dynamicTvLike.setText(ArtUtils.getMaxCount(dynamicEntity.like_count));
    }

    /* 绑定头部控件及点击事件 */
    private void bindHeadView() {
        // Inflated without a parent and attached as the adapter header, so these views are looked
        // up here and not through @BindView.
        View view = LayoutInflater.from(this).inflate(R.layout.view_dynamic_info_head, null);
        dynamicIvIcon = view.findViewById(R.id.dynamic_iv_icon);
        dynamicRvInfoGroup = view.findViewById(R.id.dynamic_rv_infogroup);
        dynamicIvLevelIcon = view.findViewById(R.id.dynamic_iv_levelIcon);
        dynamicIvSex = view.findViewById(R.id.dynamic_iv_sex);
        dynamicTvName = view.findViewById(R.id.dynamic_tv_name);
        dynamicTvTime = view.findViewById(R.id.dynamic_tv_time);

        dynamicTvAttention = view.findViewById(R.id.dynamic_tv_attention);
        dynamicTvAttention.setOnClickListener(this);
        dynamicTvContent = view.findViewById(R.id.dynamic_tv_content);
        dynamicRecyclerPhoto = view.findViewById(R.id.dynamic_recyclerview_photo);
        dynamicTvLike = view.findViewById(R.id.dynamic_tv_like);
        dynamicTvLike.setOnClickListener(this);
        dynamicTvContentnumber = view.findViewById(R.id.dynamic_tv_contentnumber);
        dynamicTvContentnumber.setOnClickListener(this);
        dynamicIvShare = view.findViewById(R.id.dynamic_iv_share);
        dynamicIvShare.setOnClickListener(this);
        dynamicIvMore = view.findViewById(R.id.dynamic_iv_more);
        dynamicIvMore.setOnClickListener(this);
        dynamicIvDelete = view.findViewById(R.id.dynamic_iv_delete);
        dynamicIvDelete.setOnClickListener(this);
        dynamicTvCommentnumber = view.findViewById(R.id.dynamic_tv_commentnumber);
        dynamicRvCommentNull = view.findViewById(R.id.dynamic_rv_commentNull);
        commentAdapter.addHeaderView(view);
        dynamicTvNewtime = view.findViewById(R.id.dynamic_tv_newtime);
    }

    @Override
    public DynamicPresenter obtainPresenter() {
        return new DynamicPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_info;
    }

    @Override
    public void handleMessage(Message message) {
        // Each code is a presenter result for one request made elsewhere in this class.
        switch (message.what) {
            // The new comment is inserted at data index 0, the top of the list below the header.
            // The input then goes back to top-level comment mode and the count goes up by one.
            case 10003://评论成功
                ToastUtils.showShort("评论成功");
                DynamicCommentEntity.ListBean itemBean = (DynamicCommentEntity.ListBean) message.obj;
                commentAdapter.addData(0, itemBean);
                if (dynamicRvCommentNull.getVisibility() == View.VISIBLE) {
                    dynamicRvCommentNull.setVisibility(View.GONE);
                }
                if (dynamicTvNewtime.getVisibility() == View.GONE) {
                    dynamicTvNewtime.setVisibility(View.VISIBLE);
                }
                dynamicEvComment.setText("");
                dynamicEvComment.setHint("输入评论");
                mContentType = COMMENT_TYPE_DYNAMIC;
                dynamicEntity.comment_count++;
                dynamicTvCommentnumber.setText("最新评论(" + dynamicEntity.comment_count + ")");
                dynamicTvContentnumber.setText(ArtUtils.getMaxCount(dynamicEntity.comment_count));
                dynamicTvNewtime.setText(DateUtil.fromToday(new Date(DateUtil.convert(itemBean.add_time))));
                // Code 10003 carries the new comment count to subscribers.
                EventBus.getDefault().post(new EventDynamic(10003, mDynamicPostion, dynamicEntity.comment_count, mOperatingStatus), "event_dynamic");
                break;
            case 10009://评论列表
                DynamicCommentEntity commentEntity = (DynamicCommentEntity) message.obj;
                // Page 1 either replaces the list or shows the empty state; later pages append.
                if (PAGE == 1) {
                    if (commentEntity.list == null || commentEntity.list.size() == 0) {
                        dynamicRvCommentNull.setVisibility(View.VISIBLE);
                        dynamicTvNewtime.setVisibility(View.GONE);
                    } else {
                        commentAdapter.setNewData(commentEntity.list);
                        dynamicRvCommentNull.setVisibility(View.GONE);

                        dynamicTvNewtime.setText(DateUtil.fromToday(new Date(DateUtil.convert(commentEntity.list.get(0).add_time))));
                        dynamicTvNewtime.setVisibility(View.VISIBLE);
                    }
                } else {
                    commentAdapter.addData(commentEntity.list);
                }
                // isPage 1 means more pages remain, so loading stays enabled; any other value ends
                // load-more.
                if (commentEntity.isPage == 1) {
                    commentAdapter.loadMoreComplete();
                } else {
                    commentAdapter.loadMoreEnd();
                }
                break;
            case 10010://评论列表加载失败
                // Rolling PAGE back makes the next load-more ask for the same page again; a failed
                // first page clears the list.
                if (PAGE > 1) {
                    PAGE--;
                } else {
                    commentAdapter.setNewData(new ArrayList<>());
                }
                commentAdapter.loadMoreFail();
                break;
            case 10006://关注状态切换
                // Flipped locally, not read from the response: "0" becomes "1" and any other value
                // becomes "0".
                dynamicEntity.is_follow = dynamicEntity.is_follow.equals("0") ? "1" : "0";
                compileAttention();
                EventBus.getDefault().post(new EventDynamic(10001,
                        mDynamicPostion, dynamicEntity.is_follow, mOperatingStatus), "event_dynamic");
                break;
            case 10005://点赞状态切换
                JsonElement jsonElement = (JsonElement) message.obj;
                // is_like is read from the response JSON and the count moves one step. Example:
                // like_count 5 with is_like "1" gives 6, and with "0" gives 4.
                dynamicEntity.is_like = JsonUtil.getString(jsonElement.toString(), "is_like");
                int likeCount = dynamicEntity.like_count;
                if (dynamicEntity.is_like.equals("0")) {
                    likeCount--;
                } else {
                    likeCount++;
                }
                dynamicEntity.like_count = likeCount;
                compielLikeCount();
                EventBus.getDefault().post(new EventDynamic(10002,
                        mDynamicPostion, dynamicEntity.is_like, dynamicEntity.like_count, mOperatingStatus), "event_dynamic");
                break;
            case 10012://动态详情
                dynamicEntity = (DynamicInfoEntity) message.obj;
                // A null payload shows the error view and skips binding.
                if (dynamicEntity == null) {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                    return;
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                        initDynamicInfo();
                    }
                }

                break;
            case 10008://动态已删除
                // The position given to deleteDynamic returns here. The removal event (10004) and
                // a count event are posted, then the screen closes.
                int pos = (int) message.obj;
                EventBus.getDefault().post(new EventDynamic(10004,
                        pos, mOperatingStatus), "event_dynamic");
                EventBus.getDefault().post(new EventDynamicNumber(10001), "event_dynamic_number");
                finish();

                break;
            case 10011://评论已删除
                int removePosition = (Integer) message.obj;
                // removePosition is the index passed to deleteDynamicComment from onItemClick.
                commentAdapter.remove(removePosition);
                dynamicEntity.comment_count -= 1;
                dynamicTvCommentnumber.setText("最新评论(" + dynamicEntity.comment_count + ")");
                /* 评论（文字下） */
                dynamicTvContentnumber.setText(ArtUtils.getMaxCount(dynamicEntity.comment_count));
                if (commentAdapter.getData().size() > 0) {
                    // The label is set from the comment now at the removed index; the null checks
                    // cover the case where nothing sits there.
                    if (commentAdapter != null && commentAdapter.getItem(removePosition) != null && commentAdapter.getItem(removePosition).add_time != null) {
                        dynamicTvNewtime.setText(DateUtil.fromToday(new Date(DateUtil.convert(commentAdapter.getItem(removePosition).add_time))));
                    }
                } else {
                    dynamicTvNewtime.setVisibility(View.GONE);
                    dynamicRvCommentNull.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventDynamic(10003, mDynamicPostion, dynamicEntity.comment_count, mOperatingStatus), "event_dynamic");
                break;
            case 10007://举报
                // objs[0] is the author id passed in the more-menu click, and obj holds the report
                // data.
                String uId = (String) message.objs[0];
                PlayerReportView reportView = new PlayerReportView(this, true, "4", uId, (List) message.obj);
                reportView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click except share needs a login; without one the login screen opens.
        if (v.getId() != R.id.dynamic_iv_share && !UserHelper.isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.dynamic_iv_more:
                DynamicMoreView moreView = new DynamicMoreView(this, new DynamicMoreView.MoreListener() {
                    @Override
                    public void onShowReport() {
                        // The author id goes into the message so the 10007 result can use it.
                        mPresenter.queryReport(Message.obtain(DynamicInfoActivity.this, new Object[]{dynamicEntity.u_id}));
                    }
                });
                moreView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dynamic_iv_delete:
                new PromptDialog().setTitle("温馨提示").setContent("是否删除当前动态？")
                        .setDimAmount(0.7f)
                        .setPromptListener(new PromptDialog.PromptListener() {
                            @Override
                            public void onButtonListener(int type) {
                                // Only button type 2000 starts the delete; the result arrives as
                                // 10008.
                                if (type == 2000) {
                                    mPresenter.deleteDynamic(Message.obtain(DynamicInfoActivity.this), mDynamicPostion, dynamicEntity.d_id);
                                }
                            }
                        }).show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
                break;
            case R.id.dynamic_iv_share:
                if (dynamicShareDialog == null) {
                    dynamicShareDialog = new DynamicShareDialog();
                }
                // The bean is set on every show, so the reused dialog always shares the current
                // post.
                dynamicShareDialog.setShareBean(dynamicEntity);
                dynamicShareDialog.show(getSupportFragmentManager(), DynamicShareDialog.class.getSimpleName());
                break;
            case R.id.dynamic_tv_like://点赞
                // The list position is wrapped in the message objects; the result arrives as
                // 10005.
                mPresenter.addDynamicLike(Message.obtain(this, new Object[]{Integer.valueOf(mDynamicPostion)}), dynamicEntity.d_id);
                break;
            case R.id.dynamic_tv_attention:
            case R.id.dynamic_tv_topattention://关注按钮

                // The current follow state goes with the request, and the result arrives as 10006.
                mPresenter.compieFollow(Message.obtain(this), mDynamicPostion, dynamicEntity.is_follow, dynamicEntity.u_id);

                break;
            case R.id.dynamic_tv_contentnumber:
                showSoft(COMMENT_TYPE_DYNAMIC);
                break;
            case R.id.dynamic_tv_send:
                // Empty or whitespace-only text is ignored, and the trimmed text is what gets
                // sent.
                if (dynamicEvComment.getText().toString().trim().isEmpty()) {
                    return;
                }
                String dynamicId = dynamicEntity.d_id;
                String commentId = "0";
                // Reply mode uses the c_id set in onItemClick; a top-level comment uses "0" and a
                // new empty bean, which returns as 10003.
                if (mContentType == COMMENT_TYPE_REPLY) {
                    commentId = commentEntity.c_id;
                } else {
                    commentEntity = new DynamicCommentEntity.ListBean();
                }
                mPresenter.sendComment(Message.obtain(this), commentEntity,
                        dynamicEvComment.getText().toString().trim(), dynamicId, commentId);
                break;
        }
    }

    /* 请求评论列表 */
    private void queryComment() {
        // A missing or empty id sends no request, so no load-more response arrives.
        if (mDynamicID == null || mDynamicID.isEmpty()) {
            return;
        }
        mPresenter.queryDynamicComment(Message.obtain(this), PAGE, mDynamicID);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping your own comment offers deletion; tapping any other comment turns it into the
        // reply target.
        if (UserHelper.isLogin() && commentAdapter.getItem(position).u_id != null && commentAdapter.getItem(position).u_id.equals(UserHelper.getUserID())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DynamicInfoActivity.this);
            builder.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.deleteDynamicComment(Message.obtain(DynamicInfoActivity.this), position, commentAdapter.getItem(position).c_id);
                }
            });
            builder.create().show();
        } else {
            // Copies the tapped comment's text, nickname and id into a fresh bean, which send
            // later reads for the reply.
            commentEntity = new DynamicCommentEntity.ListBean();
            commentEntity.reply_content = commentAdapter.getItem(position).content;
            commentEntity.reply_nick_name = commentAdapter.getItem(position).nick_name;
            commentEntity.c_id = commentAdapter.getItem(position).c_id;
            showSoft(COMMENT_TYPE_REPLY);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // PAGE moves before the request; the 10010 branch undoes this if the request fails.
        ++PAGE;
        queryComment();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, and the event always continues to the normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                ArtUtils.hideSoftKeyboard(DynamicInfoActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initEditText() {
        dynamicEvComment.setFocusable(true);
        dynamicEvComment.setFocusableInTouchMode(true);
        // Giving the box focus at start lets showSoft later open the keyboard for it.
        dynamicEvComment.requestFocus();
    }

    /**
     * 弹出软键盘
     */
    private void showSoft(int type) {
        // Reply mode reads commentEntity for the hint, so commentEntity must be set before
        // showSoft is called with COMMENT_TYPE_REPLY.
        this.mContentType = type;
        dynamicEvComment.setText("");
        if (type == COMMENT_TYPE_DYNAMIC) {
            dynamicEvComment.setHint("输入评论");
        } else {
            dynamicEvComment.setHint("回复  " + commentEntity.reply_nick_name + ":");
        }
        // Waits 200 ms before asking the input method to show the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dynamicEvComment, 0);
            }
        }, 200L);
    }

    /**
     * 判断点击region是不是EditText以外的区域
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can need the keyboard hidden.
        if (v != null && (v instanceof EditText)) { //判断得到的焦点控件是否包含EditText
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0]; //获取左边的X轴坐标位置
            int top = leftTop[1]; //获取顶边得到Y轴左边位置
            int bottom = top + v.getHeight(); //获取底边的Y轴坐标的位置
            int right = left + v.getWidth(); //获取右边的X轴坐标的位置
            //判断手指点击位置是不是在EditText的区域中,如果不是就返回true
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        //如果焦点不是EditText就不隐藏
        return false;
    }
}
