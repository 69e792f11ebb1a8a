/*
 * Lets the user write a post with text and up to nine photos, then publishes it. photoList holds
 * the chosen file paths followed by one null entry, which the grid shows as the add cell, so its
 * size is the photo count plus one. Publishing Base64-encodes the photos into one comma-separated
 * string and sends it with the text through the presenter. When message 10000 comes back, the
 * activity posts refresh events, optionally shares the result to the chosen platform, and then
 * finishes.
 */
package com.ixralio.live.mvp.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventDynamic;
import com.ixralio.live.app.event.EventDynamicNumber;
import com.ixralio.live.app.event.EventShowDynamic;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.mvp.dynamic.adapter.DynamicAddPhotoAdapter;
import com.ixralio.live.mvp.dynamic.presenter.DynamicPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * @Terment 发布动态
 */
public class DynamicIssueActivity extends MyBaseActivity<DynamicPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.dynamic_ev_content)
    EditText            dynamicEvContent;
    @BindView(R.id.dynamic_recyclerview)
    RecyclerView                dynamicRecyclerview;
    @BindView(R.id.input_radio_group)
    RadioGroup inputRadioGroup;
    DynamicAddPhotoAdapter      addPhotoAdapter;
    /**
     * The adapter is built from this list, and the size checks in this class read it as "photos
     * plus the trailing add cell".
     */
    List<String>                photoList = new ArrayList<>();
    /**
     * Taken from the "isShowDynamic" extra; when true, a successful publish also posts the
     * event_show_dynamic event.
     */
    boolean isShowDynamicFramgnet;

    /**
     * The boolean becomes the "isShowDynamic" extra, which decides whether EventShowDynamic is
     * sent after publishing.
     */
    public static void startActivity(Context context, boolean b) {
        Intent intent = new Intent(context, DynamicIssueActivity.class);
        intent.putExtra("isShowDynamic", b);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_issue;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initShareView();
        isShowDynamicFramgnet = getIntent().getBooleanExtra("isShowDynamic", false);
        dynamicRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // The null entry must stay last, because new photos are inserted at index 0 and the limit
        // checks count it as one slot.
        photoList.add(null);
        addPhotoAdapter = new DynamicAddPhotoAdapter(photoList);
        addPhotoAdapter.setOnItemClickListener(this);
        addPhotoAdapter.setOnItemChildClickListener(this);
        dynamicRecyclerview.setAdapter(addPhotoAdapter);
    }

    /**
     * @Terment 配置点击切换点击事件
     */
    private void initShareView() {
        // Gives each radio child its own click listener so that setRadioChecked decides the
        // checked state, which allows a checked button to be unchecked again.
        for (int i = 0; i < inputRadioGroup.getChildCount(); i++) {
            inputRadioGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRadioChecked(v.getId());
                }
            });
        }
    }

    /**
     * @Terment 点击切换
     */
    private int mRadioButtonId = 0;

    /**
     * Tapping the checked button again clears the selection. For example, tap WeChat and it is
     * checked; tap it again and nothing is checked; tap QQ instead and the selection switches to
     * QQ.
     */
    private void setRadioChecked(int viewId) {
        if (mRadioButtonId == viewId) {
            inputRadioGroup.clearCheck();
            mRadioButtonId = 0;
        } else {
            inputRadioGroup.check(viewId);
            mRadioButtonId = viewId;
        }
    }

    @Override
    public DynamicPresenter obtainPresenter() {
        return new DynamicPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // Only code 10000 is handled. It sends the refresh events and then starts sharing, which
        // either finishes the activity right away or shares and then finishes.
        switch (msg.what) {
            case 10000:
                EventBus.getDefault().post(new EventDynamic(10000, 0, -1), "event_dynamic");
                EventBus.getDefault().post(new EventDynamicNumber(10000), "event_dynamic_number");
                if (isShowDynamicFramgnet)
                    EventBus.getDefault().post(new EventShowDynamic(), "event_show_dynamic");
                // msg.obj is expected to be a JsonElement. share_url and title are read from its
                // JSON text.
                JsonElement object = (JsonElement) msg.obj;
                startShare(JsonUtil.getString(object.toString(), "share_url"), JsonUtil.getString(object.toString(), "title"));
                break;

        }
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.dynamic_tv_issue)
    public void onViewClicked() {
        // Nothing is sent when the trimmed text is empty and the list holds only the add cell.
        if (dynamicEvContent.getText().toString().trim().isEmpty() && photoList.size() <= 1) return;
        StringBuffer buffer = new StringBuffer();
        // Skips the null add cell and joins the Base64 text of each photo with commas.
        for (int i = 0; i < photoList.size(); i++)
            if (photoList.get(i) != null) {
                buffer.append(ArtUtils.imageToBase64(photoList.get(i)));
                buffer.append(",");
            }
        String bufferString = "";
        // Drops the trailing comma: two photos give "A,B," and then "A,B". With no photos the
        // string stays empty.
        if (!buffer.toString().isEmpty())
            bufferString =  buffer.toString().substring(0, buffer.toString().length() - 1);
        mPresenter.issueDynamic(Message.obtain(this),bufferString, dynamicEvContent.getText().toString().trim());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add cell reacts to taps. The else belongs to the inner if, so tapping a photo
        // does nothing, and a size of 10 (nine photos plus the add cell) shows the limit toast.
        if (null == addPhotoAdapter.getItem(position))
            if (addPhotoAdapter.getData().size()==10)
                ToastUtils.showShort("最多上传9张图片");
            else
                selectPhoto();
    }

    private ImageSelectHelper mHeaderSelectHelper;
    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> uris, int code) {
            // Inserting at index 0 keeps the null add cell at the end of the list.
            addPhotoAdapter.addData(0,uris);
        }
    };
    private void selectPhoto() {
        // Caps the pick so the total stays at nine. For example, 3 photos give size 4, so at most
        // 10 - 4 = 6 more can be chosen.
        mHeaderSelectHelper = new ImageSelectHelper(this).setMax(10 - photoList.size()).setEnableCrop(false).setEnablePreview(true)
                .setCallBack(callBack);
        mHeaderSelectHelper.startGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards gallery results only while a picker helper exists and the result carries data;
        // cancelled picks with null data are dropped.
        if (mHeaderSelectHelper != null && data != null)
            mHeaderSelectHelper.onResult(requestCode, resultCode, data);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete child removes that photo from the adapter's list, which is also the list that
        // publishing reads.
        if (view.getId() == R.id.delete) {
            addPhotoAdapter.remove(position);
        }
    }


    /**
     * @param shareUrl 分享url
     * @param title    分享标题
     * @Terment 点击分享
     */
    private void startShare(String shareUrl, String title) {
        // If the views are already unbound, the activity just finishes without sharing.
        if (null == inputRadioGroup) {
            finish();
            return;
        }
        SHARE_MEDIA platform;
        // Maps the checked radio button to a share platform. If none is checked, the activity
        // finishes without sharing.
        switch (inputRadioGroup.getCheckedRadioButtonId()) {
            case R.id.input_radio_wxfriend:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.input_radio_weixin:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.input_radio_qq:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.input_radio_qzong:
                platform = SHARE_MEDIA.QZONE;
                break;
            case R.id.input_radio_sina:
                platform = SHARE_MEDIA.SINA;
                break;
            default:
                finish();
                return;
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        try {
            // A size above 1 means at least one photo. Index 0 holds the first path of the most
            // recently added batch, and it becomes the thumbnail; otherwise the app logo is used.
            if (photoList.size() > 1) {
                web.setThumb(new UMImage(this, new File(photoList.get(0))));
            } else {
                web.setThumb(new UMImage(this, R.mipmap.ic_logo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        web.setDescription(dynamicEvContent.getText().toString().trim());
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform)
                .share();
        // The Runnable sleeps 500 ms on the UI thread and then finishes the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
