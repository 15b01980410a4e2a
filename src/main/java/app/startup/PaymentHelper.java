package app.startup;

import com.dl.day.note.mgr.GlobalMgr;

import app.common.ChannelUtils;
import app.common.ToastUtils;
import com.sdk.globals.payment.ui.PayGuideActivity;

import app.pay.core.PayManager;
import app.payment.model.GuideConfig;
import app.payment.Analytics;
import app.payment.model.PayConfig;

import me.bse.jkmvvm.base.BaseApp;

import org.jetbrains.annotations.NotNull;

public final class PaymentHelper {
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the payment configuration and hands it to Analytics; the other helpers here
         * assume this has already run.
         */
        public final void startPayment() {
            BaseApp appContext = GlobalMgr.INSTANCE.getAppContext();
            PayConfig.Builder builder = new PayConfig.Builder();
            builder.setUserId("http://api.vendor.example");
            builder.setAppId("YOUR_APP_ID");
            // The package name field carries the distribution channel rather than the application
            // id.
            builder.setPackageName(ChannelUtils.getChannel());
            builder.setUserCoupons(false);
            builder.setRemark("https://bucket.storage.example");
            builder.setChannel("ap-guangzhou");
            builder.setFrom("YOUR_BUCKET");
            builder.setExtra("https://bucket.storage.example/json/vip/config/vip_server_config");
            // The product values carry the WeChat app id and app secret.
            builder.setProduct("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
            // Agreement links clicked inside the payment flow are routed to the shared
            // AgreementClickListener.
            builder.setPayWay(AgreementClickListener.INSTANCE);
            PayConfig build = builder.build();
            // ShopPayConfig supplies app identity and debug mode; PaymentEventLogger receives
            // payment events.
            Analytics.init(appContext, build, new ShopPayConfig(), new PaymentEventLogger());
        }

        /**
         * Only checks for a current user, with no toast and no login page, unlike isLoggedIn.
         */
        public final boolean hasLogin() {
            return Analytics.getCurrentUser() != null;
        }

        public final boolean isVip() {
            return Analytics.isVipActive();
        }

        /**
         * True once startPayment has run (after the privacy consent).
         */
        public final boolean isEnabled() {
            return PayManager.getInstance().getConfig() != null;
        }

        /**
         * Opens the VIP guide page when the server config turns it on, otherwise the VIP pay page;
         * buying there asks for a login when nobody is logged in.
         */
        public final void showGuide(@NotNull String from) {
            GuideConfig guide = PayManager.getInstance().getConfig().getGuideConfig();
            if (guide != null && guide.isDisplayVipGuide()) {
                PayGuideActivity.launch(PayManager.getInstance().getContext(), from);
            } else {
                Analytics.pay(from);
            }
        }

        /**
         * On a missing user this shows a login prompt and opens the login page before returning
         * false.
         */
        public final boolean isLoggedIn() {
            if (Analytics.getCurrentUser() == null) {
                ToastUtils.showInfo("请先登录");
                Analytics.openLogin();
                return false;
            }
            return true;
        }

        /**
         * Returns false without paying when no user is logged in; otherwise the pay call starts
         * and this returns true.
         */
        public final boolean launchPayment(@NotNull String from) {
            if (!isLoggedIn()) {
                return false;
            }
            Analytics.pay(from);
            return true;
        }

        public final void logout() {
            Analytics.openLogin();
        }
    }
}
