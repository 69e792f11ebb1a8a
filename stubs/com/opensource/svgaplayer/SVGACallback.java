/** Stand-in for SVGAPlayer (JitPack only, not served): animation progress callback (main thread). */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
