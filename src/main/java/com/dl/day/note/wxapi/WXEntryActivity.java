package com.dl.day.note.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.core.PayManager;

/**
 * WeChat hands the sign-in answer to this page; it passes the code on to the login page's
 * receiver (action a_s_p_w_x_l_o_g_i_a_t_n, extras errorCode and response) and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API is created with PayManager's product id as its app id. The page finishes
        // right away and is never shown for long.
        WXAPIFactory.createWXAPI(this, PayManager.getInstance().getConfig().getProductId()).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Only sign-in answers are passed on; any other kind of answer is dropped.
            Intent intent = new Intent("a_s_p_w_x_l_o_g_i_a_t_n");
            // setPackage keeps the broadcast inside this app.
            intent.setPackage(getPackageName());
            intent.putExtra("errorCode", resp.errCode);
            intent.putExtra("response", ((SendAuth.Resp) resp).code);
            sendBroadcast(intent);
        }
    }
}
