/*
 * Shows the mall home screen from the fragment_mall layout with a plain BaseViewModel. Its only
 * work is in initView, and loading, observers and lazy loading do nothing.
 */
package com.ixralio.live.kotlinmvvm.ui.mall.fragment

import android.os.Bundle
import com.ixralio.live.R
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.databinding.FragmentMallBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MallHomeFragment : BaseVmDbFragment<BaseViewModel, FragmentMallBinding>() {

    override fun layoutId(): Int = R.layout.fragment_mall

    override fun lazyLoadData() {

    }

    //创建LiveData观察者
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the title below the status bar, using the activity that hosts this fragment.
        StatusBarUtil.setMargin(activity, mDatabind.tvTitle)
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }


}
