/*
 * Shows a waiting dialog while a link-mic, PK or rematch invitation to another user is pending,
 * with both users' avatars, names and sex icons. The static factory puts the other user and the
 * invitation type into the arguments. initData reads them, fills the views bound in initView and
 * asks LivePresenter to start the invitation. When startLinkMic is called back, a ten-second
 * countdown runs on the cancel button and closes the dialog when it ends. Tapping cancel or a
 * group message of type 23 or 32 also closes it, and onDestroyView stops the timer.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventGroupMessage;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.databinding.DialogLinkMicIngBinding;
import com.ixralio.live.mvp.live.entity.LiveMessageEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicSend;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.viewfeature.ILinkMicIngView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.DensityUtil;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class LinkMicingDialog extends BaseFragmentDialog<LivePresenter> implements ILinkMicIngView {


    AppCompatImageView imageSelf;  //自己头像
    AppCompatImageView imageOther; //对方头像
    AppCompatTextView tvSelf;      //自己的昵称
    AppCompatTextView tvOther;     //对方昵称
    AppCompatTextView tvTitle;     //标题
    AppCompatTextView tvCancel;    //取消
    AppCompatImageView imageLink;  //连麦icon



    DialogLinkMicIngBinding micIngBinding;
    /**
     * The other user's info, restored from the arguments in initData and read again by the cancel
     * click for its u_id.
     */
    LinkMicUserInfoEntity linkMicUserInfoEntity;
    /**
     * Created only by startTimer and null until startLinkMic runs, which is why onDestroyView
     * checks it.
     */
    CountDownTimer timer;
    /**
     * Invitation type "1", "2" or "3", which picks the title and is passed unchanged to both
     * startMic and cancelMic.
     */
    String type;



    /**
     * Values go into arguments rather than fields so they survive the fragment being recreated by
     * the system.
     */
    public static LinkMicingDialog linkMicingDialog(LinkMicUserInfoEntity linkMicUserInfoEntity,String type){
        LinkMicingDialog linkMicingDialog = new LinkMicingDialog();
        Bundle bundle = new Bundle();
        //存放对方的信息
        bundle.putParcelable("linkMicUserInfoEntity",linkMicUserInfoEntity);
        //邀请类型
        bundle.putString("type",type);
        linkMicingDialog.setArguments(bundle);
        return linkMicingDialog;
    }

    //监听群消息
    @Subscriber(tag = "event_group_message")
    public void eventGroupMessage(EventGroupMessage eventGroupMessage){
        showNewMessage(eventGroupMessage.entity); //展示最新消息
    }

    /**
     * Only message types 23 and 32 close the dialog; every other type is ignored.
     */
    private void showNewMessage(LiveMessageEntity entity){
       switch (entity.type){
           case 23:
           case 32:
               dismiss();
       }
    }


    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The fields below must be bound before initData runs, because initData writes to the
        // title, name and image views.
        micIngBinding = DataBindingUtil.inflate(layoutInflater,R.layout.dialog_link_mic_ing,viewGroup,false);
        initView();
        return micIngBinding.getRoot();
    }

    public void initView() {
        imageSelf = micIngBinding.ivSelf;      //自己头像
        imageOther = micIngBinding.ivOther;    //对方头像
        tvSelf = micIngBinding.selfName;       //自己的昵称
        tvOther = micIngBinding.otherName;     //对方昵称
        tvTitle = micIngBinding.title;         //标题
        tvCancel = micIngBinding.cancel;       //取消
        imageLink = micIngBinding.ivLink;      //连麦icon

        // Cancel sends the same target id and type that startMic used, then closes without waiting
        // for a reply.
        tvCancel.setOnClickListener(v -> {
            mPresenter.cancelMic(this,
                    String.valueOf(linkMicUserInfoEntity.u_id),type);
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a 1080 by 1920 screen this gives 874 px wide (1080 × 0.81 = 874.8, truncated) and 652
        // px high (1920 × 0.34 = 652.8).
        int dialogWidth = (int) (DensityUtil.getDisplayWidthPixels() * 0.81f);   //宽度设置为屏幕的0.81
        int dialogHeight = (int) (DensityUtil.getDisplayHeightPixels() * 0.34f);
        setDialogStyle(dialogWidth, dialogHeight, Gravity.CENTER);
        if (getDialog() != null) {
            // Outside touches are ignored, so the dialog can only be closed by cancel, a closing
            // group message or the countdown.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
      if(getArguments()!=null && getActivity()!=null) {

           linkMicUserInfoEntity = getArguments().getParcelable("linkMicUserInfoEntity");
           type = getArguments().getString("type");

           // Any other type leaves the title text from the layout unchanged.
           switch (type){
               case "1":  //连麦
                   tvTitle.setText(getString(R.string.link_mic_ing));
                   break;
               case "2": //pk邀请他人
                   tvTitle.setText(getString(R.string.pk_invation_ing));
                   break;
               case "3": //再来一局
                   tvTitle.setText("再来一局邀请中");
                   break;
           }

            // The other user's sex is an int: 0 gives the secret icon, 1 the male icon, and any
            // other value or a null entity the female icon, each drawn at the right end of the
            // name.
            if(linkMicUserInfoEntity !=null && linkMicUserInfoEntity.sex ==0){
                tvOther.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_secrecy),
                        null);
            }else if(linkMicUserInfoEntity !=null && linkMicUserInfoEntity.sex ==1){
                tvOther.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_man),
                        null);
            }else {
                tvOther.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_women),
                        null);
            }
          ImageParseUtil.showCircleImage(getActivity(),imageOther,linkMicUserInfoEntity.head_url); //对方头像
          tvOther.setText(linkMicUserInfoEntity.nick_name); //对方名字

          // The logged-in user's data come from UserHelper, where sex is a string compared with
          // "0" and "1" using the same icon mapping.
          LoginUserEntity entity = UserHelper.getUserInfo();

          if ("0".equals(entity.sex)) {
              tvSelf.setCompoundDrawablesWithIntrinsicBounds(null, null,
                      ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_secrecy), null);
          } else if ("1".equals(entity.sex)) {
              tvSelf.setCompoundDrawablesWithIntrinsicBounds(null, null,
                      ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_man), null);
          } else {
              tvSelf.setCompoundDrawablesWithIntrinsicBounds(null, null,
                      ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_women), null);
          }

          ImageParseUtil.showCircleImage(getActivity(),imageSelf,entity.headUrl);
          tvSelf.setText(entity.nickName);
      }
         // startLinkMic, the view callback for this request, is what starts the countdown.
         mPresenter.startMic(this,
                 String.valueOf(linkMicUserInfoEntity.u_id),
                 type);
          //加载动画
         Glide.with(this).load(R.drawable.link_mic).into(imageLink);
    }


    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }


    /**
     * No reaction to the cancel reply, because the cancel click has already dismissed the dialog.
     */
    @Override
    public void cancelLinkMic(LinkMicSend micSend) {}

    @Override
    public void startLinkMic(LinkMicSend micSend) {
        startTimer();
    }

    public void startTimer(){
        // Runs 10 s with a tick each second, and integer division shows whole seconds left: with
        // 4300 ms remaining the button reads "取消(4s)".
        timer = new CountDownTimer(10000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                   tvCancel.setText(String.format("取消(%ss)",millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                 // Allowing state loss lets the timeout close the dialog even after the activity
                 // has saved its state, where plain dismiss would throw.
                 dismissAllowingStateLoss();
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops later ticks from writing to a destroyed view and stops onFinish
        // from dismissing again.
        if(timer!=null){
            timer.cancel();
        }
    }
}
