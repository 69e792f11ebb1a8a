/*
 * A screen where a merchant fills in or edits the paperwork for entering the shop: business
 * licence, legal representative and ID photos, bank details, contact and licence term. It then
 * either saves a draft or submits it for review. The entity from the Intent extra "info" is
 * written into the views by setEnteringInfo. Each text edit, radio change, date pick or photo pick
 * then calls compileSavaButtonView, which enables the submit button only when paperworkIsNull
 * finds the required fields filled. Photos are requested over the event bus, picked through
 * ImageSelectHelper, and kept as Base64 strings. saveShopPaperwork validates and hands the values
 * to the presenter, whose 10011 reply handleMessage turns into a toast and event-bus posts.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lc.library.tool.util.DateUtil;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventEnteringPhoto;
import com.ixralio.live.app.event.EventEnteringShopInfo;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.PaperworkExampleActivity;
import com.ixralio.live.mvp.shop.entity.ShopEnteringInfoEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.user.view.IDCardNumberEditText;
import com.ixralio.live.mvp.user.view.SpaceEditText;

import java.util.Date;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商家管理提交商家资料
 */
public class ShopPaperworkActivity extends MyBaseActivity<ShopPresenter> implements TextWatcher {
    /**
     * Shared by setEnteringInfo, saveShopPaperwork, paperworkIsNull and the event handler, and
     * each of them returns early when it is null. It is set from the Intent in initData and can
     * later be replaced by eventEnteringShopInfo.
     */
    ShopEnteringInfoEntity enteringInfoEntity = null;
    @BindView(R.id.shop_tv_name)
    TextView shopTvName;
    @BindView(R.id.shop_tv_address)
    TextView shopTvAddress;
    @BindView(R.id.shop_iv_license)
    ImageView shopIvLicense;
    @BindView(R.id.shop_lv_licenseInfoGroup)
    LinearLayout shopLvLicenseInfoGroup;
    @BindView(R.id.shop_ev_licenseName)
    EditText shopEvLicenseName;
    @BindView(R.id.shop_radio_NoselecDate)
    RadioButton shopRadioNoselecDate;
    @BindView(R.id.shop_radio_selecDate)
    RadioButton shopRadioSelecDate;
    @BindView(R.id.shop_radio_group)
    RadioGroup shopRadioGroup;
    @BindView(R.id.shop_tv_selectDate)
    TextView shopTvSelectDate;
    @BindView(R.id.shop_ev_userName)
    EditText shopEvUserName;
    /**
     * Built once in initTimePickerView; the date click guards against null before showing it.
     */
    TimePickerView timePickerView;
    @BindView(R.id.shop_ev_bank_name)
    EditText shopEvBankName;
    @BindView(R.id.shop_ev_bank_address)
    EditText shopEvBankAddress;
    @BindView(R.id.shop_ev_recommend_phone)
    EditText shopEvRecommendPhone;
    @BindView(R.id.shop_ev_bossname)
    EditText shopEvBossname;
    @BindView(R.id.shop_iv_identityZ)
    ImageView shopIvIdentityZ;
    @BindView(R.id.shop_iv_identityF)
    ImageView shopIvIdentityF;
    @BindView(R.id.shop_ev_peoplenumber)
    IDCardNumberEditText shopEvPeoplenumber;
    @BindView(R.id.shop_ev_banknumber)
    SpaceEditText shopEvBanknumber;
    @BindView(R.id.shop_ev_phoneNumber)
    EditText shopEvPhoneNumber;

    @BindView(R.id.shop_bv_save)
    Button shopBvSave;

    //选择图片
    private ImageSelectHelper mHeaderSelectHelper;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    //图片Base64数据
    private String mLicensePhotoPath = "";
    private String mIdentityZPhotoPaht = "";
    private String mIdentityFPhotoPaht = "";


    /**
     * 页面跳转
     *
     * @param context
     * @param entity
     */
    public static void startActivity(Context context, ShopEnteringInfoEntity entity) {
        // The entity travels as a Parcelable under the key "info", the same key initData reads
        // back with getParcelableExtra.
        Intent intent = new Intent(context, ShopPaperworkActivity.class);
        intent.putExtra("info", entity);
        context.startActivity(intent);
    }


    /**
     * 异步通知商家信息
     *
     * @param event
     */
    @Subscriber(tag = "event_entering_shop_info")
    public void eventEnteringShopInfo(EventEnteringShopInfo event) {
        // Replaces the whole entity but refreshes only the name and address views; the other
        // fields and the save button state are left as they are.
        enteringInfoEntity = event.infoEntity;

        if (enteringInfoEntity == null)
            return;

        // Returns without touching the UI when either view reference is null, although the new
        // entity has already been stored above.
        if (shopTvName == null || shopTvAddress == null)
            return;

        shopTvName.setText(enteringInfoEntity.info.s_name);
        shopTvAddress.setText(enteringInfoEntity.info.city_name + enteringInfoEntity.info.district_name +
                enteringInfoEntity.info.address);
    }


    /**
     * 加载布局
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_paperwork;
    }


    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the caller passed no extra, in which case setEnteringInfo writes
        // nothing.
        enteringInfoEntity = getIntent().getParcelableExtra("info");

        // The image loader must be obtained before setEnteringInfo, because that method loads the
        // stored photos through it.
        mAppComponent = ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext());
        mImageLoader = mAppComponent.imageLoader();
        setEnteringInfo();
        initTimePickerView();

        // Registered after setEnteringInfo, so the setChecked calls made while prefilling do not
        // fire this listener; that is why setEnteringInfo calls compieSelectDateView itself.
        shopRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                final int radioButtonId = group.getCheckedRadioButtonId();

                if (radioButtonId == R.id.shop_radio_selecDate) {
                    // Switching to the term-date mode always starts with an empty date, so the
                    // save button stays disabled until a date is picked.
                    compieSelectDateView(true, "");
                } else {
                    compieSelectDateView(false, "");

                }

                // Re-evaluated on every switch because paperworkIsNull requires a date only while
                // the term-date radio is checked.
                compileSavaButtonView();
            }
        });


        // Text watchers are attached after prefilling, so the setText calls in setEnteringInfo do
        // not each trigger afterTextChanged; setEnteringInfo re-evaluates the button once at its
        // end instead.
        shopEvLicenseName.addTextChangedListener(this);
        shopEvUserName.addTextChangedListener(this);
        shopEvBankName.addTextChangedListener(this);
        shopEvBankAddress.addTextChangedListener(this);
        shopEvRecommendPhone.addTextChangedListener(this);
        shopEvPeoplenumber.addTextChangedListener(this);
        shopEvBanknumber.addTextChangedListener(this);


        shopEvPhoneNumber.addTextChangedListener(this);
        shopEvBossname.addTextChangedListener(this);


    }


    /**
     * 商家营业期限
     */
    private void compieSelectDateView(boolean isSelect, String date) {
        // With isSelect true, the date text is enabled, shows the given date and gets a right
        // arrow. With false, the text, hint and arrow are cleared and the view is disabled, so its
        // click listener no longer fires and the picker cannot open.
        if (isSelect) {
            shopTvSelectDate.setHint("选择营业期限截止日期");
            shopTvSelectDate.setEnabled(true);
            shopTvSelectDate.setText(date);

            Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_right);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; for example, a 48 by 48 minimum size is drawn at 38 by 38.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth() - 10, drawableRight.getMinimumHeight() - 10);
            shopTvSelectDate.setCompoundDrawables(null, null, drawableRight, null);


        } else {

            shopTvSelectDate.setCompoundDrawables(null, null, null, null);

            shopTvSelectDate.setHint("");
            shopTvSelectDate.setText("");
            shopTvSelectDate.setEnabled(false);
        }
    }


    /**
     * 设置商家入驻信息
     */
    private void setEnteringInfo() {
        if (enteringInfoEntity == null)
            return;

        if (enteringInfoEntity.info == null)
            return;

        ShopEnteringInfoEntity.InfoBean info = enteringInfoEntity.info;
        shopTvName.setText(info.s_name);
        // The three parts are joined with no separator, for example city, then district, then
        // street address as one run of text.
        shopTvAddress.setText(info.city_name + info.district_name + info.address);

        // Each field is overwritten only when ArtUtils.stringNoNull accepts the stored value;
        // otherwise the layout's own content stays.
        if (ArtUtils.stringNoNull(info.bl_name)) {
            shopEvLicenseName.setText(info.bl_name);
        }

        if (ArtUtils.stringNoNull(info.corporation_name)) {
            shopEvBossname.setText(info.corporation_name);
        }

        if (ArtUtils.stringNoNull(info.contacts)) {
            shopEvUserName.setText(info.contacts);
        }

        if (ArtUtils.stringNoNull(info.bank_name)) {
            shopEvBankName.setText(info.bank_name);
        }

        if (ArtUtils.stringNoNull(info.bankAddress)) {
            shopEvBankAddress.setText(info.bankAddress);
        }

        if (ArtUtils.stringNoNull(info.recommendPhone)) {
            shopEvRecommendPhone.setText(info.recommendPhone);
        }


        // A bl_type of "1" selects the term-date mode and any other non-blank value selects the
        // no-date mode. If it is blank, neither radio is touched. In the "1" case with no stored
        // expiry time, compieSelectDateView is not called, so the date view keeps its layout
        // state.
        if (ArtUtils.stringNoNull(info.bl_type)) {
            if (info.bl_type.equals("1")) {
                shopRadioSelecDate.setChecked(true);
                if (ArtUtils.stringNoNull(info.bl_expire_time)) {
                    compieSelectDateView(true, info.bl_expire_time);
                }
            } else {
                compieSelectDateView(false, "");
                shopRadioNoselecDate.setChecked(true);
            }
        }

        if (ArtUtils.stringNoNull(info.bank_num)) {
            shopEvBanknumber.setText(info.bank_num);
        }

        if (ArtUtils.stringNoNull(info.bank_mobile_num)) {
            shopEvPhoneNumber.setText(info.bank_mobile_num);
        }

        if (ArtUtils.stringNoNull(info.id_num)) {
            shopEvPeoplenumber.setText(info.id_num);
        }


        // The licence group is shown whenever a stored licence URL exists, matching what the photo
        // callback does for a newly picked licence.
        if (ArtUtils.stringNoNull(info.bl_pic_url)) {
            if (shopLvLicenseInfoGroup.getVisibility() == View.GONE) {
                shopLvLicenseInfoGroup.setVisibility(View.VISIBLE);
            }

            mImageLoader.loadImage(YSJApplication.getContext(),
                    ImageConfigImpl
                            .builder()
                            .imageView(shopIvLicense)
                            .isCenterCrop(true)
                            .url(info.bl_pic_url)
                            .build());
        }
        //身份证正面
        if (ArtUtils.stringNoNull(info.id_pic_url)) {
            mImageLoader.loadImage(YSJApplication.getContext(),
                    ImageConfigImpl
                            .builder()
                            .isCenterCrop(true)
                            .imageView(shopIvIdentityZ)
                            .url(info.id_pic_url)
                            .build());
        }
        //身份证反面
        if (ArtUtils.stringNoNull(info.id_pic_url1)) {
            mImageLoader.loadImage(YSJApplication.getContext(),
                    ImageConfigImpl
                            .builder()
                            .imageView(shopIvIdentityF)
                            .isCenterCrop(true)
                            .url(info.id_pic_url1)
                            .build());
        }

        // A single evaluation after all fields are prefilled, since the watchers are not yet
        // attached at this point.
        compileSavaButtonView();
    }

    /**
     * 网络请求
     */
    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        // The 10011 reply carries the submission type as a String in obj. "1" (draft) shows a
        // toast, posts an event and stays on this screen. Any other value posts a different event,
        // opens ShopEnteringstatusActivity and finishes this one.
        switch (message.what) {
            case 10011:
                if (((String) message.obj).equals("1")) {
                    ToastUtils.showShort("保存草稿成功");
                    EventBus.getDefault().post(new Object(), "event_entering_save_draft_paperwork");
                } else {
                    ToastUtils.showShort("提交审核成功");

                    EventBus.getDefault().post(new Object(), "event_entering_save_paperwork");
                    ArtUtils.startActivity(ShopEnteringstatusActivity.class);
                    finish();
                }
                break;
        }

    }

    /**
     * The three image clicks open PaperworkExampleActivity with 10000, 20000 and 30000, the same
     * values the photo callback switches on to decide which of the three photo slots a picked
     * image fills.
     */
    @OnClick({R.id.shop_bv_save, R.id.shop_rv_infoGroup, R.id.shop_iv_license, R.id.shop_tv_selectDate,
            R.id.shop_iv_identityZ, R.id.shop_iv_identityF, R.id.shop_bv_draft, 2131298166})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_bv_draft://保存草稿
                saveShopPaperwork("1");
                break;
            case R.id.shop_bv_save://提交审核
                saveShopPaperwork("2");
                break;
            case R.id.shop_rv_infoGroup:
                ShopAddressActivity.startActivity(this, enteringInfoEntity);
                break;
            case R.id.shop_iv_license:
                PaperworkExampleActivity.startActivity(this, 10000);
                break;
            case R.id.shop_iv_identityZ:
                PaperworkExampleActivity.startActivity(this, 20000);
                break;
            case R.id.shop_iv_identityF:
                PaperworkExampleActivity.startActivity(this, 30000);
                break;
            case R.id.shop_tv_selectDate:
                // The picker is only reachable while the date view is enabled, which
                // compieSelectDateView allows only in the term-date mode.
                if (timePickerView != null)
                    timePickerView.show();
                break;

        }
    }


    /**
     * @param ccbType 1：保存草稿 2:提交审核 3：申请成为普通商家
     */
    private void saveShopPaperwork(String ccbType) {
        // "1" sends the data with no validation. "2" validates first and may divert to
        // setCommonBusiness. "3" comes only from that dialog's confirm button and is sent as "2"
        // without the completeness check. For example, submitting without a back ID photo shows
        // the dialog, and confirming sends the same data as type "2".
        if (enteringInfoEntity == null)
            return;

        if (enteringInfoEntity.info == null)
            return;

        ShopEnteringInfoEntity.InfoBean info = enteringInfoEntity.info;

        //营业执照
        String ybzc = "";
        // Only newly picked photos are sent as Base64; a photo already stored as a URL is sent as
        // an empty string here.
        if (mLicensePhotoPath != null && !mLicensePhotoPath.isEmpty()) {
            ybzc = mLicensePhotoPath;
        }
        //法人身份证正面
        String frzm = "";
        if (mIdentityZPhotoPaht != null && !mIdentityZPhotoPaht.isEmpty()) {
            frzm = mIdentityZPhotoPaht;
        }


        //法人身份证反面
        String frfm = "";
        if (mIdentityFPhotoPaht != null && !mIdentityFPhotoPaht.isEmpty()) {
            frfm = mIdentityFPhotoPaht;
        }

        String ybsx = "";
        // "1" means the licence has an expiry date and "2" means it has none; this mirrors the
        // bl_type values that setEnteringInfo reads.
        if (shopRadioSelecDate.isChecked()) {
            ybsx = "1";
        } else {
            ybsx = "2";
        }
        String fddbxm = shopEvBossname.getText().toString().trim();
        // All spaces are removed, so "6222 0201 2345" in the bank number field is sent as
        // "622202012345"; the 18-character ID check below also counts the text after removal.
        String frsfzhm = shopEvPeoplenumber.getText().toString().trim().replace(" ", "");
        String khhzh = shopEvBanknumber.getText().toString().trim().replace(" ", "");
        String yhkhyxsjh = shopEvPhoneNumber.getText().toString().trim();
        String yyzzmc = shopEvLicenseName.getText().toString().trim();
        // Empty when the no-date radio is checked, because compieSelectDateView(false, "") clears
        // this text.
        String yyqx = shopTvSelectDate.getText().toString().trim();
        String lxr = shopEvUserName.getText().toString().trim();

        String bank_name = shopEvBankName.getText().toString().trim();
        String bank_address = shopEvBankAddress.getText().toString().trim();
        String recommend_phone = shopEvRecommendPhone.getText().toString().trim();

        if (ccbType.equals("2")) {

            // Format checks run only on non-blank values; blank fields pass here and are caught by
            // the completeness check below.
            if (!StringUtils.isBlank(recommend_phone)) {
                if (!VerificationUtils.isMobilePhone(recommend_phone)) {
                    ToastUtils.showShort("推荐人手机号输入错误");
                    return;
                }
            }

            if (!StringUtils.isBlank(frsfzhm)) {
                // The length must be exactly 18 after spaces are removed; for example, 17 or 19
                // characters show the error toast and nothing is sent.
                if (frsfzhm.length() != 18) {
                    ToastUtils.showShort("身份证号码输入不正确");
                    return;
                }
            }

            if (!StringUtils.isBlank(yhkhyxsjh)) {
                if (!VerificationUtils.isMobilePhone(yhkhyxsjh)) {
                    ToastUtils.showShort("手机号码输入不正确");
                    return;
                }
            }


            // A side of the ID card counts as present when either a stored URL or a newly picked
            // Base64 string exists; the flag is true only when both are empty.
            boolean isFrZfm = false;
            boolean isFrFfm = false;
            if (info.id_pic_url != null && !info.id_pic_url.isEmpty()) {
                isFrZfm = false;
            } else if (mIdentityZPhotoPaht != null && !mIdentityZPhotoPaht.isEmpty()) {
                isFrZfm = false;
            } else {
                isFrZfm = true;
            }

            if (info.id_pic_url1 != null && !info.id_pic_url1.isEmpty()) {
                isFrFfm = false;
            } else if (mIdentityFPhotoPaht != null && !mIdentityFPhotoPaht.isEmpty()) {
                isFrFfm = false;
            } else {
                isFrFfm = true;
            }


            // Licence name, representative name and licence photo are not checked here, because
            // paperworkIsNull already keeps the submit button disabled until they are filled. Any
            // gap in the ID photos, bank details, contact, ID number or bank phone leads to the
            // dialog instead of a request.
            if (isFrZfm || isFrFfm
                    || StringUtils.isBlank(bank_name)
                    || StringUtils.isBlank(bank_address)
                    || StringUtils.isBlank(lxr)
                    || StringUtils.isBlank(frsfzhm)
                    || StringUtils.isBlank(khhzh)
                    || StringUtils.isBlank(yhkhyxsjh)) {
                setCommonBusiness();
                return;
            }
        } else if (ccbType.equals("3")) {
            // Rewritten so the presenter receives the submit-for-review type after the user
            // accepts becoming a regular merchant.
            ccbType = "2";
        }


        // The arguments are positional, so their order must match the presenter's
        // saveShopPaperwork parameters exactly.
        mPresenter.saveShopPaperwork(Message.obtain(this), ccbType,
                fddbxm, ybzc,
                frzm, frfm,
                frsfzhm,
                khhzh,
                yhkhyxsjh,
                "",
                yyzzmc,
                ybsx,
                yyqx,
                info.id,
                bank_name,
                bank_address,
                recommend_phone,
                lxr);
    }


    /**
     * 设置普通商家
     */
    private void setCommonBusiness() {
        // Offers to submit anyway when the representative details are incomplete; only the value
        // 3000, which the inline comment marks as the confirm button, triggers
        // saveShopPaperwork("3"), and other values do nothing here.
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setTitle("温馨提示")
                .setContent("您的法人认证信息未填写完整，不能成为积分商家（用户可使用蓝橙积分到店消费），是否继续提交成为普通商家。")
                .setContentGravity(Gravity.START)
                .setDimAmount(0.5f)
                .setGravityAnmation(Gravity.CENTER, R.style.DownShowDownDismissAnimation)
                .setBtnTitle("取消", "申请普通商家")
                .setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int which) {
                        //确认按钮
                        if (which == 3000) {
                            saveShopPaperwork("3");
                        }
                    }
                })
                .show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
    }

    //数据判空
    private boolean paperworkIsNull() {
        // Returns true when the form is incomplete for submitting. The form needs the entity and
        // its info, a licence photo from either a stored URL or a new pick, a non-blank licence
        // name and representative name, and a date when the term-date radio is checked. Bank and
        // ID fields are not required here; saveShopPaperwork checks them when submitting.
        if (enteringInfoEntity == null)
            return true;

        if (enteringInfoEntity.info == null)
            return true;

        ShopEnteringInfoEntity.InfoBean info = enteringInfoEntity.info;
        if ((info.bl_pic_url == null || info.bl_pic_url.isEmpty())
                && (mLicensePhotoPath == null || mLicensePhotoPath.isEmpty())) {
            return true;
        }


        TextView[] infoViews = new TextView[]{shopEvLicenseName, shopEvBossname};
        for (int i = 0; i < infoViews.length; i++) {
            if (infoViews[i].getText().toString().trim().isEmpty())
                return true;
        }
        // The date text is not trimmed, unlike the text fields above; it is only ever set by the
        // picker or cleared to empty.
        if (shopRadioSelecDate.isChecked() && shopTvSelectDate.getText().toString().isEmpty()) {
            return true;
        }
        return false;
    }


    //设置保存的样式
    private void compileSavaButtonView() {
        // Called after every edit, so the button tracks the form. The disabled branch acts only
        // when the button is currently enabled, so repeated calls on an incomplete form do not
        // reset the background each time.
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
     * The picker shows only year, month and day (the type flags for hour, minute and second are
     * false). A chosen date is written as four-digit year, month and day joined by hyphens, which
     * is also the text saveShopPaperwork sends as yyqx.
     */
    private void initTimePickerView() {
        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                shopTvSelectDate.setText(DateUtil.getTime(date, "yyyy-MM-dd"));

                compileSavaButtonView();
            }

        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.GRAY)//标题文字颜色
                .setSubmitColor(Color.parseColor("#ffed0f2f"))//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)
                .build();
    }


    /**
     * 选择图片
     *
     * @param event
     */
    @Subscriber(tag = "event_entering_shop_photo")
    public void eventEnteringPhoto(EventEnteringPhoto event) {
        // The event's type is passed on as the request code, so it must be 10000, 20000 or 30000
        // for the callback to fill a photo slot.
        if (event != null) {
            selectPhoto(event.type);
        }
    }

    private void selectPhoto(int type) {
        // Each request builds a new helper for one image without cropping, replacing any earlier
        // helper that onActivityResult would have forwarded to.
        mHeaderSelectHelper = new ImageSelectHelper(this, type);
        mHeaderSelectHelper
                .setMax(1)
                .setEnableCrop(false)
                .setCallBack(callBack)
                .startGallery();
    }


    //选中图片后
    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> list, int requestCode) {
            // An empty or null result leaves every photo slot and the button state unchanged.
            if (list == null || list.isEmpty() || list.size() <= 0) {
                return;
            }

            switch (requestCode) {
                case 10000:
                    if (shopLvLicenseInfoGroup.getVisibility() == View.GONE) {
                        shopLvLicenseInfoGroup.setVisibility(View.VISIBLE);
                    }
                    // The Base64 string is what gets uploaded, while the preview loads the local
                    // path directly from list.get(0).
                    mLicensePhotoPath = ArtUtils.imageToBase64(list.get(0));

                    mImageLoader.loadImage(YSJApplication.getContext(),
                            ImageConfigImpl
                                    .builder()
                                    .imageView(shopIvLicense)
                                    .isCenterCrop(true)
                                    .url(list.get(0))
                                    .build());
                    break;
                case 20000:
                    mIdentityZPhotoPaht = ArtUtils.imageToBase64(list.get(0));


                    mImageLoader.loadImage(YSJApplication.getContext(),
                            ImageConfigImpl
                                    .builder()
                                    .isCenterCrop(true)
                                    .imageView(shopIvIdentityZ)
                                    .url(list.get(0))
                                    .build());
                    break;
                case 30000:
                    mIdentityFPhotoPaht = ArtUtils.imageToBase64(list.get(0));

                    mImageLoader.loadImage(YSJApplication.getContext(),
                            ImageConfigImpl
                                    .builder()
                                    .isCenterCrop(true)
                                    .imageView(shopIvIdentityF)
                                    .url(list.get(0))
                                    .build());
                    break;
            }

            // Re-evaluated because a new licence photo can satisfy the photo requirement in
            // paperworkIsNull.
            compileSavaButtonView();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with null data, such as a cancelled pick, is not forwarded, so the callback
        // does not run.
        if (mHeaderSelectHelper != null && data != null) {
            mHeaderSelectHelper.onResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused input, the keyboard is hidden and the touch is
        // consumed when hiding succeeds, so the tapped view does not also receive the click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ArtUtils.isShouldHideInput(v, ev) && ArtUtils.hideInputMethod(this, v)) {
                return true; //隐藏键盘时，其他控件不响应点击事件
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Drops the helper so a late result is not forwarded after the screen is gone.
        mHeaderSelectHelper = null;
        super.onDestroy();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every watched field funnels here, so each keystroke in any of the nine text inputs
        // re-evaluates the save button.
        compileSavaButtonView();

    }
}
