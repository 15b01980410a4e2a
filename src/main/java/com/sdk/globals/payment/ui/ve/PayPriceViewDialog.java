/*
 * Inflates the dialog variant of the price card and adds it to this frame; its children are looked
 * up only into locals, so outside code reaches them through itemView.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.payment.R;

public class PayPriceViewDialog extends FrameLayout {
    /**
     * Root of the inflated card, set by initViews from every constructor.
     */
    public View itemView;

    public PayPriceViewDialog(Context context) {
        super(context);
        initViews(context);
    }

    public PayPriceViewDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayPriceViewDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent without attaching gives the root its layout parameters from the
        // XML, and addView below attaches it once.
        itemView = inflater.inflate(R.layout.pay_view_price_item_dialog, this, false);

        TextView typeTv = itemView.findViewById(R.id.pay_item_vip_type_tv);
        TextView userLikeTv = itemView.findViewById(R.id.pay_item_vip_user_like_tv);
        TextView priceTv = itemView.findViewById(R.id.pay_item_vip_price_tv);
        TextView symbolTv = itemView.findViewById(R.id.pay_item_vip_symbol_tv);
        TextView dayPriceDescTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        TextView dayMonthTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv_month);
        TextView daySymbolTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv_symbol);

        View dayPriceRoot = itemView.findViewById(R.id.pay_item_vip_day_price_desc_root);

        addView(itemView);
    }

}
