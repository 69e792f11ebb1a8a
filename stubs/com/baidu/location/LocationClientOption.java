/** Stand-in for the Baidu location SDK (not served): location request options (kept, not acted on). */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean isNeedAddress;
    private boolean openGps;
    private boolean isNeedLocationDescribe;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        this.locationMode = other.locationMode;
        this.coorType = other.coorType;
        this.scanSpan = other.scanSpan;
        this.isNeedAddress = other.isNeedAddress;
        this.openGps = other.openGps;
        this.isNeedLocationDescribe = other.isNeedLocationDescribe;
        this.locationNotify = other.locationNotify;
        this.ignoreKillProcess = other.ignoreKillProcess;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
        this.isNeedAddress = need;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.isNeedLocationDescribe = need;
    }

    public void setLocationNotify(boolean notify) {
        this.locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }
}
