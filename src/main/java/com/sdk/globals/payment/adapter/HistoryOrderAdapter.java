/*
 * Binds a user's paid VIP orders into one row layout. Each bean's vipType picks both the label and
 * a validity period (1 permanent with no expiry, 2 a 365-day year, anything else 31 days), and the
 * expiry date is payTime plus that period. Price and coupon share one one-decimal formatter, and
 * the coupon row is hidden unless a positive coupon was applied.
 */
package com.sdk.globals.payment.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.payment.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryOrderAdapter extends BaseMultiItemQuickAdapter<HistoryOrderListBean.HistoryOrderDetailBean, BaseViewHolder> {
    private final DecimalFormat priceFormat;
    private final SimpleDateFormat dayFormat;
    private final SimpleDateFormat timeFormat;

    /**
     * Only item type 1 is registered, matching what every order bean reports.
     */
    public HistoryOrderAdapter(List<HistoryOrderListBean.HistoryOrderDetailBean> data) {
        super(data);
        // Always one decimal with at least one integer digit, so 30 shows as "30.0" and 9.9 as
        // "9.9".
        priceFormat = new DecimalFormat("##0.0");
        dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        addItemType(1, R.layout.pay_item_history_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HistoryOrderListBean.HistoryOrderDetailBean item) {
        int days = item.vipType == 1 ? 0 : item.vipType == 2 ? 365 : 31;
        holder.setText(R.id.pay_item_history_vip_type_tv, item.vipType == 1 ? "永久会员" : item.vipType == 2 ? "年度会员" : "月度会员");
        holder.setText(R.id.pay_item_history_price, priceFormat.format(item.price));
        holder.setText(R.id.pay_item_history_order_id_tv, item.orderNo);
        // payTime is read as epoch milliseconds, the unit Date(long) expects.
        holder.setText(R.id.pay_item_history_vip_pay_time_tv, timeFormat.format(new Date(item.payTime)));
        holder.setText(R.id.pay_item_history_vip_pay_way_tv, item.payWay == 1 ? "微信" : "支付宝");
        holder.setText(R.id.pay_item_history_vip_effect_date_tv, dayFormat.format(new Date(item.payTime)));
        // The 24L makes the product long: 365 days is 31,536,000,000 ms, far past int range, so
        // int arithmetic would wrap and give a wrong date.
        holder.setText(R.id.pay_item_history_vip_expire_time_tv, days == 0 ? "永久有效" : dayFormat.format(new Date(item.payTime + days * 24L * 3600 * 1000)));
        holder.setGone(R.id.pay_item_history_coupon, item.couponPrice <= 0);
        holder.setText(R.id.pay_item_history_coupon_item_tv, "-" + priceFormat.format(item.couponPrice));
    }
}
