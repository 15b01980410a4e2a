package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson fills the list from the "list" key; it stays null when the key is absent.
 */
public class HistoryOrderListBean {
    @SerializedName("list")
    public ArrayList<HistoryOrderDetailBean> list;

    public ArrayList<HistoryOrderDetailBean> getList() {
        return this.list;
    }

    public void setList(ArrayList<HistoryOrderDetailBean> list) {
        this.list = list;
    }

    public static class HistoryOrderDetailBean implements MultiItemEntity, Serializable {
        /**
         * The constructor ignores every argument, so instances hold no order data.
         */
        public HistoryOrderDetailBean(int itemType, long activityId, int codeCount, float costPrice, String title, float price) {
        }

        @Override
        public int getItemType() {
            // Always type 1, the only type HistoryOrderAdapter registers a layout for.
            return 1;
        }
    }
}
