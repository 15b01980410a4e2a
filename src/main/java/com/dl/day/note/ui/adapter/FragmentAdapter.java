/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, and reads each page
 * title from a separate array at the same position.
 */
package com.dl.day.note.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by getPageTitle with the fragment's position, so it must be assigned with at least
     * one entry per fragment before the pager asks for titles.
     */
    public String[] titles;
    public List<Fragment> fragments;


    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
