package app.payment.model;

/**
 * 导流配置
 */
public class GuideConfig {
}
