/** Stand-in for the yzq zxing module's ZxingConfig (not served): scanner options passed as a Serializable extra. */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean isPlayBeep = true;
    private boolean isShake = true;
    private boolean isShowbottomLayout = true;
    private boolean isShowFlashLight = true;
    private boolean isShowAlbum = true;
    private boolean isDecodeBarCode = true;
    private boolean isFullScreenScan = true;
    private int reactColor;
    private int frameLineColor = -1;
    private int scanLineColor;

    public boolean isPlayBeep() { return isPlayBeep; }
    public void setPlayBeep(boolean playBeep) { isPlayBeep = playBeep; }
    public boolean isShake() { return isShake; }
    public void setShake(boolean shake) { isShake = shake; }
    public boolean isShowbottomLayout() { return isShowbottomLayout; }
    public void setShowbottomLayout(boolean showbottomLayout) { isShowbottomLayout = showbottomLayout; }
    public boolean isShowFlashLight() { return isShowFlashLight; }
    public void setShowFlashLight(boolean showFlashLight) { isShowFlashLight = showFlashLight; }
    public boolean isShowAlbum() { return isShowAlbum; }
    public void setShowAlbum(boolean showAlbum) { isShowAlbum = showAlbum; }
    public boolean isDecodeBarCode() { return isDecodeBarCode; }
    public void setDecodeBarCode(boolean decodeBarCode) { isDecodeBarCode = decodeBarCode; }
    public boolean isFullScreenScan() { return isFullScreenScan; }
    public void setFullScreenScan(boolean fullScreenScan) { isFullScreenScan = fullScreenScan; }
    public int getReactColor() { return reactColor; }
    public void setReactColor(int reactColor) { this.reactColor = reactColor; }
    public int getFrameLineColor() { return frameLineColor; }
    public void setFrameLineColor(int frameLineColor) { this.frameLineColor = frameLineColor; }
    public int getScanLineColor() { return scanLineColor; }
    public void setScanLineColor(int scanLineColor) { this.scanLineColor = scanLineColor; }
}
