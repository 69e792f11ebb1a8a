/*
 * Shows a photo-taking example for one document type and then hands that type back to the upload
 * flow. startActivity puts an int type code in the Intent under "type". initData reads it, and
 * compileShowView chooses which views are visible and what text they carry. Pressing the next
 * button posts an EventEnteringPhoto with the same type on the "event_entering_shop_photo" tag and
 * closes the page, so the subscriber on that tag learns which document the user is about to
 * photograph.
 */
package com.ixralio.live.mvp.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventEnteringPhoto;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.EventBus;

/**
 * 类描述：证件示例页面
 */
public class PaperworkExampleActivity extends MyBaseActivity<ShopPresenter> {

    @BindView(R.id.example_iv_photo)
    ImageView exampleIvPhoto;
    @BindView(R.id.example_scrollview)
    HorizontalScrollView exampleScrollview;
    @BindView(R.id.example_tv_content)
    TextView exampleTvContent;
    @BindView(R.id.example_tv_title)
    TextView exampleTvTitle;
    /**
     * Type code from the Intent. 20000, 30000 and 10000 select the three layouts below. Any other
     * value, including the -1 default, leaves the views exactly as the layout inflated them.
     */
    private int mPhotoType;

    /**
     * The type code travels under the "type" extra, the same key initData reads back, so callers
     * must pass one of the codes compileShowView handles.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PaperworkExampleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_paperwork_example;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra yields -1, which falls through to the default branch.
        mPhotoType = getIntent().getIntExtra("type", -1);

        compileShowView();
    }

    //规划展示界面
    private void compileShowView() {
        switch (mPhotoType) {
            // Both identity-card cases show the single image and the title and hide the scroller;
            // they differ only in image and title text.
            case 20000:
                //身份证正面
                exampleIvPhoto.setImageResource(R.mipmap.ic_shop_example_identity_z);
                exampleTvTitle.setVisibility(View.VISIBLE);
                exampleIvPhoto.setVisibility(View.VISIBLE);
                exampleScrollview.setVisibility(View.GONE);
                exampleTvTitle.setText("拍照示例：身份证正面照");
                exampleTvContent.setText("请保证身份证各项信息清晰可见，无遮挡");
                break;
            case 30000:
                //身份证反面
                exampleTvTitle.setVisibility(View.VISIBLE);
                exampleIvPhoto.setVisibility(View.VISIBLE);
                exampleScrollview.setVisibility(View.GONE);
                exampleIvPhoto.setImageResource(R.mipmap.ic_shop_example_identity_f);
                exampleTvTitle.setText("拍照示例：身份证国徽面");
                exampleTvContent.setText("请保证身份证各项信息清晰可见，无遮挡");
                break;
            case 10000:
                //经营执照
                exampleIvPhoto.setVisibility(View.GONE);
                exampleScrollview.setVisibility(View.VISIBLE);
                exampleTvTitle.setText("拍照示例：个体户");
                exampleTvTitle.setVisibility(View.GONE);
                exampleTvContent.setText("1.请上传营业执照原件照片\n" +
                        "2.需文字清晰、完整，露出国徽及印章\n" +
                        "3.不可使用其他证件代替，包含食品安全证明等");
                break;
            default:
                break;
        }

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ShopPresenter obtainPresenter() {
        return null;
    }

    @OnClick(R.id.example_btn_next)
    public void onViewClicked() {
        // The event carries the type unchanged so the receiver can tell which document to
        // photograph next; finish then returns to the page that launched this one.
        EventBus.getDefault().post(new EventEnteringPhoto(mPhotoType), "event_entering_shop_photo");
        finish();
    }
}
