/*
 * Shows the user's member gift order. The screen starts through startActivity with an isHasGift
 * flag. When the flag is 0 only the empty panel is shown and nothing is requested. Otherwise the
 * panel is hidden and UserPresenter is asked for the order; its reply reaches handleMessage under
 * what 10066 carrying a MemberGiftEntity. setView spreads that entity over the cover, name,
 * status, address and order rows. Tapping the gift row opens WebActivity with the entity's
 * info_url, but only after that reply has arrived.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.user.entity.MemberGiftEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 我的礼物入口界面
 */

public class MyGiftActivity extends MyBaseActivity<UserPresenter> {

    @BindView(R.id.activity_my_gift_rl_empty)
    RelativeLayout mRlEmptyView;

    /** 礼物相关界面 */
    @BindView(R.id.activity_my_gift_iv_gift_cover)
    ImageView mIvGiftCover; // 礼物封面

    @BindView(R.id.activity_my_gift_iv_gift_name)
    TextView mTvGiftName; // 礼物名称

    @BindView(R.id.activity_my_gift_tv_gift_status)
    TextView mTvGiftStatus; // 礼物状态

    /** 收货地址相关界面 */
    @BindView(R.id.activity_my_gift_address_consignee)
    TextView mTvAddressConsignee; // 收货人名称

    @BindView(R.id.activity_my_gift_address_phone_number)
    TextView mTvAddressPhoneNumber; // 收货人手机号码

    @BindView(R.id.activity_my_gift_address_receive_address)
    TextView mTvAddressReceiveAddress; // 收货地址

    /** 订单信息相关界面 */
    @BindView(R.id.activity_my_gift_order_number)
    TextView mTvOrderNumber; // 订单编号

    @BindView(R.id.activity_my_gift_order_create_time)
    TextView mTvOrderCreateTime; // 下单时间

    @BindView(R.id.activity_my_gift_order_delivery_time)
    TextView mTvOrderDeliveryTime; // 发货时间

    @BindView(R.id.activity_my_gift_order_express_company)
    TextView mTvOrderExpressCompany; // 快递公司

    @BindView(R.id.activity_my_gift_order_courier_number)
    TextView mTvOrderCourierNumber; // 快递单号

    /**
     * Read from the intent with a default of 0, so starting the screen without the extra shows the
     * empty panel.
     */
    private int isHasGift; //礼物状态 0:没有礼物
    /**
     * Stays null until handleMessage stores the reply. setView and the click handler both check
     * for null.
     */
    private MemberGiftEntity memberGiftEntity;


    /**
     * Puts the flag under the same "isHasGift" key that initData reads back.
     */
    public static void startActivity(Context context, int isHasGift) {
        Intent intent = new Intent(context, MyGiftActivity.class);
        intent.putExtra("isHasGift", isHasGift);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gift;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isHasGift = getIntent().getIntExtra("isHasGift", 0);
        if (isHasGift == 0) {
            mRlEmptyView.setVisibility(View.VISIBLE);
        }else{
            mRlEmptyView.setVisibility(View.GONE);
            getData();
        }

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
            case 10066:
                // A null obj passes the cast, and setView then skips all updates.
                memberGiftEntity = (MemberGiftEntity) message.obj;
                setView();
                break;
        }
    }

    private void setView() {
        // Every update depends on order being present. Without it the rows keep whatever the
        // layout shows.
        if (memberGiftEntity != null && memberGiftEntity.order != null) {
            // A blank cover is passed as an empty url, and the placeholder image is set for the
            // loader.
            ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder().url(StringUtils.isBlank(memberGiftEntity.order.cover) ? "" : memberGiftEntity.order.cover).placeholder(R.mipmap.ic_default_square).imageView(mIvGiftCover).build());
            mTvGiftName.setText(memberGiftEntity.order.name);
            // Only statuses 1 and 2 set text. Any other value leaves the status view unchanged.
            switch (memberGiftEntity.order.status) {
                case 1://待发货
                    mTvGiftStatus.setText("待发货");
                    break;
                case 2://已发货
                    mTvGiftStatus.setText("已发货");
                    break;
            }
            // The address rows are written only when user_address exists. Otherwise they stay
            // visible with their layout text.
            if (memberGiftEntity.user_address != null) {
                mTvAddressConsignee.setText("收货人：" + "\t\t" + memberGiftEntity.user_address.name);
                mTvAddressPhoneNumber.setText("联系电话：" + "\t\t" + memberGiftEntity.user_address.mobile);
                mTvAddressReceiveAddress.setText("收货地址：" + "\t\t" + memberGiftEntity.user_address.address);
            }


            // These two rows are written without a check. Through string concatenation, a null
            // field appears as the text "null".
            mTvOrderNumber.setText("订单编号：" + "\t\t" + memberGiftEntity.order.order_no);
            mTvOrderCreateTime.setText("下单时间：" + "\t\t" + memberGiftEntity.order.created_time);

            // Each optional row is hidden when its value is blank. For example, an unshipped order
            // with an empty send_express_time hides the delivery-time row.
            if (!StringUtils.isBlank(memberGiftEntity.order.send_express_time)) {
                mTvOrderDeliveryTime.setText("发货时间：" + "\t\t" + memberGiftEntity.order.send_express_time);
                mTvOrderDeliveryTime.setVisibility(View.VISIBLE);
            } else {
                mTvOrderDeliveryTime.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(memberGiftEntity.order.express_name)) {
                mTvOrderExpressCompany.setText("快递公司：" + "\t\t" + memberGiftEntity.order.express_name);
                mTvOrderExpressCompany.setVisibility(View.VISIBLE);
            } else {
                mTvOrderExpressCompany.setVisibility(View.GONE);
            }

            if (!StringUtils.isBlank(memberGiftEntity.order.express_num)) {
                mTvOrderCourierNumber.setText("快递单号：" + "\t\t" + memberGiftEntity.order.express_num);
                mTvOrderCourierNumber.setVisibility(View.VISIBLE);
            } else {
                mTvOrderCourierNumber.setVisibility(View.GONE);
            }
        }
    }

    private void getData() {
        // Message.obtain(this) makes the presenter's reply arrive in this activity's
        // handleMessage.
        mPresenter.getMemberGiftOrder(Message.obtain(this));

    }


    @OnClick({R.id.activity_my_gift_rl_gift})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_my_gift_rl_gift:// 跳转礼物详情界面
                if (memberGiftEntity != null) {
                    // info_url is passed on unchecked. Taps before the reply arrives do nothing.
                    WebActivity.startActivity(this, 100016, memberGiftEntity.info_url);
                }

                break;
        }
    }
}
