/*
 * Server-sent common configuration section, held under ServerConfigInfo's common_config key.
 */
package app.payment.model;

/**
 * 通用配置
 */
public class CommonConfig {

    public String getConfigName() {
         throw null;
    }

    public int getVersion() {
         throw null;
    }

}
