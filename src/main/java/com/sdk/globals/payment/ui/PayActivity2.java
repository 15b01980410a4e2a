/*
 * Runs a membership purchase screen. initViews looks up the views, and initData attaches click
 * handlers to them, so initData depends on initViews having run first. initListener reads the
 * launch source, logs a page-show event, asks MemberPresenter for member info when an app id is
 * set, and registers a receiver for system dialogs. The presenter's answer comes back through
 * showMemberInfo, which stores payParams and binds the three price views. startPay works out the
 * amount, sets the paying flag and shows a progress dialog, and the success and failure handlers
 * close it again.
 */
package com.sdk.globals.payment.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.PayPriceView;
import com.sdk.payment.R;

import app.base.BaseActivity2;
import app.common.util.DialogManager;
import app.payment.Analytics;
import app.pay.callback.PayCallback;
import app.dialog3.CommonTipsDialog;
import app.pay.ui.PayActivityPriceListener;
import app.pay.ui.PayBackDialog;
import app.pay.listener.StatusCallback;
import app.pay.core.PayManager;
import app.user.presenter.MemberPresenter;
import app.user.view.MemberView;
import com.sdk.globals.payment.bean.PriceConfig;
import app.payment.model.RedPackageConfig;
import app.payment.model.ServerConfigInfo;
import app.payment.model.TriggerPayParams;
import app.payment.util.ForegroundDetector;
import app.payment.util.Logger;
import app.payment.util.OrderHistoryHelper;
import app.payment.util.PayPrefs;
import app.payment.util.PreferenceHelper;
import app.payment.util.RandomUtil;
import app.payment.util.TaskScheduler;
import app.payment.util.ToastUtil;
import app.payment.util.UserManager;
import app.payment.util.VipManager;
import app.common.MmkvStore;

/**
 * Payment page. The user picks one of three price items and a pay way; startPay hands off to the
 * price config or to Analytics.triggerPay, and the outcome is reported to the host through the
 * status callback codes 3 (privacy link), 4 (page left without buying) and 5 (home or recents
 * pressed soon after the page came up).
 */
public class PayActivity2 extends BaseActivity2<MemberPresenter> implements MemberView, View.OnClickListener {

    public RecyclerView functionRecyclerView;

    public PayPriceView priceView1;
    public PayPriceView priceView2;
    public PayPriceView priceView3;
    public RelativeLayout aliPayWayRoot;
    public ImageView aliPayWayIcon;

    public PayOpenBtn openBtnTop;
    public PayOpenBtn openBtnBottom;
    public PayOpenBtn openBtnFloat;
    public RelativeLayout wxPayWayRoot;
    public ImageView wxPayWayIcon;
    public TextView historyTv;
    public TextView feeDescTv;
    public BroadcastReceiver screenReceiver;


    public TextView vipPrivacyTv;
    public RecyclerView commentRecyclerView;
    public VerticalTextview recentOpenAppTv;
    /**
     * Assigned only in showMemberInfo and null until then. loadPrices and the back dialog both
     * read it.
     */
    public ServerConfigInfo payParams;
    /**
     * 1 means WeChat and 2 means Alipay, as the icon swaps and the pay_way extra of the success
     * broadcast show.
     */
    public int selectedPayWay;
    /**
     * Static, so every instance shares it and it keeps counting across launches in the same
     * process.
     */
    public static int failCount;

    public View backView;
    public View privacyTopView;
    public View privacyBottomView;

    /**
     * Becomes true only when member info has arrived. Before that, leaving skips PayBackDialog
     * entirely.
     */
    public boolean needsConfirm = false;

    public String fromSource = "";

    /**
     * Index 1 to 3 of the price views, starting at 1. startPay maps it to a price, and
     * handlePaySuccess passes it to UserManager and the order record.
     */
    public int selectedPriceItem = 1;

    /**
     * Blocks a second startPay while one is running. startPay sets it just before triggerPay, and
     * the success and failure handlers clear it.
     */
    public boolean paying = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the page. The counter goes up on
     * every launch request, whether or not the page actually shows.
     */
    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, PayActivity2.class);
        intent.putExtra("from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        incrementEnterPageCount();
    }

    /**
     * Read-modify-write with a default of 0, so the first call stores 1.
     */
    public static void incrementEnterPageCount() {
        MmkvStore prefs = MmkvStore.INSTANCE;
        int count = prefs.readInt("enter_page_count", 0);
        prefs.writeInt("enter_page_count", count + 1);
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_pay;
    }


    @Override
    public void initData() {
        super.initData();
        backView.setOnClickListener(this);
        openBtnFloat.setOnClickListener(this);
        openBtnBottom.setOnClickListener(this);
        openBtnTop.setOnClickListener(this);
        privacyBottomView.setOnClickListener(this);
        privacyTopView.setOnClickListener(this);
        historyTv.setOnClickListener(this);
        // Tapping either pay-way row only changes the selection. The extra call below makes WeChat
        // the starting choice.
        wxPayWayRoot.setOnClickListener(v -> setSelectedPayWay(1));
        aliPayWayRoot.setOnClickListener(v -> setSelectedPayWay(2));
        setSelectedPayWay(1);
    }


    @Override
    public void initListener() {
        super.initListener();
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent. The empty check below replaces
            // both null and "" with "default".
            fromSource = intent.getStringExtra("from");
        }
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "default";
        }
        Logger.log("PayActivity2 from = " + fromSource);

        PayManager.getInstance().getEventListener().onEvent("paySdk_page_show", fromSource);
        // With no app id the presenter is never asked, so showMemberInfo never runs and payParams
        // stays null.
        if (!TextUtils.isEmpty(PayManager.getInstance().getConfig().getAppId())) {
            getPresenter().loadMemberInfo();
        }
        // Paired with the unregisterReceiver call in onDestroy.
        registerScreenReceiver();
    }


    @Override
    public void initViews() {
        super.initViews();
        recentOpenAppTv = findViewById(R.id.pay_layout_recent_open_app_tv);
        vipPrivacyTv = findViewById(R.id.pay_layout_pay_vip_privacy_tv);
        commentRecyclerView = findViewById(R.id.pay_layout_user_comment_rlv);
        functionRecyclerView = findViewById(R.id.pay_layout_function_rlv);
        priceView1 = findViewById(R.id.pay_layout_price_view1);
        priceView2 = findViewById(R.id.pay_layout_price_view2);
        priceView3 = findViewById(R.id.pay_layout_price_view3);
        wxPayWayRoot = findViewById(R.id.pay_layout_select_pay_way_wx_root);
        wxPayWayIcon = findViewById(R.id.pay_layout_select_pay_way_wx_iv);
        aliPayWayRoot = findViewById(R.id.pay_layout_select_pay_way_ali_root);
        aliPayWayIcon = findViewById(R.id.pay_layout_select_pay_way_ali_iv);
        historyTv = findViewById(R.id.pay_activity_history_tv);
        feeDescTv = findViewById(R.id.pay_view_vip_open_fee_desc_tv);

        openBtnTop = findViewById(R.id.pay_layout_open_btn_top);
        openBtnBottom = findViewById(R.id.pay_layout_open_btn_bottom);
        openBtnFloat = findViewById(R.id.pay_layout_open_btn_float);
        backView = findViewById(R.id.pay_activity_back_iv);
        privacyTopView = findViewById(R.id.pay_layout_open_privacy_tv_top);
        privacyBottomView = findViewById(R.id.pay_layout_open_privacy_tv_bottom);

        // 限免下只有一个价格，在这里控制可见性
        updatePriceVisibility();
    }

    /**
     * Hides items 2 and 3 in limit mode but never shows them again, so startPay then only sees
     * item 1.
     */
    public final void updatePriceVisibility() {
        if (VipManager.isVipLimitEnabled()) {
            priceView2.setVisibility(View.GONE);
            priceView3.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void loadPrices() {
        // Each view gets its own index. The third argument is true only for item 1, which matches
        // the default of selectedPriceItem.
        priceView1.bind(payParams.getPriceConfig(), 1, true, new PayActivityPriceListener(this));
        priceView2.bind(payParams.getPriceConfig(), 2, false, new PayActivityPriceListener(this));
        priceView3.bind(payParams.getPriceConfig(), 3, false, new PayActivityPriceListener(this));
    }

    /**
     * Any value other than 1 or 2 is stored but leaves both icons unchanged.
     */
    public final void setSelectedPayWay(int payWayItem) {
        selectedPayWay = payWayItem;
        if (selectedPayWay == 1) {
            wxPayWayIcon.setImageResource(R.drawable.pay_vip_select_pay_way_selected2);
            aliPayWayIcon.setImageResource(R.drawable.pay_shape_vip_select_pay_way_not_select);
        } else if (selectedPayWay == 2) {
            aliPayWayIcon.setImageResource(R.drawable.pay_vip_select_pay_way_selected2);
            wxPayWayIcon.setImageResource(R.drawable.pay_shape_vip_select_pay_way_not_select);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recentOpenAppTv.stopAutoScroll();
        // Cancels whatever is scheduled under task id 1008 so it does not run after the page is
        // gone.
        TaskScheduler.getInstance().cancelTask(1008);
        unregisterReceiver(screenReceiver);
    }

    public final void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        // CLOSE_SYSTEM_DIALOGS carries a "reason" extra. USER_PRESENT has none, so it matches no
        // reason below and does nothing.
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        filter.addAction("android.intent.action.USER_PRESENT");
// 动态注册广播
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.log("--------------------点击intent = " + intent.getStringExtra("reason"));
                // homekey(Home键) / recentapps(最近任务键) / fs_gesture(全面）
                if (intent != null) {
                    String reason = intent.getStringExtra("reason");
                    if (TextUtils.equals(reason, "homekey") || TextUtils.equals(reason, "recentapps") || TextUtils.equals(reason, "fs_gesture")) {
                        // 按home键 或者 最近任务界面 或者 全面手势返回都会走这里
                        long backLiveTime = ForegroundDetector.getInstance(PayManager.getInstance().getContext()).getTickCount();
                        Logger.log("--------------------点击intent backLiveTime = " + backLiveTime);
                        // A tick count of 0 or 1 from ForegroundDetector reports status 5. Larger
                        // counts are only logged.
                        if (backLiveTime < 2L) {
                            StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
                            if (statusCallback != null) {
                                statusCallback.onStatus(5);
                            }
                        }
                    }
                }
            }
        };
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * A valid VIP leaves without reporting anything. Otherwise every way out reports status 4,
     * except tapping sure in the back dialog, which refreshes priceView1 and keeps the page open.
     */
    public final void exitPage() {
        if (VipManager.isVipValid()) {
            finish();
        } else {
            if (needsConfirm) {
                boolean hasShow = PayBackDialog.show(this, new PayBackDialog.BackDialogListener() {
                    @Override
                    public void onSure() {
                        priceView1.refresh();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                        StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
                        if (statusCallback != null) {
                            statusCallback.onStatus(4);
                        }
                    }
                }, payParams);
                // show returned false, meaning no dialog appeared, so this falls back to a plain
                // exit with status 4.
                if (!hasShow) {
                    finish();

                    StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
                    if (statusCallback != null) {
                        statusCallback.onStatus(4);
                    }
                }
            } else {
                finish();
                StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
                if (statusCallback != null) {
                    statusCallback.onStatus(4);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.pay_activity_back_iv) {
            exitPage();
        } else if (id == R.id.pay_layout_open_btn_top || id == R.id.pay_layout_open_btn_bottom || id == R.id.pay_layout_open_btn_float) {
            startPay();
        } else if (id == R.id.pay_layout_open_privacy_tv_bottom || id == R.id.pay_layout_open_privacy_tv_top) {
            // Privacy taps only report status 3 and the page stays open. Opening the document is
            // left to the host.
            StatusCallback statusCallback = PayManager.getInstance().getConfig().getPayWay();
            if (statusCallback != null) {
                statusCallback.onStatus(3);
            }

        } else if (id == R.id.pay_activity_history_tv) {
            PayHistoryActivity.openHistory(this);
        }
    }


    /**
     * Checks run in order: module config present, no payment already in flight, not a permanent
     * VIP. Yearly and monthly VIPs pay the difference to the permanent price; others pay the price
     * of the selected item 1 to 3.
     */
    public final void startPay() {
        if (PayManager.getInstance().getModuleConfig() == null) {
            ToastUtil.showLongToast("请先登录");
            Analytics.openLogin();
            return;
        }
        if (paying) {
            ToastUtil.showLongToast("正在发起支付哦，请勿重复点击...");
            return;
        }
        int vipType = VipManager.getVipType();
        if (vipType == 1) {
            ToastUtil.showLongToast("您已经是尊贵的永久vip啦");
            return;

        }
        // With vipType 2, a constant price of 199 and a yearly price of 99, the amount comes out
        // as 100. With no VIP and item 2 selected, the yearly price is charged as is.
        PriceConfig priceConfig = PayManager.getInstance().getConfig().getPriceConfig();
        float needPayPrice = 0.0f;
        if (vipType == 2) {
            // 现在是年费vip，需要按照永久vip定价补差价
            needPayPrice = priceConfig.getConstPrice() - priceConfig.getOneYearPrice();
        } else if (vipType == 3) {
            // 现在是月费vip，需要按照永久vip定价补差价
            needPayPrice = priceConfig.getConstPrice() - priceConfig.getOneMonthPrice();
        } else {
            // 现在是没vip，按照选中的定价购买
            int priceItem = selectedPriceItem;
            // Item 1 is the only item shown in limit mode, so it alone chooses between limit, jump
            // and default prices.
            if (priceItem == 1) {
                if (VipManager.isVipLimitEnabled()) {
                    needPayPrice = priceConfig.getLimitOffersPrices();
                } else if (VipManager.isVipJumpEnabled()) {
                    needPayPrice = priceConfig.getJianLouPrices();
                } else {
                    needPayPrice = priceConfig.getConstPrice();
                }
            } else if (priceItem == 2) {
                needPayPrice = priceConfig.getOneYearPrice();
            } else if (priceItem == 3) {
                needPayPrice = priceConfig.getOneMonthPrice();
            }
        }

        boolean useCoupons = false;
        float couponPrice = 0.0f;
        // A non-positive amount ends the purchase. This happens for an upgrade whose tier price is
        // at least the constant price, or for an item index outside 1 to 3, which leaves the
        // amount at 0. Upgraders get a toast, while everyone else is turned away silently.
        if (needPayPrice <= 0) {
            if (vipType == 2) {
                ToastUtil.showLongToast("你已经是年度会员了哦,可以补差价升级永久尊贵会员~");
                return;
            }
            if (vipType == 3) {
                ToastUtil.showLongToast("你已经是月度会员了哦,可以补差价升级永久尊贵会员~");
                return;
            }
            return;
        } else {
            RedPackageConfig redPackageConfig = PayManager.getInstance().getConfig().getRedPackageConfig();
            // The coupon applies only when all of these hold: the red-package config is blocked,
            // the guide has been shown, Alipay has not been used, and show mode is off.
            if (RedPackageConfig.Defaults.isRedPackageBlocked(redPackageConfig)) {
                PayPrefs payPrefs = PayPrefs.INSTANCE;
                boolean firstShow = payPrefs.isGuideShown();
                boolean hasBuy = payPrefs.isAlipayUsed();
                if (firstShow && (!hasBuy) && (!RedPackageConfig.Defaults.isShowModeOrDefault(redPackageConfig))) {
                    // 走优惠券逻辑
                    couponPrice = RedPackageConfig.Defaults.getCouponPriceOrDefault(redPackageConfig);
                    // 可能需要补差价 或者不需要补差价
                    needPayPrice = needPayPrice - couponPrice;
                    // Example: an amount of 9.9 with a coupon of 20 gives -10.1, which is raised
                    // to 0.1 so the order is never free.
                    if (needPayPrice < 0.0f) {
                        needPayPrice = 0.1f;
                    }
                    useCoupons = true;
                }
            }
        }
        final boolean capturedUseCoupons = useCoupons;
        final float capturedCouponPrice = couponPrice;
        // Rounding happens after the coupon is taken off. The final copies are what the callback
        // receives, because the locals cannot be captured while they are still being changed.
        needPayPrice = RandomUtil.roundOneDecimal(needPayPrice);
        final float capturedNeedPayPrice = needPayPrice;
        paying = true;
        // Both handlePaySuccess and handlePayFail dismiss this dialog.
        DialogManager.getInstance().showDelayed(this, false, "正在支付...");
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "default";
        }
        Logger.log("PayActivity2 triggerPay from = " + fromSource + ",selectPayWayItem = " + selectedPayWay + ",selectPriceItem = " + selectedPriceItem + ",needPayPrice = " + needPayPrice + ",userCoupons = " + useCoupons);
        String entrySuffix = null;
        String from = !TextUtils.isEmpty(entrySuffix) ? (fromSource + entrySuffix) : fromSource;
        // The item is sent as "1" to "3" and the price as the text form of the rounded float, for
        // example "100.0".
        TriggerPayParams params = new TriggerPayParams(selectedPayWay, String.valueOf(selectedPriceItem), String.valueOf(needPayPrice), useCoupons, "开通会员", from);
        Analytics.triggerPay(this, params, new PayCallback() {
            @Override
            public void onPaySuccess(String string, String orderNo) {
                handlePaySuccess(capturedUseCoupons, orderNo, capturedNeedPayPrice, capturedCouponPrice);
            }

            @Override
            public void onFailure(int i, String msg) {

                handlePayFail(msg);

            }
        });
    }

    /**
     * After a coupon purchase, setAlipayUsed makes the hasBuy check in startPay fail, so the
     * coupon is used at most once.
     */
    public final void handlePaySuccess(boolean useCoupons, String oderNo, float needPayPrice, float couponPrice) {
        DialogManager.getInstance().dismissDelayed();
        if (useCoupons) {
            PayPrefs.INSTANCE.setAlipayUsed();
        }
        paying = false;
        // 支付成功，更新vip信息
        ToastUtil.showLongToast("vip开通成功");
        // Reads selectedPriceItem and selectedPayWay when the callback runs, not the values from
        // when startPay ran.
        UserManager.updateVipInfo(selectedPriceItem);

        // 支付成功，发广播
        Intent intent = new Intent("user_open_vip_success");
        intent.putExtra("pay_way",
                selectedPayWay == 1 ? "wechat" : "alipay");
        intent.putExtra("total_amount", String.valueOf(needPayPrice));

        // 显式广播
        intent.setPackage(getPackageName());
        sendBroadcast(intent);


        // Looks up an order number stored under a key built from orderNo, falling back to orderNo
        // itself, then clears that key by writing an empty string to it.
        String ActualOrderNo = PreferenceHelper.getString("last_order_no_" + oderNo, oderNo);
        PreferenceHelper.putString2("last_order_no_" + oderNo, "");
        // 增加订单记录
        long orderTime = System.currentTimeMillis();
        // The record holds the item, the time in epoch milliseconds, the pay way, the coupon
        // amount, the resolved order number and the amount paid.
        OrderHistoryHelper.fetchOrderHistory(new HistoryOrderListBean.HistoryOrderDetailBean(selectedPriceItem,
                orderTime, selectedPayWay,
                couponPrice, ActualOrderNo, needPayPrice));

        //revert pay way
        setSelectedPayWay(1);
    }

    public final void handlePayFail(String msg) {
        // A closing page gets no dialog or toast, and paying and the progress dialog are also left
        // as they are.
        if (isFinishing()) {
            return;
        }
        DialogManager.getInstance().dismissDelayed();
        paying = false;
        // "" + msg turns a null message into the text "null".
        PayManager.getInstance().getEventListener().onEvent("vip_page_fail", "" + msg);
        // The comparison uses failCount before the increment, so the first failure compares 0.
        if (failCount++ >= 0) {
            CommonTipsDialog.showTipsWithButtons(this, "温馨提示", "支付失败：" + msg, "", "确定", new CommonTipsDialog.Callback2() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            });
        } else {
            ToastUtil.showLongToast("支付失败：" + msg);
        }
    }

    @Override
    public void showMemberInfo(ServerConfigInfo params) {
        // Presenter callback carrying the server config. It replaces any earlier payParams and
        // binds the prices again.
        this.payParams = params;
        prepareData();
    }

    public final void prepareData() {
        // From here on, leaving the page goes through PayBackDialog unless the user is a valid
        // VIP.
        needsConfirm = true;
        loadPrices();
    }
}
