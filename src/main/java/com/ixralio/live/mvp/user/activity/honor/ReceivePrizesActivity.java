/*
 * Shows the claim details of one honor gift and lets the user claim it to a chosen delivery
 * address. initData reads the gift id from the launching Intent and asks UserPresenter for the
 * gift info. The reply comes back through handleMessage, which stores the entity and calls setView
 * to fill the cover, name, status and the address or shipping rows according to the status string.
 * The address row and the "no address" prompt open the address screen, whose choice returns as an
 * event tagged event_user_address_check and fills addressId. The receive button sends giftId and
 * addressId, and the success screen's event triggers a fresh getData.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventAddressInfo;
import com.ixralio.live.app.event.EventHonorGift;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.user.entity.HonorGiftEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 荣耀礼物领取详情
 */
public class ReceivePrizesActivity extends MyBaseActivity<UserPresenter> {
    @BindView(R.id.activity_receive_prizes_iv_ic_right)
    ImageView mIvRight;
    @BindView(R.id.activity_receive_prizes_tv_address_none)
    TextView mTvAddressNone;
    @BindView(R.id.activity_receive_prizes_rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.activity_receive_prizes_tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.activity_receive_prizes_iv_user_address_edit)
    ImageView mIvUserAddressEdit;
    @BindView(R.id.activity_receive_prizes_tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.activity_receive_prizes_rl_gift)
    RelativeLayout mRlGift;
    @BindView(R.id.activity_receive_prizes_iv_gift_cover)
    ImageView mIvGiftCover;
    @BindView(R.id.activity_receive_prizes_iv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.activity_receive_prizes_iv_gift_status)
    TextView mTvGiftStatus;
    @BindView(R.id.activity_receive_prizes_rl_order)
    RelativeLayout mRlOrder;
    @BindView(R.id.activity_receive_prizes_order_express_company)
    TextView mTvExpressCompany;
    @BindView(R.id.activity_receive_prizes_order_express_number)
    TextView mTvExpressNumber;
    @BindView(R.id.activity_receive_prizes_bt_receive)
    Button mBtReceive;

    /**
     * Read from the "giftId" extra in initData and sent with every info and claim request.
     */
    private String giftId;
    /**
     * Address sent with a claim, taken from whichever came last: the gift's saved address in
     * setView or the address-check event; null until one of them sets it.
     */
    private String addressId;
    /**
     * Last gift info delivered by the presenter; null until the first reply arrives, which
     * onClickView checks before opening the gift page.
     */
    private HonorGiftEntity honorGiftEntity = null;

    /**
     * The extra key "giftId" must match the key initData reads, otherwise giftId is null and every
     * request carries null.
     */
    public static void startActivity(Context context, String giftId) {
        Intent intent = new Intent(context, ReceivePrizesActivity.class);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    /**
     * Receives the address picked on the address screen. Showing the row and hiding the prompt
     * here is what lets the receive button's visibility check on mTvAddressNone pass.
     */
    @Subscriber(tag = "event_user_address_check")
    public void eventAddressInfo(EventAddressInfo event) {
        if (event == null || event.addressBean == null)
            return;
        //设置地址信息
        mRlAddress.setVisibility(View.VISIBLE);
        mTvAddressNone.setVisibility(View.GONE);
        mRlAddress.setClickable(true);
        mIvRight.setVisibility(View.VISIBLE);
        addressId = event.addressBean.id;
        // Name and mobile are separated by two tabs; the address line below prefixes area_name,
        // while setView shows address alone.
        mTvUserName.setText(event.addressBean.name + "\t\t" + event.addressBean.mobile);
        mTvUserAddress.setText(event.addressBean.area_name + event.addressBean.address);
    }

    /**
     * Posted by ReceivePrizesSuccessActivity when it closes, so reloading here refreshes the
     * status shown after a claim.
     */
    @Subscriber(tag = "event_user_gift_receive_success")
    public void eventHonorGift(EventHonorGift event) {
        getData();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recieve_prizes;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before getData, since the request reads giftId.
        giftId = getIntent().getStringExtra("giftId");
        getData();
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
        // 10061 carries a HonorGiftEntity in obj; 10062 only signals the claim went through and
        // opens the success screen, leaving this activity underneath it.
        switch (message.what) {
            case 10061://获取礼物详情
                honorGiftEntity = (HonorGiftEntity) message.obj;
                setView();
                break;
            case 10062://领取礼物的回调
                ArtUtils.startActivity(ReceivePrizesSuccessActivity.class);
                break;
        }
    }

    private void setView() {
        // A missing reply or missing info leaves every view in its current state.
        if (honorGiftEntity == null || honorGiftEntity.info == null)
            return;
        // The cover goes through the app's image loader with a placeholder; a blank cover is
        // passed as an empty string.
        HonorGiftEntity.HonorGiftBean info = honorGiftEntity.info;
        //设置礼物信息
        ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl.builder()
                        .imageView(mIvGiftCover)
                        .placeholder(R.mipmap.ic_default_square)
                        .url(StringUtils.isBlank(info.cover) ? "" : info.cover)
                        .build());

        mTvGiftName.setText(info.name);

        // The status string picks the layout: "0" shows the claim button with either the saved
        // address (still changeable) or the prompt, "1" shows a fixed address with no button or
        // shipping row, and "2" adds the courier name and tracking number. Any other value updates
        // only the cover and name.
        switch (info.status) {
            case "0"://待领取
                mTvGiftStatus.setText("待领取");
                mTvGiftStatus.setTextColor(Color.parseColor("#2E69FE"));

                mBtReceive.setVisibility(View.VISIBLE);

                //设置地址信息
                if (info.user_address != null) {
                    mRlAddress.setVisibility(View.VISIBLE);
                    mTvAddressNone.setVisibility(View.GONE);
                    mRlAddress.setClickable(true);
                    mIvRight.setVisibility(View.VISIBLE);
                    addressId = info.user_address.id;
                    mTvUserName.setText(info.user_address.name + "\t\t" + info.user_address.mobile);
                    mTvUserAddress.setText(info.user_address.address);
                    mBtReceive.setClickable(true);
                } else {
                    // With no saved address the prompt stays visible, and onClickView refuses a
                    // claim while it is.
                    mRlAddress.setVisibility(View.GONE);
                    mTvAddressNone.setVisibility(View.VISIBLE);
                }

                mRlOrder.setVisibility(View.GONE);
                break;
            case "1"://待发货
                mTvGiftStatus.setText("待发货");
                mTvGiftStatus.setTextColor(Color.parseColor("#FE722E"));
                mTvUserName.setText(info.user_address.name + "\t\t" + info.user_address.mobile);
                mTvUserAddress.setText(info.user_address.address);
                mBtReceive.setVisibility(View.GONE);
                mRlOrder.setVisibility(View.GONE);
                mRlAddress.setVisibility(View.VISIBLE);
                // Turning clicks off and hiding the arrow keeps the row from opening the address
                // screen once the gift is waiting for shipment.
                mRlAddress.setClickable(false);
                mIvRight.setVisibility(View.GONE);
                break;
            case "2"://已完成

                mTvGiftStatus.setText("已完成");
                mTvGiftStatus.setTextColor(Color.parseColor("#69CD42"));
                mTvUserName.setText(info.user_address.name + "\t\t" + info.user_address.mobile);
                mTvUserAddress.setText(info.user_address.address);
                mBtReceive.setVisibility(View.GONE);
                mRlOrder.setVisibility(View.VISIBLE);
                mRlAddress.setVisibility(View.VISIBLE);
                mRlAddress.setClickable(false);
                mIvRight.setVisibility(View.GONE);
                //设置物流信息
                mTvExpressCompany.setText("快递公司：\t\t" + info.express_name);
                mTvExpressNumber.setText("快递单号：\t\t" + info.express_num);

                break;
        }
    }

    @OnClick({R.id.activity_receive_prizes_bt_receive,
            R.id.activity_receive_prizes_rl_gift,
            R.id.activity_receive_prizes_rl_address,
            R.id.activity_receive_prizes_tv_address_none})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_receive_prizes_bt_receive://领取
                // The prompt's visibility serves as the "address chosen" flag; it only goes GONE
                // when setView or eventAddressInfo shows an address.
                if (mTvAddressNone.getVisibility() == View.VISIBLE) {
                    ToastUtils.showShort("请填写收货地址");
                    return;
                }
                // The result returns to handleMessage as 10062.
                mPresenter.getReceiveGift(Message.obtain(this),
                        giftId,
                        addressId);

                break;
            case R.id.activity_receive_prizes_rl_gift://查看礼物详情
                // The page url comes from info; 100015 is passed to WebActivity as given.
                if (honorGiftEntity != null)
                    WebActivity.startActivity(this, 100015, honorGiftEntity.info.gift_content_url);
                break;
            case R.id.activity_receive_prizes_rl_address://查看地址详情
            case R.id.activity_receive_prizes_tv_address_none://添加地址
                // Both the row and the prompt open the address screen with 2; the picked address
                // comes back through eventAddressInfo.
                ReceiveGoodsAddressActivity.startActivity(this, 2);
                break;
        }
    }

    private void getData() {
        // Each call obtains a new Message bound to this activity, so the reply lands in
        // handleMessage as 10061.
        mPresenter.getGiftInfo(Message.obtain(this), giftId);

    }
}
