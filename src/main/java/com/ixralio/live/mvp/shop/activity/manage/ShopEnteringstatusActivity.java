/*
 * Shows the merchant application's review state. The application is loaded through the presenter
 * and arrives as message 10008, and compileView draws the icon, the coloured status line, the
 * detail text and the resubmit button from its status. A saved draft loads it again, so a later
 * resubmission starts from the latest draft, and a submitted application closes the screen.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.entity.ShopEnteringInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 商家入驻审核状态: status 0 审核中, 1 已通过, 2 未通过 (with the reason and "重新提交资质", which
 * reopens the papers form with the saved application).
 */
public class ShopEnteringstatusActivity extends MyBaseActivity<ShopPresenter> {

    ImageView mIvIcon;
    Button enteringBtnNext;
    TextView mContent;
    TextView mTvStatus;

    private ShopEnteringInfoEntity enteringInfoEntity;

    /**
     * Reloads so that enteringInfoEntity, which the resubmit button hands to the papers form,
     * holds the draft just saved.
     */
    @Subscriber(tag = "event_entering_save_draft_paperwork")
    public void eventEnteringSaveDraftPaperwork(Object event) {
        mPresenter.queryShopEnteringInfo(Message.obtain(this));
    }

    /**
     * A resubmission opens a fresh status screen, so this one closes.
     */
    @Subscriber(tag = "event_entering_save_paperwork")
    public void eventEnteringSavePaperwork(Object event) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_integral_shop_status;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商家入驻");
        mIvIcon = findViewById(R.id.activity_integral_shop_status_iv_icon);
        enteringBtnNext = findViewById(R.id.entering_btn_next);
        mContent = findViewById(R.id.activity_integral_shop_status_tv_content);
        mTvStatus = findViewById(R.id.activity_integral_shop_status_tv_status);
        // Hidden until a loaded status of 2 shows it.
        enteringBtnNext.setVisibility(View.GONE);
        enteringBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shown for a rejected application.
                if (enteringInfoEntity != null && enteringInfoEntity.status == 2) {
                    ShopPaperworkActivity.startActivity(ShopEnteringstatusActivity.this, enteringInfoEntity);
                }
            }
        });
        // The result arrives in handleMessage as 10008.
        mPresenter.queryShopEnteringInfo(Message.obtain(this));
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10008: // 入驻信息
                // Replaces the whole application each time, so the button always opens the most
                // recently loaded copy.
                enteringInfoEntity = (ShopEnteringInfoEntity) msg.obj;
                compileView();
                break;
        }
    }

    private void compileView() {
        // A null reply returns before anything is drawn, so the screen keeps its previous state.
        if (enteringInfoEntity == null) {
            return;
        }
        // The prefix "商家入驻-" is 5 characters; only the status word after it is coloured.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("商家入驻-");
        // Null when info is missing, which the rejected case shows as empty text.
        String remark = enteringInfoEntity.info == null ? null : enteringInfoEntity.info.remark;
        switch (enteringInfoEntity.status) {
            case 0: //审核中
                mIvIcon.setImageResource(R.mipmap.ic_integral_examine_status);
                stringBuilder.append("审核中");
                // For "商家入驻-审核中" the builder is 8 characters long, so characters 5 to 8 get the
                // colour; the other two cases work the same way.
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8a2b")),
                        5, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvStatus.setText(stringBuilder);
                mContent.setText("您的入驻资料已提交，请耐心等待审核。");
                enteringBtnNext.setVisibility(View.GONE);
                break;
            case 1: //已通过
                mIvIcon.setImageResource(R.mipmap.ic_integral_examine_status_success);
                stringBuilder.append("已通过");
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00d30f")),
                        5, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvStatus.setText(stringBuilder);
                mContent.setText("");
                enteringBtnNext.setVisibility(View.GONE);
                break;
            case 2: //未通过
                mIvIcon.setImageResource(R.mipmap.ic_integral_examine_status_fail);
                stringBuilder.append("未通过");
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4242")),
                        5, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvStatus.setText(stringBuilder);
                // A blank remark shows nothing; otherwise the text is "原因：" followed by the
                // remark.
                mContent.setText(StringUtils.isBlank(remark) ? "" : "原因：" + remark);
                enteringBtnNext.setText("重新提交资质");
                enteringBtnNext.setVisibility(View.VISIBLE);
                break;
            default:
                // For any other status only the button is hidden; the icon and texts keep whatever
                // they showed before.
                enteringBtnNext.setVisibility(View.GONE);
                break;
        }
    }
}
