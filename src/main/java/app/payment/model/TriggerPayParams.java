/*
 * Parameters for starting a payment, with equality and hashing over all six fields. The
 * constructor rejects null strings through Kotlin's parameter checks. Pay way, product id and
 * price are final; the coupon flag, remark and source are public mutable fields. Changing any of
 * those three after the object is used as a hash key changes its hash code and equality, so it can
 * no longer be found in a HashMap or HashSet.
 */
package app.payment.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 触发支付的参数
 */
public final class TriggerPayParams {

    /**
     * 支付方式
     */
    public final int payWay;

    /**
     * 产品id
     */
    @NotNull
    public final String productId;

    /**
     * 价钱
     */
    @NotNull
    public final String price;

    /**
     * 使用优惠券
     */
    public boolean userCoupons;

    /**
     * 备注
     */
    @NotNull
    public String remark;

    /**
     * 来源
     */
    @NotNull
    public String from;

    /**
     * Order of assignment does not matter here because all four string checks run first: a null
     * product id, price, remark or source throws before any field is set.
     */
    public TriggerPayParams(int payWay, @NotNull String productId, @NotNull String price, boolean userCoupons, @NotNull String remark, @NotNull String from) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(from, "from");
        this.payWay = payWay;
        this.productId = productId;
        this.price = price;
        this.userCoupons = userCoupons;
        this.remark = remark;
        this.from = from;
    }

    @NotNull
    public final String getFrom() {
        return this.from;
    }

    public final int getPayWay() {
        return this.payWay;
    }

    @NotNull
    public final String getPrice() {
        return this.price;
    }

    @NotNull
    public final String getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getRemark() {
        return this.remark;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result with a multiplier of 31: ((((payWay*31 +
        // h(productId))*31 + h(price))*31 + coupon)*31 + h(remark))*31 + h(from), where coupon is
        // 1 or 0 and h of null is 0. With payWay 1, "a", "b", false, "c" and "d": 128, 4066,
        // 126046, 3907525, then 121133375.
        int result = this.payWay * 31;
        String str = this.productId;
        int result2 = 0;
        int result3 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.price;
        int result4 = (result3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.userCoupons;
        if (z) {
            z = true;
        }
        int result5 = (result4 + (z ? 1 : 0)) * 31;
        String str3 = this.remark;
        int result6 = (result5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.from;
        if (str4 != null) {
            result2 = str4.hashCode();
        }
        return result6 + result2;
    }

    @Override
    @NotNull
    public String toString() {
        return "TriggerPayParams(payWay=" + this.payWay + ", productId=" + this.productId + ", price=" + this.price + ", userCoupons=" + this.userCoupons + ", remark=" + this.remark + ", from=" + this.from + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same instance returns true at once; otherwise all six fields must match, strings
        // compared by value with null equal to null.
        if (this != other) {
            if (other instanceof TriggerPayParams) {
                TriggerPayParams triggerPayParams = (TriggerPayParams) other;
                if (this.payWay == triggerPayParams.payWay && Intrinsics.areEqual(this.productId, triggerPayParams.productId) && Intrinsics.areEqual(this.price, triggerPayParams.price) && this.userCoupons == triggerPayParams.userCoupons && Intrinsics.areEqual(this.remark, triggerPayParams.remark) && Intrinsics.areEqual(this.from, triggerPayParams.from)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
