package com.sdk.globals.payment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.payment.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HistoryOrderAdapter extends BaseMultiItemQuickAdapter<HistoryOrderListBean.HistoryOrderDetailBean, BaseViewHolder> {

    /**
     * The formatter objects are created and discarded, so they have no effect; only item type 1 is
     * registered, matching what every order bean reports.
     */
    public HistoryOrderAdapter(List<HistoryOrderListBean.HistoryOrderDetailBean> data) {
        super(data);
        new DecimalFormat("##0.0");
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        addItemType(1, R.layout.pay_item_history_order);
    }
}
