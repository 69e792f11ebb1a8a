/*
 * Shows two push toggles, comment and dynamic, backed by a map whose keys "1" and "2" hold 0 for
 * off and any other value for on. initData asks the presenter for the current map, and the 10007
 * reply stores it and paints the checkboxes. A tap on a row sends the inverse value for its key.
 * The 10008 reply carries that key, flips the stored value and repaints, so the display changes
 * only after the server confirms. A third row opens PushLiveSettingActivity.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class PushSettingActivity extends MyBaseActivity<CommonPresenter> {
    @BindView(R.id.push_tv_comment)
    CheckedTextView pushCvComment;
    @BindView(R.id.push_tv_dynamic)
    CheckedTextView pushTvDynamic;
    /**
     * Until 10007 arrives the map is empty, so get("1") returns null and onViewClicked
     * ignores the tap.
     */
    Map<String, Integer> pushSetingMap = new HashMap<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.queryPushSetting(Message.obtain(this));
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 10007:
                // Replaces the whole map with the presenter's result; the unchecked cast relies on
                // it being a Map<String, Integer>.
                pushSetingMap = (Map<String, Integer>) msg.obj;
                compulePushSetting();
                break;
            case 10008:
                ToastUtils.showShort("设置成功");
                // Any key other than "1" is treated as "2".
                if (((String) msg.obj).equals("1")) {
                    // Toggle rule: 0 becomes 1 and anything else becomes 0; for example, a stored
                    // 1 under key "1" becomes 0 and the comment box is unchecked.
                    if (pushSetingMap.get("1") == 0) {
                        pushSetingMap.put("1", 1);
                    } else {
                        pushSetingMap.put("1", 0);
                    }
                } else {
                    if (pushSetingMap.get("2") == 0) {
                        pushSetingMap.put("2", 1);
                    } else {
                        pushSetingMap.put("2", 0);
                    }
                }
                compulePushSetting();
                break;
        }
    }

    private void compulePushSetting() {
        // Returns early if the views were already unbound or the reply held no map.
        if (pushSetingMap == null || pushCvComment == null || pushTvDynamic == null) {
            return;
        }
        if (pushSetingMap.get("1") == 0) {
            pushCvComment.setChecked(false);
        } else {
            pushCvComment.setChecked(true);
        }
        if (pushSetingMap.get("2") == 0) {
            pushTvDynamic.setChecked(false);
        } else {
            pushTvDynamic.setChecked(true);
        }
    }

    @OnClick({R.id.push_lv_comment, R.id.push_lv_dynamic, R.id.push_tv_live})
    public void onViewClicked(View view) {
        // The checkboxes' checked state is set only from the map through compulePushSetting, never
        // directly by a tap.
        switch (view.getId()) {
            case R.id.push_lv_comment:
                Integer commentValue = pushSetingMap.get("1");
                if (commentValue == null) {
                    break;
                }
                // A stored 0 sends "1", and any other value sends "0".
                String pushCommentState = commentValue == 0 ? "1" : "0";
                mPresenter.setPushSetting(Message.obtain(this), "1", pushCommentState);
                break;
            case R.id.push_lv_dynamic:
                Integer dynamicValue = pushSetingMap.get("2");
                if (dynamicValue == null) {
                    break;
                }
                String pushDynamicSate = dynamicValue == 0 ? "1" : "0";
                mPresenter.setPushSetting(Message.obtain(this), "2", pushDynamicSate);
                break;
            case R.id.push_tv_live:
                ArtUtils.startActivity(PushLiveSettingActivity.class);
                break;
        }
    }
}
