/*
 * Bundles the inputs for a payment request: payWay, productId and price are required, while coupon
 * use, remark and source have defaults.
 */
package com.sdk.globals.payment.bean

data class TriggerPayParams(val payWay: Int,
                            val productId: String,
                            val price: String,
                            var userCoupons: Boolean = false,
                            var remark: String = "开通会员",
                            var from: String = "")
