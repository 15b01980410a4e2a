/*
 * Keeps the user profile as a JSON string in EncryptSharedPref and mirrors it into PayManager's
 * module config, which the VIP methods read and modify. syncUserInfoFromServer loads the cached
 * copy and hands it to PayManager. If the profile has a user id, it also fetches VIP data
 * asynchronously and writes the merged result back through refreshUserInfo. updateVipInfo uploads
 * an encoded VIP record to the remote "/user/vip/<userId>" file through CosFileHelper, and
 * checkVipStatus deletes that file. updateVipInfo and checkVipStatus dereference PayManager's
 * module config directly, so a profile must have been set first.
 */
package app.payment.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.common.MmkvStore;
import app.common.AndroidUtils;
import app.common.util.JsonUtils;
import app.common.util.StringCodec;
import app.common.util.prefs.EncryptSharedPref;
import app.context.AppContext;
import app.net.HttpManager;
import app.net.callback.ResponseCallback;
import app.payment.Analytics;
import app.pay.core.PayManager;
import app.pay.listener.MessageCallback;
import app.payment.model.UserInfo;
import app.url.ApiUrls;

/**
 * 描述: 用户管理类
 * <p>
 * 职责:
 * <ul>
 *   <li>获取和更新用户信息</li>
 *   <li>管理用户VIP状态</li>
 *   <li>提供用户信息本地缓存</li>
 *   <li>处理VIP相关操作</li>
 * </ul>
 */
public class UserManager {

    public static void clearUserInfo() {
        // Passing null stores an empty string, which makes getLocalUserInfo return null. It also
        // sets PayManager's config to null.
        refreshUserInfo(null, "clear_user_info");
    }

    public static UserInfo getLocalUserInfo() {
        Context context = AppContext.getAppContext();
        String localUserInfo = (String) EncryptSharedPref.getInstance().get(context, "py_user_pro_F_E", "py_user_l_i_o", "");
        Logger.debug("获取用户信息 ：localUserInfo = " + localUserInfo);
        // A missing or empty stored value yields null without attempting a JSON parse.
        return !TextUtils.isEmpty(localUserInfo) ? JsonUtils.fromJson(localUserInfo, UserInfo.class) : null;
    }

    public static String getRegisterTime() {
        // A stored register time takes priority. Otherwise the app's first-install time is
        // formatted, and a fixed placeholder is used if the package lookup throws.
        String registerTime = MmkvStore.INSTANCE.readString("user_register_time", null);
        if (!TextUtils.isEmpty(registerTime)) return registerTime;
        String defVal = "未知";
        try {
            Context context = PayManager.getInstance().getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The fallback value is not written back to MMKV, so it is recomputed on every call.
            registerTime = AndroidUtils.formatDateTime(packageInfo.firstInstallTime);
        } catch (Exception e) {
            registerTime = defVal;
        }
        return registerTime;
    }

    public static void refreshUserInfo(UserInfo userInfo, String from) {
        // The JSON is persisted before PayManager's in-memory config is updated.
        String userInfoStr = userInfo == null ? "" : JsonUtils.toJson(userInfo);
        saveLocalUserInfo(userInfoStr);
        Logger.debug("刷新用户信息 ： " + userInfo + ",from = " + from);
        PayManager.getInstance().setModuleConfig(userInfo);
    }

    public static UserInfo syncUserInfoFromServer() {
        UserInfo localInfo = getLocalUserInfo();
        // PayManager gets the cached profile right away, so readers have data while the request is
        // still in flight.
        PayManager.getInstance().setModuleConfig(localInfo);
        if (localInfo != null && !TextUtils.isEmpty(localInfo.getUserId())) {
            //本地有 ，从服务器获取Vip信息刷新本地
            String url = String.format(ApiUrls.vipUrl, localInfo.getUserId());
            HttpManager.getInstance().getCached(url, null, new ResponseCallback<UserInfo.VipInfo>() {
                @Override
                public void onSuccess(UserInfo.VipInfo info) {
                    Logger.info("refreshUserInfoFromServer onSuccess = " + info + ",getHttpCode() = " + getErrorCode());
                    // Only error code 200 writes anything. The callback re-reads the module config
                    // when it fires, so the VIP info is merged into whatever profile is current at
                    // that moment.
                    if (getErrorCode() == 200) {
                        //成功刷新最新值
                        UserInfo userInfo = PayManager.getInstance().getModuleConfig();
                        userInfo.setVipInfo(info);
                        refreshUserInfo(userInfo, "init_refresh");
                    }
                }

                @Override
                public void onFailure(OkHttpException e) {
                    //请求失败 。 暂时不处理
                }
            }, UserInfo.VipInfo.class, true);
        }
        // Returns the cached copy immediately. Fresh VIP data only appears later, through
        // PayManager's config and the stored JSON.
        return localInfo;
    }

    public static void updateVipInfo(int vipType) {
        UserInfo userInfo = PayManager.getInstance().getModuleConfig();
        UserInfo.VipInfo vipInfo = userInfo.getVipInfo();
        vipInfo.setVipType(vipType);
        // The open time is set only when it is still 0, so later upgrades keep the original start.
        if (vipInfo.getVipOpenTime() == 0) vipInfo.setVipOpenTime(System.currentTimeMillis());
        // The valid days come from Analytics.getVipType(), not from the vipType argument. Type 1
        // gives 99999 days, 2 gives 365, 3 gives 31, and any other value gives 0.
        switch (Analytics.getVipType()) {
            case 1:
                vipInfo.setVipValidDays(99999);
                break;
            case 2:
                vipInfo.setVipValidDays(365);
                break;
            case 3:
                vipInfo.setVipValidDays(30 + 1);
                break;
            default:
                vipInfo.setVipValidDays(0);
                break;
        }
        // The VIP record is serialized to JSON, passed through StringCodec.encodeRequest, and
        // uploaded. Both callbacks are empty, so the caller never learns whether the upload
        // succeeded.
        String json = StringCodec.encodeRequest(JsonUtils.toJsonObject(vipInfo).toString());
        String url = String.format("/user/vip/%s", userInfo.getUserId());
        CosFileHelper.uploadFile(url, json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailure(OkHttpException e) {
            }
        });
    }

    public static void saveLocalUserInfo(String json) {
        Context context = AppContext.getAppContext();
        EncryptSharedPref.getInstance().put(context, "py_user_pro_F_E", "py_user_l_i_o", json);
    }

    public static void checkVipStatus(MessageCallback callback) {
        String userId = PayManager.getInstance().getModuleConfig().getUserId();
        CosFileHelper.deleteFile(String.format("/user/vip/%s", userId), new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(final Boolean b) {
                // Both outcomes are posted to PayManager's handler, so the callback and the
                // VIP-change notification run on that handler's thread.
                PayManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        Analytics.notifyVipChanged(null);
                        if (callback != null) callback.onDismiss();
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException e) {
                PayManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onMessage(e.getErrorMsg());
                    }
                });
            }
        });
    }
}
