/*
 * Shows one price tier as a selectable card: initViews inflates the card and caches its text
 * views, and bind stores the price config, tier and listener, then applies selection styling and
 * price text. Selection styling depends on priceType, so bind sets the tier before styling;
 * refresh re-reads the VIP flags and prices without touching selection. A tap reports the bound
 * tier back through the listener.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.payment.R;

import com.sdk.globals.payment.bean.PriceConfig;
import app.payment.util.VipManager;

import java.text.DecimalFormat;

public class PayPriceView extends FrameLayout {
    public interface OnPriceSelectListener {
        void onPriceSelect(int priceType);
    }

    public View itemView;

    public PriceConfig dataSource;

    /**
     * 1 is the lifetime tier, 2 the yearly tier and any other value the monthly tier, as
     * updateTitle chooses labels and prices.
     */
    public int priceType = 1;

    public TextView typeTv;
    public TextView priceTv;
    public TextView symbolTv;
    public TextView dayPriceDescTv;
    public TextView dayMonthTv;
    public TextView daySymbolTv;
    public TextView userLikeTv;
    public View dayPriceRoot;

    public OnPriceSelectListener listener;

    /**
     * Tier 1 uses the second pair of selected and unselected drawables, other tiers the first
     * pair; the six price-related text views turn near-white when selected and black otherwise,
     * while the like label and day-price container are left as they are.
     */
    public void updateSelectState(boolean isSelect) {
        String textColor;
        if (isSelect) {
            textColor = "#FFFEFE";
            if (priceType == 1) {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_select2);
            } else {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_select);
            }
        } else {
            textColor = "#000000";
            if (priceType == 1) {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_not_select2);
            } else {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_not_select);
            }
        }
        typeTv.setTextColor(Color.parseColor(textColor));
        priceTv.setTextColor(Color.parseColor(textColor));
        symbolTv.setTextColor(Color.parseColor(textColor));
        dayPriceDescTv.setTextColor(Color.parseColor(textColor));
        dayMonthTv.setTextColor(Color.parseColor(textColor));
        daySymbolTv.setTextColor(Color.parseColor(textColor));
    }

    public PayPriceView(Context context) {
        super(context);
        initViews(context);
    }

    public PayPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        itemView = inflater.inflate(R.layout.pay_view_price_item, this, false);

        typeTv = itemView.findViewById(R.id.pay_item_vip_type_tv);
        userLikeTv = itemView.findViewById(R.id.pay_item_vip_user_like_tv);
        priceTv = itemView.findViewById(R.id.pay_item_vip_price_tv);
        symbolTv = itemView.findViewById(R.id.pay_item_vip_symbol_tv);
        dayPriceDescTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        dayMonthTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv_month);
        daySymbolTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv_symbol);

        dayPriceRoot = itemView.findViewById(R.id.pay_item_vip_day_price_desc_root2);

        addView(itemView);
    }

    public void bind(PriceConfig dataSource, int priceType, boolean isSelect, OnPriceSelectListener listener) {
        this.dataSource = dataSource;
        this.priceType = priceType;
        this.listener = listener;
        // The handler reads the fields when tapped, so rebinding redirects it; the listener is
        // called without a null check.
        setOnClickListener(v -> this.listener.onPriceSelect(this.priceType));

        updateSelectState(isSelect);
        updateTitle();
    }

    /**
     * Re-renders the price text for the current priceType.
     */
    public void refresh() {
        // The VIP limit and jump flags are read again on each call, so a change to them shows up
        // in the tier-1 price.
        updateTitle();
    }

    @SuppressLint("DefaultLocale")
    public void updateTitle() {
        // For tier 1 the limit flag wins over the jump flag, and the constant price is used only
        // when both are off; with limit and jump both on, the limit-offers price is shown.
        if (priceType == 1) {
            typeTv.setText("终身会员");
            boolean limit = VipManager.isVipLimitEnabled();
            boolean jump = VipManager.isVipJumpEnabled();
            float price;
            if (limit) {
                price = dataSource.getLimitOffersPrices();
            } else if (jump) {
                price = dataSource.getJianLouPrices();
            } else {
                price = dataSource.getConstPrice();
            }
            // Formatting follows the default locale, so the decimal separator can be a comma; 49
            // becomes 49.0.
            priceTv.setText(new DecimalFormat("##0.0").format(price));
        } else if (priceType == 2) {
            typeTv.setText("年会员");
            priceTv.setText(new DecimalFormat("##0.0").format(dataSource.getOneYearPrice()));
        } else {
            typeTv.setText("月会员");
            priceTv.setText(new DecimalFormat("##0.0").format(dataSource.getOneMonthPrice()));
        }
    }
}
