// Stand-in for the WeChat OpenSDK and the WeChat app (neither can be had here). It answers as
// WeChat would, by starting the app's <package>.wxapi.WXEntryActivity (sign-in) or
// WXPayEntryActivity (pay) with the answer:
// - sign-in: the user approves; the answer carries the code SIGN_IN_CODE, which the server
//   stand-in exchanges at /sns/oauth2/access_token for an openid;
// - pay: unpaid (ERR_USER_CANCEL). Only a test's own call to setPaid(true) makes it answer ERR_OK;
//   the server stand-in's order must still say "success" for the app to grant anything.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    public static final String SIGN_IN_CODE = "stub-wx-code";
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

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                BaseResp resp;
                String activity;
                if (req instanceof SendAuth.Req) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.errCode = BaseResp.ErrCode.ERR_OK;
                    auth.code = SIGN_IN_CODE;
                    auth.state = ((SendAuth.Req) req).state;
                    resp = auth;
                    activity = ".wxapi.WXEntryActivity";
                } else if (req instanceof PayReq) {
                    PayResp pay = new PayResp();
                    pay.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                    pay.prepayId = ((PayReq) req).prepayId;
                    resp = pay;
                    activity = ".wxapi.WXPayEntryActivity";
                } else {
                    return false;
                }
                resp.transaction = req.transaction;
                Bundle bundle = new Bundle();
                resp.toBundle(bundle);
                bundle.putInt("_wxapi_command_type", resp.getType());
                Intent intent = new Intent();
                intent.setClassName(app.getPackageName(), app.getPackageName() + activity);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle bundle = intent == null ? null : intent.getExtras();
                if (bundle == null || !bundle.containsKey("_wxapi_command_type")) {
                    return false;
                }
                BaseResp resp = bundle.getInt("_wxapi_command_type") == SendAuth.TYPE ? new SendAuth.Resp() : new PayResp();
                resp.fromBundle(bundle);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
