/*
 * Binds pay_item_vip_price, a LinearLayout-rooted layout with nine required views found by ID: a
 * RelativeLayout, a LinearLayout, a ConstraintLayout and six text views. bind looks them up in a
 * fixed sequence and takes one further entry, the root-ll view, directly from the root. It throws
 * with the resource name of the first view not found. inflate creates the view tree and hands it
 * to bind; getRoot returns the root LinearLayout.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemVipPriceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PayItemVipPriceBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout itemPricePreValue, @NonNull LinearLayout itemPriceRoot,
            @NonNull TextView voiceItemVipPriceDescTv,
            @NonNull TextView voiceItemVipPriceFirstChargeRl,
            @NonNull TextView voiceItemVipPricePreTv,
            @NonNull ConstraintLayout voiceItemVipPriceRootContentLl,
            @NonNull LinearLayout voiceItemVipPriceRootLl, @NonNull TextView voiceItemVipPriceTips,
            @NonNull TextView voiceItemVipPriceTv, @NonNull TextView voiceItemVipPriceTv2) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; parent, when given, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.pay_item_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemVipPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_price_pre_value;
            RelativeLayout itemPricePreValue = (RelativeLayout) rootView.findViewById(id);
            if (itemPricePreValue == null) {
                break missingId;
            }

            id = R.id.item_price_root;
            // Found by ID rather than taken from the root; since findViewById also checks the view
            // it is called on, a root carrying this ID would satisfy the lookup too.
            LinearLayout itemPriceRoot = (LinearLayout) rootView.findViewById(id);
            if (itemPriceRoot == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_price_desc_tv;
            TextView voiceItemVipPriceDescTv = (TextView) rootView.findViewById(id);
            if (voiceItemVipPriceDescTv == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_price_first_charge_rl;
            // Cast to TextView, so the view declared under this ID must be a TextView or a
            // subclass; any other type throws ClassCastException instead of the missing-view
            // error.
            TextView voiceItemVipPriceFirstChargeRl = (TextView) rootView.findViewById(id);
            if (voiceItemVipPriceFirstChargeRl == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_price_pre_tv;
            TextView voiceItemVipPricePreTv = (TextView) rootView.findViewById(id);
            if (voiceItemVipPricePreTv == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_price_root_content_ll;
            ConstraintLayout voiceItemVipPriceRootContentLl = (ConstraintLayout) rootView.findViewById(id);
            if (voiceItemVipPriceRootContentLl == null) {
                break missingId;
            }

            // Taken from the root with no lookup, between two lookups; it never triggers a break,
            // so the missing-view error can never name it.
            LinearLayout voiceItemVipPriceRootLl = (LinearLayout) rootView;

            id = R.id.voice_item_vip_price_tips;
            TextView voiceItemVipPriceTips = (TextView) rootView.findViewById(id);
            if (voiceItemVipPriceTips == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_price_tv;
            TextView voiceItemVipPriceTv = (TextView) rootView.findViewById(id);
            if (voiceItemVipPriceTv == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_price_tv2;
            TextView voiceItemVipPriceTv2 = (TextView) rootView.findViewById(id);
            if (voiceItemVipPriceTv2 == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as the root-ll argument, so both are the
            // same LinearLayout.
            return new PayItemVipPriceBinding((LinearLayout) rootView, itemPricePreValue,
                    itemPriceRoot, voiceItemVipPriceDescTv, voiceItemVipPriceFirstChargeRl,
                    voiceItemVipPricePreTv, voiceItemVipPriceRootContentLl, voiceItemVipPriceRootLl,
                    voiceItemVipPriceTips, voiceItemVipPriceTv, voiceItemVipPriceTv2);
        }
        // id still holds the ID whose lookup returned null, because the root-ll step above leaves
        // id unchanged and every other step assigns it just before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
