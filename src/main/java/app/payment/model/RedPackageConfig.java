/*
 * Red-package settings mapped by Gson from the server JSON, where a key that is absent leaves its
 * field at 0. The nested Defaults helpers return fixed fallbacks only when the whole config object
 * is null; for a non-null config they return the field as it stands, including such a 0. The
 * static getters read a field from the config passed in and require it to be non-null. Defaults
 * hands its reads to those getters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import app.pay.core.PayManager;

/**
 * 红包配置信息
 */
public class RedPackageConfig {

	/**
	 * 功能开关
	 * 0：关闭，1：开启
	 */
	@SerializedName("function_open")
	public int functionOpen;

	/**
	 * 获取优惠券倒计时间隔
	 * 默认 60
	 */
	@SerializedName("count_down_interval")
	public long countDownInterval;
	
	/**
	 * 优惠券金额
	 * 默认2.0
	 */
	@SerializedName("coupon_price")
	public float couponPrice;
	
	/**
	 * 客户端红包有效时间
	 * 默认600
	 */
	@SerializedName("red_package_valid_time")
	public long redPackageValidTime;

	/**
	 * 是否自动显示优惠弹窗
	 * 0：否，1：是
	 */
	@SerializedName("is_auto_show")
	public int autoShow;

	/**
	 * 是否产品展示模式
	 * 0：否，1：是
	 */
	@SerializedName("is_in_show_mode")
	public int showMode;

    /**
     * 关闭优惠券弹窗至少展示的时间
     */
    @SerializedName("acquire_first_close_delay")
    public int acquireFirstCloseDelay;

	public static class Defaults {

		/**
		 * A null config gives 3; a non-null config gives its acquireFirstCloseDelay value, not
		 * functionOpen.
		 */
		public static int getFunctionOpenOrDefault(RedPackageConfig redPackageInfo) {
			return null == redPackageInfo ? 3 : RedPackageConfig.getAcquireFirstCloseDelay(redPackageInfo);
		}
		
		/**
		 * For example, a null config gives 60, while a config whose JSON omitted
		 * count_down_interval gives 0.
		 */
		public static long getCountDownIntervalOrDefault(RedPackageConfig redPackageInfo) {
			return null == redPackageInfo ? 60 : RedPackageConfig.getCountDownInterval(redPackageInfo);
		}
		
		/**
		 * Null config gives 2.0f; otherwise the parsed coupon_price, 0.0f when the key was absent.
		 */
		public static float getCouponPriceOrDefault(RedPackageConfig redPackageInfo) {
			return null == redPackageInfo ? 2.0f : RedPackageConfig.getCouponPrice(redPackageInfo);
		}
		
		public static long getRedPackageValidTimeOrDefault(RedPackageConfig redPackageInfo) {
			return null == redPackageInfo ? 600 : RedPackageConfig.getRedPackageValidTime(redPackageInfo);
		}
		
		/**
		 * A null config counts as auto-show on; otherwise only a value of 1 does.
		 */
		public static boolean isAutoShowOrDefault(RedPackageConfig redPackageInfo) {
			return null == redPackageInfo || RedPackageConfig.getAutoShow(redPackageInfo) == 1;
		}

		/**
		 * 是否展示模式或者默认配置
		 *
		 * @param redPackageInfo 红包信息
		 * @return 是否展示模式或者默认配置
		 */
		public static boolean isShowModeOrDefault(RedPackageConfig redPackageInfo) {
			return null == redPackageInfo || RedPackageConfig.getShowMode(redPackageInfo) == 1;
		}

		// 应用未被拦截且功能开关为1时返回true
		public static boolean isRedPackageBlocked(RedPackageConfig config) {
			// When the app info reports blocked, the result is false whatever the config says; the
			// config is read only when the app is not blocked.
			if (PayManager.getInstance().getAppInfo().isBlocked()) {
				return false;
			}
			return null != config && RedPackageConfig.getFunctionOpen(config) == 1;
		}
	}


	/**
	 * Direct field reads; passing null throws NullPointerException, which is why Defaults checks
	 * for null first.
	 */
	public static long getCountDownInterval(RedPackageConfig config) {
		return config.countDownInterval;
	}

    public static float getCouponPrice(RedPackageConfig config) {
        return config.couponPrice;
    }

    public static long getRedPackageValidTime(RedPackageConfig config) {
        return config.redPackageValidTime;
    }

    public static int getFunctionOpen(RedPackageConfig config) {
        return config.functionOpen;
    }

	public static int getAutoShow(RedPackageConfig config) {
		return config.autoShow;
	}

	public static int getShowMode(RedPackageConfig config) {
		return config.showMode;
	}

    /**
     * 获取关闭优惠券弹窗至少展示的时间
     * @return 至少展示的时间
     */
    public static int getAcquireFirstCloseDelay(RedPackageConfig config) {
        return config.acquireFirstCloseDelay;
    }

}
