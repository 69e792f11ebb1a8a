package com.ixralio.live.kotlinmvvm.base.activity

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the Kotlin screens: the layout of layoutId() is bound with data binding (mDatabind, with
 * this activity as its lifecycle owner) and the view model named by the first type argument is
 * created in this activity's ViewModelStore (mViewModel). Then initView and createObserver run, in
 * that order. loadsir holds the page-state service a screen sets up with LoadServiceInit.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /** Loading / empty / error page state of the screen's content, set by the screen. */
    lateinit var loadsir: LoadService<Any>

    private var progressDialog: ProgressDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** Registers the LiveData observers; runs right after initView. */
    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set here, so layoutId must name a layout whose root is wrapped for
        // data binding.
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        mDatabind.lifecycleOwner = this
        // Created before initView and createObserver, which both may read mViewModel.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
    }

    /**
     * The view model's request(..., isShowDialog = true) asks for the loading UI through
     * loadingChange; the screen's showLoading / dismissLoading answer it.
     */
    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }

    /**
     * The class comes from the first type argument of the subclass's superclass. The
     * AndroidViewModelFactory builds view models that take the Application, and shares the
     * instance with the screens' own ViewModelProvider(this, AndroidViewModelFactory(...)) lookups.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Only works for a direct subclass with concrete type arguments. For example, X :
        // BaseVmDbActivity<MainVM, ActMainBinding> yields MainVM; an intermediate generic class
        // breaks the cast.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        // The ViewModelStore keeps the same instance across configuration changes, so onCreate
        // gets the existing one back.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(vmClass)
    }

    /** Shows a modal progress dialog until dismissDialog(). */
    fun showDialog() {
        // One dialog is built lazily and then reused by later calls.
        val dialog = progressDialog ?: ProgressDialog(this).apply {
            setMessage("请稍候...")
            setCancelable(false)
            progressDialog = this
        }
        // Nothing is shown while the activity is finishing, since its window is going away.
        if (!dialog.isShowing && !isFinishing) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before the window is torn down, so the dialog's window is not left attached to
        // a destroyed activity.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
