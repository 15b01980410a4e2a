// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served by Maven Central: the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title. */
public interface IPagerTitleView {
    /** The tab at index (of totalCount) became the selected one. */
    void onSelected(int index, int totalCount);

    /** The tab at index (of totalCount) is not the selected one. */
    void onDeselected(int index, int totalCount);
}
