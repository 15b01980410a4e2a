/*
 * Carries app update details parsed by Gson: the new APK URL, the update text, the version code
 * and name, and whether the update is forced.
 */
package com.dl.day.note.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateInfoBean {

    @SerializedName("new_apk_url")
    private String newApkUrl;

    @SerializedName("update_text")
    private String updateText;

    /**
     * An int, so an absent version_code key reads as 0.
     */
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("version_name")
    private String versionName;

    /**
     * Mapped from is_force and read through isForce() and written through setForce(); a missing
     * key leaves it false.
     */
    @SerializedName("is_force")
    private boolean isForce;

    public String getNewApkUrl() {
        return newApkUrl;
    }

    public String getUpdateText() {
        return updateText;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setNewApkUrl(String newApkUrl) {
        this.newApkUrl = newApkUrl;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
