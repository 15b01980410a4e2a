/*
 * Binds pay_item_vip_open_super, whose LinearLayout root also serves as the view the binding calls
 * the open-super container. bind takes that container straight from the root, then requires a
 * plain view, a title icon and a title text view by ID. It throws naming the first one not found.
 * inflate hands off to bind, and getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemVipOpenSuperBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PayItemVipOpenSuperBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout paymentItemVipOpenSuper, @NonNull View paymentItemVipOpenSuperView,
            @NonNull ImageView paymentItemVipOpenTitleIcon,
            @NonNull TextView paymentItemVipOpenTitleTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemVipOpenSuperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemVipOpenSuperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does it when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_item_vip_open_super, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemVipOpenSuperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is made for the container: the root itself is cast, so it can never be
            // reported missing, but a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout paymentItemVipOpenSuper = (LinearLayout) rootView;

            // These IDs carry the voice_ prefix rather than pay_, so the layout file must declare
            // them under exactly these names for the lookups to succeed.
            id = R.id.voice_item_vip_open_super_view;
            View paymentItemVipOpenSuperView = rootView.findViewById(id);
            if (paymentItemVipOpenSuperView == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_open_title_icon;
            ImageView paymentItemVipOpenTitleIcon = (ImageView) rootView.findViewById(id);
            if (paymentItemVipOpenTitleIcon == null) {
                break missingId;
            }

            id = R.id.voice_item_vip_open_title_tv;
            TextView paymentItemVipOpenTitleTv = (TextView) rootView.findViewById(id);
            if (paymentItemVipOpenTitleTv == null) {
                break missingId;
            }

            // The root is cast again and passed both as rootView and as the container argument, so
            // both refer to one object.
            return new PayItemVipOpenSuperBinding((LinearLayout) rootView, paymentItemVipOpenSuper,
                    paymentItemVipOpenSuperView, paymentItemVipOpenTitleIcon, paymentItemVipOpenTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
