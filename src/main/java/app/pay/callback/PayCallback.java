package app.pay.callback;

/**
 * 支付回调接口
 */
public interface PayCallback {
    /**
     * 支付成功
     */
    void onPaySuccess(String info, String orderId);

    /**
     * 支付失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFailure(int code, String msg);
}
