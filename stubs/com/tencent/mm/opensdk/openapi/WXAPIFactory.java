// Stand-in for the WeChat OpenSDK and the WeChat app (neither can be had here). It answers as
// WeChat would, by starting the app's <package>.wxapi.WXEntryActivity (sign-in) or
// WXPayEntryActivity (pay) with the answer:
// - sign-in: the user approves; the code in the answer is issued by WeChat's authorize endpoint
//   (the server stand-in, through the host setting), which exchanges it once at
//   /sns/oauth2/access_token for the user's openid; without a server the answer is ERR_COMM;
// - pay: unpaid (ERR_USER_CANCEL). Only a test's own call to setPaid(true) makes it answer ERR_OK;
//   the server stand-in's order must still say "success" for the app to grant anything.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static volatile boolean paid;

    private WXAPIFactory() {
    }

    /** For tests only: whether the next pay request answers paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * checkSignature is ignored, and every call succeeds even with no WeChat installed; the SDK
     * checks WeChat's signature and fails without WeChat.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String[] registered = {appId};
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                registered[0] = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof SendAuth.Req) {
                    final SendAuth.Req auth = (SendAuth.Req) req;
                    // WeChat asks its server for the code off the caller's thread
                    new Thread(() -> {
                        SendAuth.Resp resp = new SendAuth.Resp();
                        resp.state = auth.state;
                        try {
                            resp.code = authorize(registered[0], auth.state);
                            resp.errCode = BaseResp.ErrCode.ERR_OK;
                        } catch (Exception e) {
                            resp.errCode = BaseResp.ErrCode.ERR_COMM;
                            resp.errStr = String.valueOf(e);
                        }
                        resp.transaction = auth.transaction;
                        new Handler(Looper.getMainLooper()).post(() -> answer(app, resp, ".wxapi.WXEntryActivity"));
                    }).start();
                    return true;
                }
                BaseResp resp;
                String activity;
                if (req instanceof PayReq) {
                    PayResp pay = new PayResp();
                    pay.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                    pay.prepayId = ((PayReq) req).prepayId;
                    resp = pay;
                    activity = ".wxapi.WXPayEntryActivity";
                } else {
                    // Other request types are refused; the SDK hands them to WeChat.
                    return false;
                }
                resp.transaction = req.transaction;
                answer(app, resp, activity);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle bundle = intent == null ? null : intent.getExtras();
                if (bundle == null || !bundle.containsKey("_wxapi_command_type")) {
                    return false;
                }
                // Any type but sign-in is read as a pay answer and onReq is never called; the SDK
                // builds the response class of each type.
                BaseResp resp = bundle.getInt("_wxapi_command_type") == SendAuth.TYPE ? new SendAuth.Resp() : new PayResp();
                resp.fromBundle(bundle);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** Starts the app's answer page as WeChat does. */
    private static void answer(Context app, BaseResp resp, String activity) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putInt("_wxapi_command_type", resp.getType());
        Intent intent = new Intent();
        intent.setClassName(app.getPackageName(), app.getPackageName() + activity);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /** The code WeChat's authorize endpoint issues for the user's approval. */
    private static String authorize(String appId, String state) throws Exception {
        String url = standin.Hosts.url("https://open.weixin.qq.com/connect/oauth2/authorize?appid="
                + URLEncoder.encode(appId == null ? "" : appId, "UTF-8") + "&state=" + URLEncoder.encode(state == null ? "" : state, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            String code = new JSONObject(out.toString("UTF-8")).optString("code");
            if (code.isEmpty()) {
                throw new IllegalStateException(out.toString("UTF-8"));
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }
}
