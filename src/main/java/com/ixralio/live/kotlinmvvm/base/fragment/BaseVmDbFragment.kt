package com.ixralio.live.kotlinmvvm.base.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment counterpart of BaseVmDbActivity: the layout of layoutId() is inflated with data binding
 * (mDatabind), the view model of the first type argument is created in this fragment's
 * ViewModelStore (mViewModel), then initView and createObserver run in onViewCreated.
 * lazyLoadData runs once per view, the first time the fragment is resumed.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /** Loading / empty / error page state of the fragment's content, set by the fragment. */
    lateinit var loadsir: LoadService<Any>

    /** True until lazyLoadData has run for the current view. */
    private var isFirst = true

    private var progressDialog: ProgressDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** Registers the LiveData observers; runs right after initView. */
    abstract fun createObserver()

    /** Loads the first data when the fragment is first shown. */
    abstract fun lazyLoadData()

    open fun showLoading(message: String) {
        val dialog = progressDialog ?: ProgressDialog(requireContext()).apply {
            setCancelable(false)
            progressDialog = this
        }
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    open fun dismissLoading() {
        progressDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so returning from the back stack loads data again for the new
        // view.
        isFirst = true
        // The view's lifecycle rather than the fragment's, so bindings stop at onDestroyView while
        // the fragment can live on in the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        // Created before initView and createObserver, which both may read mViewModel.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
    }

    /**
     * The first resume after each onViewCreated triggers lazyLoadData; later resumes do not.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    private fun registerUiChange() {
        // Tied to the view's lifecycle, so a recreated view does not get duplicate observers.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Only works for a direct subclass with concrete type arguments; the first argument is
        // taken as the view model class.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(vmClass)
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        // Cleared with the view, so a later view does not reuse a dialog built for a context it
        // has left.
        progressDialog = null
        super.onDestroyView()
    }
}
