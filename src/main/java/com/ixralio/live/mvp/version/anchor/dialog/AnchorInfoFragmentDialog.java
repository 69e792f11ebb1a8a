/*
 * Shows a bottom dialog with the profile of the anchor or a viewer in a live room, and lets the
 * user follow them, open their page, chat, call, report, block or mute them. A newInstance factory
 * stores the room id, an optional user id and flags in the arguments. initData reads them and asks
 * LivePresenter for either anchor info or user info. The presenter answers through the
 * IAnchorInfoView callbacks, and showUserInfo fills userInfoEntity. The click handler in Agent and
 * the follow, block and mute callbacks all read and flip the flags on that shared entity.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.databinding.FragmentDialogAnchorInfoBinding;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.event.EventCallHe;
import com.ixralio.live.mvp.version.anchor.event.EventFollowAnchor;
import com.ixralio.live.mvp.version.anchor.popup.AnchorManagerAudiencePopupWindow;
import com.ixralio.live.mvp.version.anchor.popup.AnchorPopupWindow;
import com.ixralio.live.mvp.version.anchor.viewfeature.IAnchorInfoView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

//直播间里点击主播头像的弹窗
@SuppressLint("ValidFragment")
public class AnchorInfoFragmentDialog extends BaseFragmentDialog<LivePresenter> implements IAnchorInfoView {
    /**
     * Used only when u_id is set: false shows the manager button that opens the mute popup, true
     * (the default) hides it.
     */
    private boolean isUser = true;
    FragmentDialogAnchorInfoBinding fragmentDialogAnchorInfoBinding;
    private String room_id;
    private String u_id;
    UserInfoEntity userInfoEntity;
    /**
     * Optional; when it is null, tapping call_he posts an EventCallHe on the event bus.
     */
    ICallUser iCallUser;
    /**
     * When true, initData hides the panel, manager and report views and shows the home-page entry,
     * whatever the other arguments say.
     */
    boolean isSelf = false;

    /**
     * Leaves out u_id, so initData requests anchor info for the room and hides the manager button.
     */
    public static AnchorInfoFragmentDialog newInstance(String room_id) {
        AnchorInfoFragmentDialog anchorInfoFragmentDialog = new AnchorInfoFragmentDialog();
        Bundle args = new Bundle();
        args.putString("room_id", room_id);
        anchorInfoFragmentDialog.setArguments(args);
        return anchorInfoFragmentDialog;
    }

    /**
     * Same as the room-only factory, with isSelf added so the dialog hides the actions a user
     * should not take on themselves.
     */
    public static AnchorInfoFragmentDialog newInstance(String room_id,boolean isSelf) {
        AnchorInfoFragmentDialog anchorInfoFragmentDialog = new AnchorInfoFragmentDialog();
        Bundle args = new Bundle();
        args.putString("room_id", room_id);
        args.putBoolean("isSelf", isSelf);
        anchorInfoFragmentDialog.setArguments(args);
        return anchorInfoFragmentDialog;
    }

    /**
     * Supplies u_id, so initData requests that user's info, and isUser decides whether the manager
     * button is shown.
     */
    public static AnchorInfoFragmentDialog newInstance(String room_id, String user_id, boolean isUser) {
        AnchorInfoFragmentDialog anchorInfoFragmentDialog = new AnchorInfoFragmentDialog();
        Bundle args = new Bundle();
        args.putString("room_id", room_id);
        args.putString("u_id", user_id);
        args.putBoolean("isUser", isUser);
        anchorInfoFragmentDialog.setArguments(args);
        return anchorInfoFragmentDialog;
    }

    /**
     * Must be called before the call button is tapped for the callback to take precedence over the
     * event bus.
     */
    public void setCallUser(ICallUser iCallUser) {
        this.iCallUser = iCallUser;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDialogAnchorInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_anchor_info, container, false);
        return fragmentDialogAnchorInfoBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing or empty u_id selects the anchor-info request below; any non-empty value
        // selects the user-info request.
        room_id = getArguments() != null ? getArguments().getString("room_id") : null;
        u_id = getArguments() != null ? getArguments().getString("u_id") : null;
        isUser = getArguments().getBoolean("isUser", true);
        isSelf = getArguments().getBoolean("isSelf", false);
        if (TextUtils.isEmpty(u_id)) {//该参数主播为空，观众不为空
            mPresenter.getLiveAnchorInfo(this, room_id);
            fragmentDialogAnchorInfoBinding.tvManager.setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(u_id) && !isUser) {
            mPresenter.getLiveUserInfo(this, u_id, room_id);
            fragmentDialogAnchorInfoBinding.tvManager.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(u_id) && isUser) {
            mPresenter.getLiveUserInfo(this, u_id, room_id);
            fragmentDialogAnchorInfoBinding.tvManager.setVisibility(View.GONE);
        }
        // Runs after the branches above, so for the user's own profile it overrides whatever
        // manager visibility they chose.
        if (isSelf){
            //自己显示不上所举报
            fragmentDialogAnchorInfoBinding.panel.setVisibility(View.GONE);
            fragmentDialogAnchorInfoBinding.tvManager.setVisibility(View.GONE);
            fragmentDialogAnchorInfoBinding.tvReport.setVisibility(View.INVISIBLE);
            fragmentDialogAnchorInfoBinding.tvUserHomePage.setVisibility(View.VISIBLE);
        }

        // The layout's click handlers route through Agent, which ignores profile actions until
        // showUserInfo has set userInfoEntity.
        fragmentDialogAnchorInfoBinding.setAgent(new Agent());
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }


    @SuppressLint("CheckResult")
    @Override
    public void showUserInfo(UserInfoEntity userInfoEntity) {
        // Stored before the views are filled, because Agent and the follow, block and mute
        // callbacks all read and change this same entity.
        this.userInfoEntity = userInfoEntity;
        ImageParseUtil.showCircleImage(getActivity(), fragmentDialogAnchorInfoBinding.headUrl,
                 userInfoEntity.headUrl);
        ImageParseUtil.showImage(getActivity(), fragmentDialogAnchorInfoBinding.ivLevel,
                userInfoEntity.levelPicUrl);
        // For example, a userId of "1024" is shown as "ID:1024".
        fragmentDialogAnchorInfoBinding.tvId.setText(String.format("ID:%s", userInfoEntity.userId));
        fragmentDialogAnchorInfoBinding.tvSignature.setText(TextUtils.isEmpty(userInfoEntity.signature) ? getString(R.string.nothing_left) : userInfoEntity.signature);
        // Sex "0" shows the secrecy icon and "1" the male icon; any other value, including null,
        // falls through to the female icon.
        if ("0".equals(userInfoEntity.sex)) {
            fragmentDialogAnchorInfoBinding.ivSex.setImageResource(R.mipmap.icon_sex_secrecy);
        } else if ("1".equals(userInfoEntity.sex)) {
            fragmentDialogAnchorInfoBinding.ivSex.setImageResource(R.mipmap.icon_sex_man);
        } else {
            fragmentDialogAnchorInfoBinding.ivSex.setImageResource(R.mipmap.icon_sex_women);
        }
        fragmentDialogAnchorInfoBinding.sendDiamonds.tvNum.setText(userInfoEntity.totalSpend);
        fragmentDialogAnchorInfoBinding.follow.tvNum.setText(userInfoEntity.attentionNum);
        fragmentDialogAnchorInfoBinding.fans.tvNum.setText(userInfoEntity.fansNum);
        fragmentDialogAnchorInfoBinding.goldCoin.tvNum.setText(userInfoEntity.totalEarn);
        fragmentDialogAnchorInfoBinding.userName.setText(userInfoEntity.nickName);
        // Only the exact string "0" counts as not followed (red "关注Ta"); any other value,
        // including null, shows the grey followed label.
        if ("0".equals(userInfoEntity.isFollow)) {
            fragmentDialogAnchorInfoBinding.followHe.setText("关注Ta");
            fragmentDialogAnchorInfoBinding.followHe.setTextColor(Color.parseColor("#ED0F2F"));
        } else {
            fragmentDialogAnchorInfoBinding.followHe.setText("已关注");
            fragmentDialogAnchorInfoBinding.followHe.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void setData(Object data) {}

    @Override
    public void showFollow(String msg) {
        // The label is flipped from the locally cached isFollow rather than from msg. For example
        // "0" becomes "1" and shows "已关注". The new value is then posted so other screens can
        // update.
        if ("0".equals(userInfoEntity.isFollow)) {
            fragmentDialogAnchorInfoBinding.followHe.setText("已关注");
            fragmentDialogAnchorInfoBinding.followHe.setTextColor(Color.parseColor("#999999"));
            userInfoEntity.isFollow = "1";
        } else {
            fragmentDialogAnchorInfoBinding.followHe.setText("关注Ta");
            fragmentDialogAnchorInfoBinding.followHe.setTextColor(Color.parseColor("#ED0F2F"));
            userInfoEntity.isFollow = "0";
        }

        EventBus.getDefault().post(new EventFollowAnchor(userInfoEntity.isFollow), "event_follow_anchor");
    }

    @Override
    public void showAddBackList() {
        // Records the new state so the next tap on the block entry in the report popup chooses
        // removal instead of adding again.
        userInfoEntity.isDefriend = "1";
        ToastUtils.showShort("已加入黑名单");
    }

    @Override
    public void deleteBackList() {
        userInfoEntity.isDefriend = "0";
        ToastUtils.showShort("移除黑名单成功");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Stretches the dialog to full width and pins it to the bottom. The null background
            // leaves only the layout's own background visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public void showNoSpeak() {
        // Flips isNospeak and reports the new state. "1" becomes "0" with the unmute toast; any
        // other value becomes "1" with the mute toast.
        if ("1".equals(userInfoEntity.isNospeak)) {
            ToastUtils.showShort("已取消禁言");
            userInfoEntity.isNospeak = "0";
        } else {
            ToastUtils.showShort("已禁言");
            userInfoEntity.isNospeak = "1";
        }
    }

    /**
     * Bound to the layout through setAgent, so every clickable view in the dialog calls this
     * onClick with itself.
     */
    public class Agent {
        public void onClick(View view) {
            // Only the close and private-message views are handled before the profile has loaded;
            // every other case dereferences userInfoEntity.
            if (userInfoEntity == null && view.getId() != R.id.iv_esc && view.getId() != R.id.private_message) {
                return;
            }
            switch (view.getId()) {
                case R.id.head_url:
                // The dialog is dismissed first. A live_type of 1 opens the shop page by s_id; any
                // other type opens the user's home page by userId.
                case R.id.tv_user_home_page:
                    dismiss();
                    if(userInfoEntity.live_type==1){
                        ShopInfoActivity.startActivity(getActivity(),userInfoEntity.s_id);
                    }else {
                        if (getActivity() != null) {HomePageActivity.Companion.startActivity(getActivity(), userInfoEntity.userId);}
                    }
                    break;
                case R.id.tv_report:
                    // The popup receives the entity and two callbacks: report opens a report list
                    // for this userId with type "4", and hei toggles the block list.
                    AnchorPopupWindow anchorPopupWindow = new AnchorPopupWindow(getActivity(), new AnchorPopupWindow.AnchorPanelListener() {
                        @Override
                        public void report() {
                            ReportListBottomDialog.newInstance("4", userInfoEntity.userId).show(getChildFragmentManager(),"reportListBottomDialog");
                        }

                        @Override
                        public void hei() {
                            // isDefriend "1" means already blocked, so the tap removes the block.
                            // showAddBackList and deleteBackList then flip the flag.
                            if ("1".equals(userInfoEntity.isDefriend)) {
                                mPresenter.deleteFriendList(AnchorInfoFragmentDialog.this, userInfoEntity.userId);
                            } else {
                                mPresenter.addFriendList(AnchorInfoFragmentDialog.this, userInfoEntity.userId);
                            }
                        }
                    }, userInfoEntity);
                    // Drops the popup just below the report view, offset 20 pixels down.
                    anchorPopupWindow.showAsDropDown(fragmentDialogAnchorInfoBinding.tvReport, 0, 20);

                    break;
                case R.id.tv_manager:
                    // The lambda asks the presenter to toggle muting for this user; showNoSpeak
                    // then flips isNospeak and shows a toast.
                    AnchorManagerAudiencePopupWindow anchorManagerAudiencePopupWindow = new AnchorManagerAudiencePopupWindow(getActivity(), () -> {
                        mPresenter.setNoSpeak(AnchorInfoFragmentDialog.this, userInfoEntity);

                    }, userInfoEntity);
                    anchorManagerAudiencePopupWindow.showAsDropDown(fragmentDialogAnchorInfoBinding.tvManager, 0, 10);

                    break;
                case R.id.call_he:
                    // A callback set through setCallUser wins; otherwise the request goes out as
                    // an "event_call_he" event. Both paths then dismiss.
                    if (iCallUser != null) {
                        iCallUser.call(userInfoEntity);
                    } else {
                        EventBus.getDefault().post(new EventCallHe(userInfoEntity), "event_call_he");
                    }
                    dismiss();
                    break;
                case R.id.follow_he:
                    // Sends the current isFollow so the presenter can choose follow or unfollow.
                    // The flag itself changes only when showFollow is called back.
                    mPresenter.compieFollow(AnchorInfoFragmentDialog.this, userInfoEntity.isFollow, userInfoEntity.userId);
                    break;
                case R.id.private_message://聊天
                    dismiss();
                    // This case checks for a missing entity itself, so tapping before the
                    // profile loads only closes the dialog.
                    if (userInfoEntity != null) {
                        ChatActivity.startActivity(getActivity(), userInfoEntity.nickName, userInfoEntity.userId, userInfoEntity.headUrl);
                    }
                    break;
                case R.id.iv_esc:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Lets the host receive the call request directly instead of through the event bus.
     */
    public interface ICallUser {
        void call(UserInfoEntity userInfoEntity);
    }


}
