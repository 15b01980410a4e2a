/*
 * Shows one selectable price option: initViews inflates a type label, price text and daily-price
 * text, and bind stores the price config, tier and listener, then paints the selected or
 * unselected background and fills the text. Tapping the view reports the bound tier to the
 * listener, so a parent can rebind each option with its own selection state.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.payment.R;

import com.sdk.globals.payment.bean.PriceConfig;
import app.payment.util.VipManager;

import java.text.DecimalFormat;

public class PayPriceGuideView extends FrameLayout {

    public View itemView;

    /**
     * Must be set by bind before updateTitle runs, since every branch reads prices from it.
     */
    public PriceConfig dataSource;

    public int priceType = 1;

    public TextView typeTv;
    public TextView priceTv;
    public TextView dayPriceDescTv;

    public OnPriceGuideSelectListener listener;

    public void updateBackground(boolean isSelect) {
        if (isSelect) {
            itemView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_select);
        } else {
            itemView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_not_select);
        }
    }

    public interface OnPriceGuideSelectListener {
        void onPriceSelect(int priceType);
    }

    public PayPriceGuideView(Context context) {
        super(context);
        initViews(context);
    }

    public PayPriceGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayPriceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        itemView = inflater.inflate(R.layout.pay_view_price_guide_item, this, false);
        typeTv = itemView.findViewById(R.id.pay_item_vip_type_tv);
        priceTv = itemView.findViewById(R.id.pay_item_vip_price_tv);
        dayPriceDescTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        addView(itemView);
    }

    public void bind(PriceConfig dataSource, int priceType, boolean isSelect, OnPriceGuideSelectListener listener) {
        this.dataSource = dataSource;
        this.priceType = priceType;
        this.listener = listener;
        // The lambda reads the listener and priceType fields at click time, so a later bind
        // changes what a tap reports; a null listener makes the tap throw NullPointerException.
        setOnClickListener(v -> this.listener.onPriceSelect(this.priceType));

        updateBackground(isSelect);
        updateTitle();
    }

    @SuppressLint("DefaultLocale")
    public void updateTitle() {
        // Tier 1 takes the limit-offers price when the limit flag is on, else the jump price when
        // that flag is on, else the constant price; tier 2 sets only the price text; any other
        // value, including 0, is treated as monthly.
        if (priceType == 1) {
            typeTv.setText("终身会员 限时秒杀");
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
            // The pattern keeps one decimal with the default locale's symbols: 199 shows as 199.0
            // and 12.34 as 12.3.
            priceTv.setText(new DecimalFormat("##0.0").format(price));
        } else if (priceType == 2) {
            priceTv.setText(new DecimalFormat("##0.0").format(dataSource.getOneYearPrice()));
        } else {
            typeTv.setText("月度会员");
            priceTv.setText(new DecimalFormat("##0.0").format(dataSource.getOneMonthPrice()));
        }
    }
}
