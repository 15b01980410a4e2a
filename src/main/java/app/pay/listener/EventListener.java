package app.pay.listener;

import org.jetbrains.annotations.NotNull;

/**
 * 支付事件监听器
 */
public interface EventListener {
    /**
     * 支付事件回调
     *
     * @param event 事件类型
     * @param data  事件数据
     */
    void onEvent(@NotNull String event, @NotNull String data);
}
