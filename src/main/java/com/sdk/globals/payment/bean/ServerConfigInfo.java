package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

//{
//    "price_config":{  //金额配置
//        "const_price":799,  //永久会员定价
//        "original_const_price":1599,  //永久会员定价  原价
//        "one_year_price":299, //一年会员定价
//        "pre_one_year_price":599,  //一年会员优惠前 价格
//        "one_month_price":59 //一个月会员定价
//        "pre_one_month_price":118 //一个月会员优惠前 价格
//    },
//    "red_package":{  //红包相关配置
//        "function_open":0,// 功能是否开启 0 不启用 1 功能开启
//        "red_package_valid_time":600, //红包有效时长
//        "count_down_interval":60,//红包倒计时间隔，单位s
//        "coupon_price":2.00,//红包金额
//        "acquire_first_close_delay":3,// 领取红包或者首次进入弹窗 延时关闭时间
//    },
//    "recent_open_user":{  //用户开通状态配置
//        "vip_user_list":[{
//            "user_name":"...",
//            "company":"...",
//            "open_time":"...",
//            "vip_type":"..."
//        }],
//        "curr_iincr_weight":1 //递增击实权重
//    },
//    "user_comment":{  //用户评价列表
//        "list": [{
//            "sex":1,
//            "name":"...",
//            "job":"...",
//            "comment":"..."
//        }]
//    },
//    "common_config":{
//        "vip_experience_days":20
//    },
//    "guide_config":{
//        "display_vip_guide":0,//是否展示引导页 0 关闭 1开启
//        "vip_guide_item" : [
//            "...",//标题
//            "..."//按钮
//        ],
//        "voice_guide_item" : [
//            "...",//语音播报
//            "..."//按钮
//        ]
//    }
//    "user_function_config": {
//        'function_open': 1,//功能是否开启 0 不启用 1 功能开启
//        'sad_music_url': "...",//使用广告 奖励
//        'sad_no_ad_permission_url': "...",//使用免广告 功能奖励
//        'exhibition_time_list': [60, 120, 180, 200, 250],//展示时间集合
//        'item_list': [
//            {
//                'itemId': 1,//itemid 一个弹窗可以配多个item，相同的id 展示几率一致
//                'functionId': 1,
//                'name': "...",
//                'image_url': "...",
//            }
//        ]
//    }
//}
public class ServerConfigInfo {

    /**
     * Each block maps one top-level key of the JSON above; an absent key leaves its field null.
     */
    @SerializedName("price_config")
    private PriceConfig priceConfig;

    @SerializedName("red_package")
    private RedPackageConfig redPackageConfig;

    @SerializedName("recent_open_user")
    private RecentUserOpenVipConfig recentUserOpenVipConfig;

    @SerializedName("user_comment")
    private UserCommentConfig userCommentConfig;

    @SerializedName("common_config")
    private VipCommonConfig commonConfig;

    @SerializedName("guide_config")
    private VipGuideConfig guideConfig;

    @SerializedName("user_function_config")
    private VipUserFunctionConfig userFunctionConfig;

    public VipCommonConfig getCommonConfig() {
        return commonConfig;
    }

    public VipGuideConfig getGuideConfig() {
        return guideConfig;
    }

    public PriceConfig getPriceConfig() {
        return priceConfig;
    }

    public RecentUserOpenVipConfig getRecentUserOpenVipConfig() {
        return recentUserOpenVipConfig;
    }

    public RedPackageConfig getRedPackageConfig() {
        return redPackageConfig;
    }

    public UserCommentConfig getUserCommentConfig() {
        return userCommentConfig;
    }

    public VipUserFunctionConfig getUserFunctionConfig() {
        return userFunctionConfig;
    }

    public void setCommonConfig(VipCommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public void setGuideConfig(VipGuideConfig guideConfig) {
        this.guideConfig = guideConfig;
    }

    public void setPriceConfig(PriceConfig priceConfig) {
        this.priceConfig = priceConfig;
    }

    public void setRecentUserOpenVipConfig(RecentUserOpenVipConfig recentUserOpenVipConfig) {
        this.recentUserOpenVipConfig = recentUserOpenVipConfig;
    }

    public void setRedPackageConfig(RedPackageConfig redPackageConfig) {
        this.redPackageConfig = redPackageConfig;
    }

    public void setUserCommentConfig(UserCommentConfig userCommentConfig) {
        this.userCommentConfig = userCommentConfig;
    }

    public void setUserFunctionConfig(VipUserFunctionConfig userFunctionConfig) {
        this.userFunctionConfig = userFunctionConfig;
    }

    /**
     * Only the price and red package parts are printed.
     */
    @Override
    public String toString() {
        return "ServerConfigInfo{" +
                "priceConfig=" + priceConfig +
                ", redPackageConfig=" + redPackageConfig +
                '}';
    }
}
