/*
 * Shows one friend's profile for an id passed in the launching intent, and lets the user follow or
 * unfollow, block or unblock, and report that friend. initData reads the id and asks the presenter
 * for the user's info. Results come back through handleMessage keyed by message.what. The info
 * result fills the views and stores the entity that the follow and block buttons later read.
 * Follow and block results flip the stored flags and redraw the matching buttons without another
 * query.
 */
package com.ixralio.live.app.tencent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.tencent.presenter.MessagePresenter;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.view.LoadingDailog;
import com.ixralio.live.mvp.common.view.ReportPopuView;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class MessageSettingActivity extends MyBaseActivity<MessagePresenter> {

    /**
     * Intent extra key shared by setartActivity, which writes it, and initData, which reads it
     * back.
     */
    private static final String FRIEND_ID = "friendId";
    private String mFriendID;
    LoadingLayout loadingLayout;
    LoadingDailog loadingDailog;
    /**
     * Stays null until the code 5000 message arrives. The follow and block actions read its
     * isFollow and isDefriend flags, where "0" selects the add or block-side label in the view
     * code.
     */
    UserInfoEntity entity = null;

    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.setting_iv_friend_icon)
    ImageView settingIvFriendIcon;
    @BindView(R.id.setting_iv_friend_nickname)
    TextView settingIvFriendNickname;
    @BindView(R.id.setting_iv_friend_info)
    TextView settingIvFriendInfo;
    @BindView(R.id.setting_tv_attention_cancle)
    TextView settingTvAttentionCancle;
    @BindView(R.id.setting_tv_attention_add)
    TextView settingTvAttentionAdd;
    @BindView(R.id.setting_iv_friend_signature)
    TextView settingIvFriendSignature;
    @BindView(R.id.setting_tv_addblack)
    TextView settingTvAddblack;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingLayout = LoadingLayout.wrap(this);
        loadingDailog = new LoadingDailog(this);
        mFriendID = getIntent().getStringExtra(FRIEND_ID);
        // The friend's id is sent as u_id with room_id fixed to "0"; the result arrives later
        // through handleMessage.
        mPresenter.queryUserInfo(Message.obtain(this), ApiUtils.getBodyMap("u_id", mFriendID,"room_id","0"));
    }

    public static void setartActivity(Context context, String friendId) {
        Intent intent = new Intent(context, MessageSettingActivity.class);
        intent.putExtra(FRIEND_ID, friendId);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 5000:
                // Code 5000 carries the user info in obj; a null obj leaves the views and flags as
                // they were.
                entity = (UserInfoEntity) message.obj;
                if (entity != null) {
                    ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                            ImageConfigImpl.builder().placeholder(R.mipmap.ic_default_icon)
                                    .imageView(settingIvFriendIcon).url(entity.headUrl).isCircle(true).build());
                    settingIvFriendNickname.setText(entity.nickName);
                    // Follow and fan counts share one line, separated by two tabs.
                    settingIvFriendInfo.setText(entity.attentionNum + "关注\t\t" + entity.fansNum + "粉丝");
                    settingIvFriendSignature.setText(entity.signature);
                    // The label is picked by whether isDefriend equals "0"; any other value gets
                    // the second label.
                    settingTvAddblack.setText(entity.isDefriend.equals("0") ? "加入黑名单" : "移除黑名单");
                    compileAttentionView(entity.isFollow);
                }
                break;
            case 6000:
                // Toggles the local flag instead of querying again. For example, "0" becomes "1",
                // which hides the add button and shows the cancel button.
                entity.isFollow = entity.isFollow.equals("0") ? "1" : "0";
                compileAttentionView(entity.isFollow);
                break;
            case 7000:
                // obj holds the list that is handed unchanged to the report popup.
                showReportPop(message);
                break;
            case 10001:
                // Codes 10001 and 10002 set isDefriend to "0" and "1" respectively and relabel the
                // block button.
                compieBlackView("0");
                break;
            case 10002:
                compieBlackView("1");
                break;
        }
    }
    private  void showReportPop(Message message){
        // Anchored on the root group view; "4" and the friend's id are passed through as given.
        new ReportPopuView(this, "4", mFriendID, (List) message.obj)
                .show(group);
    }

    @OnClick({R.id.setting_tv_attention_cancle, R.id.setting_tv_attention_add, R.id.setting_tv_addblack, R.id.setting_tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_tv_report:
                mPresenter.queryReport(Message.obtain(this),ApiUtils.getBodyMap());
                break;
            case R.id.setting_tv_attention_cancle:
            // Both follow buttons share one request: type is "1" when isFollow is "0", else "2".
            // Code 6000 in handleMessage then flips the flag.
            case R.id.setting_tv_attention_add:
                mPresenter.compieFollow(Message.obtain(this),
                        ApiUtils.getBodyMap("f_u_id", mFriendID, "type", entity.isFollow.equals("0") ? "1" : "2"));
                break;
            case R.id.setting_tv_addblack:
                // The userId comes from the loaded entity, so a block click before code 5000 has
                // arrived does nothing.
                if (entity != null)
                    if (entity.isDefriend.equals("0")) {
                        mPresenter.addFriendBackz(Message.obtain(this), entity.userId);
                    } else {
                        mPresenter.delFriendBackz(Message.obtain(this), entity.userId);
                    }
                break;
        }
    }

    @Override
    public MessagePresenter obtainPresenter() {
        return new MessagePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {
        // The dialog is shown in addition to whatever the base class does for loading; hideLoading
        // dismisses it the same way.
        super.showLoading();
        loadingDailog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadingDailog.dismiss();
    }

    /**
     * Exactly one of the two follow buttons is visible: add when isFollow is "0", cancel for any
     * other value.
     */
    private void compileAttentionView(String isFollow) {
        settingTvAttentionAdd.setVisibility(isFollow.equals("0") ? View.VISIBLE : View.GONE);
        settingTvAttentionCancle.setVisibility(isFollow.equals("0") ? View.GONE : View.VISIBLE);

    }

    /**
     * Updating the stored flag makes the next block click send the opposite request.
     */
    private void compieBlackView(String isDefriend) {
        entity.isDefriend = isDefriend;
        settingTvAddblack.setText(entity.isDefriend.equals("0") ? "加入黑名单" : "移除黑名单");
    }
}
