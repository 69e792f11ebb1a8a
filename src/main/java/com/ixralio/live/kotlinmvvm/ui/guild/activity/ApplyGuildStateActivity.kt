/*
 * Shows a guild application screen whose layout is picked by an integer status read from the
 * launching intent. initState switches the panels, texts and image for each status. The confirm
 * button either closes the screen or, when there is no guild yet, launches ApplyGuildListActivity
 * for a result. onActivityResult reads a new status from the returned intent and calls initState
 * again, so status is the one piece of state shared by the start, click and result paths.
 */
package com.ixralio.live.kotlinmvvm.ui.guild.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityApplyGuildListBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.mvp.user.entity.GuildDetails
import com.ixralio.live.mvp.version.util.ImageParseUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 申请公会
 */
class ApplyGuildStateActivity : BaseVmDbActivity<BaseViewModel, ActivityApplyGuildListBinding>() {
    /** 申请状态:-1 还没有公会;0 审核中;1 显示我的公会;2 申请成功
     * */
    var status = -1
    /**
     * Request code that links the startActivityForResult call to onActivityResult, where it
     * filters out results from other launches.
     */
    val requestCode = 12

    override fun initView(savedInstanceState: Bundle?) {
        // The light status bar flag exists only from API 23 (M), so older devices skip the whole
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE
            }
        }
        findViewById<TextView>(R.id.tv_title_name).text = "申请公会"
        // A missing extra defaults to -1, the no-guild state.
        status = intent.getIntExtra("status", -1)

        // Must run after status is read, because every layout choice depends on it.
        initState()
        findViewById<AppCompatTextView>(R.id.tv_sure).setOnClickListener {
            // Every status except -1 just closes the screen; only the no-guild state opens the
            // search list.
            if (status != -1) {
                finish()
            } else {
                // This reuses and changes the activity's own intent, so the extras it already
                // carries go to the list screen along with state=1.
                intent.setClass(this, ApplyGuildListActivity::class.java)
                intent.putExtra("state", 1)
                startActivityForResult(intent, requestCode)
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun layoutId(): Int {
        return R.layout.activity_apply_guild_state
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the list launch are handled, and a null data intent leaves status and
        // layout unchanged.
        if (this.requestCode == requestCode) {
            data?.let {
                // A result without a status extra falls back to -1, which redraws the no-guild
                // layout.
                status = it.getIntExtra("status", -1)
                initState()
            }
        }
    }

    /**
     * Each branch chooses between the state panel and the my-guild panel and fills in its texts. A
     * status outside -1..2 matches no branch and leaves the views as they are.
     */
    private fun initState() {
        when (status) {
            0 -> {
                findViewById<ConstraintLayout>(R.id.cons_state).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.my_guild).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_sure).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_apply_state).text = "公会审核中，请耐心等待~"
                findViewById<AppCompatTextView>(R.id.tv_apply_tips).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.image_state).setImageResource(R.drawable.image_apply_guild_wait)
            }
            1 -> {
                // Status 1 needs a parcelable "entity" extra; the !! throws if it is absent.
                var guildDetails = intent.getParcelableExtra<GuildDetails>("entity")!!
                findViewById<TextView>(R.id.tv_title_name).text = "我的公会"
                findViewById<ConstraintLayout>(R.id.cons_state).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.my_guild).visibility = View.VISIBLE
                ImageParseUtil.showCircleImage(
                    this,
                    findViewById<AppCompatImageView>(R.id.guild_head),
                    guildDetails.pic_url
                )
                findViewById<AppCompatTextView>(R.id.tv_guild_name).text  = guildDetails.g_name
            }
            // Status 2 shows the success image and a "确定" button, which closes the screen because
            // the status is not -1.
            2 -> {
                findViewById<ConstraintLayout>(R.id.cons_state).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.my_guild).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_sure).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_apply_tips).text = "公会审核中，请耐心等待~"
                findViewById<AppCompatTextView>(R.id.tv_apply_state).text = "申请成功"
                findViewById<AppCompatTextView>(R.id.tv_sure).text = "确定"
                findViewById<AppCompatTextView>(R.id.tv_apply_tips).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.image_state)
                    .setImageResource(R.drawable.image_apply_guild_success)
            }
            -1 -> {
                findViewById<ConstraintLayout>(R.id.cons_state).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.my_guild).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_sure).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_sure).text = "搜索公会"
                findViewById<AppCompatTextView>(R.id.tv_apply_tips).text = "还没有公会"
                findViewById<AppCompatTextView>(R.id.tv_apply_tips).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.image_state)
                    .setImageResource(R.drawable.image_apply_guild_wait)
            }
        }
    }
}
