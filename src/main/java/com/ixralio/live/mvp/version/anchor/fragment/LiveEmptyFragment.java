/*
 * Blank page that only inflates fragment_live_empty; it loads no data, has no presenter and
 * ignores messages and errors. AnchorLiveInformationFragment puts it at index 0, so paging to it
 * clears the screen.
 */
package com.ixralio.live.mvp.version.anchor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.databinding.FragmentLiveEmptyBinding;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.Message;

public class LiveEmptyFragment extends MyBaseFragment {
    FragmentLiveEmptyBinding mFragmentLiveEmptyBinding;


    /**
     * Takes no arguments, so nothing needs restoring on re-creation.
     */
    public static LiveEmptyFragment newInstant() {
        return new LiveEmptyFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentLiveEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_empty, container, false);
        return mFragmentLiveEmptyBinding.getRoot();
    }

    /**
     * Nothing to load, because the layout is static.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String errorMessage) {

    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
