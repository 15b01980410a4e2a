/*
 * Wraps the WeChat open SDK. createWxApi builds an IWXAPI, registers it, and registers it again
 * whenever WeChat broadcasts a refresh. triggerWxPay parses a JSON payment response into a PayReq
 * and sends it through the IWXAPI held by PayManager. The callback is stored in the static
 * PayFlow.payCallback before any check. Failures report code 301 for an unparsable response or a
 * rejected send, and 305 when WeChat is missing. Only a successful send calls
 * PayFlow.sendOrderTriggerBroadcast.
 */
package app.payment.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.util.JsonUtils;
import app.pay.callback.PayCallback;
import app.pay.core.PayManager;
import app.pay.order.PayFlow;
import app.payment.model.PayConfig;
import app.payment.model.PaymentResponse;

/**
 * 描述: 微信支付工具类
 * <p>
 * 职责:
 * <ul>
 *   <li>初始化微信支付API</li>
 *   <li>构建和发送微信支付请求</li>
 *   <li>收到微信刷新广播时重新注册应用</li>
 *   <li>管理微信支付错误处理</li>
 * </ul>
 */
public class WxPayHelper {

    public static IWXAPI createWxApi(Context context, PayConfig config) {
        try {
            IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, null);
            // The app id passed to registerApp is whatever config.getProductId() returns.
            wxAPI.registerApp(config.getProductId());

            // The receiver captures wxAPI and config and repeats the same registration each time
            // the refresh broadcast arrives.
            BroadcastReceiver refresh = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Logger.info("-----------> initWxApi onReceive ACTION_REFRESH_WXAPP ");
                    wxAPI.registerApp(config.getProductId());
                }
            };
            IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
            // Android 13+ wants receivers of other apps' broadcasts (here WeChat's) marked exported.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(refresh, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(refresh, filter);
            }
            return wxAPI;
        } catch (Exception e) {
            // Any exception during creation or registration returns null instead of an API object.
            return null;
        }
    }

    public static void triggerWxPay(String content, PayCallback callback) {
        PaymentResponse paymentResponse = JsonUtils.fromJson(content, PaymentResponse.class);
        // The callback is stored before validation, so it stays in PayFlow even when this call
        // fails early.
        PayFlow.payCallback = callback;
        if (paymentResponse == null) {
            // Code 301 with the failure message is reported when the content cannot be parsed into
            // a PaymentResponse.
            callback.onFailure(301, "发起支付失败");
            Logger.info("-----------> triggerWxPay paymentResponse == null");
            return;
        }
        if (!AppChecker.isWeChatInstalled(PayManager.getInstance().getContext())) {
            //未安装微信
            PayFlow.payCallback.onFailure(305, "未安装微信");
            Logger.info("-----------> triggerWxPay 未安装微信");
            return;
        }
        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        PayReq request = new PayReq();
        request.appId = paymentResponse.getAppId();
        request.partnerId = paymentResponse.getPartnerId();
        request.prepayId = paymentResponse.getPrepayId();
        request.packageValue = paymentResponse.getPackageValue();
        request.nonceStr = paymentResponse.getNonceStr();
        request.timeStamp = paymentResponse.getTimeStamp();
        request.sign = paymentResponse.getSign();
        // sendReq returns false when the SDK refuses the request, and that is reported as 301.
        boolean result = wxApi.sendReq(request);
        Logger.info("-----------> triggerWxPay sendReq result = " + result);
        if (!result) {
            PayFlow.payCallback.onFailure(301, "发起支付失败");
            return;
        }
        // The order broadcast is sent only after the request has been handed to WeChat.
        PayFlow.sendOrderTriggerBroadcast();
    }
}
