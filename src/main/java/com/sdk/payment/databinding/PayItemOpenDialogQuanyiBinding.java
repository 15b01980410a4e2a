/*
 * Binds pay_item_open_dialog_quanyi, a ConstraintLayout root containing one required ImageView.
 * bind looks up that image by ID and throws a NullPointerException naming the resource if it is
 * missing. inflate creates the layout and hands it to bind, and getRoot returns the stored root.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemOpenDialogQuanyiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PayItemOpenDialogQuanyiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView paymentItemOpenDialogQuanyiIv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemOpenDialogQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemOpenDialogQuanyiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters; attaching, if requested, is done by the
        // addView call below.
        View root = inflater.inflate(R.layout.pay_item_open_dialog_quanyi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemOpenDialogQuanyiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure here always reports pay_item_open_dialog_quanyi_iv.
            id = R.id.pay_item_open_dialog_quanyi_iv;
            ImageView paymentItemOpenDialogQuanyiIv = (ImageView) rootView.findViewById(id);
            if (paymentItemOpenDialogQuanyiIv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the image lookup succeeds.
            return new PayItemOpenDialogQuanyiBinding((ConstraintLayout) rootView, paymentItemOpenDialogQuanyiIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
