/*
 * Collects name, ID number, phone, SMS code and district for real-name certification, then hands
 * the data to CertificationPhotoActivity. Clicks in onViewClicked call LivePresenter with a
 * Message tied to this activity, and the replies come back through handleMessage, sorted by their
 * what code. A sent code starts a 60-second countdown, and a verified code saves the form as JSON
 * through UserHelper and moves on. An area list feeds the three-level picker. infoEntity is the
 * one record that the form, the picker and the saved JSON all read and write.
 */
package com.ixralio.live.mvp.live.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.live.entity.CertificationInfoEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * @Description: 实名认证
 */
public class CertificationInputActivity extends MyBaseActivity<LivePresenter> {

    /**
     * Starts empty and is replaced in initView by the saved copy when one parses. The district is
     * set only through the picker or that restored copy.
     */
    CertificationInfoEntity infoEntity = new CertificationInfoEntity();
    @BindView(R.id.input_ev_username)
    EditText inputEvUsername;
    @BindView(R.id.input_ev_usernumber)
    EditText inputEvUsernumber;
    @BindView(R.id.input_ev_userphone)
    EditText inputEvUserphone;
    @BindView(R.id.input_ev_code)
    EditText inputEvCode;
    @BindView(R.id.input_tv_querycode)
    TextView inputTvQuerycode;
    @BindView(R.id.input_tv_selectary)
    TextView inputTvSelectary;
    /**
     * Created in initView, then cancelled and dropped in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Province list from the presenter. Each item's children are cities, and each city's children
     * are districts.
     */
    List<AreaEntity> areaList;
    /**
     * Cities per province, indexed the same way as areaList.
     */
    ArrayList<ArrayList<AreaEntity>> areaList2 = new ArrayList<>();
    /**
     * Districts per city: areaList3.get(i).get(j) holds the districts of city j in province i.
     */
    ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3 = new ArrayList<>();
    /**
     * Built on first use and reused after that.
     */
    OptionsPickerView areaView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Runs for 60 seconds and ticks once per second.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so for example 42500 ms left shows 42.
                inputTvQuerycode.setText((millisUntilFinished / 1000) + "s重新获取");
            }

            @Override
            public void onFinish() {
                inputTvQuerycode.setEnabled(true);
                inputTvQuerycode.setText("获取验证码");
            }
        };

        inputEvUserphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters enable the code button; anything shorter or longer greys
                // it out.
                if (!s.toString().isEmpty() && s.toString().length() == 11) {
                    compileQuerycodeButton(true);
                } else {
                    compileQuerycodeButton(false);
                }
            }
        });

        // Restores the last form saved before the photo step, but only if the stored JSON is
        // non-empty and parses. Setting the phone text fires the watcher above, so a saved
        // 11-character number enables the code button.
        if (!UserHelper.getCertificationInfo().isEmpty() && JsonUtil.fromModel(UserHelper.getCertificationInfo(), CertificationInfoEntity.class) != null) {
            infoEntity = JsonUtil.fromModel(UserHelper.getCertificationInfo(), CertificationInfoEntity.class);
            inputEvUsername.setText(infoEntity.userName);
            inputEvUsernumber.setText(infoEntity.userNum);
            inputEvUserphone.setText(infoEntity.userPhone);
            // Only the district entity is restored, so the label is rebuilt from its name.
            if (infoEntity.areaEntity != null && inputTvSelectary != null) {
                inputTvSelectary.setText("重庆  " + infoEntity.areaEntity.areaName);
            }
        }
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10005://获取验证码
                ToastUtils.showShort("获取验证码成功");
                // Disabled while the countdown runs; onFinish enables it again.
                inputTvQuerycode.setEnabled(false);
                countDownTimer.start();
                break;
            case 10006://验证验证码
                // Closes the dialog opened before judgeCode, then stores the form so a later visit
                // can prefill it.
                dismissDialog();
                UserHelper.setCertificationInfo(JsonUtil.fromString(infoEntity));
                CertificationPhotoActivity.startActivity(this, infoEntity);
                break;
            case 10007://查询地区列表
                // The cast assumes obj holds the province list for this code.
                areaList = (List<AreaEntity>) message.obj;
                initAreaData();
                setAreaView();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the label after the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
    }

    @OnClick({R.id.input_tv_querycode, R.id.input_btn_next, R.id.input_tv_selectary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_tv_querycode:
                // Only emptiness is checked here, while the watcher controls whether the button is
                // enabled at all.
                if (inputEvUserphone.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("联系电话不能为空");
                    return;
                }
                // The same type value "3" goes to both this code request and the check in
                // judgeCode below.
                mPresenter.queryCode(Message.obtain(this), ApiUtils.getBodyMap(
                        "mobile_num", inputEvUserphone.getText().toString().trim(),
                        "type", "3"));
                break;
            case R.id.input_btn_next:
                // Fields are trimmed and stored before validation, so infoEntity holds the latest
                // input even when a check fails.
                infoEntity.userName = inputEvUsername.getText().toString().trim();
                infoEntity.userNum = inputEvUsernumber.getText().toString().trim();
                infoEntity.userPhone = inputEvUserphone.getText().toString().trim();
                infoEntity.phoneCode = inputEvCode.getText().toString().trim();

                // Checks run in form order, and the first empty field shows its toast and stops
                // the submit.
                if (infoEntity.userName.isEmpty()) {
                    ToastUtils.showShort("真实姓名不能为空");
                    return;
                }

                if (infoEntity.userNum.isEmpty()) {
                    ToastUtils.showShort("身份证号不能为空");
                    return;
                }

                if (infoEntity.userPhone.isEmpty()) {
                    ToastUtils.showShort("联系电话不能为空");
                    return;
                }

                if (infoEntity.phoneCode.isEmpty()) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }

                // The district can come only from the picker or the restored JSON.
                if (infoEntity.areaEntity == null) {
                    ToastUtils.showShort("所在地不能为空");
                    return;
                }

                // The dialog stays open until handleMessage gets the verify reply.
                showDialog();
                mPresenter.judgeCode(Message.obtain(this), ApiUtils.getBodyMap(
                        "mobile_num", infoEntity.userPhone,
                        "code", infoEntity.phoneCode,
                        "type", "3"));
                break;
            case R.id.input_tv_selectary:
                // Hides the keyboard before the request. The picker appears only once the area
                // list arrives in handleMessage.
                ArtUtils.hideSoftKeyboard(this);
                mPresenter.queryAreaAry(Message.obtain(this));
                break;
        }
    }

    /**
     * true gives an enabled button with the active background and white text. false gives a
     * disabled button with grey text and the code background.
     */
    private void compileQuerycodeButton(boolean type) {
        if (type) {
            inputTvQuerycode.setBackgroundResource(R.drawable.shape_default_button_success_bg);
            inputTvQuerycode.setEnabled(true);
            inputTvQuerycode.setTextColor(Color.WHITE);
        } else {
            inputTvQuerycode.setEnabled(false);
            inputTvQuerycode.setTextColor(Color.parseColor("#BDBDBD"));
            inputTvQuerycode.setBackgroundResource(R.drawable.shape_certification_code_bg);
        }
    }

    private void initAreaData() {
        // With no data the picker lists are left as they are.
        if (areaList == null || areaList.isEmpty()) return;
        for (int i = 0; i < areaList.size(); i++) {//遍历省份
            ArrayList<AreaEntity> list = new ArrayList<>();
            ArrayList<ArrayList<AreaEntity>> list1 = new ArrayList<>();
            // Example: a province whose two cities hold 3 and 0 districts adds a 2-item list to
            // areaList2 and [[3 items], []] to areaList3.
            list.addAll(areaList.get(i).children);
            for (int j = 0; j < areaList.get(i).children.size(); j++) {//遍历城市
                ArrayList<AreaEntity> list2 = new ArrayList<>();
                list2.addAll(areaList.get(i).children.get(j).children);
                list1.add(list2);
            }
            areaList2.add(list);
            areaList3.add(list1);
        }
    }

    private void setAreaView() {
        // Data is handed to the picker only when it is first built; later calls just show it
        // again.
        if (areaView == null) {
            areaView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 and option2 index areaList and its cities directly, and the
                    // district is looked up from the chosen city's children.
                    List<AreaEntity> districts = areaList.get(options1).children.get(option2).children;
                    // Covers a city with no districts, where options3 has no valid item, so
                    // nothing changes.
                    if (options3 < 0 || options3 >= districts.size()) return;
                    infoEntity.areaEntity = districts.get(options3);
                    if (inputTvSelectary != null) {
                        inputTvSelectary.setText(areaList.get(options1).areaName + "  " +
                                infoEntity.areaEntity.areaName);
                    }
                }
            }).setContentTextSize(18)//设置滚轮文字大小
                    .setTitleSize(20)//设置标题文字大小
                    .setTitleText("选择区域")//设置标题文字
                    .setOutSideCancelable(true)//点击屏幕外是否取消
                    .setTitleColor(Color.GRAY)//设置标题文字颜色
                    .setSubmitColor(Color.parseColor("#ffed0f2f"))//确定按钮文字颜色
                    .setCancelColor(Color.BLACK)//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确认")//确认按钮文字
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            areaView.setPicker(areaList, areaList2, areaList3);
        }
        areaView.show();
    }

}
