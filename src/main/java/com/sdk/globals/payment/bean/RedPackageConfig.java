/*
 * Red-package settings mapped from JSON keys, with a default on each field, and read through the
 * static helpers in RedPackageHelper, which accept a possibly null config. For a null config, each
 * helper returns the same value as the matching field's default: delay 3, interval 60, coupon 2,
 * valid time 600, auto show true, show mode true, open false. Callers therefore get usable values
 * without checking for null themselves. open() also consults a.i().d().d() before looking at the
 * config at all.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

import e.j.a.a.d.a;

public class RedPackageConfig {

    @SerializedName("function_open")
    private int open = 0;// 功能是否开启 0 不启用 1 功能开启

    @SerializedName("count_down_interval")
    private long countDownInterval = 60;//红包倒计时间隔，单位s

    @SerializedName("coupon_price")
    private float couponPrice = 2.00f;//红包金额

    @SerializedName("red_package_valid_time")
    private long redPackageValidTime = 10 * 60;// 红包有效时长 s

    @SerializedName("acquire_first_close_delay")
    private int acquireFirstCloseDelay = 3;// 领取红包或者首次进入弹窗 延时关闭时间

    /**
     * Read by isInShowMode, where only the value 1 means true.
     */
    @SerializedName("is_in_show_mode")
    private int isInShowMode = 1;

    /**
     * 是否自动展示
     */
    @SerializedName("is_auto_show")
    private int isAutoShow = 1;

    /**
     * Prints open, interval, coupon price, valid time and delay; isInShowMode and isAutoShow are
     * not included.
     */
    @Override
    public String toString() {
        return "RedPackageConfig{" +
                "open=" + open +
                ", countDownInterval=" + countDownInterval +
                ", couponPrice=" + couponPrice +
                ", redPackageValidTime=" + redPackageValidTime +
                ", acquireFirstCloseDelay=" + acquireFirstCloseDelay +
                '}';
    }

    public static class RedPackageHelper {
        public static int getAcquireFirstCloseDelayInterval(RedPackageConfig config) {
            if (config == null) {
                return 3;
            }
            return config.acquireFirstCloseDelay;
        }

        public static long getCountDownInterval(RedPackageConfig config) {
            if (config == null) {
                return 60;
            }
            return config.countDownInterval;
        }

        public static float getCouponPrice(RedPackageConfig config) {
            if (config == null) {
                return 2f;
            }
            return config.couponPrice;
        }

        public static long getValidTime(RedPackageConfig config) {
            if (config == null) {
                return 10 * 60;
            }
            return config.redPackageValidTime;
        }

        public static boolean isAutoShow(RedPackageConfig config) {
            if (config == null) {
                return true;
            }
            // Any stored value other than 1, such as 0 or 2, makes this false.
            return config.isAutoShow == 1;
        }

        public static boolean isInShowMode(RedPackageConfig config) {
            if (config == null) {
                return true;
            }
            return config.isInShowMode == 1;
        }

        public static boolean open(RedPackageConfig config) {
            // When this call returns true, the method answers false without reading config, so
            // even a config with function_open set to 1 is treated as off.
            boolean disabled = a.i().d().d();
            if (disabled) {
                return false;
            }
            // A null config counts as off here, unlike isAutoShow and isInShowMode, which treat a
            // null config as on.
            if (config == null) {
                return false;
            } else {
                return config.open == 1;
            }
        }
    }
}
