/*
 * Binds the pay_item_layout_vip_function layout, whose root is a ConstraintLayout holding an icon
 * and a text view. bind takes the function-root view straight from the root instead of searching
 * for it, then requires the two children by ID and throws if either is absent. inflate creates the
 * layout and hands it to bind; getRoot returns the stored root.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemLayoutVipFunctionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PayItemLayoutVipFunctionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout paymentItemVipFunctionRoot,
            @NonNull ImageView paymentItemVipFunctionNotIcon,
            @NonNull TextView paymentItemVipFunctionTextTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemLayoutVipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemLayoutVipFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.pay_item_layout_vip_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemLayoutVipFunctionBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, leaving id set to the ID that failed.
        missingId: {
            // The root doubles as this view with no lookup, so the cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout paymentItemVipFunctionRoot = (ConstraintLayout) rootView;

            id = R.id.pay_item_vip_function_not_icon;
            ImageView paymentItemVipFunctionNotIcon = (ImageView) rootView.findViewById(id);
            if (paymentItemVipFunctionNotIcon == null) {
                break missingId;
            }

            id = R.id.pay_item_vip_function_text_tv;
            TextView paymentItemVipFunctionTextTv = (TextView) rootView.findViewById(id);
            if (paymentItemVipFunctionTextTv == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the binding root and once as the named
            // function-root view.
            return new PayItemLayoutVipFunctionBinding(paymentItemVipFunctionRoot, paymentItemVipFunctionRoot,
                    paymentItemVipFunctionNotIcon, paymentItemVipFunctionTextTv);
        }
        // Here id holds whichever of the two child IDs was not found, because each is assigned
        // just before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
