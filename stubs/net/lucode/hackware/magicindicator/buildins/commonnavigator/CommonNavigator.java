// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served by Maven Central: the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of the adapter's title views. The selected title is told c(...),
 * the one it replaces a(...), and the row scrolls to keep the selected title in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleRow;
    private boolean attached;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** Sets the tab source; once attached to a MagicIndicator the row is rebuilt from it. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    /** The title view at index, or null when there is none. */
    public IPagerTitleView getPagerTitleView(int index) {
        if (index < 0 || index >= titleViews.size()) {
            return null;
        }
        return titleViews.get(index);
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    /**
     * Titles change only when a page becomes selected. The library's navigator also follows scroll
     * offsets between pages to animate titles; this stub has no such path.
     */
    @Override
    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count || position == selectedIndex) {
            return;
        }
        int previous = selectedIndex;
        selectedIndex = position;
        if (previous >= 0 && previous < count) {
            titleViews.get(previous).onDeselected(previous, count);
        }
        titleViews.get(position).onSelected(position, count);
        scrollToSelected();
    }

    /**
     * Only the scrolling row of titles is built. The library's CommonNavigator also asks its
     * adapter for an indicator and draws it under the titles; this stub's adapter has no such
     * method, so no indicator is ever shown.
     */
    private void build() {
        removeAllViews();
        titleViews.clear();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        titleRow = new LinearLayout(getContext());
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleRow, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(getContext(), i);
            titleViews.add(titleView);
            if (titleView instanceof View) {
                titleRow.addView((View) titleView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                titleViews.get(i).onSelected(i, count);
            } else {
                titleViews.get(i).onDeselected(i, count);
            }
        }
        scrollToSelected();
    }

    private void scrollToSelected() {
        final HorizontalScrollView scroll = scrollView;
        if (scroll == null || selectedIndex >= titleViews.size()
                || !(titleViews.get(selectedIndex) instanceof View)) {
            return;
        }
        final View selected = (View) titleViews.get(selectedIndex);
        scroll.post(() -> {
            int target = selected.getLeft() - (scroll.getWidth() - selected.getWidth()) / 2;
            scroll.smoothScrollTo(Math.max(0, target), 0);
        });
    }
}
