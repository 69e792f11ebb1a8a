/*
 * Lets a shop owner withdraw integral to a bank card. The intent supplies the shop id, the
 * available integral and the integral-to-money rate. The presenter's bank-card reply, code 10019,
 * chooses between an "add card" row and the first card's details. While the user types an amount,
 * a watcher shows its money value. Save checks that a card exists, that an amount was entered,
 * that it does not exceed the available integral and that it is above zero, then hands the amount
 * and rate to the password check screen. Bank edits trigger a reload of the cards, and either
 * withdrawal event tag closes the screen.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBankInfo;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.app.utils.CashierInputFilter;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPasswordActivity;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/*
* 店铺提现
* */
public class ShopWithdrawActivity extends MyBaseActivity<ShopPresenter> {
    /**
     * Its visibility doubles as the "no card yet" flag that the save handler checks.
     */
    @BindView(R.id.activity_shop_withdraw_rl_add)
    RelativeLayout mRlBankAdd;
    @BindView(R.id.activity_shop_withdraw_rl_bank_name)
    RelativeLayout mRlBankName;
    @BindView(R.id.withdraw_ev_integral)
    EditText withdrawEvIntegral;
    @BindView(R.id.withdraw_tv_bankName)
    TextView withdrawTvBankName;
    @BindView(R.id.withdraw_tv_bankNumber)
    TextView withdrawTvBankNumber;
    @BindView(R.id.withdraw_tv_allIntegral)
    TextView withdrawTvAllIntegral;
    @BindView(R.id.withdraw_tv_money)
    TextView withdrawTvMoney;
    @BindView(R.id.activity_shop_withdraw_iv_edit)
    ImageView mIvEdit;

    LoadingLayout loadingLayout;
    private String mShopID;//店铺id
    /**
     * Parsed as a double on every text change, so it must be a numeric string for the live money
     * preview to work.
     */
    private String mRate;//积分和钱的比率
    /**
     * Kept as the original string. It is shown in the label, compared as a BigDecimal on save, and
     * copied into the input by "all".
     */
    private String mIntegral;
    /**
     * Stays empty until a bank reply with at least one card arrives. The edit click passes it on
     * as is.
     */
    String bankId = "";

    public static void startActivity(Context context, String shopID, String mIntegral, String rate) {
        Intent intent = new Intent(context, ShopWithdrawActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("integral", mIntegral);
        intent.putExtra("rate", rate);
        context.startActivity(intent);
    }

    /**
     * Both the success tag and the error tag close this screen.
     */
    @Subscriber(tag = "event_shop_withdraw")
    public void eventShopWithdraw(EventShopWithdraw event) {
        finish();
    }

    @Subscriber(tag = "event_shop_withdraw_error")
    public void eventShopWithdraws(EventShopWithdraw event) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mShopID = getIntent().getStringExtra("shopID");
        mIntegral = getIntent().getStringExtra("integral");
        mRate = getIntent().getStringExtra("rate");
        mIvEdit.setVisibility(View.GONE);
        // Removed only when the 10019 bank reply reaches handleMessage.
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();
        withdrawTvAllIntegral.setText("可提现" + mIntegral + "积分");
        mPresenter.queryBankAry(Message.obtain(this), mShopID);
        withdrawEvIntegral.setFilters(new InputFilter[]{new CashierInputFilter()});
        withdrawEvIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a rate of "0.1" and input "250" give 25.0, which is formatted by
                // ArtUtils.doubleToString. Empty or blank input shows "0".
                if (s == null || s.toString().trim().isEmpty())
                    withdrawTvMoney.setText("0");
                else {
                    double d = Double.parseDouble(mRate) * Double.parseDouble(s.toString());
                    withdrawTvMoney.setText(ArtUtils.doubleToString(d));
                }
            }
        });


    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10019:
                //判断银行卡是否存在
                List<BankEntity> bankEntities = (List<BankEntity>) message.obj;
                if (bankEntities != null && bankEntities.size() > 0) {
                    // The rows are swapped only if the add row is currently showing. Otherwise
                    // their visibility is left as it is.
                    if (mRlBankAdd.getVisibility() == View.VISIBLE) {
                        mRlBankAdd.setVisibility(View.GONE);
                        mRlBankName.setVisibility(View.VISIBLE);
                    }

                    // Only the first card in the list is used for display and for editing.
                    bankId = bankEntities.get(0).id;
                    withdrawTvBankName.setText(bankEntities.get(0).bank_name);
                    withdrawTvBankNumber.setText("尾号" + bankEntities.get(0).bank_num + "储蓄卡");
                } else {
                    // With no cards, the add row shows, which blocks saving.
                    mRlBankAdd.setVisibility(View.VISIBLE);
                    mRlBankName.setVisibility(View.GONE);
                }
                // Also reached on an empty card list, so the overlay is cleared either way.
                if (loadingLayout != null)
                    loadingLayout.showContent();
                break;
        }
    }

    @OnClick({R.id.withdraw_bv_save, R.id.activity_shop_withdraw_rl_add, R.id.activity_shop_withdraw_iv_edit, R.id.withdraw_tv_all, R.id.toolbar_tv_directions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_bv_save://保存
                //判断银行卡是否存在
                if (mRlBankAdd.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请添加银行卡");
                    return;
                }
                String trim = withdrawEvIntegral.getText().toString().trim();
                if (StringUtils.isBlank(trim)) {
                    ToastUtils.showShort("请输入提现积分");
                    return;
                }

                //判断可提现积分
                if (new BigDecimal(trim).compareTo(new BigDecimal(mIntegral)) == 1) {
                    ToastUtils.showShort("提现积分大于可提现积分");
                    return;
                }
                //判断提现积分是否大于 0
                if (new BigDecimal(trim).compareTo(new BigDecimal("0")) != 1) {
                    ToastUtils.showShort("提现积分必须大于0");
                    return;
                }


                // The withdrawal itself happens past this screen. Success or failure comes back as
                // the event tags that finish this activity.
                VerificationPasswordActivity.startActivity(this, mShopID, trim, mRate);
                break;
            case R.id.activity_shop_withdraw_rl_add:
                // Opens the bank editor with no card id, unlike the edit branch, which passes
                // bankId.
                ArtUtils.startActivity(EditBankInfoActivity.class);
                break;
            case R.id.activity_shop_withdraw_iv_edit:
                EditBankInfoActivity.startActivity(this, bankId);
                break;
            case R.id.withdraw_tv_all:
                // Setting the text runs the watcher, so the money preview updates to the full
                // amount, and the cursor then moves to the end of the text.
                withdrawEvIntegral.setText(mIntegral);
                withdrawEvIntegral.setSelection(withdrawEvIntegral.getText().toString().trim().length());
                break;
            case R.id.toolbar_tv_directions://查看说明
                WebActivity.startActivity(this, 10012, "");//店铺提现说明
                break;
        }
    }

    /**
     * After a bank card is added or edited, the cards are queried again so the first card's
     * details refresh through case 10019.
     */
    @Subscriber(tag = "event_shop_bank_info_update")
    public void eventBankInfo(EventBankInfo info) {
        mPresenter.queryBankAry(Message.obtain(this), mShopID);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_withdraw;
    }

}
