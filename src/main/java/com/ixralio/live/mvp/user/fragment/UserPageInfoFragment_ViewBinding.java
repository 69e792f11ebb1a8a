/*
 * Wires UserPageInfoFragment's fields and click handler to the views of its inflated layout. The
 * constructor looks up each view by id and assigns it to the matching field. It also attaches
 * debouncing click listeners on info_rv_tolive and con_gongxiang that call onViewClicked. unbind
 * reverses this by nulling every field and detaching both listeners, and it may run only once per
 * binding.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.version.anchor.widget.CircleImageView;

public class UserPageInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state marks that the bindings are gone.
   */
  private UserPageInfoFragment target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View infoRvToliveView;
  private View conGongxiangView;

  public UserPageInfoFragment_ViewBinding(final UserPageInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type, so a layout change surfaces here as soon as the fragment binds.
    target.infoIvLivethumb = Utils.findRequiredViewAsType(source, R.id.info_iv_livethumb, "field 'infoIvLivethumb'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.infoTvLiveing = Utils.findRequiredViewAsType(source, R.id.info_tv_liveing, "field 'infoTvLiveing'", TextView.class);
    target.infoTvLivenumber = Utils.findRequiredViewAsType(source, R.id.info_tv_livenumber, "field 'infoTvLivenumber'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    View view;
    // This view both fills a field and takes a click, so it is found once, cast to RelativeLayout,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.info_rv_tolive, "field 'infoRvTolive' and method 'onViewClicked'");
    target.infoRvTolive = Utils.castView(view, R.id.info_rv_tolive, "field 'infoRvTolive'", RelativeLayout.class);
    infoRvToliveView = view;
    // A debouncing listener drops a click that arrives immediately after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", ImageView.class);
    target.rankFirst = Utils.findRequiredViewAsType(source, R.id.rank_first, "field 'rankFirst'", CircleImageView.class);
    target.rankSecond = Utils.findRequiredViewAsType(source, R.id.rank_second, "field 'rankSecond'", CircleImageView.class);
    target.rankThird = Utils.findRequiredViewAsType(source, R.id.rank_third, "field 'rankThird'", CircleImageView.class);
    target.tvSexTips = Utils.findRequiredViewAsType(source, R.id.tv_sex_tips, "field 'tvSexTips'", AppCompatTextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", AppCompatTextView.class);
    target.tvAgeTips = Utils.findRequiredViewAsType(source, R.id.tv_age_tips, "field 'tvAgeTips'", AppCompatTextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", AppCompatTextView.class);
    target.tvAresTips = Utils.findRequiredViewAsType(source, R.id.tv_ares_tips, "field 'tvAresTips'", AppCompatTextView.class);
    target.tvAres = Utils.findRequiredViewAsType(source, R.id.tv_ares, "field 'tvAres'", AppCompatTextView.class);
    target.tvSignatureTips = Utils.findRequiredViewAsType(source, R.id.tv_signature_tips, "field 'tvSignatureTips'", TextView.class);
    target.infoTvSignature = Utils.findRequiredViewAsType(source, R.id.info_tv_signature, "field 'infoTvSignature'", TextView.class);
    target.shouTips = Utils.findRequiredViewAsType(source, R.id.shou_tips, "field 'shouTips'", TextView.class);
    target.infoTvGold = Utils.findRequiredViewAsType(source, R.id.info_tv_gold, "field 'infoTvGold'", TextView.class);
    target.songTips = Utils.findRequiredViewAsType(source, R.id.song_tips, "field 'songTips'", TextView.class);
    target.infoTvDiamond = Utils.findRequiredViewAsType(source, R.id.info_tv_diamond, "field 'infoTvDiamond'", TextView.class);
    target.tvXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvXingzuo'", AppCompatTextView.class);
    // con_gongxiang has no field, so it is looked up only to attach the listener and is recorded
    // for unbind.
    view = Utils.findRequiredView(source, R.id.con_gongxiang, "method 'onViewClicked'");
    conGongxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserPageInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null checks in setUserHomePageData make it return early instead of touching
    // released views.
    target.infoIvLivethumb = null;
    target.image = null;
    target.infoTvLiveing = null;
    target.infoTvLivenumber = null;
    target.right = null;
    target.infoRvTolive = null;
    target.vv = null;
    target.rankFirst = null;
    target.rankSecond = null;
    target.rankThird = null;
    target.tvSexTips = null;
    target.tvSex = null;
    target.tvAgeTips = null;
    target.tvAge = null;
    target.tvAresTips = null;
    target.tvAres = null;
    target.tvSignatureTips = null;
    target.infoTvSignature = null;
    target.shouTips = null;
    target.infoTvGold = null;
    target.songTips = null;
    target.infoTvDiamond = null;
    target.tvXingzuo = null;

    // Listeners are removed so the views no longer hold references back to the fragment through
    // the anonymous click handlers.
    infoRvToliveView.setOnClickListener(null);
    infoRvToliveView = null;
    conGongxiangView.setOnClickListener(null);
    conGongxiangView = null;
  }
}
