/** Stand-in for the Aliyun live pusher (not served): push settings (kept, not acted on). */
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;

    public void setResolution(AlivcResolutionEnum resolution) {
        if (resolution != null) this.resolution = resolution;
    }
}
