/**
 * Stand-in for MVPArt's base.BaseFragment. onAttach sets mActivity; onCreate registers on the
 * EventBus (useEventBus() true by default) and obtains mPresenter; onCreateView returns
 * initView(...) bound with ButterKnife; onActivityCreated calls initData(); onDestroyView unbinds;
 * onDestroy destroys the presenter and unregisters. setData(Object) is a no-op unless overridden.
 */
package me.jessyan.art.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.mvp.IPresenter;

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment<P> {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    /** The host activity, set in onAttach. */
    protected FragmentActivity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (mPresenter == null) {
            mPresenter = obtainPresenter();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
