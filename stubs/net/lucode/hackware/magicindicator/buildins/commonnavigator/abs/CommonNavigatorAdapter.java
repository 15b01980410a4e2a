// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served by Maven Central: the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the tabs of a CommonNavigator: how many, and the title view for each. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /**
     * The real adapter also requires getIndicator.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
