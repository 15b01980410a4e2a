// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served by Maven Central: the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator;

import androidx.viewpager2.widget.ViewPager2;

/** Keeps a MagicIndicator in step with the app's ViewPager2. */
public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /** Forwards every page selection of viewPager, starting with its current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // The real helper makes no such initial call.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
