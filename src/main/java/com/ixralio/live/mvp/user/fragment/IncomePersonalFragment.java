/*
 * Shows a user's earnings and gift integral, and routes withdrawal taps by the user's guild
 * status. setData supplies the money entity that initData renders. initData and the enter-guild
 * event fetch guild details, which handleMessage keeps under code 10073. A withdrawal tap records
 * type, then guildState shows a warning, opens the guild state screen, or asks for withdraw info.
 * The 10020 reply then opens bank binding or the withdraw screen for that type. If guild details
 * are not loaded yet, a tap only requests them and a later tap does the routing.
 */
package com.ixralio.live.mvp.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventApplyEnterGuild;
import com.ixralio.live.app.event.EventIncome;
import com.ixralio.live.kotlinmvvm.ui.dialog.WarnDialog;
import com.ixralio.live.kotlinmvvm.ui.guild.activity.ApplyGuildListActivity;
import com.ixralio.live.kotlinmvvm.ui.guild.activity.ApplyGuildStateActivity;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.IncomeDetailsActivity;
import com.ixralio.live.mvp.user.activity.anchor.CashRecordActivity;
import com.ixralio.live.mvp.user.activity.anchor.WithdrawActivity;
import com.ixralio.live.mvp.user.activity.anchor.WithdrawBindingBankActivity;
import com.ixralio.live.mvp.user.entity.GuildDetails;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.entity.WithdrawInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.version.callback.Callback;
import com.ixralio.live.mvp.version.callback.Result;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

public class IncomePersonalFragment extends MyBaseFragment<UserPresenter> {

    @BindView(R.id.fragment_mine_income_personal_tv_gold_withdrawal)
    TextView mTvGlob;
    @BindView(R.id.fragment_mine_income_personal_tv_integral_withdrawal)
    TextView mTvIntegral;
    @BindView(R.id.fragment_mine_income_personal_tv_gold)
    TextView incomeTvGlob;
    @BindView(R.id.fragment_mine_income_personal_tv_integral)
    TextView mIntegral;
    @BindView(R.id.fragment_mine_income_personal_cash_record)
    TextView mCashRecord;

    @BindView(R.id.fragment_mine_income_personal_ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.tv_diamonds_tips)
    TextView tvDiamonds;
    @BindView(R.id.tv_pepper_tips)
    TextView tvPepper;

    UserMoneyEntity userMoneyEntity;
    /**
     * Withdrawal kind from the last tap: 1 for the gold button, 2 for the integral button; read
     * when the 10020 reply opens WithdrawActivity.
     */
    private int type = 1;
    /**
     * Null until a 10073 reply arrives; replaced on every getGuildDetails reply, including the one
     * after the enter-guild event.
     */
    private GuildDetails guildDetails;

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_income_personal, container, false);
    }

    @Subscriber(tag = "event_income")
    public void eventIncome(EventIncome income){
        switch (income.type){
            case 1:
                break;
        }
    }

    @Subscriber(tag = "event_enter_guild")
    public void eventEnterGuild(EventApplyEnterGuild guild){
        // Refetches guild details so the next withdrawal tap is routed by the new status.
        mPresenter.getGuildDetails(Message.obtain(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on setData having run first; with no entity set, the money views keep their
        // layout text.
        setUserMoneyInfo(userMoneyEntity);
        mPresenter.getGuildDetails(Message.obtain(this));
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {
        this.userMoneyEntity = (UserMoneyEntity) data;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10020:
                WithdrawInfoEntity entity =(WithdrawInfoEntity) msg.obj;
                // A null reply is ignored and no screen opens.
                if(entity==null){
                    return;
                }
                // 0 means no bank is bound yet, so the binding screen opens with an empty string
                // and false; any other value goes straight to withdrawal with the stored type.
                if(entity.is_bd_bank==0){
                    WithdrawBindingBankActivity.startActivity(getActivity(), "", false);
                }else {
                    WithdrawActivity.startActivity(getActivity(), type);
                }
                break;
            case 10073:
                // The reply is only stored. A withdrawal tap that triggered this request is not
                // resumed, so the user taps again to continue.
                guildDetails = (GuildDetails) msg.obj;
                break;
        }
    }

    private void guildState(GuildDetails details) {
        // -1 shows a warning whose callback, whatever its result, opens the guild application
        // list. 0 opens the state screen with the status. 1 requests withdraw info, which is
        // answered as 10020. Any other value does nothing.
        switch (details.status) {
            case -1:
                WarnDialog dialog = new WarnDialog(mActivity, new Callback() {
                    @Override
                    public void onResult(@NotNull Result result) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, ApplyGuildListActivity.class);
                        startActivity(intent);
                    }
                });
                dialog.setMessage(getString(R.string.no_enter_apply_guild_warn));
                dialog.show();
                break;
            case 0:
                Intent intent = new Intent();
                intent.setClass(mActivity, ApplyGuildStateActivity.class);
                intent.putExtra("status", details.status);
                startActivity(intent);
                break;
            case 1:
                mPresenter.queryWithdrawInfo(Message.obtain(this));
                break;
        }
    }


    public void setUserMoneyInfo(UserMoneyEntity userMoneyEntity) {
        if((userMoneyEntity==null)){
            return;
        }
        incomeTvGlob.setText(userMoneyEntity.earn);
        mIntegral.setText(userMoneyEntity.gift_integral_count); // 礼物积分
        // "1" hides both withdrawal buttons, the cash record link and the tips, and any other
        // value shows them; is_inner_channels must be non-null here.
        if(userMoneyEntity.is_inner_channels.equals("1")){
            mTvGlob.setVisibility(View.GONE);
            mTvIntegral.setVisibility(View.GONE);
            mCashRecord.setVisibility(View.GONE);
            mLlTips.setVisibility(View.GONE);
        }else {
            mTvGlob.setVisibility(View.VISIBLE);
            mTvIntegral.setVisibility(View.VISIBLE);
            mCashRecord.setVisibility(View.VISIBLE);
            mLlTips.setVisibility(View.VISIBLE);
        }
        tvDiamonds.setText(userMoneyEntity.zuan_remark);
        tvPepper.setText(userMoneyEntity.ji_remark);
    }

    @OnClick({R.id.fragment_mine_income_personal_tv_integral_withdrawal, R.id.fragment_mine_income_personal_tv_gold_withdrawal,
            R.id.fragment_mine_income_personal_cash_record,R.id.tv_my_guild, R.id.tv_profit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_mine_income_personal_tv_integral_withdrawal:
                // type is set before routing so the later 10020 reply opens WithdrawActivity for
                // the integral kind.
                type = 2;
                if(guildDetails!=null){
                    guildState(guildDetails);
                }else {
                    mPresenter.getGuildDetails(Message.obtain(this));
                }
                break;
            case R.id.fragment_mine_income_personal_tv_gold_withdrawal:
                // Same flow as the integral button, but with type 1 for the gold withdrawal.
                type = 1;
                if(guildDetails!=null){
                    guildState(guildDetails);
                }else {
                    mPresenter.getGuildDetails(Message.obtain(this));
                }
                break;
            case R.id.fragment_mine_income_personal_cash_record:
                CashRecordActivity.startActivity(getActivity());
                break;
            case R.id.tv_my_guild:
                // Guild details not loaded yet: request them instead of opening the page
                if(guildDetails==null){
                    mPresenter.getGuildDetails(Message.obtain(this));
                    break;
                }
                // Unlike the status-0 path in guildState, this passes the whole GuildDetails as
                // well as its status.
                Intent intent = new Intent();
                intent.setClass(mActivity, ApplyGuildStateActivity.class);
                intent.putExtra("status", guildDetails.status);
                intent.putExtra("entity", guildDetails);
                startActivity(intent);
                break;
            case R.id.tv_profit:
                IncomeDetailsActivity.Companion.startActivity(mActivity);
                break;
        }
    }
}
