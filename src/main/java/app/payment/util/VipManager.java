/*
 * Answers VIP queries from two encrypted-pref flags and from the UserInfo held by PayManager. It
 * also fans lifecycle events out to registered callbacks. Listeners live in a static map keyed by
 * string, so adding with an existing key replaces the earlier listener. notifyAllResume and
 * notifyAllPause post a loop to PayManager's handler that calls onStart or onFinish on every
 * non-null entry.
 */
package app.payment.util;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.prefs.EncryptSharedPref;
import app.payment.Analytics;
import app.pay.core.PayManager;
import app.pay.listener.LifecycleCallback;
import app.payment.model.UserInfo;

import java.util.HashMap;

/**
 * 描述: VIP管理器
 * <p>
 * 职责:
 * <ul>
 *   <li>管理VIP状态和相关功能</li>
 *   <li>提供VIP状态查询接口</li>
 *   <li>管理VIP相关的生命周期回调</li>
 *   <li>提供VIP功能限制和跳转控制</li>
 * </ul>
 */
public class VipManager {

    /**
     * Registered callbacks are keyed so that each caller can replace or remove only its own entry.
     */
    public static HashMap<String, LifecycleCallback> listeners = new HashMap<>();

    public static boolean isVipJumpEnabled() {
        Context context = PayManager.getInstance().getContext();
        // Defaults to false when the flag has never been stored. isVipLimitEnabled follows the
        // same rule for its own key.
        return (boolean) EncryptSharedPref.getInstance().get(context, "p_y_m_d_s_n_e", "v_p_j_lo_wg_e_o_f_r_s_s_k", false);
    }

    public static boolean isVipLimitEnabled() {
        Context context = PayManager.getInstance().getContext();
        return (boolean) EncryptSharedPref.getInstance().get(context, "p_y_m_d_s_n_e", "v_p_l_m_t_o_f_r_s_s_k", false);
    }

    public static int getVipType() {
        return Analytics.getVipType();
    }

    public static boolean isVipValid() {
        UserInfo userInfo = PayManager.getInstance().getModuleConfig();
        if (userInfo == null) return false;
        UserInfo.VipInfo vipInfo = userInfo.getVipInfo();
        if (vipInfo == null) return false;
        int vipType = vipInfo.getVipType();
        // Type 0 is never valid and type 1 is always valid. Any other type is checked against its
        // open time and valid days.
        if (vipType == 0) return false;//未开通
        if (vipType == 1) return true;//永久有效
        long vipOpenTime = vipInfo.getVipOpenTime();
        int vipValidDays = vipInfo.getVipValidDays();
        // Compares PayManager's start time, not the current clock. For example, opened at 0 with
        // 31 days gives a limit of 31 × 86,400,000 = 2,678,400,000 ms. The 24L makes the product
        // long, since 99999 days in milliseconds would overflow an int.
        return PayManager.getInstance().getStartTime() <= vipOpenTime + vipValidDays * 24L * 3600 * 1000L;
    }

    public static void addListener(String key, LifecycleCallback listener) {
        // Empty keys and null listeners are ignored, so the map never holds them.
        if (TextUtils.isEmpty(key) || listener == null) return;
        listeners.put(key, listener);
    }

    public static void removeListener(String key) {
        if (TextUtils.isEmpty(key)) return;
        listeners.remove(key);
    }

    public static void notifyAllResume() {
        PayManager.getInstance().getHandler().post(() -> {
            // The map is read when the posted task runs, so listeners added or removed after the
            // post are already reflected.
            if (listeners.isEmpty()) return;
            for (String key : listeners.keySet()) {
                LifecycleCallback callback = listeners.get(key);
                if (callback == null) continue;
                callback.onStart();
            }
        });
    }

    public static void notifyAllPause() {
        PayManager.getInstance().getHandler().post(() -> {
            if (listeners.isEmpty()) return;
            for (String key : listeners.keySet()) {
                LifecycleCallback callback = listeners.get(key);
                if (callback == null) continue;
                callback.onFinish();
            }
        });
    }
}
