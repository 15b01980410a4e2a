/*
 * Builds a payment button by inflating one layout and adding it as a child, keeping references to
 * its pre-price, trigger price, date and coupon text views and the pre-price container for outside
 * code to fill. A private price helper reads the VIP type, the limit and jump flags, the
 * red-package config and the stored guide and Alipay-used flags for the current priceType.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.payment.R;

import com.sdk.globals.payment.bean.PriceConfig;
import app.payment.model.RedPackageConfig;
import app.pay.core.PayManager;
import app.payment.util.PayPrefs;
import app.payment.util.VipManager;

public class PayOpenBtn extends FrameLayout {

    /**
     * In getFinalPrice, 1 reads the limit-offers, jump or constant price, 2 the one-year price and
     * 3 the one-month price.
     */
    public int priceType = 1;

    public TextView prePriceTv;
    public TextView triggerPriceTv;
    public TextView triggerDateTv;
    public TextView triggerCouponsTv;
    public View prePriceRoot;

    public PayOpenBtn(Context context) {
        super(context);
        initViews(context);
    }

    public PayOpenBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayOpenBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private float getFinalPrice() {
        int type = VipManager.getVipType();
        PriceConfig dataSource = PayManager.getInstance().getConfig().getPriceConfig();
        if (type == 2) {
            dataSource.getOneYearPrice();
            throw null;
        } else if (type == 3) {
            dataSource.getOneMonthPrice();
            throw null;
        }

        boolean limit = VipManager.isVipLimitEnabled();
        boolean jump = VipManager.isVipJumpEnabled();

        if (priceType == 1) {
            if (limit) {
                dataSource.getLimitOffersPrices();
                throw null;
            }

            if (jump) {
                dataSource.getJianLouPrices();
                throw null;
            }
            dataSource.getConstPrice();
            throw null;
        }

        if (priceType == 2) {
            dataSource.getOneYearPrice();
            throw null;
        }

        if (priceType == 3) {
            dataSource.getOneMonthPrice();
            throw null;
        }

        float finalPayAmount = 0f;

        // Only a VIP type other than 2 or 3 together with a priceType other than 1, 2 or 3 gets
        // here; the amount is then kept unless the blocked flag is true, the guide has been shown,
        // the Alipay-used flag is false and show mode is off.
        RedPackageConfig config = PayManager.getInstance().getConfig().getRedPackageConfig();
        boolean isBlock = RedPackageConfig.Defaults.isRedPackageBlocked(config);

        if (!isBlock) {
            return finalPayAmount;
        }

        boolean isGuideShown = PayPrefs.INSTANCE.isGuideShown();
        boolean alipayUsed = PayPrefs.INSTANCE.isAlipayUsed();
        if (!isGuideShown || alipayUsed) {
            return finalPayAmount;
        }

        boolean showMode = RedPackageConfig.Defaults.isShowModeOrDefault(config);
        if (showMode) {
            return finalPayAmount;
        }

        float couponPrice = RedPackageConfig.Defaults.getCouponPriceOrDefault(config);
        finalPayAmount = finalPayAmount - couponPrice;

        // A result below zero is replaced with 0.1: starting from 0 with a coupon price of 5 gives
        // -5, which returns 0.1.
        if (finalPayAmount < 0) {
            finalPayAmount = 0.1F;
        }

        return finalPayAmount;
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as parent but without attaching lets the layout's own layout
        // parameters apply, and addView then attaches the root exactly once.
        View root = inflater.inflate(R.layout.pay_view_open_btn, this, false);
        prePriceTv = root.findViewById(R.id.pay_view_vip_open_pre_price_tv);
        triggerPriceTv = root.findViewById(R.id.pay_view_vip_open_trigger_price_tv);
        triggerDateTv = root.findViewById(R.id.pay_view_vip_open_trigger_date_tv);
        triggerCouponsTv = root.findViewById(R.id.pay_view_vip_open_trigger_coupons_tv);
        prePriceRoot = root.findViewById(R.id.pay_view_vip_open_pre_price_root);

        addView(root);
    }
}
