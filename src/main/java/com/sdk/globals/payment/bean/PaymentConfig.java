/*
 * Gathers login options, host, wx app id and secret, COS host, region and bucket, channel,
 * pricing, red-package settings, an icon map, guide-page resources and an event listener into one
 * object built through the nested Builder. Callers chain Builder setters and then call build(),
 * which passes the builder to the private constructor to copy its values. After construction, only
 * guideConfig, priceConfig and redPackageConfig can change, through their own setters; every other
 * field is private with a getter only. guideConfig has no Builder setter, so it stays null until
 * setGuideConfig is called.
 */
package com.sdk.globals.payment.bean;

import android.util.SparseIntArray;

import e.j.a.a.f.e_2;

public class PaymentConfig {
    private String userId;
    private String appId;
    private String host;
    private String wxAppId;
    private String wxSecret;
    private String cosHost;
    private String cosRegion;
    private String channel;
    private String serverConfig;
    private RedPackageConfig redPackageConfig;
    private PriceConfig priceConfig;
    private VipGuideConfig guideConfig;
    /**
     * The constructor stores the SparseIntArray instance handed to the Builder without copying it,
     * so later changes the caller makes to that array are visible through getVipItemIconIds.
     */
    private SparseIntArray vipItemIconIds;
    private e_2 eventListener;
    private boolean isQuickLogin;
    private boolean isUseThirdLogin;
    private String cosBucketName;
    /**
     * This and the music id both stay 0 unless setGuidePageResource is called, because that single
     * Builder method is the only place either value is set.
     */
    private int guidePageVideoResourceId;
    private int guidePageMusicResourceId;
    /**
     * The constructor always overwrites this initializer with the Builder's value. The effective
     * default is therefore the Builder's true, not this line.
     */
    private boolean isRegisterSaveAccount = true;

    /**
     * Copies the Builder's values one by one. Reference fields such as priceConfig,
     * redPackageConfig and vipItemIconIds end up pointing at the same objects the Builder holds.
     * If one Builder is reused for several build() calls, the resulting configs share those
     * objects.
     */
    private PaymentConfig(Builder builder) {
        this.userId = builder.userId;
        this.appId = builder.appId;
        this.wxAppId = builder.wxAppId;
        this.wxSecret = builder.wxSecret;
        this.host = builder.host;
        this.cosHost = builder.cosHost;
        this.cosRegion = builder.cosRegion;
        this.channel = builder.channel;
        this.priceConfig = builder.priceConfig;
        this.redPackageConfig = builder.redPackageConfig;
        this.vipItemIconIds = builder.vipItemIconIds;
        this.serverConfig = builder.serverConfig;
        this.eventListener = builder.eventListener;
        this.cosBucketName = builder.cosBucketName;
        this.isQuickLogin = builder.isQuickLogin;
        this.isUseThirdLogin = builder.isUseThirdLogin;
        this.guidePageVideoResourceId = builder.guidePageVideoResourceId;
        this.guidePageMusicResourceId = builder.guidePageMusicResourceId;
        this.isRegisterSaveAccount = builder.isRegisterSaveAccount;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getCosBucketName() {
        return this.cosBucketName;
    }

    public String getCosHost() {
        return this.cosHost;
    }

    public String getCosRegion() {
        return this.cosRegion;
    }

    public e_2 getEventListener() {
        return this.eventListener;
    }

    /**
     * Returns null unless setGuideConfig has been called, because the constructor never assigns
     * this field.
     */
    public VipGuideConfig getGuideConfig() {
        return this.guideConfig;
    }

    public int getGuidePageMusicResourceId() {
        return this.guidePageMusicResourceId;
    }

    public int getGuidePageVideoResourceId() {
        return this.guidePageVideoResourceId;
    }

    public String getHost() {
        return this.host;
    }

    public PriceConfig getPriceConfig() {
        return this.priceConfig;
    }

    public RedPackageConfig getRedPackageConfig() {
        return this.redPackageConfig;
    }

    public String getServerConfig() {
        return this.serverConfig;
    }

    public String getUserId() {
        return this.userId;
    }

    public SparseIntArray getVipItemIconIds() {
        return this.vipItemIconIds;
    }

    public String getWxAppId() {
        return this.wxAppId;
    }

    public String getWxSecret() {
        return this.wxSecret;
    }

    public boolean isQuickLogin() {
        return this.isQuickLogin;
    }

    public boolean isRegisterSaveAccount() {
        return this.isRegisterSaveAccount;
    }

    public boolean isUseThirdLogin() {
        return this.isUseThirdLogin;
    }

    public void setGuideConfig(VipGuideConfig guideConfig) {
        this.guideConfig = guideConfig;
    }

    /**
     * These three setters are the only mutators after build. Any code holding this instance sees
     * the replaced object on its next getter call, because nothing caches the old one.
     */
    public void setPriceConfig(PriceConfig priceConfig) {
        this.priceConfig = priceConfig;
    }

    public void setRedPackageConfig(RedPackageConfig redPackageConfig) {
        this.redPackageConfig = redPackageConfig;
    }

    /**
     * Each setter stores its argument and returns this, so calls chain. Nothing is validated, so
     * any string or object left unset reaches PaymentConfig as null, and any int left unset
     * reaches it as 0.
     */
    public static class Builder {
        private String userId;
        private String appId;
        private String host;
        private String wxAppId;
        private String wxSecret;
        private String cosHost;
        private String cosRegion;
        private String channel;
        private PriceConfig priceConfig;
        private RedPackageConfig redPackageConfig;
        private SparseIntArray vipItemIconIds;
        private String serverConfig;
        private e_2 eventListener;
        /**
         * Quick login defaults to on here, while third-party login defaults to off and
         * register-save-account defaults to on. Only the matching setter call changes each of
         * these.
         */
        private boolean isQuickLogin = true;
        private String cosBucketName;
        private int guidePageVideoResourceId;
        private int guidePageMusicResourceId;
        private boolean isUseThirdLogin = false;
        private boolean isRegisterSaveAccount = true;

        public Builder() {
        }

        /**
         * Each call creates a new PaymentConfig from the Builder's current values. Changing the
         * Builder later does not alter String or primitive fields of configs already built, but
         * shared objects such as priceConfig remain shared.
         */
        public PaymentConfig build() {
            return new PaymentConfig(this);
        }

        public Builder isQuickLogin(boolean isQuickLogn) {
            this.isQuickLogin = isQuickLogn;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setCosBucketName(String cosBucketName) {
            this.cosBucketName = cosBucketName;
            return this;
        }

        public Builder setCosHost(String cosHost) {
            this.cosHost = cosHost;
            return this;
        }

        public Builder setCosRegion(String cosRegion) {
            this.cosRegion = cosRegion;
            return this;
        }

        public Builder setEventListener(e_2 eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        /**
         * The order of the arguments matters: the first int becomes the video resource id and the
         * second becomes the music resource id, and both are replaced on every call.
         */
        public Builder setGuidePageResource(int guidePageVideoResource, int guidePageMusicResourceId) {
            this.guidePageVideoResourceId = guidePageVideoResource;
            this.guidePageMusicResourceId = guidePageMusicResourceId;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPriceConfig(PriceConfig priceConfig) {
            this.priceConfig = priceConfig;
            return this;
        }

        public Builder setRedPackageConfig(RedPackageConfig redPackageConfig) {
            this.redPackageConfig = redPackageConfig;
            return this;
        }

        public Builder setRegisterSaveAccount(boolean registerSaveAccount) {
            isRegisterSaveAccount = registerSaveAccount;
            return this;
        }

        public Builder setServerConfig(String serverConfig) {
            this.serverConfig = serverConfig;
            return this;
        }

        public Builder setUseThirdLogin(boolean isUseThirdLogin) {
            this.isUseThirdLogin = isUseThirdLogin;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setVipItemIconIds(SparseIntArray iconIds) {
            this.vipItemIconIds = iconIds;
            return this;
        }

        /**
         * The id and the secret are always set together. Calling this again replaces both values,
         * even if only one of them needs to change.
         */
        public Builder setWxAppId(String wxAppId, String appSecret) {
            this.wxAppId = wxAppId;
            this.wxSecret = appSecret;
            return this;
        }
    }
}
