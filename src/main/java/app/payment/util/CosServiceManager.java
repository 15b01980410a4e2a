package app.payment.util;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;

import app.pay.core.PayManager;

/**
 * Holds the one Cos service of the process, built on first use for the region named by the pay
 * config's "channel" value.
 */
public class CosServiceManager {
    private static final CosServiceManager INSTANCE = new CosServiceManager();

    private CosXmlService cosService;

    public static CosServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized, so threads racing on first use build only one service. The config is read
     * once, so later config changes do not reach the service.
     */
    public synchronized CosXmlService getCosService() {
        if (cosService == null) {
            CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                    .setRegion(PayManager.getInstance().getConfig().getChannel())
                    .isHttps(true)
                    .builder();
            cosService = new CosXmlService(PayManager.getInstance().getContext(), config);
        }
        return cosService;
    }
}
