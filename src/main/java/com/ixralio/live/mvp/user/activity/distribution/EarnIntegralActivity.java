/*
 * Shows the user's points earned today and in total, plus a description, fetched once from
 * UserPresenter when the screen opens. initData sets up the toolbar's right-hand label and calls
 * queryInfo. The presenter answers through handleMessage with what 10034; its payload is kept in
 * entity and drawn by showViewInfo. The same stored entity feeds the two share buttons, while the
 * other two taps open the recommendation list or the income screen, both with type 1.
 */
package com.ixralio.live.mvp.user.activity.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.live.entity.ShareEntity;
import com.ixralio.live.mvp.live.view.PushShareDialog;
import com.ixralio.live.mvp.user.entity.EarnIntegralEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * <pre>
 *     desc   : 赚取色币
 * </pre>
 */
public class EarnIntegralActivity extends MyBaseActivity<UserPresenter> {

    @BindView(R.id.toolbar_tv_right_title)
    TextView mRightTitle;
    @BindView(R.id.activity_earn_integral_tv_integral_today)
    TextView mIntegralToday;
    @BindView(R.id.activity_earn_integral_tv_integral_all)
    TextView mIntegralAll;
    @BindView(R.id.activity_earn_integral_tv_describe)
    TextView mDescribe;

    /**
     * Stays null until the first 10034 reply arrives, so every reader checks it before use; a tap
     * on a share button before then does nothing.
     */
    private EarnIntegralEntity entity = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_earn_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right-hand toolbar label only becomes visible here; its taps reach click and open
        // MyRecommendActivity.
        mRightTitle.setText("我的推荐");
        mRightTitle.setTextColor(getResources().getColor(R.color.text_color_1));
        mRightTitle.setVisibility(View.VISIBLE);
        queryInfo();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 10034 is handled; any other code is ignored and entity keeps its previous
        // value.
        switch (msg.what){
            case 10034:
                entity = (EarnIntegralEntity)msg.obj;
                showViewInfo();
                break;
        }
    }

    private void showViewInfo(){
        if(entity == null){
            return;
        }
        mIntegralToday.setText(entity.profit_day);
        mIntegralAll.setText(entity.profit_sum);
        mDescribe.setText(entity.profit_text);
    }

    /**
     * Four views route here. Each share button needs both entity and its own ShareEntity to be
     * non-null, while the two navigation targets always get type 1, which selects the first
     * request variant in MyRecommendActivity and RecommendIncomeActivity.
     */
    @OnClick({R.id.toolbar_tv_right_title,R.id.activity_earn_integral_tv_integral_business,R.id.activity_earn_integral_tv_new_user,
            R.id.activity_earn_integral_rl_integral_all})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.activity_earn_integral_tv_integral_business:
                if(entity != null && entity.share_shop != null){
                    showShareView(entity.share_shop);
                }
                break;
            case R.id.activity_earn_integral_tv_new_user:
                if(entity != null && entity.share_user != null){
                    showShareView(entity.share_user);
                }
                break;
            case R.id.activity_earn_integral_rl_integral_all:
                RecommendIncomeActivity.startActivity(this,1);
                break;
            case R.id.toolbar_tv_right_title:
                MyRecommendActivity.startActivity(this,1);
                break;
        }
    }

    /**
     * The parameter shadows the entity field; the dialog's class name is used as the fragment tag.
     */
    private void showShareView(ShareEntity entity){
        new PushShareDialog()
                .setShareBean(entity)
                .show(getSupportFragmentManager(), PushShareDialog.class.getSimpleName());
    }

    /**
     * 查询信息
     */
    private void queryInfo(){
        // The Message is built with this activity, which is how the presenter's reply finds its
        // way back to handleMessage.
        mPresenter.earnIntegralInfo(Message.obtain(this));
    }

    /**
     * 分享
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the base class first and then to the Umeng share API, which needs them to
        // complete share flows it started.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
