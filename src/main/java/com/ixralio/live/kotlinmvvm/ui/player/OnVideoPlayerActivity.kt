/*
 * Plays the address passed in the launching intent's "videoPlayer" extra in a JzvdStd view in
 * normal screen mode. Playback starts as soon as the view is set up, and every Jzvd player is
 * released when the activity pauses.
 */
package com.ixralio.live.kotlinmvvm.ui.player

import android.os.Bundle
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.ixralio.live.R
import com.ixralio.live.databinding.ActivityOnvideoPlayerBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OnVideoPlayerActivity: BaseVmDbActivity<BaseViewModel, ActivityOnvideoPlayerBinding>() {
    lateinit var playerString :String
    override fun layoutId(): Int = R.layout.activity_onvideo_player

    override fun initView(savedInstanceState: Bundle?) {
        playerString = intent.getStringExtra("videoPlayer")
        var jzVideo = findViewById<JzvdStd>(R.id.player)
        // The empty second argument is the title. startVideo must follow setUp, which supplies the
        // source it plays.
        jzVideo.setUp(playerString,"",JzvdStd.SCREEN_NORMAL)
        findViewById<JzvdStd>(R.id.player).startVideo()
    }

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

    override fun onPause() {
        super.onPause()
        // Releasing here stops playback and frees the players while the activity is not in front.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
