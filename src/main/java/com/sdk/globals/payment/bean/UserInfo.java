/*
 * Models a user record: id, registration time and nested membership data, each mapped from a JSON
 * key. getVipInfo never returns null: when vip_info is missing, it installs an empty VipInfo (type
 * 0, all numbers 0, vipPwd null), then calls o.e with a fixed key and j_2.e(this). VipInfo keeps
 * the membership type, open time, valid days and experience value as plain fields, with no logic
 * tying them together.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

import e.e.a.a.e.j_2;
import e.j.a.a.k.o;

public class UserInfo {
    @SerializedName("register_time")
    private String registerTime;//注册时间

    @SerializedName("userId")
    private String userId;// 会员id

    @SerializedName("vip_info")
    private VipInfo vipInfo;

    public String getRegisterTime() {
        return registerTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Once the replacement is stored, later calls return that same instance and skip the o.e call.
     * Calling setVipInfo(null) brings the fallback back on the next read. j_2.e receives this
     * object with the new empty VipInfo already assigned.
     */
    public VipInfo getVipInfo() {
        if (vipInfo == null) {
            vipInfo = new VipInfo();
            o.e("u_s_r_k_y_v_p", j_2.e(this));
        }
        return vipInfo;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Reads the vipInfo field directly, so printing never triggers the fallback or the o.e call.
     * registerTime is not printed, and a null vipInfo prints as vipInfo='null'.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                ", userId='" + userId + '\'' +
                ", vipInfo='" + vipInfo + '\'' +
                '}';
    }

    //vip 信息 vipopentime+vipvaliddays
    public static class VipInfo {
        @SerializedName("vip_p_d")
        private String vipPwd;// 用户购买的会员

        /**
         * Valid days is an int count and the open time is a long. Nothing in this class combines
         * them, so any expiry calculation happens in calling code.
         */
        @SerializedName("vip_valid_days")
        private int vipValidDays;// 会员有效天数

        @SerializedName("vip_open_time")
        private long vipOpenTime;// 开通时间，13位时间戳

        @SerializedName("vip_experience")
        private long vipExperience;// 会员体验天数

        @SerializedName("vip_type")
        private int vipType = 0;//0 非会员 1 一个月 2 一年 3 永久会员 4 体验会员

        public long getVipExperience() {
            return vipExperience;
        }

        public long getVipOpenTime() {
            return vipOpenTime;
        }

        public String getVipPwd() {
            return vipPwd;
        }

        public int getVipType() {
            return vipType;
        }

        public int getVipValidDays() {
            return vipValidDays;
        }

        public void setVipExperience(long vipExperience) {
            this.vipExperience = vipExperience;
        }

        public void setVipOpenTime(long vipOpenTime) {
            this.vipOpenTime = vipOpenTime;
        }

        public void setVipPwd(String vipPwd) {
            this.vipPwd = vipPwd;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public void setVipValidDays(int vipValidDays) {
            this.vipValidDays = vipValidDays;
        }

        @Override
        public String toString() {
            return "VipInfo{" +
                    "vipPwd='" + vipPwd + '\'' +
                    ", vipValidDays=" + vipValidDays +
                    ", vipOpenTime=" + vipOpenTime +
                    ", vipExperience=" + vipExperience +
                    ", vipType=" + vipType +
                    '}';
        }
    }
}
