// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served by Maven Central: the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title. The app was built against an obfuscated copy of the library, so the two state
 * methods carry the short names its title view overrides: c = selected, a = deselected.
 */
public interface IPagerTitleView {
    /** The tab at index (of totalCount) became the selected one. */
    void c(int index, int totalCount);

    /** The tab at index (of totalCount) is not the selected one. */
    void a(int index, int totalCount);
}
