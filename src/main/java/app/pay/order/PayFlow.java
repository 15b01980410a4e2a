/*
 * Drives one payment from order creation to result. startPay checks that the chosen app is
 * installed (payType 1 is WeChat, 2 is Alipay), creates a server order with createOrder, then asks
 * the server for payment parameters and hands them to the WeChat or Alipay launcher. The payment
 * in flight is tracked in static fields, so only one can be followed at a time. When WeChat
 * returns, onWxPayResult confirms the order with the server through checkOrderState. finishPayment
 * and failPayment clear the tracked order id and callback after reporting. Broadcasts restricted
 * to this app's package mark the start and the creation of an order.
 */
package app.pay.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.common.MmkvStore;
import app.common.util.DeviceInfo;
import app.common.util.JsonUtils;
import app.net.callback.ResponseCallback;
import app.pay.order2.PayApi;
import app.pay.callback.OrderCallback;
import app.pay.callback.PayCallback;
import app.pay.core.PayManager;
import app.payment.model.CreateOrderParams;
import app.payment.model.PayConfig;
import app.payment.util.AlipayLauncher;
import app.payment.util.AppChecker;
import app.payment.util.Logger;
import app.payment.util.PreferenceHelper;
import app.payment.util.RandomUtil;
import app.payment.util.ToastUtil;
import app.payment.util.UserManager;
import app.payment.util.WxPayHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFlow {
    /**
     * Reset by startPay, set once createOrder yields an id, read by checkOrderState, and cleared
     * by finishPayment and failPayment.
     */
    public static String currentOrderId;
    /**
     * Receives the final WeChat result; startPay only clears it, and finishPayment and failPayment
     * null it after reporting.
     */
    public static PayCallback payCallback;
    /**
     * True from just before order creation until innerCallback reports either outcome; set false
     * at once when the required app is missing.
     */
    public static boolean payInProgress = false; // 支付进行中标志
    public static Dialog checkDialog;

    /**
     * 微信支付结果回调处理
     */
    public static void onWxPayResult(BaseResp resp) {
        // With no payCallback registered, the WeChat result is dropped and no status query is
        // made.
        if (payCallback == null) return;
        // 处理支付结果
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A client-side OK is not treated as final: the order status is confirmed with the
            // server before success is reported.
            checkOrderState(true);
        } else {
            // Concatenation with "" turns a null errStr into the text "null".
            String info = "" + resp.errStr;
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // A user cancel gets a fixed message, but the reported code is still the WeChat
                // errCode.
                info = "取消支付";
            }
            payCallback.onFailure(resp.errCode, info);
        }
    }

    /**
     * 支付失败
     */
    private static void failPayment(String info) {
        // Requires payCallback to be set; onWxPayResult checks this before starting the status
        // query. Always reports code 300 with the fixed message.
        ToastUtil.showShortToast("支付失败，请确认您的订单是否有效");
        payCallback.onFailure(300, "支付失败，请确认您的订单是否有效");
        payCallback = null;
        currentOrderId = null;
    }

    /**
     * 支付成功
     */
    private static void finishPayment(String orderInfo) {
        // The info argument is a JSON pair with code "200", and the tracked order id is passed
        // alongside it.
        payCallback.onPaySuccess(JsonUtils.toJsonPair("code", "200"), orderInfo);
        payCallback = null;
        currentOrderId = null;
    }

    // 辅助方法：查询订单状态
    public static void queryOrder(String orderId,
                                  ResponseCallback<String> callback) {
        PayApi.queryOrder(orderId, callback);
    }

    // 辅助方法：发送创建订单广播
    private static void sendCreateOrderBroadcast(CreateOrderParams params) {
        // Page count comes from MMKV, defaulting to 0, and "from" carries the composite string
        // built in createOrder.
        int page_count = MmkvStore.INSTANCE.readInt("enter_page_count", 0);
        Intent intent = new Intent("user_create_order");
        intent.putExtra("from", params.getPackageName());
        intent.putExtra("page_count", page_count);
        final Context context = PayManager.getInstance().getContext();
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    // 辅助方法：发送创建订单开始广播
    public static void sendOrderStartBroadcast() {
        Intent intent = new Intent("user_create_order_start");
        final Context context = PayManager.getInstance().getContext();
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    // 隐藏订单检查对话框
    public static void hideCheckDialog() {
        Logger.debug("hideCheckOrderDialog------------------->>>>");
        // Dismisses only a showing dialog, but drops the reference in every case.
        if (checkDialog != null && checkDialog.isShowing()) {
            checkDialog.dismiss();
        }
        checkDialog = null;
    }

    /**
     * 支付宝支付
     */
    public static void payWithAlipay(final Activity activity,
                                     final String orderId,
                                     final PayCallback callback) {
        Logger.info("----------->发起支付宝支付");
        PayApi.requestAlipayPayment(orderId, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String info) {
                // getErrorCode holds the HTTP status of this response. Only 200 launches Alipay
                // with the body as payment parameters; any other code passes the body on as the
                // failure message.
                int httpCode = getErrorCode();
                Logger.debug("支付宝支付 onSuccess httpCode = " + httpCode + ",info = " + info);
                if (httpCode == 200) {
                    // The callback from startPay is innerCallback, so the Alipay outcome also
                    // resets payInProgress.
                    AlipayLauncher.launch(activity, orderId, info, callback);
                } else if (callback != null) {
                    callback.onFailure(httpCode, info);
                }
            }

            @Override
            public void onFailure(OkHttpException error) {
                Logger.debug("支付宝支付 onFailure error = " + error);
                if (callback != null) {
                    callback.onFailure(error.getErrorCode(), error.getMessage());
                }
            }
        });
    }

    /**
     * 微信支付
     */
    public static void payWithWechat(String orderId, PayCallback callback) {
        Logger.info("----------->发起微信支付");
        PayApi.requestWechatPayment(orderId, new ResponseCallback<String>() {
            @Override
            public void onFailure(OkHttpException error) {
                Logger.debug("微信支付 onFailure error = " + error);
                if (callback != null) {
                    callback.onFailure(error.getErrorCode(), error.getMessage());
                }
            }

            @Override
            public void onSuccess(String info) {
                int httpCode = getErrorCode();
                Logger.debug("微信支付 httpCode = " + httpCode + ",info = " + info);
                if (httpCode == 200) {
                    // Only the request is sent here; the payment result arrives later through
                    // onWxPayResult.
                    WxPayHelper.triggerWxPay(info, callback);
                } else if (callback != null) {
                    callback.onFailure(httpCode, info);
                }
            }
        });
    }

    // 辅助方法：发送创建订单触发广播
    public static void sendOrderTriggerBroadcast() {
        Intent intent = new Intent("user_create_order_trigger");
        final Context context = PayManager.getInstance().getContext();
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    // 辅助方法：检查订单状态
    public static void checkOrderState(boolean delay) {
        // With delay false, success is reported at once for the tracked order, with no server
        // query.
        if (!delay) {
            finishPayment(currentOrderId);
            return;
        }
        // Only an order_status of "success", in any letter case, counts as paid. An empty body,
        // unparseable JSON, any other status or a failed request all end in failPayment. For
        // example, {"order_status":"SUCCESS"} leads to finishPayment.
        queryOrder(currentOrderId, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                Logger.debug("searchOrderState onSuccess currentOrderId = " + currentOrderId
                        + ",code = " + getErrorCode()
                        + ",msg = " + msg);
                if (TextUtils.isEmpty(msg)) {
                    failPayment("empty result");
                    return;
                }
                JSONObject jsonData = JsonUtils.parseJsonObject(msg);
                if (jsonData == null) {
                    failPayment("result parse error");
                    return;
                }
                // optString yields "" for a missing key, so a response without the key goes to
                // failPayment.
                String status = jsonData.optString("order_status");
                if ("success".equalsIgnoreCase(status)) {
                    finishPayment(currentOrderId);
                } else {
                    failPayment("status error:" + status);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                Logger.debug("searchOrderState onFailure currentOrderId = " + currentOrderId
                        + ",code = " + getErrorCode()
                        + ",e = " + e);
                failPayment("request fail");
            }
        });
    }

    /**
     * 支付入口方法
     *
     * @param activity       上下文
     * @param productId      商品ID
     * @param realPrice      实际价格
     * @param payType        支付类型（1-微信，2-支付宝）
     * @param remark         备注
     * @param gameId         游戏ID
     * @param callback       回调
     * @param orderIdInfoCll orderId回调
     */
    public static void startPay(final Activity activity,
                                final String productId,
                                final String realPrice,
                                final int payType,
                                final String remark,
                                final String gameId,
                                final PayCallback callback,
                                final OrderCallback orderIdInfoCll) {
        // Clears the state a previous payment left behind before this one starts.
        currentOrderId = null;
        checkDialog = null;
        payCallback = null;

        // 检查支付环境
        if (payType == 1) { // 微信支付
            // Only payTypes 1 and 2 are checked. With payType 3 an order is still created, with
            // channel "alipay", and then fails with code 404 below.
            if (!AppChecker.isWeChatInstalled(PayManager.getInstance().getContext())) {
                payInProgress = false;
                // callback must be non-null; it is called directly here and inside innerCallback.
                callback.onFailure(305, "未安装微信");
                return;
            }
        } else if (payType == 2) { // 支付宝
            if (!AppChecker.isAlipayInstalled(PayManager.getInstance().getContext())) {
                payInProgress = false;
                callback.onFailure(305, "未安装支付宝");
                return;
            }
        }

        // 生成随机订单号
        final String randomCode = RandomUtil.generateRandomCode();
        // Wraps the caller's callback so that either outcome resets payInProgress before the
        // result is forwarded.
        final PayCallback innerCallback = new PayCallback() {
            @Override
            public void onPaySuccess(String code, String orderIdInfo) {
                // Stores randomCode under the key "last_order_no_" plus the order id, forwards
                // success, then blanks last_order_id.
                payInProgress = false;
                // 保存订单号
                PreferenceHelper.putString2("last_order_no_" + orderIdInfo, randomCode);
                // 执行用户回调
                callback.onPaySuccess(code, orderIdInfo);
                // 更新最后订单ID
                PreferenceHelper.putString2("last_order_id", "");
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure, last_order_id keeps the id written when the order was created.
                payInProgress = false;
                // 执行用户回调
                callback.onFailure(code, msg);
            }
        };
        // 设置支付状态
        payInProgress = true;
        // 创建订单
        createOrder(realPrice, productId, remark,
                payType == 1 ? "wechat" : "alipay",
                randomCode,
                gameId, new OrderCallback() {
                    @Override
                    public void onSuccess(String orderId) {
                        // The caller learns the order id before the payment request is sent.
                        if (orderIdInfoCll != null) {
                            orderIdInfoCll.onSuccess(orderId);
                        }
                        // Must be set before the payment launches, because checkOrderState reads
                        // it after WeChat returns.
                        currentOrderId = orderId;
                        // 保存订单ID
                        PreferenceHelper.putString2("last_order_id", orderId);
                        Logger.info("----------->创建订单id成功 orderId = " + orderId);

                        if (payType == 1) { // 微信支付
                            payWithWechat(orderId, innerCallback);
                        } else if (payType == 2) { // 支付宝
                            payWithAlipay(activity, orderId, innerCallback);
                        } else {
                            // The order already exists on the server at this point, so an
                            // unsupported type fails only after creation.
                            innerCallback.onFailure(404, "不支持该类支付方式");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (orderIdInfoCll != null) {
                            // Creation failure reaches the order callback through onSuccess with
                            // the literal "404", so implementers must treat that value as an
                            // error.
                            orderIdInfoCll.onSuccess("404");
                        }
                        Logger.info("----------->创建订单id失败，code = " + code + ",message = " + message);
                        // Goes through innerCallback, so payInProgress is reset.
                        innerCallback.onFailure(code, message);
                    }
                });
    }

    public static void createOrder(String realPrice,
                                   String productId,
                                   String rechargeDesc,
                                   String payChannel,
                                   String orderNo,
                                   String gameId,
                                   final OrderCallback orderIdInfoCll) {
        // 准备订单参数
        final CreateOrderParams params = new CreateOrderParams();
        // Reads app info, config, user info and context from PayManager, so init must have run
        // first.
        final String appKey = PayManager.getInstance().getAppInfo().getAppKey();
        String model = android.os.Build.MODEL;
        // Empty models become "unKnown". Models longer than 10 characters are cut to their first
        // 5, then trimmed and lowercased: "AB CD EFGHIJ" (12 characters) becomes "ab cd", while
        // "XY-1234567" (exactly 10) stays whole as "xy-1234567".
        if (TextUtils.isEmpty(model)) {
            model = "unKnown";
        } else if (model.length() > 10) {
            model = model.substring(0, 5);
        }
        model = model.trim().toLowerCase();
        int page_count = MmkvStore.INSTANCE.readInt("enter_page_count", 0);
        final PayConfig config = PayManager.getInstance().getConfig();
        // An empty package name from config is written as "nature" in the composite below.
        String key = PayManager.getInstance().getConfig().getPackageName();
        String versionName = DeviceInfo.getVersionName(PayManager.getInstance().getContext());
        params.setAppId(config.getAppId());
        params.setOrderNo(orderNo);
        // Underscore-joined: appId, key, version, gameId, appKey, model, page count. For example
        // "a1", an empty key, "1.0", "g", "k", "abcde" and 3 give "a1_nature_1.0_g_k_abcde_3"; a
        // null gameId appears as "null".
        params.setPackageName(
                PayManager.getInstance().getAppInfo().getAppId()
                        + "_" + (TextUtils.isEmpty(key) ? "nature" : key)
                        + "_" + versionName
                        + "_" + gameId
                        + "_" + appKey
                        + "_" + model
                        + "_" + page_count);
        params.setProductId(productId);
        params.setUserId(PayManager.getInstance().getModuleConfig().getUserId());
        params.setRemark(rechargeDesc);
        params.setTotalAmount(realPrice);
        params.setProductName(UserManager.getRegisterTime());
        // Carries the channel string chosen in startPay, "wechat" or "alipay".
        params.setExtra(payChannel);

        Logger.debug("createOrderId params " + params);

        // 发送订单开始广播
        sendOrderStartBroadcast();

        // The start broadcast has already gone out by now, whatever the outcome of this request.
        PayApi.createOrder(params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String info) {
                // Recorded for every response that reaches onSuccess, including those with a
                // non-200 code.
                PreferenceHelper.putLong2("user_create_order_time", System.currentTimeMillis());
                int httpCode = getErrorCode();
                Logger.debug("createOrderId onSuccess httpCode = " + httpCode);

                if (httpCode == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        // The id field is required; if it is missing or empty, onError gets code
                        // 404.
                        String orderId = jsonObject.optString("id");
                        if (TextUtils.isEmpty(orderId)) {
                            orderIdInfoCll.onError(404, "创建订单失败");
                            return;
                        }
                        // The creation broadcast goes out only after the callback returns, and the
                        // callback has already sent the payment request.
                        orderIdInfoCll.onSuccess(orderId);
                        // 发送创建订单成功广播
                        sendCreateOrderBroadcast(params);
                    } catch (JSONException e) {
                        // A malformed body is reported with code 200 and the raw text as the
                        // message.
                        orderIdInfoCll.onError(httpCode, info);
                        e.printStackTrace();
                    }
                } else {
                    orderIdInfoCll.onError(httpCode, info);
                }
            }

            @Override
            public void onFailure(OkHttpException error) {
                // Network failures pass on the exception's code and message.
                orderIdInfoCll.onError(error.getErrorCode(), error.getErrorMsg());
            }
        });
    }
}
