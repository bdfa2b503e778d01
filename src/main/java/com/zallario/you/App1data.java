/*
 * Mutable bean holding app-level settings: four text fields, version and playStoreLink as strings,
 * and an int, maintantanceMode. Each private field has a plain getter and setter that copy the
 * value with no checks or conversion, so a string that was never set reads as null and the int
 * reads as 0.
 */
package com.zallario.you;

public class App1data {
    private String switchAppBtnText;

    private String switchAppPackageId;

    private String app2reward;

    private String app2rewardAppId;

    private String version;

    public String getSwitchAppBtnText() {
        return switchAppBtnText;
    }

    public void setSwitchAppBtnText(String switchAppBtnText) {
        this.switchAppBtnText = switchAppBtnText;
    }

    public String getSwitchAppPackageId() {
        return switchAppPackageId;
    }

    public void setSwitchAppPackageId(String switchAppPackageId) {
        this.switchAppPackageId = switchAppPackageId;
    }

    public String getApp2reward() {
        return app2reward;
    }

    public void setApp2reward(String app2reward) {
        this.app2reward = app2reward;
    }

    public String getApp2rewardAppId() {
        return app2rewardAppId;
    }

    public void setApp2rewardAppId(String app2rewardAppId) {
        this.app2rewardAppId = app2rewardAppId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlayStoreLink() {
        return playStoreLink;
    }

    public void setPlayStoreLink(String playStoreLink) {
        this.playStoreLink = playStoreLink;
    }

    /**
     * Declared after its accessors, which Java allows; field order has no effect on the getter or
     * setter.
     */
    private String playStoreLink;

    /**
     * Stored as a bare int; nothing in this class limits or interprets its values.
     */
    private int maintantanceMode;

    public int getMaintantanceMode() {
        return maintantanceMode;
    }

    public void setMaintantanceMode(int maintantanceMode) {
        this.maintantanceMode = maintantanceMode;
    }

}
