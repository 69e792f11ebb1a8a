/*
 * Collects a shop owner's ID-card photos, ID number, bank account details, bank phone and an
 * optional recommender phone, and sends them to ShopPresenter either as a draft (type 1) or for
 * review (type 2). The form is prefilled from an IntegralShopEntity passed in the launching
 * Intent. Text watchers on the fields and the photo callback both lead to compileSavaButtonView,
 * which enables the save button only when paperworkIsNull finds both photos and five required
 * fields present. The photo slot is chosen by a photo mode (20000 front, 30000 back) that reaches
 * selectPhoto through an event bus subscriber, and each picked image is held as a base64 string
 * until upload. The presenter reports the save result back through handleMessage.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventEnteringPhoto;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.mvp.shop.activity.PaperworkExampleActivity;
import com.ixralio.live.mvp.shop.entity.IntegralShopEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.user.view.IDCardNumberEditText;
import com.ixralio.live.mvp.user.view.SpaceEditText;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own TextWatcher, so one afterTextChanged handler serves all seven input fields.
 */
public class PerfectShopDataActivity extends MyBaseActivity<ShopPresenter> implements TextWatcher {

    @BindView(R.id.shop_iv_identityZ)
    ImageView shopIvIdentityZ;
    @BindView(R.id.shop_iv_identityF)
    ImageView shopIvIdentityF;
    @BindView(R.id.shop_ev_userName)
    EditText shopEvUserName;
    @BindView(R.id.shop_ev_bank_name)
    EditText shopEvBankName;
    @BindView(R.id.shop_ev_bank_address)
    EditText shopEvBankAddress;
    @BindView(R.id.shop_ev_peoplenumber)
    IDCardNumberEditText shopEvPeoplenumber;
    @BindView(R.id.shop_ev_banknumber)
    SpaceEditText shopEvBanknumber;
    @BindView(R.id.shop_ev_phoneNumber)
    EditText shopEvPhoneNumber;
    @BindView(R.id.shop_bv_save)
    Button shopBvSave;
    @BindView(R.id.shop_ev_recommend_phone)
    EditText shopEvRecommendPhone;

    private AppComponent mAppComponent; //用于获取全局配置信息
    private ImageLoader mImageLoader;
    /**
     * Created anew on each selectPhoto call and null until the first pick, which is why
     * onActivityResult checks it before forwarding results.
     */
    private ImageSelectHelper mHeaderSelectHelper;
    /**
     * Set from the "shop" Intent extra. When it or its info is null, nothing is prefilled, the
     * save button is never enabled and updateImg does nothing.
     */
    IntegralShopEntity integralShopEntity=null;
    /**
     * Shop id from the "shopID" extra; it is sent with every save and passed to
     * IntegralShopStatusActivity after a successful review submit.
     */
    String shopId="";
    /**
     * Set by onClickView just before updateImg reads it, and sent to the presenter as a decimal
     * string, e.g. "2".
     */
    int type=1;//1草稿 2.保存
    /**
     * The extra keys "shopID" and "shop" must match the ones read in initData; the entity travels
     * as a Serializable.
     */
    public static void startActivity(Context context,String shopId,IntegralShopEntity integralShopEntity){
        Intent intent = new Intent(context,PerfectShopDataActivity.class);
        intent.putExtra("shopID",shopId);
        intent.putExtra("shop", integralShopEntity);
        context.startActivity(intent);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_shop_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
        // Watchers are added before setEnteringInfo runs, so each prefilled setText already
        // re-evaluates the save button.
        shopEvUserName.addTextChangedListener(this);
        shopEvBankName.addTextChangedListener(this);
        shopEvBankAddress.addTextChangedListener(this);
        shopEvRecommendPhone.addTextChangedListener(this);
        shopEvPeoplenumber.addTextChangedListener(this);
        shopEvBanknumber.addTextChangedListener(this);
        shopEvPhoneNumber.addTextChangedListener(this);
        integralShopEntity= (IntegralShopEntity) getIntent().getSerializableExtra("shop");
        shopId=getIntent().getStringExtra("shopID");
        setEnteringInfo();
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Copies only non-empty saved values into the fields and loads the saved ID photo URLs;
     * missing values leave the layout defaults in place. The final compileSavaButtonView call
     * covers the case where nothing was set and so no watcher fired.
     */
    private void setEnteringInfo() {
        if (integralShopEntity != null && integralShopEntity.info != null) {

            IntegralShopEntity.ShopIntegral shopIntegral = integralShopEntity.info;
            if (ArtUtils.stringNoNull(shopIntegral.corporation_name)) {
                shopEvUserName.setText(shopIntegral.corporation_name);
            }
            if (ArtUtils.stringNoNull(shopIntegral.bank_name)) {
                shopEvBankName.setText(shopIntegral.bank_name);
            }
            if (ArtUtils.stringNoNull(shopIntegral.bank_address)) {
                shopEvBankAddress.setText(shopIntegral.bank_address);
            }
            if (ArtUtils.stringNoNull(shopIntegral.p_mobile)) {
                shopEvRecommendPhone.setText(shopIntegral.p_mobile);
            }
            if (ArtUtils.stringNoNull(shopIntegral.bank_num)) {
                shopEvBanknumber.setText(shopIntegral.bank_num);
            }
            if (ArtUtils.stringNoNull(shopIntegral.bank_mobile_num)) {
                shopEvPhoneNumber.setText(shopIntegral.bank_mobile_num);
            }
            if (ArtUtils.stringNoNull(shopIntegral.id_num)) {
                shopEvPeoplenumber.setText(shopIntegral.id_num);
            }
            if (ArtUtils.stringNoNull(shopIntegral.id_pic_url)) {
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl
                        .builder()
                        .isCenterCrop(true)
                        .imageView(shopIvIdentityZ)
                        .url(shopIntegral.id_pic_url)
                        .build());
            }
            if (ArtUtils.stringNoNull(shopIntegral.id_pic_url1)) {
                mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl
                        .builder()
                        .imageView(shopIvIdentityF)
                        .isCenterCrop(true)
                        .url(shopIntegral.id_pic_url1)
                        .build());
            }
            compileSavaButtonView();
        }
     };

    @Override
    public void handleMessage(Message msg) {
        // Handles the save result, with msg.obj holding a status string. "1" means a draft was
        // stored and the screen stays open; any other value means a review submit, so the status
        // screen opens and this activity finishes. Both paths post the
        // event_entering_save_draft_paperwork event.
        switch (msg.what) {
            case 10044:
                String status = (String) msg.obj;
                if (status.equals("1")) {
                    ToastUtils.showShort("保存草稿成功");
                    EventBus.getDefault().post(new Object(), "event_entering_save_draft_paperwork");
                } else {
                    ToastUtils.showShort("提交审核成功");
                    EventBus.getDefault().post(new Object(), "event_entering_save_draft_paperwork");
                    IntegralShopStatusActivity.startActivity(this,shopId);
                    finish();
                }
                break;
        }

    }
    /**
     * Tapping a photo view does not pick an image directly: it opens PaperworkExampleActivity with
     * that slot's photo mode, and the gallery only opens when an event_entering_shop_photo event
     * arrives. The draft and save buttons set type before calling updateImg.
     */
    @OnClick({R.id.shop_iv_identityZ,R.id.shop_iv_identityF,R.id.shop_bv_draft,R.id.shop_bv_save})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.shop_iv_identityZ: //身份证正面
                PaperworkExampleActivity.startActivity(this, 20000);
                break;
            case R.id.shop_iv_identityF: //身份证反面
                PaperworkExampleActivity.startActivity(this, 30000);
                break;
            case R.id.shop_bv_draft: //草稿
                type=1;
                updateImg();
                break;
            case R.id.shop_bv_save: //保存
                type=2;
                updateImg();
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit in any watched field re-checks whether the save button can be enabled.
        compileSavaButtonView();
    }

    /**
     * Enables the button with the success background when paperworkIsNull is false. Otherwise it
     * disables the button and switches to the error background, but only when the button was
     * enabled, so repeated calls while the form is incomplete change nothing.
     */
    private void compileSavaButtonView() {
        if (!paperworkIsNull()) {
            shopBvSave.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
            shopBvSave.setEnabled(true);
        } else {
            if (shopBvSave.isEnabled()) {
                shopBvSave.setEnabled(false);
                shopBvSave.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
        }
    }

    /**
     * Returns true while the form is incomplete. A photo slot counts as filled by either a saved
     * URL on the entity or a newly picked base64 image. After that, the phone, bank address, bank
     * name, user name and ID number must each be non-blank after trimming; the recommender phone
     * and bank number are not required. Example: a saved front URL plus a newly picked back image
     * passes the photo checks, and the result then depends on the five fields.
     */
    private boolean paperworkIsNull() {
        if (integralShopEntity != null && integralShopEntity.info != null) {
            IntegralShopEntity.ShopIntegral shopIntegral = integralShopEntity.info;
            if (shopIntegral.id_pic_url == null || shopIntegral.id_pic_url.isEmpty()) {
                if (mIdentityZPhotoPaht == null || mIdentityZPhotoPaht.isEmpty()) {
                    return true;
                }
            }
            if (shopIntegral.id_pic_url1 == null || shopIntegral.id_pic_url1.isEmpty()) {
                if (mIdentityFPhotoPaht == null || mIdentityFPhotoPaht.isEmpty()) {
                    return true;
                }
            }
            TextView[] tv = new TextView[]{shopEvPhoneNumber, shopEvBankAddress, shopEvBankName, shopEvUserName, shopEvPeoplenumber};
            for (TextView tvLength : tv) {
                String name = tvLength.getText().toString().trim();
                if (name.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
        // With no entity info there is nothing to submit against, so the form counts as
        // incomplete.
        return true;
    }

    /**
     * Base64 of the newly picked front and back images. They stay empty until a pick, and
     * paperworkIsNull and updateImg treat empty as "no new photo".
     */
    private String mIdentityZPhotoPaht = "";
    private String mIdentityFPhotoPaht = "";

    /**
     * Receives the picked paths and uses only the first, since selectPhoto caps the count at 1.
     * That path is shown in the matching image view and encoded to base64 for upload. An unknown
     * mode stores nothing, yet the button is still re-evaluated.
     */
    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> paths, int photoMode) {
            if (paths != null && paths.size() > 0) {
                switch (photoMode) {
                    case 20000:

                        mIdentityZPhotoPaht = ArtUtils.imageToBase64(paths.get(0));
                        mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl
                                .builder()
                                .isCenterCrop(true)
                                .imageView(shopIvIdentityZ)
                                .url(paths.get(0))
                                .build());
                        break;
                    case 30000:
                        mIdentityFPhotoPaht = ArtUtils.imageToBase64(paths.get(0));
                        mImageLoader.loadImage(YSJApplication.getContext(), ImageConfigImpl
                                .builder()
                                .isCenterCrop(true)
                                .imageView(shopIvIdentityF)
                                .url(paths.get(0))
                                .build());
                        break;
                }
                compileSavaButtonView();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after selectPhoto has created the helper, and only when the
        // returned Intent is non-null.
        if (null != mHeaderSelectHelper && data != null) {
            mHeaderSelectHelper.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds a fresh helper for the requested photo mode, limited to one image with no cropping;
     * the same mode comes back as photoMode in the callback.
     */
    private void selectPhoto(int code) {
        mHeaderSelectHelper = new ImageSelectHelper(this, code)
                .setMax(1)
                .setEnableCrop(false)
                .setCallBack(callBack);
        mHeaderSelectHelper.startGallery();
    }

    /**
     * Bus handler that turns the photo mode carried by the event into a gallery pick; a null event
     * is ignored.
     */
    @Subscriber(tag = "event_entering_shop_photo")
    public void eventEnteringPhoto(EventEnteringPhoto photo) {
        if (photo != null) {
            selectPhoto(photo.type);
        }
    }
    /**
     * Reads and trims all fields, stripping spaces from the ID and bank numbers (e.g. "6222 0000
     * 1111" becomes "622200001111"). It then validates by type and calls the presenter. It does
     * nothing when the entity info is null.
     */
    private void updateImg() {
        if (integralShopEntity != null && integralShopEntity.info != null) {
            IntegralShopEntity.ShopIntegral info = integralShopEntity.info;
            //身份证号码
            String id_num = shopEvPeoplenumber.getText().toString().trim().replace(" ", "");
            String bank_num = shopEvBanknumber.getText().toString().trim().replace(" ", "");
            String bank_mobile_num = shopEvPhoneNumber.getText().toString().trim();
            String bank_account_name = shopEvUserName.getText().toString().trim();
            String bank_name = shopEvBankName.getText().toString().trim();
            String bank_address = shopEvBankAddress.getText().toString().trim();
            String p_mobile = shopEvRecommendPhone.getText().toString().trim();
            //判断是草稿还是审核
            if (type == 2) {

                //判断整个前身份证正面照没有照到
                if (StringUtils.isBlank(info.id_pic_url) && StringUtils.isBlank(mIdentityZPhotoPaht)) {
                    ToastUtils.showShort("请上传身份证正面照");
                    return;
                }
                //判断整个前身份证背面照没有照到
                else if (StringUtils.isBlank(info.id_pic_url1) && StringUtils.isBlank(mIdentityFPhotoPaht)) {
                    ToastUtils.showShort("请上传身份证反面照");
                    return;
                } else if (!StringUtils.isBlank(p_mobile) && !VerificationUtils.isMobilePhone(p_mobile)) {
                    ToastUtils.showShort("推荐人手机号输入错误");
                    return;
                } else if (!StringUtils.isBlank(id_num) && id_num.length() != 18) {
                    ToastUtils.showShort("身份证号码输入不正确");
                    return;
                } else if (!StringUtils.isBlank(bank_mobile_num) && !VerificationUtils.isMobilePhone(bank_mobile_num)) {
                    ToastUtils.showShort("手机号码输入不正确");
                    return;
                } else if (StringUtils.isBlank(mIdentityZPhotoPaht) && StringUtils.isBlank(mIdentityFPhotoPaht)) {
                    mPresenter.putSaveIntegral(Message.obtain(this), shopId, type + "", info.id_pic_url, info.id_pic_url1, id_num, bank_account_name, bank_name, bank_num, bank_address, bank_mobile_num, p_mobile);
                } else {
                    mPresenter.updateImg(Message.obtain(this), mIdentityZPhotoPaht + "," + mIdentityFPhotoPaht, shopId, type + "",
                            info.id_pic_url, info.id_pic_url1, id_num, bank_account_name, bank_name, bank_num, bank_address, bank_mobile_num, p_mobile);
                }
            } else {

                // A draft gets no photo or format checks; only a wholly empty form, with no saved
                // URLs, no new photos and all fields blank, is refused.
                if (StringUtils.isBlank(mIdentityZPhotoPaht) && StringUtils.isBlank(mIdentityFPhotoPaht)) {
                    if (StringUtils.isBlank(info.id_pic_url) && StringUtils.isBlank(info.id_pic_url1) &&
                            StringUtils.isBlank(id_num) && StringUtils.isBlank(bank_account_name) && StringUtils.isBlank(bank_name)
                            && StringUtils.isBlank(bank_num) && StringUtils.isBlank(bank_address) && StringUtils.isBlank(bank_mobile_num) && StringUtils.isBlank(p_mobile)
                            ) {
                        ToastUtils.showShort("请填写资料");
                        return;
                    }

                    mPresenter.putSaveIntegral(Message.obtain(this), shopId, type + "", info.id_pic_url, info.id_pic_url1, id_num, bank_account_name, bank_name, bank_num, bank_address, bank_mobile_num,p_mobile);
                } else {
                    mPresenter.updateImg(Message.obtain(this), mIdentityZPhotoPaht + "," + mIdentityFPhotoPaht, shopId, type + "",
                            info.id_pic_url, info.id_pic_url1, id_num, bank_account_name, bank_name, bank_num, bank_address, bank_mobile_num, p_mobile);
                }
            }
        }
    }
}
