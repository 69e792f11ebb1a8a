/*
 * Builds a SurfaceView and an AliyunVodPlayer from the application context, sets the player to
 * scale video to fit, and creates a local-source builder. All of these are public fields for
 * callers to wire together.
 */
package com.ixralio.live.mvp.live.watch.manager;

import android.view.SurfaceView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.ixralio.live.app.base.YSJApplication;

public class AliYunPlayerManager {

    public AliyunVodPlayer mAliyunVodPlayer;
    public SurfaceView surfaceView;
    public AliyunLocalSource.AliyunLocalSourceBuilder asb;
    /**
     * Starts false, and nothing in this class reads or changes it.
     */
    public boolean handLe = false;

    public AliYunPlayerManager(){
        surfaceView = new SurfaceView(YSJApplication.getContext());
        mAliyunVodPlayer = new AliyunVodPlayer(YSJApplication.getContext());
        mAliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        asb =  new AliyunLocalSource.AliyunLocalSourceBuilder();
    }

}
