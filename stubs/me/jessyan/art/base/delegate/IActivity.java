/** Stand-in for MVPArt's base.delegate.IActivity: what a {@link me.jessyan.art.base.BaseActivity} subclass provides. */
package me.jessyan.art.base.delegate;

import android.os.Bundle;

import androidx.annotation.Nullable;

import me.jessyan.art.mvp.IPresenter;

public interface IActivity<P extends IPresenter> {
    /** @return the layout to set as content view (0: the subclass sets its own content). */
    int initView(@Nullable Bundle savedInstanceState);

    /** Runs after the content view is set, views are bound and mPresenter is obtained. */
    void initData(@Nullable Bundle savedInstanceState);

    /** @return the presenter (may be null); called once in onCreate. */
    @Nullable
    P obtainPresenter();
}
