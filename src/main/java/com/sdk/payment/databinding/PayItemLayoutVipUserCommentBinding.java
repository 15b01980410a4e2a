/*
 * Binds pay_item_layout_vip_user_comment, a layout with a LinearLayout root whose descendants
 * include a ConstraintLayout, two image views, four text views and a plain view. bind checks eight
 * child IDs in a fixed order and records the current ID, so a failure can name the absent view. It
 * constructs the binding only when all eight are found. The two inflate overloads create the view
 * tree and route through bind; getRoot returns the LinearLayout.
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

import com.sdk.payment.R;

public final class PayItemLayoutVipUserCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PayItemLayoutVipUserCommentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView paymentItemUserCommentHeadIv,
            @NonNull TextView paymentItemUserCommentJobTv,
            @NonNull TextView paymentItemUserCommentNameTv,
            @NonNull ConstraintLayout paymentItemUserCommentRootView,
            @NonNull ImageView paymentItemUserCommentSexIv,
            @NonNull TextView paymentItemUserCommentTextTv,
            @NonNull TextView paymentItemUserCommentVipTypeTv,
            @NonNull View paymentItemVipUserCommentMargin) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayItemLayoutVipUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayItemLayoutVipUserCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching, so root is always the inflated
        // LinearLayout even when a parent is supplied; the parent only shapes layout parameters.
        View root = inflater.inflate(R.layout.pay_item_layout_vip_user_comment, parent, false);
        // A true flag with a null parent throws at addView, so attaching requires a real
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayItemLayoutVipUserCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, and the first one that returns null decides which ID the
            // error reports.
            id = R.id.pay_item_user_comment_head_iv;
            ImageView paymentItemUserCommentHeadIv = (ImageView) rootView.findViewById(id);
            if (paymentItemUserCommentHeadIv == null) {
                break missingId;
            }

            id = R.id.pay_item_user_comment_job_tv;
            TextView paymentItemUserCommentJobTv = (TextView) rootView.findViewById(id);
            if (paymentItemUserCommentJobTv == null) {
                break missingId;
            }

            id = R.id.pay_item_user_comment_name_tv;
            TextView paymentItemUserCommentNameTv = (TextView) rootView.findViewById(id);
            if (paymentItemUserCommentNameTv == null) {
                break missingId;
            }

            id = R.id.pay_item_user_comment_root_view;
            // This ConstraintLayout is found by ID like any other child; it is separate from the
            // LinearLayout root that getRoot returns.
            ConstraintLayout paymentItemUserCommentRootView = (ConstraintLayout) rootView.findViewById(id);
            if (paymentItemUserCommentRootView == null) {
                break missingId;
            }

            id = R.id.pay_item_user_comment_sex_iv;
            ImageView paymentItemUserCommentSexIv = (ImageView) rootView.findViewById(id);
            if (paymentItemUserCommentSexIv == null) {
                break missingId;
            }

            id = R.id.pay_item_user_comment_text_tv;
            TextView paymentItemUserCommentTextTv = (TextView) rootView.findViewById(id);
            if (paymentItemUserCommentTextTv == null) {
                break missingId;
            }

            id = R.id.pay_item_user_comment_vip_type_tv;
            TextView paymentItemUserCommentVipTypeTv = (TextView) rootView.findViewById(id);
            if (paymentItemUserCommentVipTypeTv == null) {
                break missingId;
            }

            id = R.id.pay_item_vip_user_comment_margin;
            // Kept as a plain View, so a view of any type under this ID passes; only its presence
            // is checked.
            View paymentItemVipUserCommentMargin = rootView.findViewById(id);
            if (paymentItemVipUserCommentMargin == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
            // another type surfaces as ClassCastException at this point.
            return new PayItemLayoutVipUserCommentBinding((LinearLayout) rootView,
                    paymentItemUserCommentHeadIv, paymentItemUserCommentJobTv,
                    paymentItemUserCommentNameTv, paymentItemUserCommentRootView,
                    paymentItemUserCommentSexIv, paymentItemUserCommentTextTv,
                    paymentItemUserCommentVipTypeTv, paymentItemVipUserCommentMargin);
        }
        // getResourceName resolves the ID recorded before the failed lookup into a
        // package:id/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
