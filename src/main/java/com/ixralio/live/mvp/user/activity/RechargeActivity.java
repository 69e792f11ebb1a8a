/*
 * Drives a recharge from package choice to balance refresh. initData binds the views and asks the
 * presenter for the balance and the package list. handleMessage routes each reply by its what code
 * to the display, the payment start or the medal dialog. pay picks the checked package and channel
 * and requests an order, and startPay passes that order to PayHelper, remembering a WeChat package
 * in payingRecharge until its result arrives. onPaySuccess sets isPaid and reloads the balance, so
 * the next balance reply is the one that posts the recharge events.
 */
package com.ixralio.live.mvp.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventRecharge;
import com.ixralio.live.app.pay.EventWXPay;
import com.ixralio.live.app.pay.PayHelper;
import com.ixralio.live.app.pay.PayInfoEntity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.user.activity.honor.ReceivePrizesActivity;
import com.ixralio.live.mvp.user.adapter.RechargeAdapter;
import com.ixralio.live.mvp.user.entity.RechargeEntity;
import com.ixralio.live.mvp.user.entity.RechargeMedalEntity;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.user.view.RechargeMedalDialog;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 充值中心: the current points, the recharge packages (one selected at a time) and the payment
 * channels the server enables (Alipay, WeChat). Paying creates the order on the server and hands it
 * to PayHelper. After a successful payment the balance is reloaded and published on
 * "event_recharge" / "event_recharge_success"; then the recharge medal reached is shown, or, when
 * opened from a purchase (type 2), the screen closes so the purchase can go on.
 */
public class RechargeActivity extends MyBaseActivity<UserPresenter> implements BaseQuickAdapter.OnItemClickListener {

    TextView mTvIntegral;
    RecyclerView mRecyclerView;
    RadioButton mRbAlipay;
    RadioButton mRbWechat;

    private RechargeAdapter rechargeAdapter;
    /**
     * 2 when opened from a purchase that lacks points.
     */
    private int type;
    /**
     * The package of a WeChat payment awaiting its result; cleared once it succeeded or answered
     * unpaid.
     */
    private RechargeEntity.ListBean payingRecharge;
    /**
     * True between a successful payment and the reload of the balance it triggers.
     */
    private boolean isPaid;

    /**
     * type is read with a default of 1, so a caller passing anything other than 2 gets the
     * ordinary flow: the medal query after paying and the screen kept open.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The WeChat payment result comes back through the bus.
     */
    @Subscriber(tag = "event_weixin_pay")
    public void eventWXPay(EventWXPay event) {
        // Reacts only while a WeChat package is pending, so an event arriving after the result was
        // already handled reloads nothing.
        if (payingRecharge != null) {
            onPaySuccess();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("充值中心");
        type = getIntent().getIntExtra("type", 1);
        mTvIntegral = findViewById(R.id.activity_recharge_tv_integral);
        mRecyclerView = findViewById(R.id.activity_recharge_recyclerview);
        mRbAlipay = findViewById(R.id.activity_recharge_rb_alipay);
        mRbWechat = findViewById(R.id.activity_recharge_rb_wechat);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new RechargeAdapter();
        rechargeAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(rechargeAdapter);

        findViewById(R.id.activity_recharge_bt_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        findViewById(R.id.activity_recharge_tv_annal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtUtils.startActivity(RechargeAnnalActivity.class);
            }
        });
        findViewById(R.id.activity_recharge_tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivity(RechargeActivity.this, WebActivity.TYPE_RECHARGE_HELP, "");
            }
        });

        // Both queries run on every open; their replies arrive in handleMessage as what 10010 and
        // 10005, in whichever order they complete.
        mPresenter.queryUserMoney(Message.obtain(this));
        mPresenter.queryRechargeType(Message.obtain(this));
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10010: // 自己的金额
                UserMoneyEntity money = (UserMoneyEntity) msg.obj;
                if (money == null) return;
                mTvIntegral.setText(money.integral_count);
                // isPaid marks this reply as the reload started by onPaySuccess, so the ordinary
                // balance load on open posts no recharge event.
                if (isPaid) {
                    isPaid = false;
                    EventRecharge event = new EventRecharge(money.balance, money.integral_count);
                    // The same event goes out under two tags, so listeners on either tag receive
                    // the new balance and points.
                    EventBus.getDefault().post(event, "event_recharge");
                    EventBus.getDefault().post(event, "event_recharge_success");
                    // A recharge opened from a purchase closes here, after the events are posted,
                    // so the screen behind receives the new balance; no medal query was sent for
                    // this type.
                    if (type == 2) {
                        finish();
                    }
                }
                break;
            case 10005: // 充值方式
                showRecharge((RechargeEntity) msg.obj);
                break;
            case 10007: // 支付宝
                startPay((PayInfoEntity) msg.obj, PayHelper.ALI_PAY);
                break;
            case 10006: // 微信
                startPay((PayInfoEntity) msg.obj, PayHelper.WX_PAY);
                break;
            case 10063: // 充值勋章
                showMedal((RechargeMedalEntity) msg.obj);
                break;
        }
    }

    private void showRecharge(RechargeEntity entity) {
        if (entity == null) return;
        List<RechargeEntity.ListBean> list = entity.list;
        // The first package starts selected.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isCheck = i == 0;
            }
        }
        rechargeAdapter.setNewData(list);
        // A channel counts as enabled only when its flag is exactly the string "1"; null or any
        // other value hides it. Alipay gets the default check when both are on; with neither,
        // nothing is checked and pay asks for a channel.
        boolean alipay = "1".equals(entity.is_alipay);
        boolean wechat = "1".equals(entity.is_wechat);
        mRbAlipay.setVisibility(alipay ? View.VISIBLE : View.GONE);
        mRbWechat.setVisibility(wechat ? View.VISIBLE : View.GONE);
        if (alipay) {
            mRbAlipay.setChecked(true);
        } else if (wechat) {
            mRbWechat.setChecked(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection is kept by rewriting every item's flag and then redrawing the whole
        // grid. For example, tapping position 2 of 4 leaves only item 2 checked.
        List<RechargeEntity.ListBean> list = rechargeAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isCheck = i == position;
        }
        rechargeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first checked package, or null when the list is empty or nothing is checked.
     */
    private RechargeEntity.ListBean getCheckedRecharge() {
        for (RechargeEntity.ListBean bean : rechargeAdapter.getData()) {
            if (bean.isCheck) {
                return bean;
            }
        }
        return null;
    }

    private void pay() {
        RechargeEntity.ListBean recharge = getCheckedRecharge();
        if (recharge == null) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }
        // A button must be both visible and checked, so a channel the server hid cannot be used
        // even if it was checked earlier.
        if (mRbAlipay.getVisibility() == View.VISIBLE && mRbAlipay.isChecked()) {
            mPresenter.queryAliPay(Message.obtain(this), recharge.id);
        } else if (mRbWechat.getVisibility() == View.VISIBLE && mRbWechat.isChecked()) {
            mPresenter.queryWXPay(Message.obtain(this), recharge.id);
        } else {
            ToastUtils.showShort("请选择支付方式");
        }
    }

    private void startPay(PayInfoEntity payInfo, int payType) {
        // The package is read again when the order reply arrives, so it is whichever one is
        // checked at that moment.
        RechargeEntity.ListBean recharge = getCheckedRecharge();
        if (payInfo == null || recharge == null) return;
        payInfo.payType = payType;
        payInfo.recharge = recharge;
        // Only a WeChat package is remembered here, because its result arrives through eventWXPay;
        // for Alipay, payingRecharge is set from the callback instead.
        payingRecharge = payType == PayHelper.WX_PAY ? recharge : null;
        PayHelper.getInstance().create(payInfo, this, new PayHelper.OnPayCallbackInterface() {
            @Override
            public void onPayCallBack(PayInfoEntity payInfoEntity) {
                if (payInfoEntity.paysucc) {
                    payingRecharge = payInfoEntity.recharge;
                    onPaySuccess();
                }
            }
        }).toPay();
        // Runs right after toPay returns: a payInfo already marked unpaid with a message drops the
        // pending WeChat package, so a later bus event is not counted as a payment.
        if (!payInfo.paysucc && payInfo.message != null) { // answered unpaid
            payingRecharge = null;
        }
    }

    private void onPaySuccess() {
        // The package is taken and cleared first, so a later eventWXPay for the same payment finds
        // nothing pending and starts no second reload.
        RechargeEntity.ListBean recharge = payingRecharge;
        payingRecharge = null;
        isPaid = true;
        mPresenter.queryUserMoney(Message.obtain(this));
        // The medal reached by this package is looked up only for ordinary recharges; its reply
        // comes back as what 10063.
        if (type != 2 && recharge != null) {
            mPresenter.queryPayMedal(Message.obtain(this), recharge.id);
        }
    }

    private void showMedal(final RechargeMedalEntity entity) {
        // Also skipped while the activity is finishing, so no dialog is attached to a closing
        // screen.
        if (entity == null || entity.info == null || isFinishing()) return;
        RechargeMedalDialog dialog = new RechargeMedalDialog();
        dialog.setRechargeMedalEntity(entity);
        dialog.setRechargeMedalDialogListener(new RechargeMedalDialog.RechargeMedalDialogListener() {
            @Override
            public void onReceivePrize() {
                // The prize screen receives the gift id from the medal's info.
                ReceivePrizesActivity.startActivity(RechargeActivity.this, entity.info.gift_id);
            }
        });
        dialog.show(getSupportFragmentManager(), RechargeMedalDialog.class.getSimpleName());
    }
}
