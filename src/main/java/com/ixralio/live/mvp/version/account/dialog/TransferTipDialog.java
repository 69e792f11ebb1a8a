package com.ixralio.live.mvp.version.account.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 转到我的钱包 确认框: "<account text><N>积分转入我的钱包？". Confirming sends the transfer from the
 * member account (host intent "type" 1) or the alliance account (type 2). On success the points
 * leave the account ("event_shop_withdraw" with the amount) and the transfer screen closes.
 */
public class TransferTipDialog extends DialogFragment implements IView {

    private static final String KEY_INTEGRAL = "integral";
    private static final String KEY_CONTENT = "content";

    private UserPresenter mPresenter;
    private String integral;

    /**
     * @param integral   points to transfer, as typed
     * @param contentStr start of the question naming the account, e.g. "是否确认将会员账户"
     */
    public static TransferTipDialog newInstance(String integral, String contentStr) {
        TransferTipDialog dialog = new TransferTipDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INTEGRAL, integral);
        bundle.putString(KEY_CONTENT, contentStr);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_transfer_tip, container, false);
        integral = getArguments() == null ? "" : getArguments().getString(KEY_INTEGRAL);
        String content = getArguments() == null ? "" : getArguments().getString(KEY_CONTENT);
        TextView tvContent = view.findViewById(R.id.dialog_transfer_tip_tv_content);
        tvContent.setText((content == null ? "" : content) + integral + "积分转入我的钱包？");
        view.findViewById(R.id.dialog_transfer_tip_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_transfer_tip_tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transfer();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void transfer() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (mPresenter == null) {
            mPresenter = new UserPresenter(ArtUtils.obtainAppComponentFromContext(activity));
        }
        switch (activity.getIntent().getIntExtra("type", 0)) {
            case 1:
                mPresenter.setVipTransfer(Message.obtain(this), integral);
                break;
            case 2:
                mPresenter.setAllianceTransfer(Message.obtain(this), integral);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 10050: // 会员转账
            case 10072: // 联盟商转账
                ToastUtils.showShort("转账成功");
                EventBus.getDefault().post(new EventShopWithdraw(integral), "event_shop_withdraw");
                FragmentActivity activity = getActivity();
                dismissAllowingStateLoss();
                if (activity != null) {
                    activity.finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
