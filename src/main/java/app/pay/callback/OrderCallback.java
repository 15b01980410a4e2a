/*
 * Reports order creation as either an order id, or an error code and message.
 */
package app.pay.callback;

/**
 * 订单ID回调接口
 */
public interface OrderCallback {
    void onSuccess(String orderID);

    void onError(int code, String message);
}
