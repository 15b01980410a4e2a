/*
 * Server-sent guide switch, Gson-mapped from display_vip_guide.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * 导流配置
 */
public class GuideConfig {
    /**
     * 是否展示引导页 0 关闭 1开启
     */
    @SerializedName("display_vip_guide")
    public int displayVipGuide;

    /**
     * Only the exact value 1 counts as on; 0, any other number, or a missing key, which leaves 0,
     * read as off.
     */
    public boolean isDisplayVipGuide() {
        return displayVipGuide == 1;
    }
}
