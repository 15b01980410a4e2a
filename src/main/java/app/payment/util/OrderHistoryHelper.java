/*
 * Appends a new order to the user's order history and writes the whole list back to COS.
 * fetchOrderHistory reads the current user's history from a URL built from the config's remark
 * field. saveHistoryOrder, which delegates to appendAndUploadOrder, adds the new detail, converts
 * the list to JSON, encodes it with StringCodec and uploads it through CosFileHelper.uploadFile
 * under the same relative path. Failures of both the fetch and the upload are ignored, so nothing
 * reports whether the order was stored.
 */
package app.payment.util;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.HistoryOrderListBean;

import app.common.util.JsonUtils;
import app.common.util.StringCodec;
import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.pay.core.PayManager;
import app.payment.Analytics;

import java.util.ArrayList;

public class OrderHistoryHelper {
    /**
     * @param cosPath       Cos 上的保存路径
     * @param orderDetailBean 文件需要保存内容
     */
    public static void saveHistoryOrder(HistoryOrderListBean orderList, String cosPath, HistoryOrderListBean.HistoryOrderDetailBean orderDetailBean) {
        appendAndUploadOrder(orderList, cosPath, orderDetailBean);
    }

    public static void appendAndUploadOrder(HistoryOrderListBean info, String cosPath, HistoryOrderListBean.HistoryOrderDetailBean orderDetailBean) {
        // A null result, or one with no inner list, yields a list holding only the new order, and
        // that list is uploaded as the whole history.
        if (info == null) {
            info = new HistoryOrderListBean();
            ArrayList<HistoryOrderListBean.HistoryOrderDetailBean> list = new ArrayList<>();
            info.setList(list);
        } else if (info.getList() == null) {
            ArrayList<HistoryOrderListBean.HistoryOrderDetailBean> list = new ArrayList<>();
            info.setList(list);
        }
        // Changes the passed bean in place. Duplicates are not checked, so saving the same order
        // twice stores two entries.
        info.getList().add(orderDetailBean);

        String json = JsonUtils.toJson(info);
        // Encoded with the same StringCodec call that ConfigRefresher uses for its local copy.
        json = StringCodec.encodeRequest(json);
        Logger.warn("saveHistoryOrder info  = " + json);
        // Both outcomes are dropped; the callback exists only because uploadFile calls it without
        // a null check.
        CosFileHelper.uploadFile(cosPath, json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // ignore...
            }

            @Override
            public void onFailure(OkHttpException e) {
                // ignore ...
            }
        });
    }

    public static void fetchOrderHistory(HistoryOrderListBean.HistoryOrderDetailBean orderDetail) {
        String url = PayManager.getInstance().getConfig().getRemark();
        String userId = Analytics.getCurrentUser().getUserId();
        // For example, remark "R" and user id "42" give "R/user/order_history/42".
        url += "/user/order_history/" + userId;

        HttpManager.getInstance().getCached(url, null, new ResponseCallback<HistoryOrderListBean>() {
            @Override
            public void onSuccess(HistoryOrderListBean result) {
                // The COS key is the path without the remark base, so the fetch and the upload
                // address the same suffix.
                saveHistoryOrder(result, "/user/order_history/" + userId, orderDetail);
            }

            // On a fetch failure the new order is neither saved nor reported.
            @Override
            public void onFailure(OkHttpException e) {

            }
        }, HistoryOrderListBean.class, true);
    }
}
