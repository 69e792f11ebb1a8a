package com.ixralio.live.kotlinmvvm.base.dialog

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Bottom-sheet dialog with the same contract as BaseVmDbFragment: the sheet's content is the
 * data-bound layout of layoutId() (mDatabind), the view model of the first type argument lives in
 * this dialog's ViewModelStore (mViewModel), initView and createObserver run when the view is
 * created, and lazyLoadData runs once, when the sheet is first resumed.
 */
abstract class BaseBottomDialog<VM : BaseViewModel, DB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /** Loading / empty / error page state of the sheet's content, set by the dialog. */
    @set:JvmName("assignLoadsir")
    lateinit var loadsir: LoadService<Any>

    private var isFirst = true

    private var progressDialog: ProgressDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** Registers the LiveData observers; runs right after initView. */
    abstract fun createObserver()

    /** Loads the first data when the sheet is first shown. */
    abstract fun lazyLoadData()

    /** Same as assigning loadsir. */
    fun setLoadsir(loadService: LoadService<Any>) {
        loadsir = loadService
    }

    open fun showLoading(message: String) {
        // requireContext throws if the dialog is no longer attached.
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
        // Reset for each new view, so lazyLoadData runs again after the view is recreated.
        isFirst = true
        // The view's lifecycle ends at onDestroyView, which drops binding observers before the old
        // views go away.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    private fun registerUiChange() {
        // Observers are tied to the view, so a recreated view does not receive each callback
        // twice.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        // Scoped to this dialog; the factory passes the activity's Application to view models that
        // take it.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(vmClass)
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        // Cleared with the view, so the next view builds a dialog against a fresh context.
        progressDialog = null
        super.onDestroyView()
    }
}
