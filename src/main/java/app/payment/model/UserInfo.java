/*
 * User record parsed by Gson, with the VIP details nested inside. getVipInfo never returns null:
 * the first time it finds no VIP info, it creates a default VipInfo with every field 0 or null and
 * saves the whole user, now holding that default, as JSON to preferences. Later calls return the
 * same instance and write nothing. Calling setVipInfo(null) brings back the create-and-save step
 * on the next read.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import app.common.util.JsonUtils;
import app.payment.util.PreferenceHelper;

/**
 * 用户信息
 */
public class UserInfo {
    /**
     * 用户ID
     */
    @SerializedName(value = "userId")
    public String userId;

    /**
     * VIP信息
     */
    @SerializedName(value = "vip_info")
    public VipInfo vipInfo;

    /**
     * VIP details; a key missing from the JSON leaves its field at 0 or null. The experience value
     * has no getter or setter and is read only by toString.
     */
    public static class VipInfo {

        /**
         * VIP pwd
         */
        @SerializedName(value = "vip_p_d")
        public String vipPwd;

        /**
         * vip 有效天数， 默认0
         */
        @SerializedName(value = "vip_valid_days")
        public int vipValidDays;


        /**
         * vip开通时间戳， 默认0
         */
        @SerializedName(value = "vip_open_time")
        public long vipOpenTime;

        /**
         * vip 体验， 默认0
         */
        @SerializedName(value = "vip_experience")
        public long vipExperience ;


        /**
         * vip类型，默认0
         */
        @SerializedName(value = "vip_type")
        public int vipType = 0;

        public String getVipPwd() {
            return vipPwd;
        }

        public int getVipValidDays() {
            return vipValidDays;
        }

        public long getVipOpenTime() {
            return vipOpenTime;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipPwd(String vipPwd) {
            this.vipPwd = vipPwd;
        }

        public void setVipValidDays(int vipValidDays) {
            this.vipValidDays = vipValidDays;
        }

        public void setVipOpenTime(long vipOpenTime) {
            this.vipOpenTime = vipOpenTime;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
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


    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionToken(String sessionToken) {
    }

    /**
     * The check-create-save sequence is not synchronized, so two threads reading at once can each
     * create and save a VipInfo.
     */
    public VipInfo getVipInfo() {
        if (this.vipInfo == null) {
            vipInfo = new VipInfo();
            // 创建默认VIP信息后保存当前用户信息
            String data = JsonUtils.toJson(this);
            // Serialization runs after the assignment above, so the stored JSON already contains
            // the new default vip_info.
            PreferenceHelper.putString2("u_s_r_k_y_v_p", data);
        }
        return this.vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }



    @Override
    public String toString() {
        return "UserInfo{" +
                ", userId='" + userId + '\'' +
                ", vipInfo='" + vipInfo + '\'' +
                '}';
    }

}
