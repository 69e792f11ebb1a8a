/*
 * Lists guilds the user can apply to join, with keyword search, pull-to-refresh and paged loading.
 * initView wires the views and requests the first page, and createObserver turns the view model's
 * emissions into screen changes. guildListDataState drives the status layer and the adapter, and
 * doneDataState handles the result of an application. searchName holds the current filter and is
 * shared by search, retry, refresh and load-more, so later pages follow the query already on
 * screen. The "state" extra decides how the screen closes after a successful application.
 */
package com.ixralio.live.kotlinmvvm.ui.guild.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.callback.SuccessCallback
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.app.event.EventApplyEnterGuild
import com.ixralio.live.databinding.ActivityApplyGuildListBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.data.model.bean.GuildInfo
import com.ixralio.live.kotlinmvvm.ext.LoadServiceInit
import com.ixralio.live.kotlinmvvm.ext.init
import com.ixralio.live.kotlinmvvm.ext.showMessage
import com.ixralio.live.kotlinmvvm.ui.dialog.ApplyEnterGuildDialog
import com.ixralio.live.kotlinmvvm.ui.guild.adapter.ApplyGuildAdapter
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestGuildListModelView
import com.ixralio.live.kotlinmvvm.weight.loadCallback.EmptyCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.ErrorCallback
import com.ixralio.live.kotlinmvvm.weight.loadCallback.LoadingCallback
import com.ixralio.live.mvp.version.callback.Callback
import com.ixralio.live.mvp.version.callback.Result
import kotlinx.android.synthetic.main.activity_apply_guild_list.*
import org.simple.eventbus.EventBus

/**
 *  Description: 申请公会列表
 */
class ApplyGuildListActivity : BaseVmDbActivity<RequestGuildListModelView, ActivityApplyGuildListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Built lazily with AndroidViewModelFactory, scoped to this activity, so the first call in
     * initView creates it and later calls reuse the same instance.
     */
    private val requestGuildListModelView: RequestGuildListModelView by lazy { ViewModelProvider(this,
        ViewModelProvider.AndroidViewModelFactory(application)).get(RequestGuildListModelView::class.java) }
    /**
     * Starts with an empty list and is only filled by the guildListDataState observer.
     */
    private val applyGuildAdapter : ApplyGuildAdapter by lazy { ApplyGuildAdapter(arrayListOf()) }
    /**
     * Read from the "state" intent extra. A value of 1 makes a successful application return a
     * result to the caller. Any other value, including the -1 default, opens
     * ApplyGuildStateActivity instead.
     */
    var state = -1
    /**
     * An empty value means an unfiltered list. search sets it, while retry and refresh clear it.
     */
    private var searchName = ""


    override fun layoutId(): Int = R.layout.activity_apply_guild_list

    override fun initView(savedInstanceState: Bundle?) {
        // From API 23 on, the decor view gets a light status bar (dark icons) plus the immersive
        // flag.
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE
            decorView.systemUiVisibility = option
        }
        val i = intent
        state = i.getIntExtra("state",-1)
        //状态页配置
        loadsir = smartLayout.LoadServiceInit {
            //点击重试
            loadsir.showCallback(LoadingCallback::class.java)
            // Retry drops any search filter and reloads the first page unfiltered.
            searchName = ""
            requestGuildListModelView.getGuildList(true,"")
        }
        recyclerView.init(LinearLayoutManager(this), applyGuildAdapter)
        // Results arrive asynchronously through the observer set up in createObserver.
        requestGuildListModelView.getGuildList(true, "")

        applyGuildAdapter.setOnLoadMoreListener(this, recyclerView)
        smartLayout.setOnRefreshListener(this)
        // The refresh layout's own load-more is turned off, because paging comes from the
        // adapter's load-more listener registered above.
        smartLayout.setEnableLoadMore(false)
        // A child click opens a dialog for that guild, and a null item shows nothing. The dialog
        // callback sends addApplyEnter with the guild's g_id, and its outcome arrives through
        // doneDataState.
        applyGuildAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = applyGuildAdapter.getItem(position) as GuildInfo?
            val dialog = item?.let {
                ApplyEnterGuildDialog(this@ApplyGuildListActivity, it, object : Callback {
                    override fun onResult(r: Result) {
                        requestGuildListModelView.addApplyEnter(item.g_id)
                    }
                })
            }
            dialog?.show()
        }

        search_ev_content.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Action id 0 is accepted along with the search action. The keyboard is hidden in
                // either case, but a search runs only for the search action or an Enter key event.
                // The listener returns true every time, so the action is always consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
                    //搜索功能在此处添加
                    val imm =
                        search_ev_content.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The non-null assertion throws if no view currently holds focus.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        search(search_ev_content.text.toString())
                    }
                }
                return true
            }
        })

        iv_back.setOnClickListener{
            finish()
        }
    }

    /**
     * For an empty name, only a toast appears; the previous filter and list stay as they were.
     */
    fun search(name : String){
        if(name.isNotEmpty()) {
            searchName = name
            requestGuildListModelView.getGuildList(true, name)
        }else{
            ToastUtils.showShort("请输入公会ID或名称")
        }
    }

    override fun createObserver() {
        // Each emission first stops any refresh animation. Success cases are then checked in
        // order: first page empty, first page with data (replaces the list), and otherwise an
        // appended page.
        requestGuildListModelView.guildListDataState.observe(this, Observer { state ->
            smartLayout.finishRefresh()
            if (state.isSuccess) {
                when {
                    state.isFirstEmpty -> loadsir.showCallback(EmptyCallback::class.java)
                    state.isRefresh -> {
                        loadsir.showCallback(SuccessCallback::class.java)
                        applyGuildAdapter.setNewData(state.listData)
                    }
                    else -> {
                        applyGuildAdapter.loadMoreComplete()
                        // An empty page, or a page with hasMore false, ends load-more so the
                        // adapter stops requesting further pages.
                        if(state.listData.size > 0) {
                            loadsir.showCallback(SuccessCallback::class.java)
                            applyGuildAdapter.addData(state.listData)
                            if (!state.hasMore) {
                                applyGuildAdapter.loadMoreEnd()
                            }
                        }else{
                            applyGuildAdapter.loadMoreEnd()
                        }
                    }
                }
            } else {
                // A failed first-page request shows the error layer, whose retry runs the
                // LoadServiceInit block above. A failed later page marks load-more as ended and
                // then failed.
                if(state.isRefresh){
                    loadsir.showCallback(ErrorCallback::class.java)
                }else{
                    applyGuildAdapter.loadMoreEnd()
                    applyGuildAdapter.loadMoreFail()
                }
            }
        })
        // After a successful application, state 1 posts EventApplyEnterGuild under the
        // "event_enter_guild" tag and returns RESULT_OK with status 2. Any other state starts
        // ApplyGuildStateActivity with status 2. Both paths finish this screen, and a failure only
        // shows errorMsg.
        requestGuildListModelView.doneDataState.observe(this, Observer { state ->
            if (state.isSuccess) {
                if (this@ApplyGuildListActivity.state==1){
                    EventBus.getDefault().post(EventApplyEnterGuild(), "event_enter_guild")
                    val i = Intent()
                    i.setClass(this@ApplyGuildListActivity,ApplyGuildStateActivity::class.java)
                    i.putExtra("status",2)
                    setResult(Activity.RESULT_OK,i)
                    finish()
                }else{
                    val i = Intent()
                    i.setClass(this@ApplyGuildListActivity,ApplyGuildStateActivity::class.java)
                    i.putExtra("status",2)
                    startActivity(i)
                    finish()
                }
            } else {
                showMessage(state.errorMsg)
            }
        })

    }

    override fun onLoadMoreRequested() {
        // Load-more passes the name of the last search, so the next page follows the list on screen.
        requestGuildListModelView.getGuildList(false, searchName)
    }

    /**
     * Pull-to-refresh clears both the search box and the filter, then reloads the first unfiltered
     * page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        search_ev_content.setText("")
        searchName = ""
        requestGuildListModelView.getGuildList(true, "")

    }

    /**
     * Both loading hooks are left empty, so loading here is shown only through loadsir's
     * LoadingCallback on retry.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
