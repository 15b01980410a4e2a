package app.pay.ui.indicator.drawer;

import app.banner.config.IndicatorConfig;

/**
 * Indicator Drawer Factory
 *
 * Use the factory pattern to allow for easy management and switching of different types of drawer content classes.
 */

public class DrawerFactory {

    public static Drawer createDrawer(IndicatorConfig indicatorConfig) {
        // A new drawer is built on every call, so its sizes stay zero until measure runs.
        int style = indicatorConfig.getIndicatorStyle();
        // Style 2 is a rectangle, style 4 a rounded rectangle, anything else a dot.
        switch (style) {
            case 2:
                return new RectDrawer(indicatorConfig);
            case 4:
                return new RoundRectDrawer(indicatorConfig);
            default:
                return new DotDrawer(indicatorConfig);
        }
    }
}
