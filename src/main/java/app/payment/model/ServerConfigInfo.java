/*
 * Top-level server configuration reply parsed by Gson. Each section sits under its own JSON key,
 * and a section that is absent from the reply stays null, so callers must check the getter results
 * before use.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;
import com.sdk.globals.payment.bean.PriceConfig;

/**
 * 服务器配置信息 json 格式
 */
public class ServerConfigInfo {

    /**
     * 价格配置
     */
    @SerializedName("price_config")
    public PriceConfig priceConfig;

    /**
     * 红包信息
     */
    @SerializedName("red_package")
    public RedPackageConfig redPackageConfig;

    /**
     * 导流
     */
    @SerializedName("guide_config")
    public GuideConfig guideConfig;

    /**
     * 通用配置
     */
    @SerializedName("common_config")
    public CommonConfig commonConfig;

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }

    public GuideConfig getGuideConfig() {
        return guideConfig;
    }

    public PriceConfig getPriceConfig() {
        return priceConfig;
    }

    public RedPackageConfig getRedPackageConfig() {
        return redPackageConfig;
    }

    /**
     * Prints only the price and red-package sections; the guide and common sections are left out.
     */
    @Override
    public String toString() {
        return "ServerConfigInfo{" +
                "priceConfig=" + priceConfig +
                ", redPackageConfig=" + redPackageConfig +
                '}';
    }
}
