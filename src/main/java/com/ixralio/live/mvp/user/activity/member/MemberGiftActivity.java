/*
 * Sells the gift package and collects a delivery address before payment. initData reads the
 * VIPEntity and the referrer phone, wires the address, gift and pay clicks, and requests the
 * package info. That reply (10064) goes through setView, which fills the cover and name and shows
 * the default address. A picked address arrives through "event_user_address_check". Both routes
 * end in showAddress, the only place that sets addressId. pay needs an address and the VIPEntity,
 * opens the password dialog and sends the encrypted password with the phone and addressId. The
 * reply (10065) is handled by error_status.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventAddressInfo;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.app.event.EventMemberGift;
import com.ixralio.live.kotlinmvvm.ui.mine.dialog.BeMemberSuccessDialog;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.entity.VIPEntity;
import com.ixralio.live.mvp.shop.view.VIPInputPayPasswordDialog;
import com.ixralio.live.mvp.user.activity.honor.ReceiveGoodsAddressActivity;
import com.ixralio.live.mvp.user.entity.AddressEntity;
import com.ixralio.live.mvp.user.entity.HonorGiftEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 会员礼包购买: becoming a member through a referrer (WebActivity, status 1) buys the member gift
 * package. Shows the package and the delivery address (the default one from the server, or one
 * picked in ReceiveGoodsAddressActivity), then pays with the pay password. A successful purchase
 * posts "event_member_gift_pay_success", opens the "you became a member" screen and closes.
 */
public class MemberGiftActivity extends MyBaseActivity<UserPresenter> {

    TextView mTvAddressNone;
    View mRlAddress;
    TextView mTvUserName;
    TextView mTvUserAddress;
    ImageView mIvGiftCover;
    TextView mTvGiftName;
    TextView mTvPrice;

    /**
     * Taken from the intent and null if the extra is missing; then no price is shown and pay
     * returns without opening the dialog.
     */
    private VIPEntity vipEntity;
    /**
     * Referrer's phone, sent as p_mobile.
     */
    private String mPhone;
    /**
     * Set only in showAddress; pay refuses to start while this is blank.
     */
    private String addressId;
    /**
     * Stays null until the 10064 reply, so before then the gift row's click does nothing.
     */
    private HonorGiftEntity honorGiftEntity;

    public static void startActivity(Context context, VIPEntity vipEntity, String phone) {
        Intent intent = new Intent(context, MemberGiftActivity.class);
        // VIPEntity travels as a Serializable; initData reads it back with getSerializableExtra.
        intent.putExtra("vip", vipEntity);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Subscriber(tag = "event_user_address_check")
    public void eventAddressInfo(EventAddressInfo event) {
        if (event == null || event.addressBean == null)
            return;
        // Area name and street address are joined with no separator, the same form setView uses
        // for the default address.
        showAddress(event.addressBean, event.addressBean.area_name + event.addressBean.address);
    }

    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword event) {
        // Only this pwdType counts, and only while vipEntity exists, so the flag changes only on
        // the entity this screen holds.
        if (event.pwdType == 11145489 && vipEntity != null) {
            vipEntity.is_set_pay_pwd = "1";
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("会员礼包");
        vipEntity = (VIPEntity) getIntent().getSerializableExtra("vip");
        mPhone = getIntent().getStringExtra("phone");
        mTvAddressNone = findViewById(R.id.activity_member_gift_tv_address_none);
        mRlAddress = findViewById(R.id.activity_member_gift_rl_address);
        mTvUserName = findViewById(R.id.activity_member_gift_tv_user_name);
        mTvUserAddress = findViewById(R.id.activity_member_gift_tv_user_address);
        mIvGiftCover = findViewById(R.id.activity_member_gift_iv_gift_cover);
        mTvGiftName = findViewById(R.id.activity_member_gift_tv_gift_name);
        mTvPrice = findViewById(R.id.activity_member_gift_tv_price);
        if (vipEntity != null) {
            // The price is shown as vip_price followed by the points unit; without an entity the
            // view keeps its layout text.
            mTvPrice.setText(vipEntity.vip_price + "积分");
        }
        View.OnClickListener pickAddress = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address row and the empty prompt open the same picker; the chosen address
                // comes back through the event handler, not an activity result.
                ReceiveGoodsAddressActivity.startActivity(MemberGiftActivity.this, 2);
            }
        };
        mRlAddress.setOnClickListener(pickAddress);
        mTvAddressNone.setOnClickListener(pickAddress);
        findViewById(R.id.activity_member_gift_rl_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (honorGiftEntity != null && honorGiftEntity.info != null) {
                    // Detail page opens only once package info with a non-null info has arrived.
                    WebActivity.startActivity(MemberGiftActivity.this, 100016, honorGiftEntity.info.gift_content_url);
                }
            }
        });
        findViewById(R.id.activity_member_gift_bt_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        // Starts the package-info request; its reply comes back as 10064.
        mPresenter.getGiftPackageInfo(Message.obtain(this));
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
            case 10064: // 礼包详情
                honorGiftEntity = (HonorGiftEntity) msg.obj;
                setView();
                break;
            case 10065: // 购买礼包
                VIPEntity entity = (VIPEntity) msg.obj;
                // A null reply ends handling with no toast.
                if (entity == null) {
                    return;
                }
                // error_status "0" means success and 1 to 3 each get a toast; any other code gives
                // the user no feedback.
                if ("0".equals(entity.error_status)) {
                    // The success event is posted before this screen closes; entity.vip goes to
                    // the success screen as "type".
                    EventBus.getDefault().post(new EventMemberGift(), "event_member_gift_pay_success");
                    Intent intent = new Intent();
                    intent.setClass(this, BeMemberSuccessDialog.class);
                    intent.putExtra("type", entity.vip);
                    startActivity(intent);
                    // Closing after starting the success screen means back does not return to the
                    // paid purchase page.
                    finish();
                } else if ("1".equals(entity.error_status)) {
                    ToastUtils.showShort("支付密码错误");
                } else if ("2".equals(entity.error_status)) {
                    ToastUtils.showShort("您还没有设置支付密码");
                } else if ("3".equals(entity.error_status)) {
                    ToastUtils.showShort("用户积分不足");
                }
                break;
        }
    }

    private void setView() {
        if (honorGiftEntity == null) {
            return;
        }
        if (honorGiftEntity.info != null) {
            mTvGiftName.setText(honorGiftEntity.info.name);
            ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    ImageConfigImpl.builder()
                            .imageView(mIvGiftCover)
                            .placeholder(R.mipmap.ic_default_square)
                            .url(StringUtils.isBlank(honorGiftEntity.info.cover) ? "" : honorGiftEntity.info.cover)
                            .build());
        }
        // The server proposes the user's default address; without one the user must pick.
        if (honorGiftEntity.user_address != null && !StringUtils.isBlank(honorGiftEntity.user_address.id)) {
            showAddress(honorGiftEntity.user_address, honorGiftEntity.user_address.area_name + honorGiftEntity.user_address.address);
        } else {
            // With no default address the row hides and the prompt shows; addressId stays unset,
            // so pay asks for an address.
            mRlAddress.setVisibility(View.GONE);
            mTvAddressNone.setVisibility(View.VISIBLE);
        }
    }

    private void showAddress(AddressEntity.AddressBean address, String text) {
        mRlAddress.setVisibility(View.VISIBLE);
        mTvAddressNone.setVisibility(View.GONE);
        // The id kept here is what pay checks and sends with the purchase.
        addressId = address.id;
        // Name and mobile are separated by two tabs.
        mTvUserName.setText(address.name + "\t\t" + address.mobile);
        mTvUserAddress.setText(text);
    }

    private void pay() {
        // The address check comes first, so a missing address is reported even when vipEntity is
        // null.
        if (StringUtils.isBlank(addressId)) {
            ToastUtils.showShort("请填写收货地址");
            return;
        }
        if (vipEntity == null) {
            return;
        }
        // The dialog is given the price, the user's points and mobile_num from vipEntity; it hands
        // the typed password back through onPay.
        new VIPInputPayPasswordDialog(this, vipEntity.vip_price, vipEntity.user_integral, vipEntity.mobile_num,
                new VIPInputPayPasswordDialog.VIPInputPayListener() {
                    @Override
                    public void onPay(String payPassword) {
                        try {
                            // The password is encrypted with the RSA public key and then escaped
                            // before sending; the result arrives as 10065.
                            mPresenter.buyGiftPackage(Message.obtain(MemberGiftActivity.this),
                                    RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(payPassword)), mPhone, addressId);
                        } catch (Exception e) {
                            // If encryption throws, nothing is sent and the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPayError() {

                    }
                }).show();
    }
}
