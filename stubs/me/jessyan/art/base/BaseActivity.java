/**
 * Stand-in for MVPArt's base.BaseActivity. onCreate: registers on the EventBus (useEventBus() is
 * true by default), obtains mPresenter, sets initView()'s layout as content view and binds
 * ButterKnife, then calls initData(). onDestroy: unbinds, destroys the presenter, unregisters.
 * Subclasses implement initView(Bundle), initData(Bundle) and obtainPresenter().
 */
package me.jessyan.art.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity<P> {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (mPresenter == null) {
            mPresenter = obtainPresenter();
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
