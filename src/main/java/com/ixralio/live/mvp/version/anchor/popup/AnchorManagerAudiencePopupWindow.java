/*
 * Small popup offering one action on an audience member: muting or unmuting. Its label is chosen
 * from the user's isNospeak flag when the view is built. A tap closes the popup and then calls the
 * optional listener.
 */
package com.ixralio.live.mvp.version.anchor.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;

public class AnchorManagerAudiencePopupWindow extends BasePopuWindow {
    Context context;
    UserInfoEntity userInfoEntity;
    private ManagerAudienceListener listener;

    /**
     * The fields are assigned before initView runs because it reads context and userInfoEntity at
     * once, so userInfoEntity must not be null.
     */
    public AnchorManagerAudiencePopupWindow(Context context,
                                            @Nullable ManagerAudienceListener listener,
                                            UserInfoEntity userInfoEntity) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.userInfoEntity = userInfoEntity;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_manager_audience, null);
        AppCompatTextView noSpeak = view.findViewById(R.id.tv_no_speak);
        noSpeak.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.noSpeak();
        });
        // Only the exact string "1" shows the unmute label; null, "0" or any other value shows the
        // mute label.
        noSpeak.setText("1".equals(userInfoEntity.isNospeak) ? "取消禁言" : "禁言");
        setContentView(view);
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected boolean isCompileBackGround() {
        return false;
    }

    public interface ManagerAudienceListener {
        void noSpeak();
    }
}
