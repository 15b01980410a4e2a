/*
 * Builds endpoint URLs from the API and web hosts in PayManager's config, and the %s slots take an
 * id through String.format. The hosts are read once, when the interface is first initialized.
 */
package app.url;

import app.pay.core.PayManager;

public interface ApiUrls {
    String apiHost = PayManager.getInstance().getConfig().getApiHost();
    String webHost = PayManager.getInstance().getConfig().getWebHost();

    String wechatPayUrl = apiHost + "/api/v1/payment/%s/wechat";
    String alipayPayUrl = apiHost + "/api/v1/payment/%s/alipay";
    String ordersUrl = apiHost + "/api/v1/orders";
    String orderDetailUrl = apiHost + "/api/v1/orders/%s";
    String vipUrl = webHost + "/user/vip/%s";
}
