/*
 * Shows a paid-membership guide screen with a looping video, optional background music and a price
 * card, and starts a purchase when the description text is tapped. The base activity's hooks do
 * the setup: initViews binds views and starts media, initData wires click listeners, and
 * initListener reads the entry source, logs the show event and, when the pay config carries an
 * extra value, asks the presenter for product info, which arrives in showMemberInfo. startPay
 * works out the price from the user's VIP type, the selected tier and the red-package settings,
 * then routes the outcome to handlePaySuccess or handlePayFailure. Both of those clear the paying
 * flag and the progress dialog. Leaving the screen goes through handleExit, which may offer a
 * retention dialog first.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.globals.payment.ui.ve.PayPriceGuideView;
import com.sdk.globals.payment.ui.ve.PayVideoView;
import com.sdk.payment.R;

import app.base.BaseActivity2;
import app.common.util.CountdownTimer;
import app.common.util.DialogManager;
import app.payment.model.PayConfig;
import com.sdk.globals.payment.bean.PriceConfig;
import app.payment.model.RedPackageConfig;
import app.payment.model.ServerConfigInfo;
import app.payment.model.TriggerPayParams;
import app.pay.ui.PayBackDialog;
import app.pay.ui.PayGuidePriceListener;
import app.payment.Analytics;
import app.pay.core.PayManager;
import app.pay.callback.PayCallback;
import app.pay.listener.StatusCallback;
import app.user.view.MemberView;
import app.user.presenter.MemberPresenter;
import app.payment.util.TaskScheduler;
import app.payment.util.Logger;
import app.payment.util.PreferenceHelper;
import app.payment.util.ToastUtil;
import app.payment.util.RandomUtil;
import app.payment.util.PayPrefs;
import app.payment.util.UserManager;
import app.payment.util.VipManager;
import app.payment.util.VoicePlayer;
import app.payment.util.OrderHistoryHelper;
import app.dialog3.CommonTipsDialog;

public class PayGuideActivity extends BaseActivity2<MemberPresenter> implements MemberView, View.OnClickListener {
    public PayPriceGuideView constPriceView;
    public PayVideoView videoView;
    public boolean paying = false;//是否正在请求支付接口
    public TextView feeDescView;
    public TextView contentDescView;
    public TextView countMinuteView, countSecondView, countPerSecondView;
    public ImageView musicIcon;
    public View privacyView;
    public ServerConfigInfo productInfo;
    /**
     * Tier code read by startPay: 1 is the permanent tier (limit-offer, jump or constant price), 2
     * the yearly price, 3 the monthly price; it is also sent with the order and used to update
     * local VIP info.
     */
    public int selectedPriceIndex = 1;
    public boolean musicOn = true;
    /**
     * -1 means no music is configured; every VoicePlayer call and the music icon toggle are
     * guarded on this value.
     */
    public int musicId;
    public View backView;
    public boolean yearPriceHidden;
    /**
     * Set by showMemberInfo even when the config is null; until then handleExit finishes at once
     * instead of offering the back dialog.
     */
    public boolean productLoaded;
    public PayPriceGuideView yearPriceView;
    public CountdownTimer countDownTimer;
    public boolean dialogShown;

    /**
     * Static forwarders to the instance handlers, so callbacks such as the back dialog's sure
     * button can reach them.
     */
    public static void onPayFailed(PayGuideActivity activity, String s) {
        activity.handlePayFailure(s);
    }

    public static void confirmPay(PayGuideActivity activity) {
        activity.startPay();
    }

    public String fromSource = "";

    /**
     * Opens the guide page; "from" names the entry that opened it.
     */
    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, PayGuideActivity.class);
        intent.putExtra("from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void onPaySuccess(final PayGuideActivity activity, boolean payAlipay, final String orderNo, final float needPayPrice, final float couponPrice) {
        activity.handlePaySuccess(payAlipay, orderNo, needPayPrice, couponPrice);
    }

    @Override
    public void showMemberInfo(ServerConfigInfo serverConfig) {
        // Stores the product config; a null config closes the screen, otherwise the price card is
        // bound.
        this.productInfo = serverConfig;
        productLoaded = true;

        if (serverConfig != null) {
            showProductGuide();
            return;
        }

        finish();
    }

    /**
     * Dismisses the progress dialog and clears paying so the user can retry, then reports the
     * failure; str + "" turns a null message into the text "null".
     */
    public final void handlePayFailure(String str) {
        DialogManager.getInstance().dismissDelayed();
        paying = false;
        PayManager.getInstance().getEventListener().onEvent("vip_page_fail", str + "");
        // Increments the failure counter shared with PayActivity2; while it is non-negative the
        // message goes to a tips dialog whose only button does nothing but close it, otherwise it
        // goes to a long toast.
        if (PayActivity2.failCount++ >= 0) {
            CommonTipsDialog.showTipsWithButtons(this,
                    "温馨提示",
                    "支付失败：" + str,
                    "",
                    "确定",
                    new CommonTipsDialog.Callback2() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {

                        }
                    });
        } else ToastUtil.showLongToast("支付失败：" + str);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_guide_pay;
    }

    @Override
    public void initData() {
        super.initData();

        backView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        musicIcon.setOnClickListener(this);
        contentDescView.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        Intent intent = getIntent();
        if (intent != null) {
            // The entry name passed by launch; a missing or empty value becomes "default" so
            // events and pay requests always carry a source.
            fromSource = intent.getStringExtra("from");
        }
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "default";
        }
        Logger.log("PayActivity2 from = " + fromSource);
        PayManager.getInstance().getEventListener().onEvent("paySdk_guide_show", fromSource);

        // Product info is only requested when the pay config has a non-empty extra value;
        // otherwise productLoaded stays false and back exits directly.
        if (!TextUtils.isEmpty(PayManager.getInstance().getConfig().getExtra())) {
            getPresenter().loadMemberInfo();
        }
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * VIP users and screens whose product info never loaded close at once; otherwise
     * PayBackDialog.show reports whether it displayed, its sure button starts a payment and cancel
     * closes the screen.
     */
    public final void handleExit() {
        if (VipManager.isVipValid()) {
            finish();
            return;
        }
        if (!productLoaded) {
            finish();
            return;
        }
        dialogShown = PayBackDialog.show(this, new PayBackDialog.BackDialogListener() {
            @Override
            public void onSure() {
                PayGuideActivity.confirmPay(PayGuideActivity.this);
            }

            @Override
            public void onCancel() {
                finish();
            }
        }, productInfo);

        // When the dialog could not be shown, the screen closes so back never becomes a no-op.
        if (!dialogShown) finish();
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    public final void startPay() {
        // A null module config is treated as not logged in: the user is sent to login and nothing
        // is charged.
        if (PayManager.getInstance().getModuleConfig() == null) {
            ToastUtil.showLongToast("请先登录");
            Analytics.openLogin();
            return;
        }

        // paying is only set true after every early return below, so rejected attempts never lock
        // out later taps.
        if (paying) {
            ToastUtil.showLongToast("正在发起支付哦，请勿重复点击...");
            return;
        }
        // Type 1 is the permanent VIP and cannot buy again; types 2 and 3 pay the upgrade
        // difference regardless of the selected tier.
        int userVipType = VipManager.getVipType();
        //已经是永久会员
        if (userVipType == 1) {
            ToastUtil.showLongToast("您已经是尊贵的永久vip啦");
            return;
        }
        PriceConfig config = PayManager.getInstance().getConfig().getPriceConfig();
        float payPrice = 0f;
        if (userVipType == 2) {
            // Upgrade from yearly: constant price minus yearly price, for example 99 - 59 = 40.
            payPrice = config.getConstPrice() - config.getOneYearPrice();
        } else if (userVipType == 3) {
            payPrice = config.getConstPrice() - config.getOneMonthPrice();
        } else if (selectedPriceIndex == 1) {
            // For the permanent tier, the limited-offer price wins over the jump price, which wins
            // over the constant price.
            if (VipManager.isVipLimitEnabled()) {
                payPrice = config.getLimitOffersPrices();
            } else if (VipManager.isVipJumpEnabled()) {
                payPrice = config.getJianLouPrices();
            } else {
                payPrice = config.getConstPrice();
            }
        } else if (selectedPriceIndex == 2) {
            payPrice = config.getOneYearPrice();
        } else if (selectedPriceIndex == 3) {
            payPrice = config.getOneMonthPrice();
        }

        // A non-positive price gives upgrade users a tip and makes everyone else return silently;
        // an unknown tier index leaves the price at 0 and lands here too.
        if (payPrice <= 0) {
            String tips;
            if (userVipType == 2) {
                tips = "你已经是年度会员了哦,可以补差价升级永久尊贵会员~";
            } else {
                if (userVipType != 3) {
                    return;
                }
                tips = "你已经是月度会员了哦,可以补差价升级永久尊贵会员~";
            }
            ToastUtil.showLongToast(tips);
            return;
        }
        float couponPrice = 0f;

        boolean userCoupons = false;//是否使用红包抵扣
        RedPackageConfig config1 = PayManager.getInstance().getConfig().getRedPackageConfig();
        // A coupon is deducted only when isRedPackageBlocked is true, the guide-shown flag is set,
        // the Alipay-used flag is not, and isShowModeOrDefault is false.
        if (RedPackageConfig.Defaults.isRedPackageBlocked(config1)) {
            boolean isFirstClick = PayPrefs.INSTANCE.isGuideShown();
            boolean isJustAlipay = PayPrefs.INSTANCE.isAlipayUsed();
            if (isFirstClick && !isJustAlipay && !RedPackageConfig.Defaults.isShowModeOrDefault(config1)) {
                userCoupons = true;
                couponPrice = RedPackageConfig.Defaults.getCouponPriceOrDefault(config1);
                payPrice = payPrice - couponPrice;//使用优惠券抵扣
                // A negative result becomes 0.1, for example 5 - 8 = -3 gives 0.1; a result of
                // exactly 0 is kept.
                payPrice = payPrice < 0 ? 0.1f : payPrice;
            }
        }

        // This rounded value is both sent to the server and later recorded and broadcast on
        // success.
        final float needPayPrice = RandomUtil.roundOneDecimal(payPrice);

        paying = true;
        DialogManager.getInstance().showDelayed(this, false, "正在支付...");

        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "default";
        }
        Logger.log("payGuideActivity triggerPay from = " + fromSource + ",selectPayWayItem = " + 1 + ",selectPriceItem = " + selectedPriceIndex + ",needPayPrice = " + needPayPrice + ",userCoupons = " + userCoupons);
        String buyFrom = fromSource;
        buyFrom = !TextUtils.isEmpty(null) ? (buyFrom + ((String) null)) : buyFrom;

        // Copies captured by the anonymous callback, since the locals are reassigned above.
        final boolean finalUserCoupons = userCoupons;
        final float finalCouponPrice = couponPrice;
        // Pay way is fixed at 1; tier and price go as strings along with the coupon flag, goods
        // title and source.
        TriggerPayParams triggerPayParams = new TriggerPayParams(1,
                String.valueOf(selectedPriceIndex),
                String.valueOf(needPayPrice),
                userCoupons,
                "开通会员",
                buyFrom);
        Analytics.triggerPay(this, triggerPayParams, new PayCallback() {

            @Override
            public void onPaySuccess(String goodsName, String orderNo) {
                handlePaySuccess(finalUserCoupons, orderNo, needPayPrice, finalCouponPrice);
            }

            @Override
            public void onFailure(int i, String s) {
                handlePayFailure(s);
            }
        });
    }

    /**
     * startPay passes its coupon flag as payAlipay, so after a successful coupon order the
     * Alipay-used flag is set and the coupon condition in startPay no longer applies.
     */
    public final void handlePaySuccess(boolean payAlipay, String orderNo, float needPayPrice, float couponPrice) {
        DialogManager.getInstance().dismissDelayed();
        if (payAlipay) PayPrefs.INSTANCE.setAlipayUsed();
        paying = false;
        ToastUtil.showLongToast("vip开通成功");
        UserManager.updateVipInfo(selectedPriceIndex);

        // The broadcast is limited to this app's package; it carries the pay way "wechat" and the
        // paid amount.
        Intent intent = new Intent("user_open_vip_success");
        intent.setPackage(getPackageName());
        intent.putExtra("pay_way", "wechat");
        intent.putExtra("total_amount", String.valueOf(needPayPrice));
        sendBroadcast(intent);

        String tempOrder = orderNo;
        // Replaces the returned order number with one stored under a key built from it, if
        // present, then blanks that key so the mapping is used only once.
        orderNo = PreferenceHelper.getString("last_order_no_" + orderNo, orderNo);
        PreferenceHelper.putString2("last_order_no_" + tempOrder, "");

        long currentTimeMillis = System.currentTimeMillis();
        // Builds the local order record from tier, current time, coupon amount, order number and
        // paid price, and hands it to OrderHistoryHelper.
        HistoryOrderListBean.HistoryOrderDetailBean orderDetailBean = new HistoryOrderListBean.HistoryOrderDetailBean(selectedPriceIndex, currentTimeMillis, 1, couponPrice, orderNo, needPayPrice);
        OrderHistoryHelper.fetchOrderHistory(orderDetailBean);
    }

    public final void showProductGuide() {
        showPriceGuide();
    }

    @Override
    public void initViews() {
        super.initViews();
        backView = findViewById(R.id.pay_activity_back_iv);

        constPriceView = (PayPriceGuideView) findViewById(R.id.pay_activity_guide_price_view_const);
        yearPriceView = (PayPriceGuideView) findViewById(R.id.pay_activity_guide_price_view_year);

        privacyView = findViewById(R.id.pay_layout_open_privacy_tv_top);
        musicIcon = (ImageView) findViewById(R.id.pay_guide_music_iv);
        feeDescView = findViewById(R.id.pay_view_vip_open_fee_desc_tv);

        countMinuteView = findViewById(R.id.pay_re_pay_dialog_count_minute_tv);
        countSecondView = findViewById(R.id.pay_re_pay_dialog_count_second_tv);
        countPerSecondView = findViewById(R.id.pay_re_pay_dialog_count_per_second_tv);
        videoView = (PayVideoView) findViewById(R.id.pay_act_guide_videview);
        contentDescView = (TextView) findViewById(R.id.pay_view_vip_open_content_desc_tv);

        setupVideo();

        // Records when the guide was last shown.
        PreferenceHelper.putLong2("pay_guide_last_show", System.currentTimeMillis());

        // With the limited offer active, the yearly card is hidden.
        yearPriceHidden = VipManager.isVipLimitEnabled();
        if (yearPriceHidden) {
            yearPriceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_activity_back_iv) {
            handleExit();
        } else if (id == R.id.pay_layout_open_privacy_tv_top) {
            // A privacy tap is passed on as status 3 to the pay-way callback.
            PayManager.getInstance().getConfig().getPayWay().onStatus(3);
        } else if (id == R.id.pay_guide_music_iv) {
            toggleMusic();
        } else if (id == R.id.pay_view_vip_open_content_desc_tv) {
            startPay();
        }
    }

    /**
     * Does nothing when no music is configured; otherwise it flips between paused and playing and
     * swaps the icon to match.
     */
    public final void toggleMusic() {
        if (musicId != -1) {
            if (musicOn) {
                VoicePlayer.getInstance().pause();
            } else {
                VoicePlayer.getInstance().resume();
            }

            musicOn = !musicOn;
            musicIcon.setImageResource(musicOn ? R.drawable.pay_guide_music_open : R.drawable.pay_guide_music_open_state);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown, stops the video and music and cancels scheduled task 1011 so
        // nothing outlives the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        videoView.pause();
        videoView.stopPlayback();

        if (musicId != -1) {
            VoicePlayer.getInstance().stop();
        }

        TaskScheduler taskScheduler = TaskScheduler.getInstance();
        taskScheduler.cancelTask(1011);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        if (musicId != -1) {
            VoicePlayer.getInstance().pause();
            // When the screen is closing, the volume is restored to maximum after the 35 set in
            // setupVideo, and the pay-way callback gets status 6 if one is set.
            if (isFinishing()) {
                VoicePlayer.getInstance().setMaxVolume();
            }
        }
        if (isFinishing()) {
            StatusCallback payWay = PayManager.getInstance().getConfig().getPayWay();
            if (payWay != null) {
                payWay.onStatus(6);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!videoView.isPlaying()) {
            videoView.start();
        }
        // Music resumes only if the user has not muted it with the icon.
        if (musicOn && musicId != -1) {
            VoicePlayer.getInstance().resume();
        }
    }

    public final void showPriceGuide() {
        // Binds the constant-price card to tier 1 and marks it selected; it relies on productInfo
        // being non-null, which showMemberInfo checks before calling.
        constPriceView.bind(productInfo.getPriceConfig(), 1, true, new PayGuidePriceListener(this));
    }

    public final void setupVideo() {
        PayConfig config = PayManager.getInstance().getConfig();
        // The config's min amount is used as the raw resource id of the video, and its max amount
        // as the music id, with 0 meaning none.
        int minAmount = config.getMinAmount();
        // 0: no music resource configured
        musicId = config.getMaxAmount() == 0 ? -1 : config.getMaxAmount();

        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + minAmount));
        // On completion the player is switched to looping and restarted, so the video keeps
        // playing after its first pass.
        videoView.setOnCompletionListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });

        if (musicId != -1) {
            // The volume is lowered before the music starts looping; onPause raises it back when
            // the screen finishes.
            VoicePlayer.getInstance().adjustVolume(35);
            VoicePlayer.getInstance().play(musicId, true, new VoicePlayer.PlayCallback() {
                @Override
                public void onCompletion2() {
                }

                @Override
                public void onError2() {
                }

                @Override
                public void onPrepared2(int mediaId) {
                }
            });
        } else {
            // Without music the toggle icon is hidden, since toggleMusic would do nothing.
            musicIcon.setVisibility(View.GONE);
        }
    }
}
