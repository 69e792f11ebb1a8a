package com.ixralio.live.app.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixralio.live.mvp.common.view.LoadingDailog;
import com.lc.library.tool.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.ArtUtils;

/**
 * 应用中 MVP 页面的基类: 在 MVPArt 的 BaseActivity 上加了加载中对话框 (showDialog/dismissDialog) 和默认的消息提示
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {

    /**
     * Created on first use and kept for the life of this activity.
     */
    private LoadingDailog mLoadingDialog;

    /**
     * Shows the "加载中" dialog, e.g. while a login or submit request runs.
     */
    public void showDialog() {
        // No dialog for a finishing activity, whose window may already be gone, so showing could
        // throw.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDailog(this);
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

    /**
     * For a screen that does not build its own presenter (WebActivity): the presenter class named
     * as this screen's type argument, constructed from the AppComponent the way the other screens
     * do it. Null when the type argument is not a concrete class.
     */
    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public P obtainPresenter() {
        Class<?> cls = getClass();
        // Climbs to the class that directly extends MyBaseActivity, since only its generic
        // superclass names P. For example, a subclass of WebActivity still ends at WebActivity.
        while (cls != null && cls.getSuperclass() != MyBaseActivity.class) {
            cls = cls.getSuperclass();
        }
        // The chain ran out without reaching MyBaseActivity.
        if (cls == null) {
            return null;
        }
        Type superType = cls.getGenericSuperclass();
        // A raw subclass (MyBaseActivity without type arguments) carries no type argument to read.
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
        // A type variable or an interface such as IPresenter cannot be constructed.
        if (!(argument instanceof Class) || ((Class<?>) argument).isInterface()) {
            return null;
        }
        try {
            // The presenter needs a public constructor taking AppComponent. Without one this
            // throws instead of returning null.
            return (P) ((Class<?>) argument).getConstructor(AppComponent.class)
                    .newInstance(ArtUtils.obtainAppComponentFromContext(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + argument + " for " + getClass().getName(), e);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy() so its window does not outlive the
        // activity. The field is cleared so the activity is no longer referenced.
        dismissDialog();
        mLoadingDialog = null;
        super.onDestroy();
    }
}
