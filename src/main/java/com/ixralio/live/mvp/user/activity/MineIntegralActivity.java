/*
 * Shows the user's point balance fetched through the presenter and links to the rules page, the
 * point history, the points shop and the points-to-membership conversion. initData requests the
 * balance, and the reply arrives in handleMessage, which keeps it in moneyEntity for the
 * conversion button. After a successful conversion, onActivityResult requests the balance again.
 */
package com.ixralio.live.mvp.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.shop.activity.ShopIntegralShopActivity;
import com.ixralio.live.mvp.user.activity.member.MineIntegralToMemberActivity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class MineIntegralActivity extends MyBaseActivity<UserPresenter> {

  @BindView(R.id.integral_tv_number)
  TextView integralTvNumber;

  /**
   * Latest balance reply; it stays null until the first response arrives, and until then the
   * conversion button does nothing.
   */
  private UserMoneyEntity moneyEntity;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_mine_integral;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mPresenter.queryUserMoney(Message.obtain(this));
  }

  @Override
  public UserPresenter obtainPresenter() {
    return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      // The balance text is set only when both the reply and the bound view exist.
      case 10010://用户积分
        moneyEntity = (UserMoneyEntity) message.obj;
        if (moneyEntity != null && integralTvNumber != null)
          integralTvNumber.setText(moneyEntity.integral_count);
        break;
    }
  }


  @OnClick({2131297197, 2131297187, 2131297188, 2131297191})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.integral_tv_regulation://规则
         WebActivity.startActivity(this, 10011, "");
        break;
      case R.id.integral_cv_detail://明细
        // Opens the history with filter 0, the same value MineIntegralAnnalActivity falls back to
        // when no filter extra is given.
        MineIntegralAnnalActivity.startActivity(this, 0);
        break;
      case R.id.integral_cv_shop://积分商城
        ArtUtils.startActivity(ShopIntegralShopActivity.class);
        break;
      case R.id.integral_to_member://积分转会员
        if (moneyEntity != null) {
          try {
            // integral_count is a string and is parsed only to decide whether there is anything to
            // convert. For example, "0" shows the no-points toast, while "12.5" opens the
            // conversion screen with the original string. A null or unparsable value lands in the
            // catch and shows the data-error toast.
            if (Float.parseFloat(moneyEntity.integral_count) > 0) {
              Intent intent = new Intent();
              intent.setClass(this, MineIntegralToMemberActivity.class);
              intent.putExtra("integral", moneyEntity.integral_count);
              // Request code 101 is the one matched in onActivityResult.
              startActivityForResult(intent, 101);
            }else {
              ToastUtils.showLong("没有可转积分");
            }
          }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showLong("积分数据错误");
          }
        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The balance is refreshed only when request 101 returns RESULT_OK together with a result
    // intent.
    if (resultCode == Activity.RESULT_OK && requestCode == 101) {//积分转会员
      if (data != null) {
        //刷新
        mPresenter.queryUserMoney(Message.obtain(this));
      }
    }
  }
}
