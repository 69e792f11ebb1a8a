/** Stand-in for MVPArt's base.delegate.IFragment: what a {@link me.jessyan.art.base.BaseFragment} subclass provides. */
package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jessyan.art.mvp.IPresenter;

public interface IFragment<P extends IPresenter> {
    /** @return the fragment's root view (ButterKnife binds the fragment to it). */
    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Runs in onActivityCreated, after the view is created and bound. */
    void initData(@Nullable Bundle savedInstanceState);

    /** Data handed in by the host (typically right after construction). */
    void setData(@Nullable Object data);

    /** @return the presenter (may be null); called once in onCreate. */
    @Nullable
    P obtainPresenter();
}
