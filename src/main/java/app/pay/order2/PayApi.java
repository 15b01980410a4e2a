/*
 * Static wrappers that send payment requests through the shared HttpManager and hand each String
 * response to the caller's callback. createOrder copies fields from a CreateOrderParams into form
 * parameters and POSTs them to the orders URL. The other three methods each make a GET with no
 * parameters to a URL template from ApiUrls, with the order number filled in.
 */
package app.pay.order2;

import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.net.request.Params;
import app.payment.model.CreateOrderParams;
import app.url.ApiUrls;

public class PayApi {

    /**
     * 将订单信息发送到服务器。
     * <p>
     * Send the order information to the server.
     */
    public static void createOrder(CreateOrderParams params, ResponseCallback<String> callback) {
        // Each key the server reads is filled from one getter; the payment_method key takes its
        // value from getExtra.
        Params p = new Params();
        p.put("user_id", params.getUserId());
        p.put("total_amount", params.getTotalAmount());
        p.put("remark", params.getRemark());
        p.put("order_no", params.getOrderNo());
        p.put("app_id", params.getAppId());
        p.put("product_id", params.getProductId());
        p.put("title", params.getProductName());
        p.put("package_name", params.getPackageName());
        p.put("payment_method", params.getExtra());
        HttpManager.getInstance().post(ApiUrls.ordersUrl, p, callback, null);
    }

    public static void requestAlipayPayment(String orderNo, ResponseCallback<String> callback) {
        // The order number is substituted into the URL template by String.format; the query and
        // WeChat methods below build their URLs the same way.
        HttpManager.getInstance().get(String.format(ApiUrls.alipayPayUrl, orderNo), null, callback, null);
    }

    public static void requestWechatPayment(String orderNo, ResponseCallback<String> callback) {
        HttpManager.getInstance().get(String.format(ApiUrls.wechatPayUrl, orderNo), null, callback, null);
    }

    public static void queryOrder(String orderNo, ResponseCallback<String> callback) {
        HttpManager.getInstance().get(String.format(ApiUrls.orderDetailUrl, orderNo), null, callback, null);
    }
}
