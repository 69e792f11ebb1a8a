/*
 * Shows the review status of a shop's integral-merchant application. It loads the status for the
 * "shopID" extra on start and again on each "event_entering_save_draft_paperwork" event. Reply
 * 10042 stores the entity, and compileView redraws the icon, the colored status line, the detail
 * text and the button. Statuses "0", "1" and "2" each set their own icon, word and color, and only
 * "2" shows the button. A tap on that button opens PerfectShopDataActivity with the stored entity.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.shop.entity.IntegralShopEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Des : 店铺审核状态
 * ================================================
 */
public class IntegralShopStatusActivity extends MyBaseActivity<ShopPresenter> {

    /**
     * Its image changes by status in compileView; an unknown status leaves the previous image.
     */
    @BindView(R.id.activity_integral_shop_status_iv_icon)
    ImageView mIvIcon; //图标
    @BindView(R.id.entering_btn_next)
    Button enteringBtnNext; //重新提交资质按钮
    @BindView(R.id.activity_integral_shop_status_tv_content)
    TextView mContent;
    @BindView(R.id.activity_integral_shop_status_tv_status)
    TextView mTvStatus;

    /**
     * Null until the first reply; the button handler ignores taps while it is null.
     */
    IntegralShopEntity integralShopEntity = null;
    String shopId = "";

    public static void startActivity(Context context, String shopId) {
        Intent intent = new Intent(context, IntegralShopStatusActivity.class);
        intent.putExtra("shopID", shopId);
        context.startActivity(intent);
    }

    @Subscriber(tag = "event_entering_save_draft_paperwork") //进件保存草稿
    public void eventEnteringSaveDragtPapework(Object event) {
        // Re-requests status so the screen redraws through handleMessage after a draft is saved
        // elsewhere.
        mPresenter.getShopStatus(Message.obtain(this), shopId);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_integral_shop_status;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shopID");
        mPresenter.getShopStatus(Message.obtain(this), shopId);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10042: //获取店铺信息
                integralShopEntity = (IntegralShopEntity) msg.obj;
                // Redrawn on every reply, so a later refresh can switch the layout from pending to
                // approved or rejected.
                compileView();
                break;
        }
    }

    private void compileView() {
        // Needs both the entity and its info object; if either is null, the screen keeps whatever
        // it showed before.
        if (integralShopEntity == null || integralShopEntity.info == null) {
            return;
        }
        // The prefix "积分商家认证-" is 7 characters, so each case colors from index 7 to the end, which
        // is only the appended status word; for "审核中" the span is 7 to 10.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("积分商家认证-");
        switch (integralShopEntity.status) {
            case "0": //审核中
                mIvIcon.setImageResource(R.mipmap.ic_integral_examine_status);
                stringBuilder.append("审核中");
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8a2b")),
                        7, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvStatus.setText(stringBuilder);
                // Remark comes first, then a blank line, then the advisory title and text; Java
                // string concatenation prints "null" for any missing field.
                mContent.setText(integralShopEntity.remark + "\n\n" + integralShopEntity.advisory_title + "：" + integralShopEntity.advisory);
                enteringBtnNext.setVisibility(View.GONE);
                break;
            case "1": //成功
                mIvIcon.setImageResource(R.mipmap.ic_integral_examine_status_success);
                stringBuilder.append("已通过");
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00d30f")),
                        7, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvStatus.setText(stringBuilder);
                // Approval clears any detail text left over from an earlier status.
                mContent.setText("");
                enteringBtnNext.setVisibility(View.GONE);
                break;
            case "2": //失败
                mIvIcon.setImageResource(R.mipmap.ic_integral_examine_status_fail);
                stringBuilder.append("未通过");
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4242")),
                        7, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvStatus.setText(stringBuilder);
                // Rejection also puts remark_title before the remark, unlike the pending case.
                mContent.setText(integralShopEntity.remark_title + "：" + integralShopEntity.remark + "\n\n" +
                        integralShopEntity.advisory_title + "：" + integralShopEntity.advisory);
                // The label is set here on each rejected redraw, and the button becomes visible
                // only in this case.
                enteringBtnNext.setText("重新提交资质");
                enteringBtnNext.setVisibility(View.VISIBLE);
                break;
            default:
                // An unknown status hides the button but leaves the icon and texts from before.
                enteringBtnNext.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.entering_btn_next) //重新提交资质
    public void onViewClicked() {
        if (integralShopEntity == null) {
            return;
        }
        // Status "2" reopens the data form with the stored entity, "0" goes to MainActivity, and
        // any other status does nothing.
        switch (integralShopEntity.status) {
            case "0": // 审核中
                ArtUtils.startActivity(MainActivity.class);
                break;
            case "2": //APP 信息补全
                PerfectShopDataActivity.startActivity(this, shopId, integralShopEntity);
                break;
            default:
                break;
        }
    }
}
