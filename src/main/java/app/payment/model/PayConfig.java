/*
 * Payment settings assembled by the nested Builder: callers chain setters on a Builder, build()
 * passes the builder to the constructor, and the constructor copies each value out through the
 * Builder's static accessors. After construction the object no longer refers to the builder, but
 * reference values such as the price config and the status callback are the same objects the
 * builder held. The price, red-package and guide configs can be replaced afterwards through their
 * setters. The guide config is never set by the constructor, so it stays null until setGuideConfig
 * is called. Three login-related flags return fixed values that no field affects.
 */
package app.payment.model;

import android.util.SparseIntArray;

import com.sdk.globals.payment.bean.PriceConfig;

import app.pay.listener.StatusCallback;

/**
 * 支付配置
 */
public class PayConfig {

	/**
	 * 应用ID
	 */
	public String appId;
	/**
	 * 产品ID
	 */
	public String productId;
	/**
	 * 产品名称
	 */
	public String productName;
	/**
	 * 用户ID
	 */
	public String userId;
	/**
	 * 额外参数
	 */
	public String remark;
	/**
	 * 打包渠道
	 */
	public String channel;
	/**
	 * 包名
	 */
	public String packageName;
	/**
	 * 价格
	 */
	public PriceConfig priceConfig;
	/**
	 * 红包
	 */
	public RedPackageConfig redPackageConfig;
	/**
	 * 导流
	 */
	public GuideConfig guideConfig;
	/**
	 * Both bounds come only from the builder's public fields, which have no chained setter, so
	 * they stay 0 unless a caller assigns them directly.
	 */
	public int              minAmount;
	public int              maxAmount;
	/**
	 * 透传
	 */
	public String extra;
	/**
	 * Holds the same StatusCallback instance that was passed to Builder.setPayWay.
	 */
	public StatusCallback payWay;
	public String from;
	public boolean userCoupons;
	public boolean debugMode;

	/**
	 * The order number and price levels are read from the builder but not kept.
	 */
	public PayConfig(Builder builder) {
		// 订单号和价格梯度只读取，不保存
		Builder.getOrderNo(builder);
		// Each value is copied once, so setting a field on the builder after build() leaves this
		// object unchanged; calling build() again yields a new PayConfig with the builder's
		// current values.
		this.appId = Builder.getAppId(builder);
		this.productId = Builder.getProductId(builder);
		this.productName = Builder.getProductName(builder);
		this.userId = Builder.getUserId(builder);
		this.remark = Builder.getRemark(builder);
		this.channel = Builder.getChannel(builder);
		this.packageName = Builder.getPackageName(builder);
		// The builder offers no setter for these two, so they are null here unless the caller
		// assigned the builder's public fields.
		this.priceConfig = Builder.getPriceConfig(builder);
		this.redPackageConfig = Builder.getRedPackageConfig(builder);
		Builder.getPriceLevels(builder);
		this.extra = Builder.getExtra(builder);
		this.payWay = Builder.getPayWay(builder);
		this.from = Builder.getFrom(builder);
		this.userCoupons = Builder.getUserCoupons(builder);
		this.debugMode = Builder.isDebugMode(builder);
		this.minAmount = Builder.getMinAmount(builder);
		this.maxAmount = Builder.getMaxAmount(builder);
	}

	/**
	 * 得到app ID
	 *
	 * @return app ID
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * 得到包名
	 *
	 * @return 包名
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * 获取来源
	 *
	 * @return 来源
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * 得到备注
	 *
	 * @return 备注
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 得到通道
	 *
	 * @return 通道
	 */
	public String getChannel() {
		return channel;
	}

	/**
	 * 得到付款方式
	 *
	 * @return 付款方式
	 */
	public StatusCallback getPayWay() {
		return payWay;
	}

	/**
	 * 得到导流配置
	 *
	 * @return 导流配置
	 */
	public GuideConfig getGuideConfig() {
		// Null until setGuideConfig runs, because neither the builder nor the constructor supplies
		// a guide config.
		return guideConfig;
	}

	/**
	 * 获取最大数量
	 *
	 * @return 最大数量
	 */
	public int getMaxAmount() {
		return maxAmount;
	}

	/**
	 * 获取最小数量
	 *
	 * @return 最小数量
	 */
	public int getMinAmount() {
		return minAmount;
	}

	/**
	 * 得到用户id
	 *
	 * @return 用户id
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 得到价格配置
	 *
	 * @return 价格配置
	 */
	public PriceConfig getPriceConfig() {
		return priceConfig;
	}

	/**
	 * 获取红包配置
	 *
	 * @return 红包配置
	 */
	public RedPackageConfig getRedPackageConfig() {
		return redPackageConfig;
	}

	/**
	 * 得到额外
	 *
	 * @return 额外
	 */
	public String getExtra() {
		return extra;
	}

	/**
	 * 得到product id
	 *
	 * @return product id
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * 产品名称
	 *
	 * @return 产品名称
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * 判读是否用户优惠券
	 *
	 * @return boolean
	 */
	public boolean isUserCoupons() {
		return userCoupons;
	}

	/**
	 * 判读是否调试模式
	 *
	 * @return boolean
	 */
	public boolean isDebugMode() {
		return debugMode;
	}

	/**
	 * 保存红包配置
	 *
	 * @param redPackageConfig 红包配置
	 */
	public void setRedPackageConfig(RedPackageConfig redPackageConfig) {
		this.redPackageConfig = redPackageConfig;
	}

	/**
	 * 保存导流配置
	 *
	 * @param guideConfig 导流配置
	 */
	public void setGuideConfig(GuideConfig guideConfig) {
		this.guideConfig = guideConfig;
	}

	/**
	 * 保存价格配置
	 *
	 * @param priceConfig 价格配置
	 */
	public void setPriceConfig(PriceConfig priceConfig) {
		this.priceConfig = priceConfig;
	}

	/**
	 * 接口域名（用户ID字段承载）
	 */
	public String getApiHost() {
		// Shares its field with getUserId, so Builder.setUserId sets both values and a caller
		// reading either one gets the same string.
		return userId;
	}

	/**
	 * 网页与存储域名（备注字段承载）
	 */
	public String getWebHost() {
		// Shares its field with getRemark, so Builder.setRemark sets both values.
		return remark;
	}

	/**
	 * 登录页无一键登录时弹出游客登录
	 */
	public boolean isGuestLoginShow() {
		// Fixed result that depends on no field of this object.
		return true;
	}

	/**
	 * 装有微信时登录页用微信一键登录
	 */
	public boolean isOneKeyLoginOpen() {
		// Fixed result that depends on no field of this object.
		return true;
	}

	/**
	 * 注册成功后不保存账号时仍提醒游客账号信息
	 */
	public boolean isGuestTipDisabled() {
		// Fixed result; nothing in the configuration can switch it on.
		return false;
	}

	/**
	 * Collects values before build(). Its fields are public and can be assigned directly as well
	 * as through the chained setters, which each return the same builder so calls can be strung
	 * together.
	 */
	public static class Builder {
		public String orderNo;
		public String appId;
		public String productId;
		public String productName;
		public String userId;
		public String remark;
		public String channel;
		public String packageName;
		public PriceConfig priceConfig;
		public RedPackageConfig redPackageConfig;
		public SparseIntArray priceLevels;
		public int minAmount;
		public int maxAmount;
		public String extra;
		public StatusCallback payWay;
		public String from;
		/**
		 * Coupons default to on and debug mode to off when the caller never sets them.
		 */
		public boolean userCoupons = true;
		public boolean debugMode = false;

		public Builder() {
		}

		/**
		 * Static accessors take the builder as an argument and are what the PayConfig constructor
		 * reads from; a null builder makes each one throw NullPointerException.
		 */
		public static String getOrderNo(Builder builder) {
			return builder.orderNo;
		}

		public static String getAppId(Builder builder) {
			return builder.appId;
		}

		public static SparseIntArray getPriceLevels(Builder builder) {
			return builder.priceLevels;
		}

		public static String getExtra(Builder builder) {
			return builder.extra;
		}

		public static StatusCallback getPayWay(Builder builder) {
			return builder.payWay;
		}

		public static String getFrom(Builder builder) {
			return builder.from;
		}

		public static boolean getUserCoupons(Builder builder) {
			return builder.userCoupons;
		}

		public static boolean isDebugMode(Builder builder) {
			return builder.debugMode;
		}

		public static int getMinAmount(Builder builder) {
			return builder.minAmount;
		}

		public static int getMaxAmount(Builder builder) {
			return builder.maxAmount;
		}

		public static String getProductId(Builder builder) {
			return builder.productId;
		}

		public static String getProductName(Builder builder) {
			return builder.productName;
		}

		public static String getUserId(Builder builder) {
			return builder.userId;
		}

		public static String getRemark(Builder builder) {
			return builder.remark;
		}

		public static String getChannel(Builder builder) {
			return builder.channel;
		}

		public static String getPackageName(Builder builder) {
			return builder.packageName;
		}

		public static PriceConfig getPriceConfig(Builder builder) {
			return builder.priceConfig;
		}

		public static RedPackageConfig getRedPackageConfig(Builder builder) {
			return builder.redPackageConfig;
		}

		public Builder setUserId(String userId) {
			this.userId = userId;
			return this;
		}

		public Builder setExtra(String extra) {
			this.extra = extra;
			return this;
		}

		/**
		 * Sets id and name together, so one can't be updated without passing the other again.
		 */
		public Builder setProduct(String productId, String productName) {
			this.productId = productId;
			this.productName = productName;
			return this;
		}

		public PayConfig build() {
			return new PayConfig(this);
		}

		public Builder setUserCoupons(boolean userCoupons) {
			this.userCoupons = userCoupons;
			return this;
		}

		public Builder setAppId(String appId) {
			this.appId = appId;
			return this;
		}

		public Builder setPackageName(String packageName) {
			this.packageName = packageName;
			return this;
		}

		public Builder setFrom(String from) {
			this.from = from;
			return this;
		}

		public Builder setRemark(String remark) {
			this.remark = remark;
			return this;
		}

		public Builder setChannel(String channel) {
			this.channel = channel;
			return this;
		}

		public Builder setPayWay(StatusCallback payWay) {
			this.payWay = payWay;
			return this;
		}
	}
}
