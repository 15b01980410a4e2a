package app.user.view;

import com.sdk.globals.payment.bean.HistoryOrderListBean;

import app.base.BaseView;

/**
 * 订单历史页 View 接口
 */
public interface OrderHistoryView extends BaseView {

    /**
     * 展示订单历史数据
     * @param bean 订单列表数据
     */
    void showOrderHistory(HistoryOrderListBean bean);
}
