/*
 * Popup with two actions on a user, report and hei; each one closes the popup before calling the
 * optional listener. The hei label switches between the blacklist text and the
 * remove-from-blacklist text according to the user's isDefriend flag. That flag is read once, when
 * the view is built.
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

public class AnchorPopupWindow extends BasePopuWindow {
    Context context;
    UserInfoEntity userInfoEntity;
    AppCompatTextView hei;
    private AnchorPanelListener listener;

    /**
     * The fields are assigned before initView, which reads context and userInfoEntity immediately,
     * so a null userInfoEntity would throw there.
     */
    public AnchorPopupWindow(Context context,
                             @Nullable AnchorPanelListener listener,
                             UserInfoEntity userInfoEntity) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        this.userInfoEntity = userInfoEntity;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_anchor_panel, null);
        View report = view.findViewById(R.id.tv_report);
        report.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.report();
        });
        hei = view.findViewById(R.id.tv_hei);
        hei.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.hei();
        });
        // The remove-from-blacklist text appears only when isDefriend is exactly "1". The flag is
        // not read again, so the label does not follow changes made after construction.
        hei.setText("1".equals(userInfoEntity.isDefriend) ? "取消拉黑" : "拉黑");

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

    public interface AnchorPanelListener {
        void report();

        void hei();
    }
}
