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

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
        this.isNeedAddress = need;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.isNeedLocationDescribe = need;
    }

    public boolean isNeedLocationDescribe() {
        return isNeedLocationDescribe;
    }

    public void setLocationNotify(boolean notify) {
        this.locationNotify = notify;
    }

    public boolean isLocationNotify() {
        return locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }

    public boolean isIgnoreKillProcess() {
        return ignoreKillProcess;
    }
}
