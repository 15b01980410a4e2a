/*
 * Builds an IWXAPI client through WXAPIFactory and keeps it in the static wxApi field, which init
 * fills using GlobalMgr's app context.
 */
package app.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.dl.day.note.mgr.GlobalMgr;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.DevLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxApiHolder {

    @NotNull
    public static final WxApiHolder INSTANCE = new WxApiHolder();

    @Nullable
    public static IWXAPI wxApi;

    /**
     * Returns a registered client only when the guard passes and neither creation nor registration
     * throws. Otherwise it returns null, so wxApi can still be null after init.
     */
    public final IWXAPI createApi(Context context) {
        try {
            if (!TextUtils.isEmpty("")) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp("");
                DevLog.developerError("----------->>> 初始化wx成功");
                return api;
            }
        } catch (Exception e) {
            DevLog.developerError("----------->>> 初始化wx失败");
        }
        return null;
    }

    public final void init() {
        wxApi = createApi(GlobalMgr.INSTANCE.getAppContext());
    }
}
