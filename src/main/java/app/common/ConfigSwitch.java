/*
 * Singleton holding one persisted on/off switch, read and written through SpHelper under a fixed
 * store name and key.
 */
package app.common;

import android.annotation.SuppressLint;

import com.dl.day.note.mgr.GlobalMgr;

import app.common.util.storage.SpHelper;

/**
 * 配置开关协助类
 */
public class ConfigSwitch {
    public static ConfigSwitch getInstance() {
        return Holder.instance;
    }

    public boolean isEnabled() {
        // A value never written reads as true, so the switch stays enabled until setEnabled(false)
        // is stored.
        return SpHelper.getInstance().getBoolean(GlobalMgr.INSTANCE.getAppContext(), "u_r_l_c_s_t_t_g_s", "u_c_o_s_e_a_d_r_c_m_e_n_d", true);
    }

    public void setEnabled(boolean isEnabled) {
        SpHelper.getInstance().putBoolean(GlobalMgr.INSTANCE.getAppContext(), "u_r_l_c_s_t_t_g_s", "u_c_o_s_e_a_d_r_c_m_e_n_d", isEnabled);
    }

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static ConfigSwitch instance = new ConfigSwitch();
    }

}
