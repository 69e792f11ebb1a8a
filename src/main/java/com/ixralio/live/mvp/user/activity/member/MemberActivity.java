/*
 * Loads one account summary, choosing the member or alliance request by type, and keeps the reply
 * in memberEntity. The withdraw and transfer buttons pass values from that summary to their
 * screens. A withdraw event adjusts the stored balance in place. Clicks on all seven action views
 * go to the single onClick, which routes them by view id.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.activity.distribution.MyRecommendActivity;
import com.ixralio.live.mvp.user.activity.distribution.RecommendIncomeActivity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.MemberEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.version.account.activity.TransferAccountsActivity;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import org.simple.eventbus.Subscriber;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 我的-商家联盟 (type 2) / 会员中心 (type 1): the account's withdrawable points, income and team,
 * with withdraw / transfer actions and the links to its bank cards, transfer records, withdrawal
 * records and referrals. Every sub-screen is opened with this screen's type; the referral and
 * income screens number their kinds one higher (2 VIP, 3 alliance).
 */
public class MemberActivity extends MyBaseActivity<UserPresenter> implements View.OnClickListener {

    /**
     * 1 会员 2联盟商
     */
    private int type;
    /**
     * The last loaded account summary; the withdraw and transfer actions do nothing until it is
     * loaded.
     */
    private MemberEntity memberEntity;

    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvTeam;
    private TextView mTvIntegral;
    private TextView mTvIncome;

    /**
     * @param type 1 会员 2联盟商
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alliance_member;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra falls back to 2, the alliance account.
        type = getIntent().getIntExtra("type", 2);
        setTitle(type == 1 ? "会员中心" : "商家联盟");
        mIvHead = findViewById(R.id.alliance_member_iv_head);
        mTvName = findViewById(R.id.alliance_member_tv_name);
        mTvTeam = findViewById(R.id.alliance_member_tv_team);
        mTvIntegral = findViewById(R.id.alliance_member_tv_integral);
        mTvIncome = findViewById(R.id.alliance_member_tv_income);
        // Each id here needs a branch in onClick; an id without one is clickable but does nothing.
        int[] clickable = {R.id.alliance_member_ll_income, R.id.alliance_member_tv_withdraw,
                R.id.alliance_member_tv_transfer, R.id.alliance_member_tv_recommend,
                R.id.alliance_member_tv_bank, R.id.alliance_member_tv_transfer_record,
                R.id.alliance_member_tv_withdraw_record};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }
        getData();
    }

    private void getData() {
        // Any type other than 1 is treated as the alliance account.
        if (type == 1) {
            mPresenter.getInfo(Message.obtain(this));
        } else {
            mPresenter.getAllianceInfo(Message.obtain(this));
        }
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only this reply is handled; any other code is ignored.
            case UserPresenter.QUERY_VIP_MEMBER_HOME:
                memberEntity = (MemberEntity) msg.obj;
                // The summary is stored before the view check, so withdraw and transfer can use it
                // even when the fields are not ready to show it.
                if (memberEntity == null || mTvName == null) return;
                LoginUserEntity userInfo = UserHelper.getUserInfo();
                // Without a logged-in user the name is empty and the avatar is left unchanged.
                String nickName = userInfo == null ? "" : userInfo.nickName;
                // Example: nickname A with team_title Gold shows "A(Gold)"; a null or empty title
                // shows just "A".
                if (memberEntity.team_title != null && !memberEntity.team_title.isEmpty()) {
                    mTvName.setText(nickName + "(" + memberEntity.team_title + ")");
                } else {
                    mTvName.setText(nickName);
                }
                // %s formats a null field as the text null.
                mTvTeam.setText(String.format("团队总人数：%s  团队总业绩：%s", memberEntity.team_num, memberEntity.team_profit));
                mTvIntegral.setText(memberEntity.profit);
                mTvIncome.setText(memberEntity.sum_profit);
                if (userInfo != null) {
                    ImageParseUtil.showCircleImage(this, mIvHead, userInfo.headUrl);
                }
                break;
        }
    }

    /**
     * A withdrawal or transfer that went through lowers the shown balance by its amount, without
     * reloading.
     */
    @Subscriber(tag = "event_shop_withdraw")
    public void eventShopWithdraw(EventShopWithdraw eventShopWithdraw) {
        // Without a loaded summary the event is dropped, and the shown balance then comes only
        // from the next load.
        if (eventShopWithdraw == null || memberEntity == null || memberEntity.profit == null) return;
        // Example: profit "100.5" and integral "20" give 80.5, which ArtUtils.doubleToString turns
        // back into text. A non-numeric value throws NumberFormatException, and a null integral
        // throws NullPointerException.
        memberEntity.profit = ArtUtils.doubleToString(Double.parseDouble(memberEntity.profit) - Double.parseDouble(eventShopWithdraw.integral));
        mTvIntegral.setText(memberEntity.profit);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so every listener set in initData lands here.
        int id = v.getId();
        if (id == R.id.alliance_member_ll_income) {
            RecommendIncomeActivity.startActivity(this, type + 1);
        } else if (id == R.id.alliance_member_tv_recommend) {
            MyRecommendActivity.startActivity(this, type + 1);
        } else if (id == R.id.alliance_member_tv_bank) {
            MemberBankActivity.startActivity(this, type);
        } else if (id == R.id.alliance_member_tv_transfer_record) {
            TransferRecordActivity.startActivity(this, type);
        } else if (id == R.id.alliance_member_tv_withdraw_record) {
            MemberWithdrawalRecordActivity.startActivity(this, type);
        } else if (id == R.id.alliance_member_tv_withdraw) {
            if (memberEntity == null) return;
            // Balance, rate and fee come from the last summary, so after a withdraw event the
            // reduced balance is the one passed on.
            MemberWithdrawActivity.startActivity(this, memberEntity.profit, memberEntity.rate, memberEntity.fee, type);
        } else if (id == R.id.alliance_member_tv_transfer) {
            if (memberEntity == null) return;
            Intent intent = new Intent(this, TransferAccountsActivity.class);
            intent.putExtra("integral", memberEntity.profit);
            intent.putExtra("type", type);
            // to_other carries the summary's zhuan_edu along with the balance and account type.
            intent.putExtra("to_other", memberEntity.zhuan_edu);
            startActivity(intent);
        }
    }
}
