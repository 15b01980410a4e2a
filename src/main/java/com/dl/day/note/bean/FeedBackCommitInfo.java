/*
 * Holds one feedback submission as a Gson-mapped object: up to three image URLs, a phone number,
 * the advice text, device info, a user id and the commit time. Each value is read and written
 * through plain getters and setters. The @SerializedName keys fix the JSON names, so renaming a
 * Java field leaves the wire format alone, but changing a key changes it.
 */
package com.dl.day.note.bean;

import com.google.gson.annotations.SerializedName;

public class FeedBackCommitInfo {

    /**
     * The JSON key is firstImageUrl while the field is firstImageAccessUrl; the second and third
     * images follow the same split between key and field name.
     */
    @SerializedName("firstImageUrl")
    private String firstImageAccessUrl;

    @SerializedName("secondImageUrl")
    private String secondImageAccessUrl;

    @SerializedName("thirdImageUrl")
    private String thirdImageAccessUrl;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("advice")
    private String advice;

    /**
     * Unlike the camelCase keys above, these two use snake_case keys, device_info and user_id,
     * which must match the JSON exactly.
     */
    @SerializedName("device_info")
    private String deviceInfo;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("commitTime")
    private String commitTime;

    public String getAdvice() {
        return advice;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getFirstImageAccessUrl() {
        return firstImageAccessUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSecondImageAccessUrl() {
        return secondImageAccessUrl;
    }

    public String getThirdImageAccessUrl() {
        return thirdImageAccessUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFirstImageAccessUrl(String firstImageAccessUrl) {
        this.firstImageAccessUrl = firstImageAccessUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSecondImageAccessUrl(String secondImageAccessUrl) {
        this.secondImageAccessUrl = secondImageAccessUrl;
    }

    public void setThirdImageAccessUrl(String thirdImageAccessUrl) {
        this.thirdImageAccessUrl = thirdImageAccessUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds a debug string from the three image URLs, the phone number and the advice only;
     * deviceInfo, userId and commitTime do not appear in it.
     */
    @Override
    public String toString() {
        return "FeedBackCommitInfo{" +
                "firstImageAccessUrl='" + firstImageAccessUrl + '\'' +
                ", secondImageAccessUrl='" + secondImageAccessUrl + '\'' +
                ", thirdImageAccessUrl='" + thirdImageAccessUrl + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", advice='" + advice + '\'' +
                '}';
    }
}
