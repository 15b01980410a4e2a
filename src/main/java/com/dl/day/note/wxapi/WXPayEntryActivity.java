package com.dl.day.note.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.core.PayManager;
import app.pay.order.PayFlow;

/**
 * WeChat hands the WeChat Pay answer to this page; it goes to PayFlow, which asks the server for
 * the order's state before reporting success.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same hand-over as the sign-in page: the answer is passed on, then the page finishes.
        WXAPIFactory.createWXAPI(this, PayManager.getInstance().getConfig().getProductId()).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every answer goes to PayFlow, whatever its kind.
        PayFlow.onWxPayResult(resp);
    }
}
