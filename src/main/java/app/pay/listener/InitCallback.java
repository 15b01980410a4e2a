package app.pay.listener;

/**
 * 初始化回调
 */
public interface InitCallback {
    /**
     * 初始化成功
     */
    void onReady();

    /**
     * 初始化失败
     *
     * @param error 错误信息
     */
    void onError(String error);
}
