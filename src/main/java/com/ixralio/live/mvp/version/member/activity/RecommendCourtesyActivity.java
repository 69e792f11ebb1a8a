/*
 * Shows today's and total referral income with the programme text, and sends four buttons to the
 * referral screens. initData binds the three text views and wires the click listeners. It then
 * asks UserPresenter for the overview with a Message aimed at this activity. The reply comes back
 * through handleMessage, which keeps the entity and fills the texts. The invite button reads that
 * kept entity, so a tap before the reply arrives, or after a reply with no share payload, only
 * shows a toast.
 */
package com.ixralio.live.mvp.version.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.kotlinmvvm.ui.member.activity.RecommendPosterActivity;
import com.ixralio.live.mvp.user.activity.distribution.MyRecommendActivity;
import com.ixralio.live.mvp.user.activity.distribution.RecommendIncomeActivity;
import com.ixralio.live.mvp.user.entity.EarnIntegralEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 推荐有礼: today's and total referral income with the programme's description, and the ways to
 * recommend: invite a friend (ShareRecommendActivity with the user share payload: QR code, share,
 * link), the poster wall (RecommendPosterActivity), my referrals and the referral income list.
 */
public class RecommendCourtesyActivity extends MyBaseActivity<UserPresenter> {

    /**
     * These three views are bound in initData before the request is sent, so the reply can write
     * into them.
     */
    TextView mIntegralToday;
    TextView mIntegralAll;
    TextView mDescribe;

    /**
     * Null until the overview arrives; the invite button needs its share payload.
     */
    private EarnIntegralEntity entity;

    /**
     * Only supplies the layout id; the views are looked up in initData.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_courtesy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("推荐有礼");
        mIntegralToday = findViewById(R.id.activity_recommend_courtesy_tv_today);
        mIntegralAll = findViewById(R.id.activity_recommend_courtesy_tv_all);
        mDescribe = findViewById(R.id.activity_recommend_courtesy_tv_describe);
        findViewById(R.id.activity_recommend_courtesy_tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both a reply that has not come yet (entity still null) and one that lacks
                // the share payload; either way nothing is started.
                if (entity == null || entity.share_user == null) {
                    ToastUtils.showShort("没有用户信息");
                    return;
                }
                Intent intent = new Intent(RecommendCourtesyActivity.this, ShareRecommendActivity.class);
                intent.putExtra("share_user", entity.share_user);
                startActivity(intent);
            }
        });
        findViewById(R.id.activity_recommend_courtesy_tv_poster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RecommendCourtesyActivity.this, RecommendPosterActivity.class));
            }
        });
        findViewById(R.id.activity_recommend_courtesy_tv_my_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRecommendActivity.startActivity(RecommendCourtesyActivity.this, 1);
            }
        });
        findViewById(R.id.activity_recommend_courtesy_ll_income).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendIncomeActivity.startActivity(RecommendCourtesyActivity.this, 1);
            }
        });
        // Sent last, once every view and listener is in place, so handleMessage never writes to an
        // unbound view.
        mPresenter.earnIntegralInfo(Message.obtain(this));
    }

    @Override
    public UserPresenter obtainPresenter() {
        // The presenter is built from the app component looked up through this activity's context.
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The case that carries an EarnIntegralEntity in msg.obj.
            case 10034: // 赚积分
                // Assigned before the null check, so a null reply clears an earlier entity and
                // turns the invite button back into the toast, while the texts keep their old
                // values.
                entity = (EarnIntegralEntity) msg.obj;
                if (entity == null) return;
                mIntegralToday.setText(entity.profit_day);
                mIntegralAll.setText(entity.profit_sum);
                mDescribe.setText(entity.profit_text);
                break;
        }
    }
}
