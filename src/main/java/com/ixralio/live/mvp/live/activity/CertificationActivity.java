/*
 * Shows the user's real-name certification status from a CertificationStatusEntity passed in the
 * intent under STATUS_DATA. On first creation initData reads that extra, and when an existing
 * instance receives a new intent onNewIntent does the same; both then call compileView.
 * compileView picks the icon, texts, colours and button by the entity's type: 0 not certified, 1
 * under review, 2 passed, 3 rejected. The main button then either closes the screen or opens
 * CertificationInputActivity, and the agreement icon opens WebActivity.
 */
package com.ixralio.live.mvp.live.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class CertificationActivity extends MyBaseActivity<LivePresenter> {

    @BindView(R.id.certification_iv_status)
    ImageView certificationIvStatus;
    @BindView(R.id.certification_tv_status)
    TextView certificationTvStatus;
    @BindView(R.id.certification_tv_content)
    TextView certificationTvContent;
    @BindView(R.id.certification_btn)
    Button certificationBtn;
    @BindView(R.id.certification_lv_pact)
    LinearLayout certificationLvPact;
    @BindView(R.id.certification_tv_remark)
    TextView certificationTvRemark;

    /**
     * Set from the intent extra and null when the extra is absent; in that case compileView draws
     * nothing and the main button only finishes the screen.
     */
    CertificationStatusEntity statusEntity = null;
    public static final String STATUS_DATA = "status_data";

    /**
     * Launch helper that puts the entity under STATUS_DATA, where both initData and onNewIntent
     * read it back with getParcelableExtra.
     */
    public static void startActivity(Context context,CertificationStatusEntity entity) {
        Intent intent = new Intent(context, CertificationActivity.class);
        intent.putExtra(STATUS_DATA,entity);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the shown status with the new intent's entity and redraws, so a reused instance
        // never keeps the old state.
        statusEntity = intent.getParcelableExtra(STATUS_DATA);
        compileView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        statusEntity = getIntent().getParcelableExtra(STATUS_DATA);
        compileView();
    }

    private void compileView() {
        // Without an entity the layout keeps its XML defaults.
        if (statusEntity == null) return;

        // Each case sets only the views it needs, and views a case leaves alone keep whatever
        // state they already had. Types other than 0 to 3 change nothing.
        switch (statusEntity.type) {
            case 0://未实名认证
                certificationTvContent.setVisibility(View.VISIBLE);
                certificationIvStatus.setImageResource(R.mipmap.ic_certification_null);
                certificationTvContent.setText(R.string.certificationNull);
                certificationLvPact.setVisibility(View.VISIBLE);
                break;
            case 1://正在认证中
                certificationTvRemark.setVisibility(View.GONE);
                certificationTvContent.setVisibility(View.VISIBLE);
                certificationIvStatus.setImageResource(R.mipmap.ic_certification_load);
                certificationTvContent.setText(R.string.certificationLoad);
                certificationTvStatus.setVisibility(View.VISIBLE);
                certificationTvStatus.setText("等待审核...");
                certificationLvPact.setVisibility(View.GONE);
                certificationBtn.setText("返回首页");
                certificationBtn.setBackgroundResource(R.drawable.shape_default_button_success_bg);
                break;
            case 2://已认证成功
                // Hiding the button means a passed user has no path from here back to the input
                // form.
                certificationTvStatus.setVisibility(View.VISIBLE);
                certificationTvStatus.setText("实名已认证成功");
                certificationBtn.setVisibility(View.GONE);
                break;
            case 3://认证失败
                certificationTvRemark.setVisibility(View.VISIBLE);
                certificationIvStatus.setImageResource(R.mipmap.ic_certification_error);
                certificationTvContent.setText(statusEntity.remark);
                certificationTvStatus.setVisibility(View.VISIBLE);
                certificationTvStatus.setText("审核未通过");
                certificationBtn.setBackgroundResource(R.drawable.shape_default_button_error_bg);
                String text = "驳回原因:" + statusEntity.remark;
                //驳回原因标签标红
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // Worked example: remark "X" gives text "驳回原因:X". indexOf(":") is 4, so the span
                // covers characters 0 to 3, the label only, and the colon and the reason keep the
                // default colour.
                style.setSpan(new ForegroundColorSpan(Color.RED),
                        0, text.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                certificationTvRemark.setText(style);
                break;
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

    }

    /**
     * One handler serves both the agreement icon and the main button, which are told apart by view
     * id.
     */
    @OnClick({R.id.certification_iv_pact, R.id.certification_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.certification_iv_pact:
                WebActivity.startActivity(this, 10010,"");
                break;
            case R.id.certification_btn:
                // With no status to act on, the button just closes the screen.
                if (statusEntity == null) {
                    finish();
                    return;
                }

                // Type 1, under review, only goes back. Every other type opens the input form to
                // start or redo certification.
                if (statusEntity.type == 1) {
                    finish();
                }else
                    ArtUtils.startActivity(CertificationInputActivity.class);
                break;
        }
    }
}
