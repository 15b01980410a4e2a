/*
 * Fetches the current user's order history with one cached GET and hands the parsed list to the
 * view.
 */
package app.user.presenter;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.HistoryOrderListBean;

import app.base.BasePresenter;
import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.payment.Analytics;
import app.pay.core.PayManager;
import app.user.view.OrderHistoryView;

/**
 * 订单支付历史页 Presenter
 * 负责从服务器加载会员购买记录
 */
public class OrderHistoryPresenter extends BasePresenter<OrderHistoryView> {

    public OrderHistoryPresenter(OrderHistoryView view) {
        super(view);
    }

    /**
     * 加载订单历史数据
     */
    public void loadOrderHistory() {
        showLoading(true);

        String remark = PayManager.getInstance().getConfig().getRemark();
        String userId = Analytics.getCurrentUser().getUserId();
        // The config remark serves as the base of the URL, followed by the user id; remark B and
        // user u1 give B/user/order_history/u1.
        String url = remark + "/user/order_history/" + userId;

        HttpManager.getInstance().getCached(url, null, new ResponseCallback<HistoryOrderListBean>() {
            @Override
            public void onFailure(OkHttpException e) {
                // On failure only the loading state is cleared, and the view gets no call.
                dismissLoading();
            }

            @Override
            public void onSuccess(HistoryOrderListBean file) {
                // The bean goes to the view as received, after only a null check on the view.
                dismissLoading();
                if (view != null) {
                    view.showOrderHistory(file);
                }
            }
        }, HistoryOrderListBean.class, true);
    }
}
