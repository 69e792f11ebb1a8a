/*
 * Shows a paged contribution ranking for one room. The first three entries of page one fill a
 * fixed header with avatar, level, gender, amount and follow button, and every entry after them
 * goes into the list adapter. setData must supply the UserRankingEntity before initData runs: its
 * profitType picks the request, the total and the unit, and its id is sent with each query.
 * Pull-to-refresh resets PAGE to 1 and load-more advances it, and the presenter's replies come
 * back through handleMessage, which either rebuilds the header and list or appends a page. Follow
 * clicks from the header or a row go through the presenter with a flag saying which, and its reply
 * updates the matching entry.
 */
package com.ixralio.live.mvp.live.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.entity.UserRankingEntity;
import com.ixralio.live.mvp.live.adapter.RankingAdapter;
import com.ixralio.live.mvp.live.entity.RankingEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * The fragment is its own listener for refresh, load-more, row, row-child and header clicks, so
 * every callback below shares PAGE, rankingBeanList and the adapter.
 */
public class RoomRankingAryFragment extends MyBaseFragment<LivePresenter> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.ranking_recyclerview)
    RecyclerView rankingRecyclerview;
    @BindView(R.id.ranking_smart_layout)
    SmartRefreshLayout rankingSmartLayout;
    @BindView(R.id.ranking_loadinglayout)
    LoadingLayout rankingLoadinglayout;
    /**
     * 头布局控件
     */
    TextView rankingTvAllgold;
    TextView mUnit;
    /**
     * Each of the three header slots has the same set of views: a clickable frame, avatar, name,
     * level, amount, follow button, gender icon, an empty-state view and an info group.
     * setHeadRankingData fills them and resetHeadSlot clears them.
     */
    FrameLayout rankingFvGruopFirst;
    ImageView rankingIvIconFirst;
    TextView rankingTvNameFirst;
    ImageView rankingIvLevelFirst;
    CheckedTextView rankingTvAttentionFirst;
    TextView rankingTvGoldFirst;
    ImageView rankingivSexFirst;
    View rankingViewFirst;
    LinearLayout rankingLvInfoFirst;
    FrameLayout rankingFvGruopSecond;
    ImageView rankingIvIconSecond;
    TextView rankingTvNameSecond;
    ImageView rankingIvLevelSecond;
    CheckedTextView rankingTvAttentionSecond;
    TextView rankingTvGoldSecond;
    ImageView rankingivSexSecond;
    View rankingViewSecond;
    LinearLayout rankingLvInfoSecond;
    FrameLayout rankingFvGruopThird;
    ImageView rankingIvIconThird;
    TextView rankingTvNameThird;
    ImageView rankingIvLevelThird;
    CheckedTextView rankingTvAttentionThird;
    TextView rankingTvGoldThird;
    ImageView rankingivSexThird;
    View rankingViewThird;
    LinearLayout rankingLvInfoThird;

    /**
     * Holds only the entries from the fourth onward, plus later pages; the header view sits in
     * front of them in the RecyclerView.
     */
    RankingAdapter mRankingAdapter;
    /**
     * 榜单排序类型
     */
    String langType = "2";

    /**
     * 分页页码
     */
    int PAGE = 1;

    /**
     * Set by setData; null until then, in which case queryRanking sends nothing.
     */
    private UserRankingEntity userRankingEntity;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rankingLoadinglayout.showContent();
        rankingSmartLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        rankingRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads profitType directly, so setData must already have run; a null entity throws here.
        mRankingAdapter = new RankingAdapter(langType, userRankingEntity.profitType);
        rankingRecyclerview.setAdapter(mRankingAdapter);
        mRankingAdapter.setOnItemClickListener(this);
        mRankingAdapter.setOnItemChildClickListener(this);
        // bindHeadView adds its header to mRankingAdapter, so it must follow the adapter's
        // creation; the query comes last so the header fields exist before any reply arrives.
        bindHeadView();
        queryRanking();
    }

    private void bindHeadView() {
        // No parent is passed because the adapter attaches this view as its header.
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.view_ranking_head, null);
        rankingTvAllgold = head_view.findViewById(R.id.ranking_tv_allgold);
        mUnit = head_view.findViewById(R.id.view_ranking_head_tv_unit);
        rankingFvGruopFirst = head_view.findViewById(R.id.ranking_fv_gruopFirst);
        // Each frame starts disabled so an empty slot cannot open a home page and index past the
        // end of rankingBeanList; setHeadRankingData enables it once the slot is filled.
        rankingFvGruopFirst.setEnabled(false);
        rankingFvGruopFirst.setOnClickListener(this);
        rankingIvIconFirst = head_view.findViewById(R.id.ranking_iv_iconFirst);
        rankingTvNameFirst = head_view.findViewById(R.id.ranking_tv_nameFirst);
        rankingIvLevelFirst = head_view.findViewById(R.id.ranking_iv_levelFirst);
        rankingTvGoldFirst = head_view.findViewById(R.id.ranking_tv_goldFirst);
        rankingTvAttentionFirst = head_view.findViewById(R.id.ranking_tv_attentionFirst);
        rankingTvAttentionFirst.setOnClickListener(this);
        rankingivSexFirst = head_view.findViewById(R.id.ranking_iv_sexFirst);
        rankingViewFirst = head_view.findViewById(R.id.ranking_viewFirst);
        rankingLvInfoFirst =  head_view.findViewById(R.id.ranking_lv_infoFirst);
        rankingFvGruopSecond = head_view.findViewById(R.id.ranking_fv_gruopSecond);
        rankingFvGruopSecond.setEnabled(false);
        rankingFvGruopSecond.setOnClickListener(this);
        rankingIvIconSecond =  head_view.findViewById(R.id.ranking_iv_iconSecond);
        rankingTvNameSecond =  head_view.findViewById(R.id.ranking_tv_nameSecond);
        rankingIvLevelSecond =  head_view.findViewById(R.id.ranking_iv_levelSecond);
        rankingTvGoldSecond =  head_view.findViewById(R.id.ranking_tv_goldSecond);
        rankingTvAttentionSecond =  head_view.findViewById(R.id.ranking_tv_attentionSecond);
        rankingTvAttentionSecond.setOnClickListener(this);
        rankingivSexSecond =  head_view.findViewById(R.id.ranking_iv_sexSecond);
        rankingViewSecond = head_view.findViewById(R.id.ranking_viewSecond);
        rankingLvInfoSecond =  head_view.findViewById(R.id.ranking_lv_infoSecond);
        rankingFvGruopThird =  head_view.findViewById(R.id.ranking_fv_gruopThird);
        rankingFvGruopThird.setEnabled(false);
        rankingFvGruopThird.setOnClickListener(this);
        rankingIvIconThird =  head_view.findViewById(R.id.ranking_iv_iconThird);
        rankingTvNameThird =  head_view.findViewById(R.id.ranking_tv_nameThird);
        rankingIvLevelThird =  head_view.findViewById(R.id.ranking_iv_levelThird);
        rankingTvGoldThird =  head_view.findViewById(R.id.ranking_tv_goldThird);
        rankingTvAttentionThird =  head_view.findViewById(R.id.ranking_tv_attentionThird);
        rankingTvAttentionThird.setOnClickListener(this);
        rankingivSexThird =  head_view.findViewById(R.id.ranking_iv_sexThird);
        rankingViewThird =  head_view.findViewById(R.id.ranking_viewThird);
        rankingLvInfoThird =  head_view.findViewById(R.id.ranking_lv_infoThird);
        // The header takes RecyclerView position 0, so a data index i is drawn at position i + 1.
        mRankingAdapter.addHeaderView(head_view);
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {
        // The argument must be a UserRankingEntity; any other type throws ClassCastException at
        // this cast.
        this.userRankingEntity = (UserRankingEntity) data;
    }

    /**
     * 榜单数据
     */
    List<RankingEntity.RankingBean> rankingBeanList = new ArrayList<>();

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10035:
                // The view can already be unbound when the reply arrives, so the reply is dropped.
                if (rankingSmartLayout == null) return;
                rankingSmartLayout.finishRefresh();
                rankingSmartLayout.finishLoadMore();
                // onLoadMore advanced PAGE before requesting, so stepping back lets the next
                // load-more ask for the same page again; for example 3 becomes 2. Page 1 is never
                // lowered below 1.
                if (PAGE > 1) {
                    PAGE -= 1;
                }
                break;
            case 10034:
                RankingEntity rankingEntity = (RankingEntity) msg.obj;
                if (rankingSmartLayout == null || rankingEntity == null) return;
                rankingSmartLayout.finishRefresh();
                // An is_page of 0 stops further load-more; any other value leaves it enabled.
                if (rankingEntity.is_page == 0) rankingSmartLayout.finishLoadMoreWithNoMoreData();
                else rankingSmartLayout.finishLoadMore();
                // Page one rebuilds both the header and the list; later pages only append.
                if (PAGE == 1) {
                    // rankingBeanList keeps page one in full, so indices 0 to 2 match the header
                    // slots that onClick and the head follow reply look up.
                    rankingBeanList.clear();
                    rankingBeanList.addAll(rankingEntity.list);
                    // A profitType other than 1 or 2 leaves the total and unit unchanged; a blank
                    // total is shown as 0.00.
                    switch (userRankingEntity.profitType) {
                        case 1:
                            rankingTvAllgold.setText(StringUtils.isBlank(rankingEntity.intotal_amount)?"0.00":rankingEntity.intotal_amount);
                            mUnit.setText("金币");
                            break;
                        case 2:
                            rankingTvAllgold.setText(StringUtils.isBlank(rankingEntity.intotal_integral_count)?"0.00":rankingEntity.intotal_integral_count);
                            mUnit.setText("椒币");
                            break;
                    }
                    setHeadRankingData(rankingEntity.list);
                    // With 3 or fewer entries the adapter is emptied. With more than 3 entries,
                    // the rows start after the three header entries. For example, 10 entries give
                    // 7 rows.
                    if (rankingEntity.list.size()>3) {
                        mRankingAdapter.setNewData(rankingEntity.list.subList(3, rankingEntity.list.size()));
                    } else {
                        mRankingAdapter.setNewData(new ArrayList<RankingEntity.RankingBean>());
                    }
                } else {
                    // Later pages go only to the adapter, so rankingBeanList never grows past page
                    // one.
                    mRankingAdapter.addData(rankingEntity.list);
                }
                break;
            case 10021:
                // The objs layout matches the arrays built in onClick and onItemChildClick: 0 is
                // the header flag, 1 the index, 2 the value written to is_follow, 3 the u_id.
                boolean isHeadFollow = (boolean) msg.objs[0];
                int pastion = (int) msg.objs[1];
                String uid = (String) msg.objs[3];
                String new_uid = (String) msg.objs[2];
                if (isHeadFollow) {

                   // The u_id check skips the update if the list was replaced, for example by a
                   // refresh, between the click and the reply.
                   if (rankingBeanList.get(pastion).u_id.equals(uid)){
                        rankingBeanList.get(pastion).is_follow = new_uid;
                       setHeadRankingData(rankingBeanList);
                   }

                } else {

                    // For rows the index is a data index into the adapter, not a RecyclerView
                    // position.
                    if (((RankingEntity.RankingBean) mRankingAdapter.getItem(pastion)).u_id.equals(uid)) {
                        ((RankingEntity.RankingBean) mRankingAdapter.getItem(pastion)).is_follow = new_uid;
                        // Adds 1 to step over the header view, which occupies RecyclerView
                        // position 0.
                        mRankingAdapter.notifyItemChanged(pastion + 1);
                    }
                }
                break;


        }

    }

    /**
     * Only the first three entries are drawn, and extra entries are ignored. Slots with no entry
     * are returned to their disabled, empty state.
     */
    private void setHeadRankingData(List<RankingEntity.RankingBean> rankingList) {
        // All three slots are cleared before the early returns, so a null, empty or shorter list
        // never leaves people from the previous list on screen.
        resetHeadSlot(rankingFvGruopFirst, rankingViewFirst, rankingLvInfoFirst, rankingTvGoldFirst, rankingTvAttentionFirst);
        resetHeadSlot(rankingFvGruopSecond, rankingViewSecond, rankingLvInfoSecond, rankingTvGoldSecond, rankingTvAttentionSecond);
        resetHeadSlot(rankingFvGruopThird, rankingViewThird, rankingLvInfoThird, rankingTvGoldThird, rankingTvAttentionThird);
        if (rankingList == null || rankingList.size() == 0) return;
        // Loading images and reading colours need the activity; once detached, the slots stay in
        // their cleared state.
        if (getActivity() == null) return;
        // Entries from index 3 onward match no branch and are skipped.
        for (int i = 0; i < rankingList.size(); i++) {
            RankingEntity.RankingBean rank = rankingList.get(i);
            if (i == 0) {
                rankingViewFirst.setVisibility(View.GONE);
                rankingLvInfoFirst.setVisibility(View.VISIBLE);
                rankingTvGoldFirst.setVisibility(View.VISIBLE);
                // The avatar is cropped to a circle and shows the default icon until the URL
                // loads.
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .imageView(rankingIvIconFirst)
                                .placeholder(R.mipmap.ic_default_icon)
                                .url(rank.head_url)
                                .isCircle(true)
                                .build());
                rankingTvNameFirst.setText(rank.nick_name);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .imageView(rankingIvLevelFirst)
                                .url(rank.level_pic_url)
                                .build());
                // Enabling the frame lets onClick open this person's home page with
                // rankingBeanList.get(0).
                rankingFvGruopFirst.setEnabled(true);
                // The text is a two-character prefix, the amount, then a two-character unit chosen
                // by profitType.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("贡献");
                switch (userRankingEntity.profitType) {
                    case 1:
                        spannableStringBuilder.append(rank.amount);
                        spannableStringBuilder.append("金币");
                        break;
                    case 2:
                        spannableStringBuilder.append(rank.integral_count);
                        spannableStringBuilder.append("椒币");
                        break;
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                // Colours only the amount: for amount "150" the text has 7 characters, so the span
                // runs from 2 to 5 and covers "150".
                spannableStringBuilder.setSpan(colorSpan, 2, spannableStringBuilder.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankingTvGoldFirst.setText(spannableStringBuilder);
                // Only is_follow equal to "1" counts as followed; any other value shows the follow
                // prompt.
                rankingTvAttentionFirst.setChecked(rank.is_follow.equals("1"));
                rankingTvAttentionFirst.setText(rank.is_follow.equals("1") ? "已关注" : "+ 关注");
                rankingTvAttentionFirst.setVisibility(View.VISIBLE);
                // sex "0" shows the default icon, "1" the male icon and any other value the female
                // icon.
                if (rank.sex.equals("0")) {
                    rankingivSexFirst.setImageResource(R.mipmap.ic_sex_default);
                } else {
                    rankingivSexFirst.setImageResource(rank.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
                }

            } else if (i == 1) {
                // The second slot repeats the first slot's steps with its own views and index 1.
                rankingViewSecond.setVisibility(View.GONE);
                rankingLvInfoSecond.setVisibility(View.VISIBLE);
                rankingTvGoldSecond.setVisibility(View.VISIBLE);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .imageView(rankingIvIconSecond)
                                .placeholder(R.mipmap.ic_default_icon)
                                .url(rank.head_url)
                                .isCircle(true)
                                .build());
                rankingTvNameSecond.setText(rank.nick_name);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .imageView(rankingIvLevelSecond)
                                .url(rank.level_pic_url)
                                .build());
                rankingFvGruopSecond.setEnabled(true);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("贡献");
                switch (userRankingEntity.profitType) {
                    case 1:
                        spannableStringBuilder.append(rank.amount);
                        spannableStringBuilder.append("金币");
                        break;
                    case 2:
                        spannableStringBuilder.append(rank.integral_count);
                        spannableStringBuilder.append("椒币");
                        break;
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                spannableStringBuilder.setSpan(colorSpan, 2, spannableStringBuilder.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankingTvGoldSecond.setText(spannableStringBuilder);
                rankingTvAttentionSecond.setVisibility(View.VISIBLE);
                rankingTvAttentionSecond.setChecked(rank.is_follow.equals("1"));
                rankingTvAttentionSecond.setText(rank.is_follow.equals("1") ? "已关注" : "+ 关注");
                if (rank.sex.equals("0")) {
                    rankingivSexSecond.setImageResource(R.mipmap.ic_sex_default);
                } else {
                    rankingivSexSecond.setImageResource(rank.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
                }
            } else if (i == 2) {
                // The third slot repeats the same steps with index 2; here its name is set after
                // the images are requested, which has the same result.
                rankingViewThird.setVisibility(View.GONE);
                rankingLvInfoThird.setVisibility(View.VISIBLE);
                rankingTvGoldThird.setVisibility(View.VISIBLE);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .imageView(rankingIvIconThird)
                                .placeholder(R.mipmap.ic_default_icon)
                                .url(rank.head_url)
                                .isCircle(true)
                                .build());
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder()
                                .imageView(rankingIvLevelThird)
                                .url(rank.level_pic_url)
                                .build());
                rankingFvGruopThird.setEnabled(true);
                rankingTvNameThird.setText(rank.nick_name);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("贡献");
                switch (userRankingEntity.profitType) {
                    case 1:
                        spannableStringBuilder.append(rank.amount);
                        spannableStringBuilder.append("金币");
                        break;
                    case 2:
                        spannableStringBuilder.append(rank.integral_count);
                        spannableStringBuilder.append("椒币");
                        break;
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                spannableStringBuilder.setSpan(colorSpan, 2, spannableStringBuilder.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankingTvGoldThird.setText(spannableStringBuilder);
                rankingTvAttentionThird.setVisibility(View.VISIBLE);
                rankingTvAttentionThird. setChecked(rank.is_follow.equals("1"));
                rankingTvAttentionThird.setText(rank.is_follow.equals("1") ? "已关注" : "+ 关注");
                if (rank.sex.equals("0")) {
                    rankingivSexThird.setImageResource(R.mipmap.ic_sex_default);
                } else {
                    rankingivSexThird.setImageResource(rank.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
                }
            }
        }
    }

    /**
     * Returns a slot to its empty state: frame disabled, empty view shown, and info, amount and
     * follow button hidden.
     */
    private void resetHeadSlot(View slot, View empty, View info, View gold, View attention) {
        slot.setEnabled(false);
        empty.setVisibility(View.VISIBLE);
        info.setVisibility(View.GONE);
        gold.setVisibility(View.GONE);
        attention.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter passes a position with the header already subtracted, so it indexes the
        // adapter data directly.
        HomePageActivity.Companion.startActivity(getActivity(), ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).u_id);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and handleMessage steps it back if that branch
        // runs.
        PAGE += 1;
        queryRanking();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply rebuild the header and replace the list.
        PAGE = 1;
        queryRanking();
    }

    private void queryRanking() {
        // Does nothing before setData has supplied the entity.
        if (userRankingEntity==null)return;
        // profitType 1 and 2 call different presenter queries; any other value sends no request,
        // and the refresh indicator is left running.
        switch (userRankingEntity.profitType){
            case 1:
                mPresenter.roomRanking(Message.obtain(this), PAGE, langType, userRankingEntity.id);
                break;
            case 2:
                mPresenter.roomRankingIntegral(Message.obtain(this), PAGE, langType, userRankingEntity.id);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Every header click, including opening a home page, requires login first.
        if (!UserHelper.isLogin()){
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.ranking_tv_attentionFirst://头部第一个关注事件
                // The follow button is only visible when its slot was filled, so this check keeps
                // the index inside rankingBeanList.
                if (rankingTvAttentionFirst.getVisibility() == View.VISIBLE) {
                    // true marks a header follow; the index, current is_follow and u_id come back
                    // in the reply's objs.
                    mPresenter.compieFollow(Message.obtain(this, new Object[]{true, 0,
                            rankingBeanList.get(0).is_follow, rankingBeanList.get(0).u_id}));
                }
                break;
            case R.id.ranking_tv_attentionSecond://头部第二个关注事件
                if (rankingTvAttentionSecond.getVisibility() == View.VISIBLE) {
                    mPresenter.compieFollow(Message.obtain(this, new Object[]{true, 1,
                            rankingBeanList.get(1).is_follow, rankingBeanList.get(1).u_id}));
                }
                break;
            case R.id.ranking_tv_attentionThird://头部第三个关注事件
                if (rankingTvAttentionThird.getVisibility() == View.VISIBLE) {
                    mPresenter.compieFollow(Message.obtain(this, new Object[]{true, 2,
                            rankingBeanList.get(2).is_follow, rankingBeanList.get(2).u_id}));
                }
                break;
            // The frame is only enabled when slot 0 has an entry, so index 0 exists here.
            case R.id.ranking_fv_gruopFirst:
                HomePageActivity.Companion.startActivity(getActivity(), rankingBeanList.get(0).u_id);
                break;

            case R.id.ranking_fv_gruopSecond:
                HomePageActivity.Companion.startActivity(getActivity(), rankingBeanList.get(1).u_id);
                break;
            case R.id.ranking_fv_gruopThird:
                HomePageActivity.Companion.startActivity(getActivity(), rankingBeanList.get(2).u_id);
                break;

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's follow button is handled; other child clicks are ignored.
        if (view.getId() == R.id.ranking_tv_attention) {
            if (!UserHelper.isLogin()){
                ArtUtils.startActivity(LoginActivity.class);
                return;
            }
            // false marks a row follow, so the reply updates the adapter item at this data index
            // instead of rankingBeanList.
            mPresenter.compieFollow(Message.obtain(this, new Object[]{false, position,
                    ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).is_follow, ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).u_id}));
        }

    }

}
