/*
 * Shows a congratulation screen after a membership upgrade, picking the tier text and envelope
 * image from the "type" extra. Both buttons then reopen the member screen. It runs as an activity
 * on the base view-model/data-binding class with a plain BaseViewModel, registers no observers and
 * shows no loading UI.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Html

import com.ixralio.live.R
import com.ixralio.live.databinding.DialogBeMemberVipBinding
import com.ixralio.live.kotlinmvvm.app.AppManager
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.ui.member.activity.MemberActivity
import com.ixralio.live.mvp.common.activity.WebActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BeMemberSuccessDialog : BaseVmDbActivity<BaseViewModel, DialogBeMemberVipBinding>() {

    var type = ""

    override fun layoutId() = R.layout.dialog_be_member_vip

    override fun initView(savedInstanceState: Bundle?) {
        // The "type" extra is required, because the non-null assertion throws when the screen
        // opens without it.
        type = intent.getStringExtra("type")!!

        // Only "1", "2" and "3" set the text and image; any other value leaves the layout's
        // defaults.
        when (type) {
            "1" -> {
                mDatabind.tvCongratulations.text =
                    Html.fromHtml("恭喜成为 <font color='#EDAE18'>直播新秀</font> ")
                mDatabind.beVipEnvelope.setImageResource(R.drawable.image_vip_envelope_1)
            }
            "2" -> {
                mDatabind.tvCongratulations.text =
                    Html.fromHtml("恭喜成为 <font color='#EDAE18'>直播达人</font> ")
                mDatabind.beVipEnvelope.setImageResource(R.drawable.image_vip_envelope_2)
            }
            "3" -> {
                mDatabind.tvCongratulations.text =
                    Html.fromHtml("恭喜成为 <font color='#EDAE18'>直播大V</font> ")
                mDatabind.beVipEnvelope.setImageResource(R.drawable.image_vip_envelope_3)
            }
        }

        // Finishes the existing MemberActivity before starting a new one, so a fresh member screen
        // is shown; this dialog then finishes itself.
        mDatabind.sure.setOnClickListener {
            AppManager.getInstance().finishActivity(MemberActivity::class.java)
            val intent = Intent()
            intent.setClass(this, MemberActivity::class.java)
            startActivity(intent)
            finish()
        }
        mDatabind.ivCancel.setOnClickListener {
            AppManager.getInstance().finishActivity(MemberActivity::class.java)
            val intent = Intent()
            intent.setClass(this, MemberActivity::class.java)
            startActivity(intent)
            // Unlike confirm, cancel also closes an open WebActivity.
            AppManager.getInstance().finishActivity(WebActivity::class.java)
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

}
