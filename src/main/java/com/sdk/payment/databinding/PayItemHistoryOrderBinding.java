/*
 * Gives typed access to the inflated pay_item_history_order layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up nineteen required
 * child views by ID and throws as soon as one is absent. The resulting object keeps only the root
 * view, which getRoot returns for placing in a list row or container.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.StrokeTextView;
import com.sdk.payment.R;

public final class PayItemHistoryOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, assigned once in the constructor; it is the only view this
     * binding keeps in a field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Called by bind only after every lookup has succeeded; the child arguments arrive in the
     * order bind resolves them, and only the root is assigned.
     */
    public PayItemHistoryOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View paymentItemHistoryBottomLine,
            @NonNull LinearLayout paymentItemHistoryCoupon,
            @NonNull TextView paymentItemHistoryCouponBottomTv,
            @NonNull TextView paymentItemHistoryCouponItemTv, @NonNull ImageView paymentItemHistoryHuangguan,
            @NonNull LinearLayout paymentItemHistoryOrderId,
            @NonNull TextView paymentItemHistoryOrderIdTv, @NonNull TextView paymentItemHistoryPrice,
            @NonNull TextView paymentItemHistoryPriceSymbol,
            @NonNull ConstraintLayout paymentItemHistoryTitle,
            @NonNull LinearLayout paymentItemHistoryVipEffectDate,
            @NonNull TextView paymentItemHistoryVipEffectDateTv,
            @NonNull LinearLayout paymentItemHistoryVipExpireTime,
            @NonNull TextView paymentItemHistoryVipExpireTimeTv,
            @NonNull LinearLayout paymentItemHistoryVipPayTime,
            @NonNull TextView paymentItemHistoryVipPayTimeTv,
            @NonNull LinearLayout paymentItemHistoryVipPayWay,
            @NonNull TextView paymentItemHistoryVipPayWayTv,
            @NonNull StrokeTextView paymentItemHistoryVipTypeTv) {
        this.rootView = rootView;
    }

    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout held in rootView, so
     * the caller can add it to a hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the XML root's layout attributes have no container to resolve
     * against and the view stays detached.
     */
    @NonNull
    public static PayItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so its layout parameters apply, but always passes false so the
        // inflater returns the layout root itself rather than the parent; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.pay_item_history_order, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths share bind, so the missing-view check runs on every freshly inflated
        // layout.
        return bind(root);
    }

    @NonNull
    public static PayItemHistoryOrderBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found, and the error message below relies on that.
        int id;
        // Any lookup that yields null leaves this labeled block early, skipping the constructor
        // and falling through to the throw; only a complete set of views reaches the return.
        missingId: {
            // Each ID is assigned before its findViewById call; swapping the two would make the
            // error report the previous view's name. findViewById searches rootView and all its
            // descendants.
            id = R.id.pay_item_history_bottom_line;
            View paymentItemHistoryBottomLine = rootView.findViewById(id);
            if (paymentItemHistoryBottomLine == null) {
                break missingId;
            }

            id = R.id.pay_item_history_coupon;
            // The cast assumes the view with this ID is a LinearLayout; a view of another type
            // fails with ClassCastException, not with the missing-view error.
            LinearLayout paymentItemHistoryCoupon = (LinearLayout) rootView.findViewById(id);
            if (paymentItemHistoryCoupon == null) {
                break missingId;
            }

            id = R.id.pay_item_history_coupon_bottom_tv;
            TextView paymentItemHistoryCouponBottomTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryCouponBottomTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_coupon_item_tv;
            TextView paymentItemHistoryCouponItemTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryCouponItemTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_huangguan;
            ImageView paymentItemHistoryHuangguan = (ImageView) rootView.findViewById(id);
            if (paymentItemHistoryHuangguan == null) {
                break missingId;
            }

            id = R.id.pay_item_history_order_id;
            LinearLayout paymentItemHistoryOrderId = (LinearLayout) rootView.findViewById(id);
            if (paymentItemHistoryOrderId == null) {
                break missingId;
            }

            id = R.id.pay_item_history_order_id_tv;
            TextView paymentItemHistoryOrderIdTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryOrderIdTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_price;
            TextView paymentItemHistoryPrice = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryPrice == null) {
                break missingId;
            }

            id = R.id.pay_item_history_price_symbol;
            TextView paymentItemHistoryPriceSymbol = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryPriceSymbol == null) {
                break missingId;
            }

            id = R.id.pay_item_history_title;
            ConstraintLayout paymentItemHistoryTitle = (ConstraintLayout) rootView.findViewById(id);
            if (paymentItemHistoryTitle == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_effect_date;
            LinearLayout paymentItemHistoryVipEffectDate = (LinearLayout) rootView.findViewById(id);
            if (paymentItemHistoryVipEffectDate == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_effect_date_tv;
            TextView paymentItemHistoryVipEffectDateTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryVipEffectDateTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_expire_time;
            LinearLayout paymentItemHistoryVipExpireTime = (LinearLayout) rootView.findViewById(id);
            if (paymentItemHistoryVipExpireTime == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_expire_time_tv;
            TextView paymentItemHistoryVipExpireTimeTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryVipExpireTimeTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_pay_time;
            LinearLayout paymentItemHistoryVipPayTime = (LinearLayout) rootView.findViewById(id);
            if (paymentItemHistoryVipPayTime == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_pay_time_tv;
            TextView paymentItemHistoryVipPayTimeTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryVipPayTimeTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_pay_way;
            LinearLayout paymentItemHistoryVipPayWay = (LinearLayout) rootView.findViewById(id);
            if (paymentItemHistoryVipPayWay == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_pay_way_tv;
            TextView paymentItemHistoryVipPayWayTv = (TextView) rootView.findViewById(id);
            if (paymentItemHistoryVipPayWayTv == null) {
                break missingId;
            }

            id = R.id.pay_item_history_vip_type_tv;
            // The layout must declare this ID on a StrokeTextView or a subclass for the cast to
            // pass.
            StrokeTextView paymentItemHistoryVipTypeTv = (StrokeTextView) rootView.findViewById(id);
            if (paymentItemHistoryVipTypeTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so binding a view whose root is
            // another type throws ClassCastException even when all nineteen children exist.
            return new PayItemHistoryOrderBinding((ConstraintLayout) rootView, paymentItemHistoryBottomLine,
                    paymentItemHistoryCoupon, paymentItemHistoryCouponBottomTv, paymentItemHistoryCouponItemTv,
                    paymentItemHistoryHuangguan, paymentItemHistoryOrderId, paymentItemHistoryOrderIdTv,
                    paymentItemHistoryPrice, paymentItemHistoryPriceSymbol, paymentItemHistoryTitle,
                    paymentItemHistoryVipEffectDate, paymentItemHistoryVipEffectDateTv,
                    paymentItemHistoryVipExpireTime, paymentItemHistoryVipExpireTimeTv,
                    paymentItemHistoryVipPayTime, paymentItemHistoryVipPayTimeTv,
                    paymentItemHistoryVipPayWay, paymentItemHistoryVipPayWayTv, paymentItemHistoryVipTypeTv);
        }
        // Turns the failing numeric ID into its full resource name, of the form package:id/entry,
        // for example ending in pay_item_history_price when the price text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; with two views absent, the
        // error names the one checked earlier in the sequence above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
