/*
 * Reads and writes a few payment-module flags and one timestamp through EncryptSharedPref. Every
 * call uses the same store name and PayManager's context. Each getter has a setter writing the
 * same key. Three boolean setters only ever write true, so those flags can be switched on but
 * never off here. resetAcquireDialogShown writes false over a default of true. Every method needs
 * PayManager to already hold a context.
 */
package app.payment.util;

import android.content.Context;

import app.common.util.prefs.EncryptSharedPref;
import app.pay.core.PayManager;

/**
 * 描述: 支付模块偏好设置工具类
 * <p>
 * 职责:
 * <ul>
 *   <li>管理支付相关配置</li>
 *   <li>支付引导状态</li>
 *   <li>支付宝使用记录</li>
 *   <li>红包相关设置</li>
 * </ul>
 */
public final class PayPrefs {
    /**
     * Shared instance. The class holds no fields, so every value lives in the encrypted store and
     * survives restarts.
     */
    public static final PayPrefs INSTANCE = new PayPrefs();
    
    /**
     * 判断引导是否已显示
     *
     * @return 如果引导已显示返回true，否则返回false
     */
    public final boolean isGuideShown() {
        // Reads false until setGuideShown has stored true under the same key.
        return (boolean) EncryptSharedPref.getInstance().get(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_al_r_d_y_r_d_p_c_a_g_e", false);
    }
    
    /**
     * 判断支付宝是否已自动显示
     *
     * @return 如果已自动显示返回true，否则返回false
     */
    public final boolean isAlipayAutoShow() {
        // Reads false until setAlipayAutoShow has stored true under the same key.
        return (boolean) EncryptSharedPref.getInstance().get(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_a_t_o_s_h_w", false);
    }
    
    /**
     * 判断支付宝是否已使用
     *
     * @return 如果已使用返回true，否则返回false
     */
    public final boolean isAlipayUsed() {
        // Reads false until setAlipayUsed has stored true under the same key.
        return (boolean) EncryptSharedPref.getInstance().get(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_u_s_e", false);
    }
    
    /**
     * 获取红包时间，未记录时以当前时间记录并返回
     *
     * @return 时间戳
     */
    public final long getRedPackageTime() {
        // -1L is the default returned when nothing has been stored, and it marks "not yet
        // recorded".
        long redPackageTime = (long) EncryptSharedPref.getInstance().get(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_red_p_c_a_g_e_c_t_e", -1L);
        // The first call stores the current time and returns it. Later calls return that stored
        // value, so it stays fixed unless setRedPackageTime overwrites it.
        if (redPackageTime == -1L) {
            redPackageTime = System.currentTimeMillis();
            setRedPackageTime(redPackageTime);
        }
        return redPackageTime;
    }
    
    /**
     * 判断是否显示领取对话框
     *
     * @return 默认返回true
     */
    public final boolean isAcquireDialogShown() {
        // The default is true, so this reads true until resetAcquireDialogShown stores false.
        return (boolean) EncryptSharedPref.getInstance().get(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_acquire_dialog_show", true);
    }
    
    /**
     * 设置引导已显示状态
     */
    public final void setGuideShown() {
        EncryptSharedPref.getInstance().put(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_al_r_d_y_r_d_p_c_a_g_e", true);
    }
    
    /**
     * 设置支付宝自动显示标记
     */
    public final void setAlipayAutoShow() {
        EncryptSharedPref.getInstance().put(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_a_t_o_s_h_w", true);
    }
    
    /**
     * 设置支付宝已使用标记
     */
    public final void setAlipayUsed() {
        EncryptSharedPref.getInstance().put(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_a_l_y_u_s_e", true);
    }
    
    /**
     * 设置红包时间
     *
     * @param time 时间戳
     */
    public final void setRedPackageTime(long time) {
        EncryptSharedPref.getInstance().put(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_red_p_c_a_g_e_c_t_e", time);
    }
    
    /**
     * 重置领取对话框显示标记
     */
    public final void resetAcquireDialogShown() {
        // This is the only method that changes this key, and it can only set it to false.
        EncryptSharedPref.getInstance().put(PayManager.getInstance().getContext(), "pay_v_c_e_p_g_r_d_n_e", "pay_acquire_dialog_show", false);
    }
}
