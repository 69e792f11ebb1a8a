/*
 * Shows the signed-in user's profile screen: a pull-to-refresh whose refresh fires three
 * view-model requests (user info, shop type and account money), and whose LiveData observers fill
 * the data-bound views and cache the user and shop entities. The ProxyClick handlers bound to the
 * layout then use those cached entities to choose between opening a screen, requesting
 * authorization progress and showing the anchor prompt dialog. initView sets isInitView, starts an
 * automatic refresh and registers the fragment on the default EventBus, where private-message
 * events recompute the unread badge. onResume and un-hiding both repeat the refresh and badge
 * update only while UserHelper reports a login.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.lc.library.tool.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixralio.live.R
import com.ixralio.live.app.event.EventPrivateMessage
import com.ixralio.live.app.tencent.activity.MessageActivity
import com.ixralio.live.app.tencent.utils.TencentImHelper
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.databinding.FragmentMineKotlinBinding
import com.ixralio.live.kotlinmvvm.base.fragment.BaseVmDbFragment
import com.ixralio.live.kotlinmvvm.ui.mall.MallProfitActivity
import com.ixralio.live.kotlinmvvm.ui.member.activity.MemberActivity
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity
import com.ixralio.live.kotlinmvvm.ui.mine.activity.SignInActivity
import com.ixralio.live.kotlinmvvm.ui.shop.EatAndPlayActivity
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestUserInfoModelView
import com.ixralio.live.mvp.common.activity.WebActivity
import com.ixralio.live.mvp.common.activity.setting.BindPhoneActivity
import com.ixralio.live.mvp.common.activity.setting.SettingActivity
import com.ixralio.live.mvp.live.activity.CertificationActivity
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity
import com.ixralio.live.mvp.live.view.PromptDialog
import com.ixralio.live.mvp.shop.activity.manage.CommonShopActivity
import com.ixralio.live.mvp.shop.activity.manage.ShopEnteringActivity
import com.ixralio.live.mvp.shop.activity.manage.ShopEnteringstatusActivity
import com.ixralio.live.mvp.shop.activity.manage.ShopHomeActivity
import com.ixralio.live.mvp.user.activity.MineIntegralActivity
import com.ixralio.live.mvp.user.activity.MineRankingActivity
import com.ixralio.live.mvp.user.activity.RechargeActivity
import com.ixralio.live.mvp.user.activity.anchor.MineIncomeActivity
import com.ixralio.live.mvp.user.activity.honor.MyHonorActivity
import com.ixralio.live.mvp.user.entity.UserInfoEntity
import com.ixralio.live.mvp.user.entity.UserTypeEntity
import com.ixralio.live.mvp.user.view.AppBarStateChangeListener
import com.ixralio.live.mvp.version.member.activity.RecommendCourtesyActivity
import com.ixralio.live.mvp.version.util.ImageParseUtil
import com.ixralio.live.mvp.version.util.PeopleOnLineCountUtils
import com.ixralio.live.mvp.user.activity.CompilePhotoActivity
import me.jessyan.art.utils.ArtUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The fragment is also its own refresh listener, so the pull gesture and the automatic refresh
 * both end in onRefresh.
 */
class MineFragment : BaseVmDbFragment<RequestUserInfoModelView, FragmentMineKotlinBinding>(), OnRefreshListener {

    /**
     * Set in initView and read only by onHiddenChanged, so a show/hide change that comes before
     * the views are bound never touches mDatabind; it is never reset to false.
     */
    var isInitView: Boolean = false
    //开播授权弹框
    private var liveAuthDialog: PromptDialog = PromptDialog()

    //用户个人信息
    var userInfoEntity: UserInfoEntity? = null
    //用户类型
    var userTypeEntity: UserTypeEntity? = null

    /**
     * Created on first access, scoped to this fragment through ViewModelProvider(this) with the
     * application factory; requireActivity() throws if that first access happens while the
     * fragment is detached.
     */
    val requestUserInfoModelView: RequestUserInfoModelView by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(RequestUserInfoModelView::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setMargin(activity, mDatabind.toolbar)

        isInitView = true
        // The listener is attached before autoRefresh so that the automatic refresh reaches
        // onRefresh and starts the three requests.
        mDatabind.smartLayout.setOnRefreshListener(this)
        mDatabind.smartLayout.autoRefresh()

        // The layout's click bindings call into this ProxyClick instance, which reads the
        // fragment's cached entities.
        mDatabind.click = ProxyClick()

        mDatabind.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State,
                i: Int
            ) {
                // Only COLLAPSED clears expand; both EXPANDED and any in-between scroll position
                // set it to true, so a partly scrolled header still counts as expanded.
                if (state === State.EXPANDED) {
                    // 展开状态
                    mDatabind.expand = true
                } else if (state === State.COLLAPSED) {
                    // 折叠状态
                    mDatabind.expand = false
                } else {
                    //中间状态
                    mDatabind.expand = true
                }
            }
        })

        // Paired with the unregister in onDestroy; from here until then, tagged private-message
        // events reach eventPrivateMessage.
        EventBus.getDefault().register(this)
    }

    /**
     * Fragments switched with show/hide do not get onResume when shown again, so this hook reloads
     * the data and the badge on becoming visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isInitView && UserHelper.isLogin()) {
            onRefresh(mDatabind.smartLayout)
            compileMessageNumber()
        }
    }

    /**
     * Left empty because loading is driven by initView's automatic refresh, onResume and
     * onHiddenChanged.
     */
    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        // Skipped when logged out, so the screen keeps whatever it last showed and no request is
        // sent.
        if (UserHelper.isLogin()) {
            onRefresh(mDatabind.smartLayout)
            compileMessageNumber()
        }
    }

    override fun createObserver() {
        //监听用户个人信息接口
        requestUserInfoModelView.userInfoState.observe(this, Observer { state ->
            mDatabind.smartLayout.finishRefresh()
            if (state.isSuccess) {
                userInfoEntity = state.data
                ImageParseUtil.showImage(context, mDatabind.ivUserHead, state.data.headUrl)
                ImageParseUtil.showImage(context, mDatabind.ivMinHead, state.data.headUrl)
                mDatabind.tvUserName.text = state.data.nickName
                // With userId 1024, for example, this shows "ID 1024".
                mDatabind.tvUserId.text = String.format("ID %s", state.data.userId)
                mDatabind.tvFansNum.text =
                    String.format("%s 粉丝", PeopleOnLineCountUtils.peopleOnlineCount(state.data.fansNum!!.toLong()))
                mDatabind.tvFollowNum.text =
                    String.format("%s 关注", PeopleOnLineCountUtils.peopleOnlineCount(state.data.attentionNum!!.toLong()))

                mDatabind.tvMinName.text = userInfoEntity!!.nickName
                // Only 0 and 1 are mapped; any other value leaves the union flag as it was from
                // the previous load.
                when (userInfoEntity!!.is_alliance) {
                    0 -> mDatabind.union = false
                    1 -> mDatabind.union = true
                }
                // With "0", the badge and member text appear only for an existing member (is_vip
                // "1"). With "1", the badge is shown and its image is picked by vip_level. Any
                // other value leaves these views unchanged. For example, "1" with vip_level "0"
                // hides the logo and shows the text "成为会员".
                when (userInfoEntity!!.is_open_buy_vip) {
                    "0" ->
                        if ((userInfoEntity!!.is_vip == "1")) {
                            mDatabind.ivVipLogo.visibility = View.VISIBLE
                            mDatabind.mineBeVip.visibility = View.VISIBLE
                            mDatabind.mineBeVip.text = "我的会员"
                        } else {
                            mDatabind.ivVipLogo.visibility = View.GONE
                            mDatabind.mineBeVip.visibility = View.GONE

                        }
                    "1" -> {
                        mDatabind.mineBeVip.visibility = View.VISIBLE
                        mDatabind.mineBeVip.visibility = View.VISIBLE
                        mDatabind.ivVipLogo.visibility = View.VISIBLE
                        mDatabind.mineBeVip.text = "我的会员"
                        when (userInfoEntity!!.vip_level) {
                            "1" -> mDatabind.ivVipLogo.setImageResource(R.drawable.icon_vip_1)
                            "2" -> mDatabind.ivVipLogo.setImageResource(R.drawable.icon_vip_2)
                            "3" -> mDatabind.ivVipLogo.setImageResource(R.drawable.icon_vip_3)
                            else -> {
                                mDatabind.ivVipLogo.visibility = View.GONE
                                mDatabind.mineBeVip.text = "成为会员"
                            }
                        }
                    }
                }
            } else {
                // On failure only a toast is shown; the views keep the data from the last
                // successful load.
                ToastUtils.showShort(state.errorMsg)
            }
        })
        //监听申请直播的授权状态
        requestUserInfoModelView.authorState.observe(this, Observer { state ->
            if (state.isSuccess) {
                // Answers getAuthProgress calls from toLiveAuthor or the prompt dialog, and passes
                // the returned status straight to CertificationActivity.
                CertificationActivity.startActivity(activity, state.data)
            } else {
                ToastUtils.showShort(state.errorMsg)
            }
        })
        //监听用户店铺类型
        requestUserInfoModelView.userTypeState.observe(this, Observer { state ->
            mDatabind.smartLayout.finishRefresh()
            if (state.isSuccess) {
                // Until the first success this stays null, and toShopper does nothing.
                userTypeEntity = state.data
            } else {
                ToastUtils.showShort(state.errorMsg)
            }
        })
        //监听用户账户信息接口
        requestUserInfoModelView.userMoneyState.observe(this, Observer { state ->
            if (state.isSuccess) {
                // An integral_count of 350, for example, is shown as "350 积分".
                mDatabind.tvFollowIntegral.text = String.format(
                    "%s 积分",
                    state.data.integral_count
                )
            } else {
                ToastUtils.showShort(state.errorMsg)
            }
        })
    }

    /**
     * 开播授权弹框提示
     */
    private fun showAuthDialog() {
        // The builder chain reconfigures the shared dialog each time, then shows it in the child
        // fragment manager tagged with the dialog's simple class name.
        liveAuthDialog.setTitle("温馨提示")
            .setContent("您还不是主播，请先认证")
            .setDimAmount(0.5f)
            .setGravityAnmation(
                Gravity.CENTER,
                R.style.DownShowDownDismissAnimation
            )
            .setBtnTitle("取消", "去认证")
            .setPromptListener(object : PromptDialog.PromptListener {
                override fun onButtonListener(whichButton: Int) {
                    // Only button id 3000 sends the progress request; every button press dismisses
                    // the dialog.
                    if (whichButton == 3000) {
                        //直播认证进度
                        requestUserInfoModelView.getAuthProgress()
                    }
                    liveAuthDialog.dismiss()
                }
            }).show(childFragmentManager, PromptDialog::class.java.simpleName)
    }


    /**
     * Only events posted with this exact tag are delivered here; each one re-reads the unread
     * count and updates the badge.
     */
    @Subscriber(tag = "event_private_message")
    fun eventPrivateMessage(event: EventPrivateMessage) {
        //计算消息数量
        compileMessageNumber()
    }


    /**
     * The three requests are independent, with no order among their answers; each result comes
     * back through its own observer registered in createObserver.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestUserInfoModelView.getUserInfo()
        requestUserInfoModelView.getUserType()
        requestUserInfoModelView.getUserMoney()
    }

    /**
     * Inner class, so its handlers see the latest userInfoEntity and userTypeEntity; before the
     * first successful load most handlers find null and do nothing.
     */
    inner class ProxyClick {
        //设置界面
        fun toSetting() {
            val cls = SettingActivity::class.java
            val intent = Intent()
            intent.setClass(context, cls)
            startActivity(intent)
        }

        //跳转到更换头像界面
        fun toChangeHead() {
            // Does nothing until user info has loaded; the current head URL and the value 12560
            // are passed on as they are.
            if(userInfoEntity != null){
                CompilePhotoActivity.startActivity(
                    activity,
                    userInfoEntity!!.headUrl, 12560
                )
            }
        }

        //跳转到用户资料界面
        fun toUserdata() {
            if ((userInfoEntity != null) && (activity != null)) {
                // Opens the same home page as toDynamic, differing only in the boolean passed,
                // which is false here and true there.
                HomePageActivity.startActivity(activity!!, userInfoEntity!!.userId, false)
            }
        }

        //跳转到用户动态界面
        fun toDynamic() {
            if ((userInfoEntity != null) && (activity != null)) {
                HomePageActivity.startActivity(activity!!, userInfoEntity!!.userId, true)
            }
        }

        //消息中心
        fun toMessage() {
            val cls = MessageActivity::class.java
            val intent = Intent()
            intent.setClass(context, cls)
            startActivity(intent)
        }

        fun toWallet() {
            val cls = RechargeActivity::class.java
            val intent = Intent()
            intent.setClass(activity, cls)
            startActivity(intent)
        }

        //签到规则
        fun toSign() {
            val cls = SignInActivity::class.java
            val intent = Intent()
            intent.setClass(activity, cls)
            startActivity(intent)
        }

        //礼遇特权
        fun toRecommend() {
            val cls = RecommendCourtesyActivity::class.java
            val intent = Intent()
            intent.setClass(activity, cls)
            startActivity(intent)
        }

        //等级规则
        fun toLevel() {
            // Unlike most handlers this has no null guard, so before user info loads the URL
            // argument passed is null.
            WebActivity.startActivity(
                activity,
                10001,
                userInfoEntity?.levelHttpUrl
            )
        }

        //我的荣耀
        fun toHonor() {
            val cls = MyHonorActivity::class.java
            val intent = Intent()
            intent.setClass(activity, cls)
            startActivity(intent)
        }


        //会员注册或充值
        fun toMember() {
            // A member (is_vip "1") goes to MemberActivity; any other is_vip value opens
            // WebActivity with code 100014 and an empty string.
            if (userInfoEntity != null) {
                if (userInfoEntity!!.is_vip == "1") {
                    val cls = MemberActivity::class.java
                    val intent = Intent()
                    intent.setClass(activity, cls)
                    startActivity(intent)
                } else {
                    WebActivity.startActivity(
                        activity,
                        100014, ""
                    )
                }
            }
        }

        //主播认证
        fun toLiveAuthor() {
            if (userInfoEntity != null) {
                // With isTrueName "0" only a request is sent, and its answer opens the screen
                // through the authorState observer; otherwise a status entity of type 2 is built
                // locally and passed to CertificationActivity.
                if (userInfoEntity!!.isTrueName == "0") {
                    requestUserInfoModelView.getAuthProgress()
                } else {
                    val authentionStatusEntity = CertificationStatusEntity()
                    authentionStatusEntity.type = 2
                    CertificationActivity.startActivity(
                        activity, authentionStatusEntity
                    )
                }
            }
        }

        //主播粉丝贡献榜
        fun toFansCon() {
            if (userInfoEntity != null) {
                // Users whose isHost is "0" get the prompt dialog instead of the ranking screen;
                // any other value opens it.
                if (userInfoEntity!!.isHost == "0") {
                    showAuthDialog()
                } else {
                    val intent = Intent()
                    intent.setClass(activity, MineRankingActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        //主播的收益收入
        fun toLiveProfit() {
            if (userInfoEntity != null) {
                if (userInfoEntity!!.isHost == "0") {
                    showAuthDialog()
                } else {
                    // Same isHost gate as toFansCon; host_type is forwarded to the income screen
                    // unchanged.
                    MineIncomeActivity.startActivity(activity, userInfoEntity!!.host_type)
                }
            }
        }

        //跳转到商城收益界面
        fun toMallProfit() {
            val intent = Intent(activity, MallProfitActivity::class.java)
            startActivity(intent)
        }

        //根据用户店铺类型跳转
        fun toShopper() {
            if (userTypeEntity != null) {
                // Status -3 is checked before user_type, so it sends any user type to phone
                // binding with a toast.
                if (userTypeEntity!!.status == -3) {
                    ArtUtils.startActivity(BindPhoneActivity::class.java)
                    ToastUtils.showShort("尚未绑定手机")
                } else {
                    // For user_type 2, only statuses -2, -1, 0 and 2 open a screen, so user_type 2
                    // with status 1 does nothing. Types 3 and 4 share CommonShopActivity, type 5
                    // opens ShopHomeActivity, and any other type does nothing.
                    when (userTypeEntity!!.user_type) {
                        2 -> {
                            when (userTypeEntity!!.status) {
                                -2, -1 -> {
                                    ArtUtils.startActivity(ShopEnteringActivity::class.java)
                                }
                                0, 2 -> {
                                    ArtUtils.startActivity(ShopEnteringstatusActivity::class.java)
                                }
                            }
                        }
                        3, 4 ->
                            CommonShopActivity.startActivity(
                                activity,
                                userTypeEntity!!.user_type,
                                userTypeEntity!!.s_id
                            )
                        5 ->
                            ShopHomeActivity.startActivity(
                                activity,
                                userTypeEntity!!.user_type,
                                userTypeEntity!!.s_id
                            )
                    }
                }
            }


        }

        //联系客服
        fun toLinkService() {
            if (userInfoEntity != null) {
                // The null check comes before isNotEmpty, so both a null and an empty number skip
                // dialing.
                if ((userInfoEntity!!.kf_phone_num != null) && userInfoEntity!!.kf_phone_num.isNotEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + userInfoEntity!!.kf_phone_num)
                    activity!!.startActivity(intent)
                }
            }
        }

        fun toIntegral() {
            val cls = MineIntegralActivity::class.java
            val intent = Intent()
            intent.setClass(activity, cls)
            startActivity(intent)
        }

        fun toEat() {
            val cls = EatAndPlayActivity::class.java
            val intent = Intent()
            intent.setClass(activity, cls)
            startActivity(intent)
        }

        fun toShopUnion() {
            // The fully qualified name is needed because another MemberActivity is already
            // imported; the value 2 is passed on as it is.
            com.ixralio.live.mvp.user.activity.member.MemberActivity.startActivity(activity, 2)
        }
    }

    //计算消息数量
    private fun compileMessageNumber() {
        // The badge shows only for a positive count; zero or a negative result hides it.
        if (TencentImHelper.getMaxUnreadMessageNum() > 0) {
            mDatabind.point.visibility = View.VISIBLE
        } else {
            mDatabind.point.visibility = View.GONE
        }
    }

    /**
     * Left empty, so base-class loading calls show nothing and the refresh indicator is the only
     * progress shown.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }


    /**
     * Supplies the layout that the base class binds into mDatabind.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_mine_kotlin
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the default EventBus, after which tagged private-message events no
        // longer reach this fragment.
        EventBus.getDefault().unregister(this)
    }

}
