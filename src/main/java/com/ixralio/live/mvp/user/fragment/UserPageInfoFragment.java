/*
 * Renders one user's homepage details: a cover image, up to three contributor avatars, earnings
 * and spending totals, signature, sex, age, area and xingzuo. The host hands over a
 * UserHomepageEntity through setData, and initData passes it to setUserHomePageData, which can
 * also be called later to refresh the views. Two clickable areas lead elsewhere, and both are
 * keyed by the entity's u_id. One opens a live player, or the login screen when nobody is logged
 * in. The other opens a room ranking screen.
 */
package com.ixralio.live.mvp.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.live.activity.LivePlayerActivity;
import com.ixralio.live.mvp.live.activity.RoomRankingActivity;
import com.ixralio.live.mvp.user.entity.UserHomepageEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.version.anchor.widget.CircleImageView;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * <pre>
 *     @description: 用户详情-用户信息
 * </pre>
 */

public class UserPageInfoFragment extends MyBaseFragment<UserPresenter> {

    @BindView(R.id.info_iv_livethumb)
    ImageView infoIvLivethumb;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.info_tv_liveing)
    TextView infoTvLiveing;
    @BindView(R.id.info_tv_livenumber)
    TextView infoTvLivenumber;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.info_rv_tolive)
    RelativeLayout infoRvTolive;
    @BindView(R.id.vv)
    ImageView vv;
    @BindView(R.id.rank_first)
    CircleImageView rankFirst;
    @BindView(R.id.rank_second)
    CircleImageView rankSecond;
    @BindView(R.id.rank_third)
    CircleImageView rankThird;
    @BindView(R.id.tv_sex_tips)
    AppCompatTextView tvSexTips;
    @BindView(R.id.tv_sex)
    AppCompatTextView tvSex;
    @BindView(R.id.tv_age_tips)
    AppCompatTextView tvAgeTips;
    @BindView(R.id.tv_age)
    AppCompatTextView tvAge;
    @BindView(R.id.tv_ares_tips)
    AppCompatTextView tvAresTips;
    @BindView(R.id.tv_ares)
    AppCompatTextView tvAres;
    @BindView(R.id.tv_signature_tips)
    TextView tvSignatureTips;
    @BindView(R.id.info_tv_signature)
    TextView infoTvSignature;
    @BindView(R.id.shou_tips)
    TextView shouTips;
    @BindView(R.id.info_tv_gold)
    TextView infoTvGold;
    @BindView(R.id.song_tips)
    TextView songTips;
    @BindView(R.id.info_tv_diamond)
    TextView infoTvDiamond;
    @BindView(R.id.tv_xingzuo)
    AppCompatTextView tvXingzuo;

    /**
     * Held from setData onward and null until then, in which case clicks are ignored and nothing
     * is drawn.
     */
    UserHomepageEntity homepageEntity;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_userpage_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Draws from the entity stored by setData; if setData was not called, the null guard in
        // setUserHomePageData makes this a no-op.
        setUserHomePageData(homepageEntity);
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(Object data) {
        // A plain cast: a value of another type throws ClassCastException, while null is stored
        // and later treated as no data.
        this.homepageEntity = (UserHomepageEntity) data;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @OnClick({ R.id.info_rv_tolive, R.id.con_gongxiang})
    public void onViewClicked(View view) {
        // Guards both branches, which read u_id and background_pic_url.
        if (homepageEntity == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.info_rv_tolive:
                if (UserHelper.isLogin()) {
                    // Passes the user id, the cover image url and the fixed string "20000" to the
                    // player screen.
                    LivePlayerActivity.startActivity(getActivity(),homepageEntity.u_id, homepageEntity.background_pic_url, "20000");
                } else {
                    // When no one is logged in, the login screen opens instead of the player.
                    ArtUtils.startActivity(LoginActivity.class);
                }
                break;

            case R.id.con_gongxiang:
                // con_gongxiang has no field in this class; it only carries the click.
                RoomRankingActivity.startActivity(getActivity(), homepageEntity.u_id);
                break;
        }
    }

    public void setUserHomePageData(UserHomepageEntity entity){
        // Returns without drawing when there is no entity, the fragment has no activity, or any
        // listed view is still unbound, for example before binding or after unbind.
        if (entity == null || getActivity() == null
                || infoIvLivethumb == null || infoTvGold == null
                || infoTvDiamond == null || infoRvTolive == null
                || infoTvLivenumber == null || infoTvSignature == null) {
            return;
        }

        // Loads the cover into infoIvLivethumb, centre-cropped with a corner radius of 5.
        ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .imageView(infoIvLivethumb)
                .url(entity.background_pic_url)
                .isCenterCrop(true)
                .imageRadius(5)
                .build());


        // Index 0, 1 and 2 go to rankFirst, rankSecond and rankThird. With two entries only the
        // first two avatars load, and rankThird keeps whatever it already shows. With five
        // entries, the break after index 2 ends the loop, so later entries are never read.
        if (entity.gxlist != null && entity.gxlist.size() > 0) {
            for (int i = 0; i < entity.gxlist.size(); i++) {
                if (i == 0) {
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                            .imageView(rankFirst)
                            .placeholder(R.drawable.icon_default_gongxiang)
                            .url(entity.gxlist.get(i).head_url)
                            .isCircle(true)
                            .build());
                } else if (i == 1) {
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                            .imageView(rankSecond)
                            .placeholder(R.drawable.icon_default_gongxiang)
                            .url(entity.gxlist.get(i).head_url)
                            .isCircle(true)
                            .build());
                } else if (i == 2) {
                    ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                            .imageView(rankThird)
                            .placeholder(R.drawable.icon_default_gongxiang)
                            .url(entity.gxlist.get(i).head_url)
                            .isCircle(true)
                            .build());
                    // Stops the loop once the third avatar is queued, since there is no fourth
                    // slot.
                    break;
                }

            }
        }


        // Shown as the entity holds them, with no formatting applied here.
        infoTvGold.setText(entity.total_earn);
        infoTvDiamond.setText(entity.total_spend);
        infoTvSignature.setText(entity.signature);

        // sex "0" and "1" each pick their own label and icon; any other value, including null,
        // falls to the last branch.
        if ("0".equals(entity.sex)) {
            tvSex.setText("保密");
            tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mActivity,
                            R.mipmap.icon_sex_secrecy), null);
        } else if ("1".equals(entity.sex)) {
            tvSex.setText("男");
            tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mActivity,
                            R.mipmap.icon_sex_man), null);
        } else {
            tvSex.setText("女");
            tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mActivity,
                            R.mipmap.icon_sex_women), null);
        }
        tvAge.setText(entity.age);
        // The age text is filled in, but the view is hidden, so it does not show on screen.
        tvAge.setVisibility(View.GONE);
        tvAres.setText(entity.address);
        tvXingzuo.setText(entity.xingzuo);

    }
}
