/*
 * Shows a member's account screen. initView asks RequestMemberModelView for member info, and
 * createObserver fills in the name, team totals, profit figures, avatar and VIP badge when
 * doneDataState reports success, or shows the error in a toast. The loaded MemberEntity is kept in
 * a field that both the transfer button and the withdraw event handler read. The other rows open
 * further screens with fixed type codes. The activity is registered with EventBus from initView
 * until onDestroy, so an "event_shop_withdraw" post lowers the shown profit while the screen is
 * alive.
 */
package com.ixralio.live.kotlinmvvm.ui.member.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lc.library.tool.util.ToastUtils
import com.ixralio.live.R
import com.ixralio.live.app.event.EventShopWithdraw
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.databinding.ActivityMemberKtBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.ui.money.activity.MyRecommendActivity
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestMemberModelView
import com.ixralio.live.mvp.common.activity.WebActivity
import com.ixralio.live.mvp.user.activity.distribution.RecommendIncomeActivity
import com.ixralio.live.mvp.user.activity.member.MemberBankActivity
import com.ixralio.live.mvp.user.activity.member.MemberWithdrawalRecordActivity
import com.ixralio.live.mvp.user.activity.member.TransferRecordActivity
import com.ixralio.live.mvp.user.entity.MemberEntity
import com.ixralio.live.mvp.version.account.activity.TransferAccountsActivity
import com.ixralio.live.mvp.version.util.ImageParseUtil
import me.jessyan.art.utils.ArtUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MemberActivity :BaseVmDbActivity<RequestMemberModelView,ActivityMemberKtBinding>(){
    /**
     * Created lazily on first use and scoped to this activity through AndroidViewModelFactory, so
     * the same instance is returned for this activity.
     */
    private val requestMemberModelView:RequestMemberModelView by lazy {
        ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application))[RequestMemberModelView::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        StatusBarUtil.setMargin(this,mDatabind.toolsTitle)
        // Only starts the request; the result arrives through doneDataState, whose observer is set
        // up in createObserver.
        requestMemberModelView.getMemberInfo()

        mDatabind.memberRecommend.setOnClickListener {
            // This assigns the activity's own intent property, not a local, so getIntent() returns
            // this new Intent from then on.
            intent = Intent()
            intent.setClass(this, MyRecommendActivity::class.java)
            intent.putExtra("t_uid", "")
            intent.putExtra("recommendName", "")
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        mDatabind.memberBankCard.setOnClickListener {
            MemberBankActivity.startActivity(this,1)
        }

        mDatabind.memberRecord.setOnClickListener {
            TransferRecordActivity.startActivity(this,1)
        }

        mDatabind.memberTransfer.setOnClickListener {
            MemberWithdrawalRecordActivity.startActivity(this,1)
        }
        mDatabind.menu.setOnClickListener {
            WebActivity.startActivity(this,100014, "");
        }
        //转至E享圈
        mDatabind.tvTransfer.setOnClickListener {
            // Does nothing until member info has loaded. The current profit and zhuan_edu are
            // passed to the transfer screen as the "integral" and "to_other" extras.
            memberEntity?.let {
                val intent = Intent()
                intent.setClass(this, TransferAccountsActivity::class.java)
                intent.putExtra("integral", it.profit)
                intent.putExtra("type", 1)
                intent.putExtra("to_other", it.zhuan_edu)
                startActivity(intent)

            }
        }

        mDatabind.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDatabind.tvIntegralShouyi.setOnClickListener {
            RecommendIncomeActivity.startActivity(this,2)
        }
        mDatabind.ivNext.setOnClickListener {
            RecommendIncomeActivity.startActivity(this,2)
        }
        mDatabind.tvIntegralShouyiTips.setOnClickListener {
            RecommendIncomeActivity.startActivity(this,2)
        }
        //注册 EventBus
        EventBus.getDefault().register(this)
    }
    /**
     * Holds the last successful response. It is null before the first success, and
     * eventShopWithdraw changes its profit in place.
     */
    private var memberEntity:MemberEntity ?= null


    /**
     * Called by EventBus only for posts tagged "event_shop_withdraw", and only while this activity
     * is registered.
     */
    @Subscriber(tag = "event_shop_withdraw")
    fun eventShopWithdraw(eventShopWithdraw: EventShopWithdraw?) {
        // An event that arrives before the first load, or without a profit, changes nothing.
        if (eventShopWithdraw == null) return
        if (memberEntity == null) return
        if (memberEntity!!.profit == null) return
        memberEntity!!.profit = ArtUtils.doubleToString(memberEntity!!.profit!!.toDouble() - eventShopWithdraw.integral.toDouble())
        mDatabind.tvIntegral.text = memberEntity!!.profit
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    override fun createObserver() {
        requestMemberModelView.doneDataState.observe(this, Observer<UpdateUiState<MemberEntity>> { doneUiState->
            doneUiState.run {
                // On failure only errorMsg is shown. The views and memberEntity keep their earlier
                // values.
                if (isSuccess) {
                    // Any exception while filling the views is printed, and the remaining view
                    // updates are skipped.
                    try {
                        memberEntity = doneUiState.data
                        memberEntity?.let {
                            val userInfo = UserHelper.getUserInfo()
                            // A nickname "Ann" with team_title "Leader" shows as "Ann(Leader)". An
                            // empty title shows the nickname alone.
                            if (it.team_title.isNotEmpty()) {
                                mDatabind.memberName.text =userInfo.nickName + "(" + it.team_title + ")"
                            } else {
                                mDatabind.memberName.text =userInfo.nickName
                            }
                            mDatabind.tvTeamInfo.text = String.format("团队总人数：%s  团队总业绩：%s", it.team_num, it.team_profit);
                            mDatabind.tvIntegral.text=(it.profit);
                            mDatabind.tvIntegralShouyi.text = it.sum_profit;
                            showVip(it);
                            ImageParseUtil.showCircleImage(this@MemberActivity,mDatabind.memberHead, userInfo.headUrl);
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
        })
    }

    /**
     * Picks the badge and the menu visibility from the vip_level string. "1" and "2" show the menu
     * and "3" hides it. Any other value, null included, leaves both the badge and the menu as they
     * were.
     */
    fun showVip(memberEntity: MemberEntity) {
        memberEntity.let {
            when(it.vip_level){
                "1"->{
                    mDatabind.ivVipLevel.setImageResource(R.drawable.icon_vip_1)
                    mDatabind.menu.visibility = View.VISIBLE
                }
                "2"->{
                    mDatabind.ivVipLevel.setImageResource(R.drawable.icon_vip_2)
                    mDatabind.menu.visibility = View.VISIBLE
                }
                "3"->{
                    mDatabind.ivVipLevel.setImageResource(R.drawable.icon_vip_3)
                    mDatabind.menu.visibility = View.GONE
                }
            }
        }

    }

    override fun layoutId() = R.layout.activity_member_kt

    /**
     * Both loading callbacks are empty, so this activity shows no loading indicator.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
