package com.ixralio.live.app.base;

import androidx.annotation.NonNull;

import com.ixralio.live.mvp.common.view.LoadingDailog;
import com.lc.library.tool.util.ToastUtils;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

/**
 * 应用中 MVP Fragment 的基类: 在 MVPArt 的 BaseFragment 上加了加载中对话框 (showDialog/dismissDialog) 和默认的消息提示
 */
public abstract class MyBaseFragment<P extends IPresenter> extends BaseFragment<P> implements IView {

    private LoadingDailog mLoadingDialog;

    /**
     * Shows the "加载中" dialog over the host activity.
     */
    public void showDialog() {
        // Null once the fragment is detached from its activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // The dialog belongs to the host activity's window, not to the fragment.
            mLoadingDialog = new LoadingDailog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Closes the "加载中" dialog if it is showing.
     */
    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroyView() {
        // Closed with the view, not the fragment. A re-created view then gets a fresh dialog,
        // because the field is null.
        dismissDialog();
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
