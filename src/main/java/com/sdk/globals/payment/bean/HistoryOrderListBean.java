/*
 * Gson model for a history-order response: the JSON "list" array becomes HistoryOrderDetailBean
 * objects, whose snake_case keys map to fields through SerializedName. HistoryOrderAdapter reads
 * these fields to fill each order row.
 */
package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryOrderListBean {
    @SerializedName("list")
    public ArrayList<HistoryOrderDetailBean> list;

    /**
     * Returns the field itself, which stays null when the JSON had no "list" key and setList was
     * never called.
     */
    public ArrayList<HistoryOrderDetailBean> getList() {
        return this.list;
    }

    public void setList(ArrayList<HistoryOrderDetailBean> list) {
        this.list = list;
    }

    public static class HistoryOrderDetailBean implements MultiItemEntity, Serializable {
        @SerializedName("vip_type")
        public int vipType;
        @SerializedName("pay_time")
        public long payTime;
        @SerializedName("pay_way")
        public int payWay;
        @SerializedName("coupon_price")
        public float couponPrice;
        @SerializedName("order_no")
        public String orderNo;
        @SerializedName("price")
        public float price;

        /**
         * One paid order: VIP type bought (1 permanent, 2 yearly, 3 monthly), pay time, pay way
         * (1 WeChat, 2 Alipay), coupon deducted, order number and the amount paid.
         */
        public HistoryOrderDetailBean(int itemType, long activityId, int codeCount, float costPrice, String title, float price) {
            // Arguments bind by position: itemType to vipType, activityId to payTime, codeCount to
            // payWay, costPrice to couponPrice, title to orderNo.
            this.vipType = itemType;
            this.payTime = activityId;
            this.payWay = codeCount;
            this.couponPrice = costPrice;
            this.orderNo = title;
            this.price = price;
        }

        /**
         * The constant ignores vipType, so permanent, yearly and monthly orders share one layout
         * and differ only in the text the adapter writes.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
