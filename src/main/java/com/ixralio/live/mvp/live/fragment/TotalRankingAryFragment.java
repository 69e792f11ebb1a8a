/*
 * Shows a total ranking: a header view holds the top three entries and a RecyclerView holds the
 * rest, refreshed by pull-down. setData supplies a two-string query that initData and onRefresh
 * pass to the presenter's totalRanking call. handleMessage stores the RankingEntity reply, splits
 * its list between the header and the adapter, and fills the header. Follow taps on the header or
 * the list send a four-slot Message to compieFollow, and the matching reply updates that bean's
 * is_follow and redraws only its slot or row. Header taps and list follow taps first send
 * logged-out users to the login screen; a plain row tap does not.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.live.adapter.RankingAdapter;
import com.ixralio.live.mvp.live.entity.RankingEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import java.util.ArrayList;

/**
 * 总榜
 */
public class TotalRankingAryFragment extends MyBaseFragment<LivePresenter> implements
        View.OnClickListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These three fields are set by TotalRankingAryFragment_ViewBinding's constructor and nulled
     * by its unbind, which is why handleMessage null-checks rankingSmartLayout before use.
     */
    @BindView(R.id.ranking_recyclerview)
    RecyclerView rankingRecyclerview;
    @BindView(R.id.ranking_smart_layout)
    SmartRefreshLayout rankingSmartLayout;
    @BindView(R.id.ranking_loadinglayout)
    LoadingLayout rankingLoadinglayout;

    /**
     * Holds ranks from the fourth onward; because bindHeadView adds a header view, each row's
     * layout position is its data position plus one.
     */
    RankingAdapter mRankingAdapter;


    //榜单币
    TextView rankingTvAllgold;

    //第一名
    FrameLayout rankingFvGruopFirst;
    /**
     * The header slot fields from here to rankingLvInfoThird are looked up by hand in
     * bindHeadView, not bound, so they stay null until it runs; setHeadRankingData null-checks
     * each one.
     */
    ImageView rankingIvIconFirst;
    TextView rankingTvNameFirst;
    ImageView rankingIvLevelFirst;
    TextView rankingTvGoldFirst;
    CheckedTextView rankingTvAttentionFirst;
    ImageView rankingivSexFirst;
    View rankingViewFirst;
    LinearLayout rankingLvInfoFirst;

    //第二名
    FrameLayout rankingFvGruopSecond;
    ImageView rankingIvIconSecond;
    TextView rankingTvNameSecond;
    ImageView rankingIvLevelSecond;
    TextView rankingTvGoldSecond;
    CheckedTextView rankingTvAttentionSecond;
    ImageView rankingivSexSecond;
    View rankingViewSecond;
    LinearLayout rankingLvInfoSecond;

    //第三名
    FrameLayout rankingFvGruopThird;
    ImageView rankingIvIconThird;
    TextView rankingTvNameThird;
    ImageView rankingIvLevelThird;
    TextView rankingTvGoldThird;
    CheckedTextView rankingTvAttentionThird;
    ImageView rankingivSexThird;
    View rankingViewThird;
    LinearLayout rankingLvInfoThird;


    // [0]: 榜单类型, [1]: 排序
    String queryTypeAndSort[];


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Content is shown at once, so no loading state appears while the first request runs.
        rankingLoadinglayout.showContent();
        rankingRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads queryTypeAndSort, so setData must have run before initData; the request at the end
        // of this method reads it too.
        mRankingAdapter = new RankingAdapter(queryTypeAndSort[0], 1);
        mRankingAdapter.setOnItemClickListener(this);
        mRankingAdapter.setOnItemChildClickListener(this);
        rankingRecyclerview.setAdapter(mRankingAdapter);
        rankingSmartLayout.setOnRefreshListener(this);
        // The whole ranking comes from one request, so only pull-to-refresh is enabled.
        rankingSmartLayout.setEnableLoadMore(false);
        rankingSmartLayout.setEnableAutoLoadMore(false);
        // Must follow the adapter's creation, because bindHeadView calls addHeaderView on
        // mRankingAdapter.
        bindHeadView();

        // The reply is handled in handleMessage, whose 10026 case expects a RankingEntity in obj.
        mPresenter.totalRanking(Message.obtain(this), queryTypeAndSort[0], queryTypeAndSort[1]);
    }

    private void bindHeadView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.view_ranking_head, null);
        rankingTvAllgold = headView.findViewById(R.id.ranking_tv_allgold);
        rankingFvGruopFirst = headView.findViewById(R.id.ranking_fv_gruopFirst);
        // Each slot starts disabled so taps do nothing until setHeadRankingData finds an entry for
        // it; onClick relies on this before calling list.get for that slot.
        rankingFvGruopFirst.setEnabled(false);
        rankingFvGruopFirst.setOnClickListener(this);
        rankingIvIconFirst = headView.findViewById(R.id.ranking_iv_iconFirst);
        rankingTvNameFirst = headView.findViewById(R.id.ranking_tv_nameFirst);
        rankingIvLevelFirst = headView.findViewById(R.id.ranking_iv_levelFirst);
        rankingTvGoldFirst = headView.findViewById(R.id.ranking_tv_goldFirst);
        rankingTvAttentionFirst = headView.findViewById(R.id.ranking_tv_attentionFirst);
        // Follow taps go to onClick, which sends a request only while this button is visible.
        rankingTvAttentionFirst.setOnClickListener(this);
        rankingivSexFirst = headView.findViewById(R.id.ranking_iv_sexFirst);
        rankingViewFirst = headView.findViewById(R.id.ranking_viewFirst);
        rankingLvInfoFirst = headView.findViewById(R.id.ranking_lv_infoFirst);

        rankingFvGruopSecond = headView.findViewById(R.id.ranking_fv_gruopSecond);
        rankingFvGruopSecond.setEnabled(false);
        rankingFvGruopSecond.setOnClickListener(this);
        rankingIvIconSecond = headView.findViewById(R.id.ranking_iv_iconSecond);
        rankingTvNameSecond = headView.findViewById(R.id.ranking_tv_nameSecond);
        rankingIvLevelSecond = headView.findViewById(R.id.ranking_iv_levelSecond);
        rankingTvGoldSecond = headView.findViewById(R.id.ranking_tv_goldSecond);
        rankingTvAttentionSecond = headView.findViewById(R.id.ranking_tv_attentionSecond);
        rankingTvAttentionSecond.setOnClickListener(this);
        rankingivSexSecond = headView.findViewById(R.id.ranking_iv_sexSecond);
        rankingViewSecond = headView.findViewById(R.id.ranking_viewSecond);
        rankingLvInfoSecond = headView.findViewById(R.id.ranking_lv_infoSecond);

        rankingFvGruopThird = headView.findViewById(R.id.ranking_fv_gruopThird);
        rankingFvGruopThird.setEnabled(false);
        rankingFvGruopThird.setOnClickListener(this);
        rankingIvIconThird = headView.findViewById(R.id.ranking_iv_iconThird);
        rankingTvNameThird = headView.findViewById(R.id.ranking_tv_nameThird);
        rankingIvLevelThird = headView.findViewById(R.id.ranking_iv_levelThird);
        rankingTvGoldThird = headView.findViewById(R.id.ranking_tv_goldThird);
        rankingTvAttentionThird = headView.findViewById(R.id.ranking_tv_attentionThird);
        rankingTvAttentionThird.setOnClickListener(this);
        rankingivSexThird = headView.findViewById(R.id.ranking_iv_sexThird);
        rankingViewThird = headView.findViewById(R.id.ranking_viewThird);
        rankingLvInfoThird = headView.findViewById(R.id.ranking_lv_infoThird);

        // The header takes adapter position 0, which shifts every list row down by one.
        mRankingAdapter.addHeaderView(headView);
    }

    @Override
    public LivePresenter obtainPresenter() {
        // Built from the app component obtained through the hosting activity.
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
        // Expects a String array of at least two items: [0] is the ranking type, where "1" selects
        // the "收到" wording in the header, and [1] is the sort; any other type fails the cast.
        queryTypeAndSort = (String[]) data;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10026://总排行榜
                // The refresh spinner is stopped first, so it ends even when the reply carries no
                // entity.
                if (rankingSmartLayout != null)
                    rankingSmartLayout.finishRefresh();
                rankingEntity = (RankingEntity) message.obj;
                if (rankingEntity == null) return;
                if (rankingTvAllgold != null)
                    rankingTvAllgold.setText(rankingEntity.intotal_amount == null || rankingEntity.intotal_amount.isEmpty() ? "0" : rankingEntity.intotal_amount);
                // The first three entries go to the header; with 10 entries the adapter gets
                // indices 3 to 9, seven rows, and with three or fewer it gets an empty list.
                if (mRankingAdapter != null && rankingEntity.list.size() > 3)
                    mRankingAdapter.setNewData(rankingEntity.list.subList(3, rankingEntity.list.size()));//前3显示在头部
                else if (mRankingAdapter != null)
                    mRankingAdapter.setNewData(new ArrayList<>());
                // Runs on every reply, so slots from an earlier, longer list are reset.
                setHeadRankingData(rankingEntity);
                break;

            case 10021://关注取消关注

                // objs is read in the order the click handlers build it: head flag, position,
                // follow state, user id.
                boolean ishead = (boolean) message.objs[0];
                int position = (int) message.objs[1];
                String isfollow = (String) message.objs[2];
                String uid = (String) message.objs[3];

                if (ishead) {
                    // Head positions index rankingEntity.list directly (0 to 2); the reply is
                    // dropped if the user id there no longer matches, for example after a refresh
                    // replaced the list.
                    if (!rankingEntity.list.get(position).u_id.equals(uid))
                        return;
                    rankingEntity.list.get(position).is_follow = isfollow;
                    setHeadRankingData(rankingEntity);

                } else {
                    // Here position is the adapter's data position, which excludes the header.
                    if (!((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).u_id.equals(uid))
                        return;
                    ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).is_follow = isfollow;
                    // Plus one skips the header row at adapter position 0.
                    mRankingAdapter.notifyItemChanged(position + 1);

                }
                break;


        }


    }

    /**
     * Last ranking reply; header slot clicks and head follow updates index its list directly.
     */
    RankingEntity rankingEntity;


    /**
     * Resets all three slots to disabled with hidden follow buttons, then fills one slot per entry
     * up to three; a slot with no entry keeps its old text and images but stays disabled with no
     * follow button. With a two-entry list, slots one and two are filled and slot three stays
     * disabled. The loop visits every entry, but only indices 0 to 2 change anything.
     */
    private void setHeadRankingData(RankingEntity rankingEntity) {
        if (rankingFvGruopFirst != null) rankingFvGruopFirst.setEnabled(false);
        if (rankingFvGruopSecond != null) rankingFvGruopSecond.setEnabled(false);
        if (rankingFvGruopThird != null) rankingFvGruopThird.setEnabled(false);
        if (rankingTvAttentionFirst != null) rankingTvAttentionFirst.setVisibility(View.GONE);
        if (rankingTvAttentionSecond != null) rankingTvAttentionSecond.setVisibility(View.GONE);
        if (rankingTvAttentionThird != null) rankingTvAttentionThird.setVisibility(View.GONE);
        // Returning after the reset leaves every slot untappable for an empty or null result, or
        // once the fragment is detached from its activity.
        if (rankingEntity == null || rankingEntity.list == null || rankingEntity.list.size() == 0 || getActivity() == null)
            return;

        for (int i = 0; i < rankingEntity.list.size(); i++) {
            RankingEntity.RankingBean rankingBean = rankingEntity.list.get(i);
            if (i == 0) {

                if (rankingViewFirst != null)
                    rankingViewFirst.setVisibility(View.GONE);
                if (rankingLvInfoFirst != null)
                    rankingLvInfoFirst.setVisibility(View.VISIBLE);


                // Avatar is loaded round, with a default icon as placeholder.
                if (rankingIvIconFirst != null && getActivity() != null)
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl.builder()
                                    .imageView(rankingIvIconFirst)
                                    .placeholder(R.mipmap.ic_default_icon)
                                    .url(rankingBean.head_url)
                                    .isCircle(true)
                                    .build());
                if (rankingTvNameFirst != null)
                    rankingTvNameFirst.setText(rankingBean.nick_name);

                if (rankingFvGruopFirst != null)
                    rankingFvGruopFirst.setEnabled(true);

                if (rankingIvLevelFirst != null && getActivity() != null)
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl
                                    .builder()
                                    .imageView(rankingIvLevelFirst)
                                    .url(rankingBean.level_pic_url)
                                    .build());

                // Builds "收到" or "贡献", then the amount, then "金币".
                SpannableStringBuilder sp = new SpannableStringBuilder();
                if (queryTypeAndSort[0].equals("1"))
                    sp.append("收到");
                else
                    sp.append("贡献");

                sp.append(rankingBean.amount);
                sp.append("金币");
                if (getActivity() != null) {
                    ForegroundColorSpan colorSpan9 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                    // Colours only the amount, since prefix and suffix are each two characters:
                    // "收到" + "520" + "金币" is 7 characters and the span [2, 5) covers "520". A
                    // longer prefix or suffix would need new offsets.
                    sp.setSpan(colorSpan9, 2, sp.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (rankingTvGoldFirst != null)
                        rankingTvGoldFirst.setText(sp);
                }


                if (rankingTvAttentionFirst != null) {
                    // "1" means followed: the button is checked and reads "已关注"; any other value
                    // gives "+ 关注".
                    rankingTvAttentionFirst.setChecked(rankingBean.is_follow.equals("1"));

                    rankingTvAttentionFirst.setText(rankingBean.is_follow.equals("1") ? "已关注" : "+ 关注");
                    rankingTvAttentionFirst.setVisibility(View.VISIBLE);
                }


                if (rankingivSexFirst != null) {
                    // "0" shows the default icon, "1" the man icon, and any other value the woman
                    // icon.
                    if (rankingBean.sex.equals("0"))
                        rankingivSexFirst.setImageResource(R.mipmap.ic_sex_default);
                    else
                        rankingivSexFirst.setImageResource(rankingBean.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
                }

            } else if (i == 1) {

                // Same fill as the first slot, applied to the second slot's views.
                if (rankingViewSecond != null)
                    rankingViewSecond.setVisibility(View.GONE);
                if (rankingLvInfoSecond != null)
                    rankingLvInfoSecond.setVisibility(View.VISIBLE);


                if (rankingIvIconSecond != null && getActivity() != null)
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl.builder()
                                    .imageView(rankingIvIconSecond)
                                    .placeholder(R.mipmap.ic_default_icon)
                                    .url(rankingBean.head_url)
                                    .isCircle(true)
                                    .build());

                if (rankingTvNameSecond != null)
                    rankingTvNameSecond.setText(rankingBean.nick_name);

                if (rankingIvLevelSecond != null && getActivity() != null)
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl
                                    .builder()
                                    .imageView(rankingIvLevelSecond)
                                    .url(rankingBean.level_pic_url)
                                    .build());
                if (rankingFvGruopSecond != null)
                    rankingFvGruopSecond.setEnabled(true);


                // Same label and colour range as the first slot.
                SpannableStringBuilder sp = new SpannableStringBuilder();
                if (queryTypeAndSort[0].equals("1"))
                    sp.append("收到");
                else
                    sp.append("贡献");

                sp.append(rankingBean.amount);
                sp.append("金币");
                if (getActivity() != null) {
                    ForegroundColorSpan colorSpan9 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                    sp.setSpan(colorSpan9, 2, sp.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (rankingTvGoldSecond != null)
                        rankingTvGoldSecond.setText(sp);
                }

                if (rankingTvAttentionSecond != null) {
                    rankingTvAttentionSecond.setVisibility(View.VISIBLE);
                    rankingTvAttentionSecond.setChecked(rankingBean.is_follow.equals("1"));

                    rankingTvAttentionSecond.setText(rankingBean.is_follow.equals("1") ? "已关注" : "+ 关注");
                }

                if (rankingivSexSecond != null) {
                    if (rankingBean.sex.equals("0"))
                        rankingivSexSecond.setImageResource(R.mipmap.ic_sex_default);
                    else
                        rankingivSexSecond.setImageResource(rankingBean.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
                }

            } else if (i == 2) {
                // Same fill for the third slot; only its info block's visibility is set here.
                if (rankingLvInfoThird != null)
                    rankingLvInfoThird.setVisibility(View.VISIBLE);

                if (rankingIvIconThird != null && getActivity() != null)
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl.builder()
                                    .imageView(rankingIvIconThird)
                                    .placeholder(R.mipmap.ic_default_icon)
                                    .url(rankingBean.head_url)
                                    .isCircle(true)
                                    .build());
                if (rankingTvNameThird != null)
                    rankingTvNameThird.setText(rankingBean.nick_name);

                if (rankingIvLevelThird != null && getActivity() != null)
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl
                                    .builder()
                                    .imageView(rankingIvLevelThird)
                                    .url(rankingBean.level_pic_url)
                                    .build());

                if (rankingFvGruopThird != null)
                    rankingFvGruopThird.setEnabled(true);

                SpannableStringBuilder sp = new SpannableStringBuilder();
                if (queryTypeAndSort[0].equals("1"))
                    sp.append("收到");
                else
                    sp.append("贡献");

                sp.append(rankingBean.amount);
                sp.append("金币");
                if (getActivity() != null) {
                    ForegroundColorSpan colorSpan9 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                    sp.setSpan(colorSpan9, 2, sp.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (rankingTvGoldThird != null)
                        rankingTvGoldThird.setText(sp);
                }

                if (rankingTvAttentionThird != null) {
                    rankingTvAttentionThird.setVisibility(View.VISIBLE);

                    rankingTvAttentionThird.setChecked(rankingBean.is_follow.equals("1"));

                    rankingTvAttentionThird.setText(rankingBean.is_follow.equals("1") ? "已关注" : "+ 关注");
                }

                if (rankingivSexThird != null) {
                    if (rankingBean.sex.equals("0"))
                        rankingivSexThird.setImageResource(R.mipmap.ic_sex_default);
                    else
                        rankingivSexThird.setImageResource(rankingBean.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
                }
            }

        }


    }


    @Override
    public void onClick(View v) {
        // Applies to all six header views that route here, both profile and follow taps.
        if (!UserHelper.isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {

            case R.id.ranking_fv_gruopFirst:
                // The slot is enabled only when the list has an entry at this index, so list.get
                // cannot run past the end here.
                HomePageActivity.Companion.startActivity(getActivity(), rankingEntity.list.get(0).u_id);
                break;
            case R.id.ranking_fv_gruopSecond:
                HomePageActivity.Companion.startActivity(getActivity(), rankingEntity.list.get(1).u_id);
                break;
            case R.id.ranking_fv_gruopThird:
                HomePageActivity.Companion.startActivity(getActivity(), rankingEntity.list.get(2).u_id);
                break;

            case R.id.ranking_tv_attentionFirst://第一名
                // The button is only visible after a ranking filled this slot; the message carries
                // head flag true, slot index, the current is_follow and the user id.
                if (rankingTvAttentionFirst.getVisibility() == View.VISIBLE)
                    mPresenter.compieFollow(Message.obtain(this, new Object[]{true, 0, rankingEntity.list.get(0).is_follow, rankingEntity.list.get(0).u_id}));
                break;
            case R.id.ranking_tv_attentionSecond://第二名
                if (rankingTvAttentionSecond.getVisibility() == View.VISIBLE)
                    mPresenter.compieFollow(Message.obtain(this, new Object[]{true, 1, rankingEntity.list.get(1).is_follow, rankingEntity.list.get(1).u_id}));
                break;
            case R.id.ranking_tv_attentionThird://第三名
                if (rankingTvAttentionThird.getVisibility() == View.VISIBLE)
                    mPresenter.compieFollow(Message.obtain(this, new Object[]{true, 2, rankingEntity.list.get(2).is_follow, rankingEntity.list.get(2).u_id}));
                break;


        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the initial query; handleMessage stops the refresh spinner when the reply
        // arrives.
        mPresenter.totalRanking(Message.obtain(this), queryTypeAndSort[0], queryTypeAndSort[1]);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the data position, so getItem returns the row's bean without a header
        // offset.
        HomePageActivity.Companion.startActivity(getActivity(), ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).u_id);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ranking_tv_attention://关注
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity.class);
                    return;
                }
                // Head flag false tells handleMessage to look the bean up through the adapter at
                // this data position.
                mPresenter.compieFollow(Message.obtain(this, new Object[]{false, position, ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).is_follow, ((RankingEntity.RankingBean) mRankingAdapter.getItem(position)).u_id}));
                break;

        }

    }
}
