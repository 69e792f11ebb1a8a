/*
 * Shows one user's homepage: the user id and a "dynamic" flag come from intent extras, and
 * requestHomepageViewModel loads the homepage. The userHomepageInfoData observer fills the header,
 * live badge and follow button, and on its first success builds a three-page ViewPager with tabs.
 * The message, follow, more, fans and follow-list clicks read homepageEntity, which is set only
 * from a successful result. The EventBus subscribers and a successful follow request all query the
 * homepage again, so that one observer redraws the screen each time. The EventBus registration
 * made in initView is released in onDestroy.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lc.library.tool.util.ToastUtils
import com.ixralio.live.R
import com.ixralio.live.app.event.EventCompileInfo
import com.ixralio.live.app.event.EventCompileUserInfo
import com.ixralio.live.app.tencent.activity.ChatActivity
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.databinding.ActivityHomePageBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.base.adapter.FragmentAdapter
import com.ixralio.live.kotlinmvvm.ui.mine.dialog.PublishDialog
import com.ixralio.live.kotlinmvvm.ui.mine.fragment.MinePersonShortVideoFragment
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestUserHomepageModelView
import com.ixralio.live.mvp.common.activity.login.LoginActivity
import com.ixralio.live.mvp.live.view.PlayerReportView
import com.ixralio.live.mvp.user.activity.MineFansFollowActivity
import com.ixralio.live.mvp.user.activity.UserCompileActivity
import com.ixralio.live.mvp.user.entity.UserHomepageEntity
import com.ixralio.live.mvp.user.entity.UserInfoEntity
import com.ixralio.live.mvp.user.fragment.MineDynamicFragment
import com.ixralio.live.mvp.user.fragment.UserPageInfoFragment
import com.ixralio.live.mvp.user.view.AppBarStateChangeListener
import com.ixralio.live.mvp.user.view.UserHomePageMorePopuWindow
import com.ixralio.live.mvp.version.util.ImageParseUtil
import com.ixralio.live.mvp.version.util.PeopleOnLineCountUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.art.utils.ArtUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The generic view model type is BaseViewModel, but every request here goes through
 * requestHomepageViewModel, a RequestUserHomepageModelView obtained on its own.
 */
class HomePageActivity : BaseVmDbActivity<BaseViewModel, ActivityHomePageBinding>() {

    /**
     * 用户id
     */
    lateinit var userId: String
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException,
     * which is why each reader checks isInitialized; onBlack in the more popup can also replace
     * it.
     */
    lateinit var homepageEntity: UserHomepageEntity
    /**
     * Read from the "dynamic" extra, which is false when absent; when true, the first page build
     * selects index 2, the "动态" page.
     */
    var dynamic = false
    /**
     * These three fragments are created only once, inside the first successful homepage result.
     */
    lateinit var userFragment: UserPageInfoFragment
    lateinit var mineDynamicFragment: MineDynamicFragment
    lateinit var minePersonShortVideoFragment: MinePersonShortVideoFragment

    /**
     * Created empty in initView; in the observer its size also acts as the flag that the pages
     * have been built, so a size of 0 means build them now.
     */
    lateinit var fragmentList: ArrayList<Fragment>

    /**
     * The order must match fragmentList: index 0 is the short video page, 1 is the info page and 2
     * is the dynamic page, which setCurrentItem(2) relies on.
     */
    var tabTitles = arrayOf("作品", "资料", "动态")

    //修改主播管理信息
    @Subscriber(tag = "event_compileinfo")
    fun eventCompileInfo(eventCompileInfo: EventCompileInfo) {
        // Both subscribers only query again; the new data reaches the screen through the
        // userHomepageInfoData observer.
        requestHomepageViewModel.queryUserHomepage(userId)
    }

    /**
     * 修改用户资料
     */
    @Subscriber(tag = "event_compile_userinfo")
    fun eventCompileUserinfo(compileUserInfo: EventCompileUserInfo) {
        requestHomepageViewModel.queryUserHomepage(userId)
    }

    //网络请求VM
    val requestHomepageViewModel: RequestUserHomepageModelView by lazy {
        // Lazy, so the first access creates it; with this activity as owner, ViewModelProvider
        // returns the same instance from the activity's store while it lives, including across
        // configuration changes.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RequestUserHomepageModelView::class.java)
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_home_page
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered first so that the two @Subscriber methods receive events; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)
        // The !! throws NullPointerException if the activity is started without a "userId" extra;
        // both companion starters put one.
        userId = intent.getStringExtra("userId")!!
        dynamic = intent.getBooleanExtra("dynamic", false)
        // isSelf is true only when the page belongs to the logged-in user.
        mDatabind.isSelf = userId == UserHelper.getUserID()
        //请求主页数据
        requestHomepageViewModel.queryUserHomepage(userId)
        StatusBarUtil.immersive(this)
        StatusBarUtil.setMargin(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<AppBarLayout>(R.id.appbar_home).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State,
                i: Int
            ) {
                // Only COLLAPSED gives expand = false; EXPANDED and every other state give true,
                // so a toolbar halfway through scrolling still counts as expanded.
                if (state == State.EXPANDED) {
                    mDatabind.expand = true
                } else {
                    mDatabind.expand = (state != State.COLLAPSED)
                }
            }
        })

        fragmentList = ArrayList()
        findViewById<AppCompatImageView>(R.id.toolbar_iv_back).setOnClickListener {
            finish()
        }

        //发私信
        findViewById<AppCompatTextView>(R.id.tv_message).setOnClickListener {
            if (!UserHelper.isLogin()) {
                ArtUtils.startActivity(LoginActivity::class.java)
            } else {
                // The chat opens only after a successful load and only when nick_name, u_id and
                // head_url are all non-null; otherwise the tap does nothing.
                if (::homepageEntity.isInitialized && (homepageEntity.nick_name != null) && (homepageEntity.u_id != null) && (homepageEntity.head_url != null)) {
                    ChatActivity.startActivity(
                        this,
                        homepageEntity.nick_name,
                        homepageEntity.u_id,
                        homepageEntity.head_url
                    )
                }
            }
        }
        //关注
        findViewById<AppCompatTextView>(R.id.tv_follow).setOnClickListener {
            if (!UserHelper.isLogin()) {
                ArtUtils.startActivity(LoginActivity::class.java)
            } else {
                // Passes the current u_id and is_follow; a successful reply reloads the homepage
                // through the userFollowData observer, and that reload redraws the follow button.
                if (::homepageEntity.isInitialized) requestHomepageViewModel.addFollow(homepageEntity.u_id, homepageEntity.is_follow)
            }
        }
        //更多
        mDatabind.ivMore.setOnClickListener {
            // On the user's own page this opens the profile editor with a UserInfoEntity copied
            // field by field from the homepage; on another user's page it requires login and then
            // shows the more popup.
            if (userId == UserHelper.getUserID()) {
                if (!::homepageEntity.isInitialized) return@setOnClickListener
                val userInfo = UserInfoEntity()
                userInfo.nickName = homepageEntity.nick_name
                userInfo.sex = homepageEntity.sex
                userInfo.headUrl = homepageEntity.head_url
                userInfo.background_pic_url = homepageEntity.background_pic_url
                userInfo.signature = homepageEntity.signature
                userInfo.address = homepageEntity.address
                userInfo.userId = homepageEntity.u_id
                userInfo.is_nice = homepageEntity.is_nice
                userInfo.nice_num = homepageEntity.nice_num
                UserCompileActivity.startActivity(this, userInfo)
            } else {
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity::class.java)
                } else {
                    if (!::homepageEntity.isInitialized) return@setOnClickListener
                    UserHomePageMorePopuWindow(this, homepageEntity, object :
                        UserHomePageMorePopuWindow.MoreListener {
                        override fun onBlack(userHomepageEntity: UserHomepageEntity) {
                            // Only the cached entity is replaced; nothing is redrawn until the
                            // next homepage query.
                            homepageEntity = userHomepageEntity
                        }

                        override fun onShowReport() {
                            // The reply arrives in the reportData observer, which opens the report
                            // view.
                            requestHomepageViewModel.queryReport()
                        }

                    }).showAtLocation(mDatabind.tabLayout, Gravity.BOTTOM, 0, 0)
                }
            }
        }
        // The layout's bound click handlers call the ProxyClick methods.
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        // A failed result shows only a toast and leaves homepageEntity and the views as they were.
        requestHomepageViewModel.userHomepageInfoData.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                ImageParseUtil.showCircleImage(
                    this@HomePageActivity,
                    findViewById(R.id.iv_head),
                    resultState.data.head_url
                )
                ImageParseUtil.showImage(
                    this@HomePageActivity,
                    findViewById(R.id.iv_level),
                    resultState.data.level_pic_url
                )
                ImageParseUtil.showCircleImage(
                    this@HomePageActivity,
                    mDatabind.ivMinHead,
                    resultState.data.head_url
                )
                mDatabind.tvMinName.text = resultState.data.nick_name
                findViewById<AppCompatTextView>(R.id.tv_name).text = resultState.data.nick_name
                // For example, a u_id of "1001" displays as "ID: 1001".
                findViewById<AppCompatTextView>(R.id.tv_anchor_id).text =
                    String.format("ID: %s", resultState.data.u_id)
                findViewById<AppCompatTextView>(R.id.dynamic_count).text =
                    PeopleOnLineCountUtils.peopleOnlineCount(resultState.data.dynamic_count)
                // fans_num and attention_num are converted with toLong() before formatting, while
                // dynamic_count is passed as it is.
                findViewById<AppCompatTextView>(R.id.fans_count).text =
                    PeopleOnLineCountUtils.peopleOnlineCount(resultState.data.fans_num.toLong())
                findViewById<AppCompatTextView>(R.id.follow_count).text =
                    PeopleOnLineCountUtils.peopleOnlineCount(resultState.data.attention_num.toLong())
                //直播状态 0 未直播 1 直播中
                when (resultState.data.channel_status) {
                    "0" -> {
                        // A channel_status other than "0" or "1" matches no branch, so the badge
                        // keeps its previous text, icon and background; "0" also clears the live
                        // icon.
                        findViewById<AppCompatTextView>(R.id.tv_live_state).text = "未直播"
                        findViewById<AppCompatTextView>(R.id.tv_live_state).setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        findViewById<AppCompatTextView>(R.id.tv_live_state).setBackgroundResource(R.drawable.shape_gray_corners_16_e6e6e6)
                    }
                    "1" -> {
                        findViewById<AppCompatTextView>(R.id.tv_live_state).text = "正在直播"
                        findViewById<AppCompatTextView>(R.id.tv_live_state).setCompoundDrawablesWithIntrinsicBounds(
                            getDrawable(R.drawable.icon_homepage_live),
                            null,
                            null,
                            null
                        )
                        findViewById<AppCompatTextView>(R.id.tv_live_state).setBackgroundResource(R.drawable.shape_gradient_rectangle_live)
                    }
                }
                //判断背景图片是否存在
                if (resultState.data.background_pic_url.isNotEmpty()) {
                    // isHasBg records whether a background image was loaded; an empty URL skips
                    // the load and sets it to false.
                    ImageParseUtil.showImage(
                        this@HomePageActivity,
                        findViewById(R.id.iv_bg),
                        resultState.data.background_pic_url
                    )
                    mDatabind.isHasBg = true
                } else {
                    mDatabind.isHasBg = false
                }

                // Built only on the first success; later refreshes after a follow or an edit event
                // skip this block, so userFragment keeps the data from the first load.
                if (fragmentList.size <= 0) {
                    minePersonShortVideoFragment = MinePersonShortVideoFragment.newInstance(userId)
                    fragmentList.add(minePersonShortVideoFragment)
                    userFragment = UserPageInfoFragment()
                    // The info page gets the whole homepage entity, while the dynamic page gets
                    // only its u_id.
                    userFragment.setData(resultState.data)
                    fragmentList.add(userFragment)
                    mineDynamicFragment = MineDynamicFragment()
                    mineDynamicFragment.setData(resultState.data.u_id)
                    fragmentList.add(mineDynamicFragment)
                    mDatabind.viewPager.adapter =
                        FragmentAdapter(supportFragmentManager, fragmentList, tabTitles)
                    // Adds one tab for each title, in the same order as the pages.
                    for (tabTitle in tabTitles) {
                        mDatabind.tabLayout.addTab(tabTitle)
                    }
                    // Page changes are forwarded to the inner tabLayout of the binding's tab view,
                    // and setupWithViewPager also links the binding's tab view to the pager.
                    mDatabind.viewPager.addOnPageChangeListener(
                        TabLayout.TabLayoutOnPageChangeListener(
                            mDatabind.tabLayout.tabLayout
                        )
                    )
                    mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)
                    //如果是需要显示动态
                    if (dynamic) {
                        // Smooth-scrolls to the third page, the dynamic page, but only on this
                        // first build, so later refreshes do not move the pager.
                        mDatabind.viewPager.setCurrentItem(2, true)
                    }
                }
                // "0" shows "关注" with the unfollow icon in the prompt red, and "1" shows "已关注"
                // with the follow icon in black_333; any other value leaves the button unchanged.
                when (resultState.data.is_follow) {
                    "0" -> {
                        mDatabind.tvFollow.text = "关注"
                        mDatabind.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.icon_homepage_unfollow),
                            null,
                            null,
                            null
                        )
                        mDatabind.tvFollow.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.promptED0F2F
                            )
                        )
                    }
                    "1" -> {
                        mDatabind.tvFollow.text = "已关注"
                        mDatabind.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.icon_homepage_follow),
                            null,
                            null,
                            null
                        )
                        mDatabind.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.black_333))
                    }
                }
                // homepageEntity is assigned only here, after a successful load. The message,
                // follow, more, fans and follow-list clicks read this lateinit, so they check
                // isInitialized first and do nothing before the first success.
                homepageEntity = resultState.data
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })
        // On success the homepage is queried again, so is_follow, the button and the fans count
        // are refreshed from the server.
        requestHomepageViewModel.userFollowData.observe(this, Observer {
            if (it.isSuccess) {
                requestHomepageViewModel.queryUserHomepage(userId)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
        requestHomepageViewModel.reportData.observe(this, Observer {
            if (it.isSuccess) {
                try {
                    // Builds the report view from the string "4", the viewed userId and the reply
                    // data, and shows it over the tab layout; any exception while building or
                    // showing it is caught and printed, so the activity stays open.
                    PlayerReportView(
                        this,
                        false,
                        "4",
                        userId,
                        it.data
                    ).show(mDatabind.tabLayout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it the event bus would keep the
        // subscribers registered after the activity is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * An inner class, so each handler can reach the activity's homepageEntity and context.
     */
    inner class ProxyClick {

        /**
         * 查看粉丝
         */
        fun todoFans() {
            // The fans list is opened with the type "1" and the follow list with the type "2",
            // both for the loaded u_id; before the first load these taps do nothing.
            if (!this@HomePageActivity::homepageEntity.isInitialized) return
            MineFansFollowActivity.startActivity(this@HomePageActivity, "1", homepageEntity.u_id)
        }

        /**
         * 查看关注
         */
        fun todoFollow() {
            if (!this@HomePageActivity::homepageEntity.isInitialized) return
            MineFansFollowActivity.startActivity(this@HomePageActivity, "2", homepageEntity.u_id)
        }

        //发布动态
        fun todoPublishDynamic() {
            //发布动态提示框
            PublishDialog(
                this@HomePageActivity,
                R.style.BottomSheetDialog
            ).show()
        }
    }

    companion object {
        /**
         * Kotlin prefers an overload that needs no default arguments, so calls with only a context
         * and a user id go to the second startActivity; that one puts no "dynamic" extra, and
         * initView then reads false.
         */
        fun startActivity(context: Context, userID: String, dynamic: Boolean = false) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.putExtra("userId", userID)
            intent.putExtra("dynamic", dynamic)
            context.startActivity(intent)
        }

        /**
         * Only the "userId" extra is set here.
         */
        fun startActivity(context: Context, userID: String) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.putExtra("userId", userID)
            context.startActivity(intent)
        }
    }
}
