/*
 * Shows a paged ranking list for the period and currency kind given by a UserRankingEntity. The
 * first three entries of page one fill a podium header, later entries fill a RecyclerView, and a
 * total with its unit sits above them. setData stores the entity, initData builds the adapter and
 * header, then requests PAGE 1 through the presenter, and replies come back to handleMessage keyed
 * by message.what. Refresh resets PAGE to 1, load-more raises it, and a failed request steps it
 * back. Taps on a podium slot, a row or a follow button open a user's home page or send a follow
 * request.
 */
package com.ixralio.live.mvp.user.fragment;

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
import java.util.Objects;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * @describe 排行榜
 */
public class MineRankingAryFragment extends MyBaseFragment<LivePresenter>
        implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Bound by MineRankingAryFragment_ViewBinding and set back to null by its unbind, which is why
     * handleMessage checks rankingSmartLayout for null.
     */
    @BindView(R.id.ranking_recyclerview)
    RecyclerView rankingRecyclerview;
    @BindView(R.id.ranking_smart_layout)
    SmartRefreshLayout rankingSmartLayout;
    @BindView(R.id.ranking_loadinglayout)
    LoadingLayout rankingLoadinglayout;
    /**
     * Set only through setData; while null, getData sends nothing and the total and unit are never
     * written.
     */
    private UserRankingEntity userRankingEntity;
    /**
     * Holds only the entries after the third of page one, plus every entry of later pages.
     */
    RankingAdapter mRankingAdapter;

    /**
     * One-based page number: onRefresh sets it to 1, onLoadMore adds one, and a failed request
     * subtracts one when it is above 1.
     */
    int PAGE = 1;

    /**
     * rankingTvAllgold and mUnit show the total and its currency word; the fields below belong to
     * the three podium slots, where First, Second and Third show entries 0, 1 and 2 of
     * rankingBeanList.
     */
    TextView mUnit;
    TextView rankingTvAllgold;
    FrameLayout rankingFvGruopFirst, rankingFvGruopSecond, rankingFvGruopThird;
    ImageView rankingIvIconFirst, rankingIvIconSecond, rankingIvIconThird;
    TextView rankingTvNameFirst, rankingTvNameSecond, rankingTvNameThird;
    ImageView rankingIvLevelFirst, rankingIvLevelSecond, rankingIvLevelThird;
    TextView rankingTvGoldFirst, rankingTvGoldSecond, rankingTvGoldThird;
    ImageView rankingivSexFirst, rankingivSexSecond, rankingivSexThird;
    View rankingViewFirst, rankingViewSecond, rankingViewThird;
    CheckedTextView rankingTvAttentionFirst, rankingTvAttentionSecond, rankingTvAttentionThird;
    LinearLayout rankingLvInfoFirst, rankingLvInfoSecond, rankingLvInfoThird;
    /**
     * Holds page one only and is replaced on every page-one reply; the podium and onClick read
     * indices 0 to 2 from it, while later pages go to the adapter alone.
     */
    List<RankingEntity.RankingBean> rankingBeanList = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This class only ever calls showContent on the loading layout, so no empty or error state
        // is shown.
        rankingLoadinglayout.showContent();
        rankingSmartLayout.setOnRefreshListener(this)
                .setOnLoadMoreListener(this);
        rankingRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fans' rows show what they contributed (2贡献榜), whatever the period; without setData the
        // adapter gets profitType 1, but getData then requests nothing.
        mRankingAdapter = new RankingAdapter("2", userRankingEntity == null ? 1 : userRankingEntity.profitType);
        rankingRecyclerview.setAdapter(mRankingAdapter);
        mRankingAdapter.setOnItemClickListener(this);
        mRankingAdapter.setOnItemChildClickListener(this);
        // bindHeadView calls addHeaderView on mRankingAdapter, so it must run after the adapter
        // exists; getData comes last so the header views are found before any reply is written
        // into them.
        bindHeadView();
        getData();
    }

    /**
     * Requests PAGE with this fragment as the message target, using userFansRanking for profitType
     * 1 and userFansIntegralRanking for profitType 2, and passing rankingType as a string. A null
     * entity or any other profitType sends no request.
     */
    private void getData() {
        if (userRankingEntity == null) return;
        switch (userRankingEntity.profitType) {
            case 1:
                mPresenter.userFansRanking(Message.obtain(this), PAGE, String.valueOf(userRankingEntity.rankingType));
                break;
            case 2:
                mPresenter.userFansIntegralRanking(Message.obtain(this), PAGE, String.valueOf(userRankingEntity.rankingType));
                break;
        }
    }

    /**
     * Inflates the podium header with no parent, stores its views in fields and adds it as the
     * adapter's header, so it takes adapter position 0 and shifts every row down by one. Each
     * slot's group starts disabled, so a tap on an empty slot does nothing until
     * setHeadRankingData enables it. Groups and follow buttons all route taps to onClick.
     */
    private void bindHeadView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ranking_head, null);
        rankingTvAllgold = view.findViewById(R.id.ranking_tv_allgold);
        mUnit = view.findViewById(R.id.view_ranking_head_tv_unit);
        rankingFvGruopFirst = view.findViewById(R.id.ranking_fv_gruopFirst);
        rankingFvGruopFirst.setEnabled(false);
        rankingFvGruopFirst.setOnClickListener(this);
        rankingIvIconFirst = view.findViewById(R.id.ranking_iv_iconFirst);
        rankingTvNameFirst = view.findViewById(R.id.ranking_tv_nameFirst);
        rankingIvLevelFirst = view.findViewById(R.id.ranking_iv_levelFirst);
        rankingTvGoldFirst = view.findViewById(R.id.ranking_tv_goldFirst);
        rankingTvAttentionFirst = view.findViewById(R.id.ranking_tv_attentionFirst);
        rankingTvAttentionFirst.setOnClickListener(this);
        rankingivSexFirst = view.findViewById(R.id.ranking_iv_sexFirst);
        rankingViewFirst = view.findViewById(R.id.ranking_viewFirst);
        rankingLvInfoFirst = view.findViewById(R.id.ranking_lv_infoFirst);

        rankingFvGruopSecond = view.findViewById(R.id.ranking_fv_gruopSecond);
        rankingFvGruopSecond.setEnabled(false);
        rankingFvGruopSecond.setOnClickListener(this);
        rankingIvIconSecond = view.findViewById(R.id.ranking_iv_iconSecond);
        rankingTvNameSecond = view.findViewById(R.id.ranking_tv_nameSecond);
        rankingIvLevelSecond = view.findViewById(R.id.ranking_iv_levelSecond);
        rankingTvGoldSecond = view.findViewById(R.id.ranking_tv_goldSecond);
        rankingTvAttentionSecond = view.findViewById(R.id.ranking_tv_attentionSecond);
        rankingTvAttentionSecond.setOnClickListener(this);
        rankingivSexSecond = view.findViewById(R.id.ranking_iv_sexSecond);
        rankingViewSecond = view.findViewById(R.id.ranking_viewSecond);
        rankingLvInfoSecond = view.findViewById(R.id.ranking_lv_infoSecond);

        rankingFvGruopThird = view.findViewById(R.id.ranking_fv_gruopThird);
        rankingFvGruopThird.setEnabled(false);
        rankingFvGruopThird.setOnClickListener(this);
        rankingIvIconThird = view.findViewById(R.id.ranking_iv_iconThird);
        rankingTvNameThird = view.findViewById(R.id.ranking_tv_nameThird);
        rankingIvLevelThird = view.findViewById(R.id.ranking_iv_levelThird);
        rankingTvGoldThird = view.findViewById(R.id.ranking_tv_goldThird);
        rankingTvAttentionThird = view.findViewById(R.id.ranking_tv_attentionThird);
        rankingTvAttentionThird.setOnClickListener(this);
        rankingivSexThird = view.findViewById(R.id.ranking_iv_sexThird);
        rankingViewThird = view.findViewById(R.id.ranking_viewThird);
        rankingLvInfoThird = view.findViewById(R.id.ranking_lv_infoThird);
        mRankingAdapter.addHeaderView(view);
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
        // Only stores the cast entity; it must run before initData for the adapter to get the
        // right profitType and for getData to request anything. A different type throws
        // ClassCastException.
        this.userRankingEntity = (UserRankingEntity) data;
    }

    @Override
    public void handleMessage(Message message) {
        // Handles three codes: 10021 updates one entry's is_follow, 10027 carries a RankingEntity
        // page, and 10028 ends a failed request; any other value is ignored.
        switch (message.what) {
            case 10021:
                // The objs array has the shape built in onClick and onItemChildClick: objs[0] is
                // true for a podium index into rankingBeanList and false for a data index into the
                // adapter, and objs[1] is that index.
                boolean isPostion = (boolean) message.objs[0];
                int postion = (int) message.objs[1];
                String is_follow = (String) message.objs[3];
                String uId = (String) message.objs[2];
                if (isPostion) {
                    // The entry is changed only while its u_id still equals objs[3], so a reply
                    // meant for a list that has since been reloaded with other users is dropped.
                    // On a match, is_follow takes objs[2].
                    if (rankingBeanList.get(postion).u_id.equals(is_follow)) {
                        rankingBeanList.get(postion).is_follow = uId;
                        // Redraws the whole podium, which reads is_follow again for each button's
                        // checked state and label.
                        setHeadRankingData(rankingBeanList);
                    }
                } else {
                    if (mRankingAdapter.getItem(postion).u_id.equals(is_follow)) {
                        mRankingAdapter.getItem(postion).is_follow = uId;
                        // Adds one because the header sits at adapter position 0, so data index 4
                        // is adapter row 5.
                        mRankingAdapter.notifyItemChanged(postion + 1);
                    }
                }
                break;
            case 10027:
                RankingEntity rankingEntity = (RankingEntity) message.obj;
                // Once unbind has nulled the bound views, a late reply returns here before any
                // view is touched.
                if (rankingSmartLayout == null) return;
                rankingSmartLayout.finishRefresh();
                // is_page 0 turns off further load-more; any other value only ends the current
                // load-more.
                if (rankingEntity.is_page == 0)
                    rankingSmartLayout.finishLoadMoreWithNoMoreData();
                else
                    rankingSmartLayout.finishLoadMore();
                // A page-one reply replaces the total, the podium and the list; replies for later
                // pages only append to the adapter and never reach rankingBeanList.
                if (PAGE == 1) {
                    rankingBeanList.clear();
                    rankingBeanList.addAll(rankingEntity.list);
                    if (userRankingEntity != null) {
                        switch (userRankingEntity.profitType) {
                            case 1:
                                // A blank total shows as "0.00". profitType 1 reads intotal_amount
                                // with the unit "金币", and profitType 2 reads
                                // intotal_integral_count with "椒币".
                                rankingTvAllgold.setText(StringUtils.isBlank(rankingEntity.intotal_amount) ? "0.00" : rankingEntity.intotal_amount);
                                mUnit.setText("金币");
                                break;
                            case 2:
                                rankingTvAllgold.setText(StringUtils.isBlank(rankingEntity.intotal_integral_count) ? "0.00" : rankingEntity.intotal_integral_count);
                                mUnit.setText("椒币");
                                break;
                        }
                    }
                    // Every slot is disabled and its follow button hidden before refilling, so a
                    // slot with no entry in the new list can be neither tapped nor followed.
                    rankingFvGruopFirst.setEnabled(false);
                    rankingFvGruopSecond.setEnabled(false);
                    rankingFvGruopThird.setEnabled(false);
                    rankingTvAttentionFirst.setVisibility(View.GONE);
                    rankingTvAttentionSecond.setVisibility(View.GONE);
                    rankingTvAttentionThird.setVisibility(View.GONE);
                    setHeadRankingData(rankingBeanList);
                    // The first three entries are in the header, so the list starts at the fourth.
                    // With three or fewer entries the adapter is emptied.
                    if (rankingEntity.list.size() > 3)
                        mRankingAdapter.setNewData(rankingEntity.list.subList(3, rankingEntity.list.size()));
                    else
                        mRankingAdapter.setNewData(new ArrayList<>());
                } else
                    mRankingAdapter.addData(rankingEntity.list);
                break;
            case 10028:
                // A failure ends both spinners and steps PAGE back, so the next load-more requests
                // the same page again. For example, PAGE 3 fails and drops to 2, then onLoadMore
                // raises it to 3. PAGE 1 stays at 1.
                if (rankingSmartLayout == null)
                    return;
                rankingSmartLayout.finishRefresh();
                rankingSmartLayout.finishLoadMore();
                if (PAGE > 1)
                    PAGE = PAGE - 1;
                break;
        }
    }

    /**
     * Fills one podium slot for each of entries 0 to 2 and ignores the rest. An empty or null
     * list, or a fragment with no activity, leaves the header unchanged. Each filled slot hides
     * its placeholder view, shows its info and amount, loads the avatar and level images, enables
     * its group, and sets its follow button and sex icon. It reads userRankingEntity.profitType,
     * so setData must have run first.
     */
    private void setHeadRankingData(List<RankingEntity.RankingBean> rankingBeanList) {
        if (rankingBeanList == null || rankingBeanList.size() == 0) return;
        if (getActivity() == null) return;
        for (int i = 0; i < rankingBeanList.size(); i++) {
            RankingEntity.RankingBean rankingBean = rankingBeanList.get(i);
            if (i == 0) {
                rankingViewFirst.setVisibility(View.GONE);
                rankingLvInfoFirst.setVisibility(View.VISIBLE);
                rankingTvGoldFirst.setVisibility(View.VISIBLE);
                // The avatar loads through the app's image loader, cropped to a circle, and shows
                // ic_default_icon until it arrives; the level image has no placeholder.
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .imageView(rankingIvIconFirst)
                        .placeholder(R.mipmap.ic_default_icon)
                        .url(rankingBean.head_url)
                        .isCircle(true)
                        .build());
                rankingTvNameFirst.setText(rankingBean.nick_name);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .imageView(rankingIvLevelFirst)
                        .url(rankingBean.level_pic_url)
                        .build());
                rankingFvGruopFirst.setEnabled(true);
                // The text is "贡献", then the amount, then a two-character unit. The span leaves
                // out two characters at each end so that only the amount is coloured: for
                // "贡献120金币", which has length 7, the span runs from 2 to 5 and covers "120".
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("贡献");
                switch (userRankingEntity.profitType) {
                    case 1:
                        builder.append(rankingBean.amount);
                        builder.append("金币");
                        break;
                    case 2:
                        builder.append(rankingBean.integral_count);
                        builder.append("椒币");
                        break;
                }
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                builder.setSpan(foregroundColorSpan, 2, builder.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankingTvGoldFirst.setText(builder);
                // An is_follow of "1" checks the button and shows "已关注"; any other value shows "+
                // 关注".
                rankingTvAttentionFirst.setChecked(rankingBean.is_follow.equals("1"));
                rankingTvAttentionFirst.setText(rankingBean.is_follow.equals("1") ? "已关注" : "+ 关注");
                rankingTvAttentionFirst.setVisibility(View.VISIBLE);
                // A sex of "0" gets ic_sex_default, "1" gets ic_sex_man, and any other value gets
                // ic_sex_woman.
                if (rankingBean.sex.equals("0"))
                    rankingivSexFirst.setImageResource(R.mipmap.ic_sex_default);
                else
                    rankingivSexFirst.setImageResource(rankingBean.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
            } else if (i == 1) {
                // The second slot is filled from entry 1 with the same steps as the first.
                rankingViewSecond.setVisibility(View.GONE);
                rankingLvInfoSecond.setVisibility(View.VISIBLE);
                rankingTvGoldSecond.setVisibility(View.VISIBLE);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .imageView(rankingIvIconSecond)
                        .placeholder(R.mipmap.ic_default_icon)
                        .url(rankingBean.head_url)
                        .isCircle(true)
                        .build());
                rankingTvNameSecond.setText(rankingBean.nick_name);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .imageView(rankingIvLevelSecond)
                        .url(rankingBean.level_pic_url)
                        .build());
                rankingFvGruopSecond.setEnabled(true);

                SpannableStringBuilder secondBuilder = new SpannableStringBuilder();
                secondBuilder.append("贡献");
                switch (userRankingEntity.profitType) {
                    case 1:
                        secondBuilder.append(rankingBean.amount);
                        secondBuilder.append("金币");
                        break;
                    case 2:
                        secondBuilder.append(rankingBean.integral_count);
                        secondBuilder.append("椒币");
                        break;
                }
                ForegroundColorSpan foregrounSecondColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                secondBuilder.setSpan(foregrounSecondColorSpan, 2, secondBuilder.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankingTvGoldSecond.setText(secondBuilder);
                rankingTvAttentionSecond.setVisibility(View.VISIBLE);
                rankingTvAttentionSecond.setChecked(rankingBean.is_follow.equals("1"));
                rankingTvAttentionSecond.setText(rankingBean.is_follow.equals("1") ? "已关注" : "+ 关注");
                if (rankingBean.sex.equals("0"))
                    rankingivSexSecond.setImageResource(R.mipmap.ic_sex_default);
                else
                    rankingivSexSecond.setImageResource(rankingBean.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
            } else if (i == 2) {
                // The third slot is filled from entry 2 with the same steps, except that the name
                // is set after the images.
                rankingViewThird.setVisibility(View.GONE);
                rankingLvInfoThird.setVisibility(View.VISIBLE);
                rankingTvGoldThird.setVisibility(View.VISIBLE);
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .imageView(rankingIvIconThird)
                        .placeholder(R.mipmap.ic_default_icon)
                        .url(rankingBean.head_url)
                        .isCircle(true)
                        .build());
                ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .imageView(rankingIvLevelThird)
                        .url(rankingBean.level_pic_url)
                        .build());
                rankingFvGruopThird.setEnabled(true);
                rankingTvNameThird.setText(rankingBean.nick_name);
                SpannableStringBuilder threeBuilder = new SpannableStringBuilder();
                threeBuilder.append("贡献");
                switch (userRankingEntity.profitType) {
                    case 1:
                        threeBuilder.append(rankingBean.amount);
                        threeBuilder.append("金币");
                        break;
                    case 2:
                        threeBuilder.append(rankingBean.integral_count);
                        threeBuilder.append("椒币");
                        break;
                }
                ForegroundColorSpan foregrounThreeColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.goldColor));
                threeBuilder.setSpan(foregrounThreeColorSpan, 2, threeBuilder.toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankingTvGoldThird.setText(threeBuilder);
                rankingTvAttentionThird.setVisibility(View.VISIBLE);
                rankingTvAttentionThird.setChecked(rankingBean.is_follow.equals("1"));
                rankingTvAttentionThird.setText(rankingBean.is_follow.equals("1") ? "已关注" : "+ 关注");
                if (rankingBean.sex.equals("0"))
                    rankingivSexThird.setImageResource(R.mipmap.ic_sex_default);
                else
                    rankingivSexThird.setImageResource(rankingBean.sex.equals("1") ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
            }
        }
    }

    /**
     * Presenter messages passed here are dropped without being shown.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped row's user home page without any login check. An exception, such as
        // requireNonNull failing on a missing item, is caught and printed, so the tap then does
        // nothing.
        try {
            if (getActivity() != null)
                HomePageActivity.Companion.startActivity(getActivity(), Objects.requireNonNull(mRankingAdapter.getItem(position)).u_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page; its reply is appended to the adapter, and a failure steps PAGE
        // back.
        PAGE++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to page one, whose reply replaces the podium and the list.
        PAGE = 1;
        getData();
    }

    /**
     * Handles taps on the podium slots and their follow buttons. Without login, each of these taps
     * opens LoginActivity instead, unlike row taps in onItemClick. A slot tap opens the home page
     * of rankingBeanList entry 0, 1 or 2. A follow tap sends compieFollow an array of {true,
     * index, is_follow, u_id}, the shape handleMessage reads for code 10021.
     */
    @Override
    public void onClick(View v) {
        if (!UserHelper.isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.ranking_fv_gruopFirst:
                HomePageActivity.Companion.startActivity(getActivity(), rankingBeanList.get(0).u_id);
                break;
            case R.id.ranking_fv_gruopSecond:
                HomePageActivity.Companion.startActivity(getActivity(), rankingBeanList.get(1).u_id);
                break;
            case R.id.ranking_fv_gruopThird:
                HomePageActivity.Companion.startActivity(getActivity(), rankingBeanList.get(2).u_id);
                break;
            case R.id.ranking_tv_attentionFirst:
                // Sends only while the button is shown, which setHeadRankingData does once its
                // slot holds an entry.
                if (rankingTvAttentionFirst.getVisibility() == View.VISIBLE) {
                    mPresenter.compieFollow(Message.obtain(this,
                            new Object[]{true,
                                    0,
                                    rankingBeanList.get(0).is_follow,
                                    rankingBeanList.get(0).u_id}));
                }
                break;
            case R.id.ranking_tv_attentionSecond:
                if (rankingTvAttentionSecond.getVisibility() == View.VISIBLE) {
                    mPresenter.compieFollow(Message.obtain(this,
                            new Object[]{true,
                                    1,
                                    rankingBeanList.get(1).is_follow,
                                    rankingBeanList.get(1).u_id}));
                }
                break;
            case R.id.ranking_tv_attentionThird:
                if (rankingTvAttentionThird.getVisibility() == View.VISIBLE) {
                    mPresenter.compieFollow(Message.obtain(this,
                            new Object[]{true,
                                    2,
                                    rankingBeanList.get(2).is_follow,
                                    rankingBeanList.get(2).u_id}));
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ranking_tv_attention:
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity.class);
                    return;
                }
                mPresenter.compieFollow(Message.obtain(this,
                        new Object[]{false,
                                position,
                                mRankingAdapter.getItem(position).is_follow,
                                mRankingAdapter.getItem(position).u_id}));
                break;
        }
    }
}
