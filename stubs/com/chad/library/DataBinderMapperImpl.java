// Stand-in for the data-binding mapper that the list adapter library (BaseRecyclerViewAdapterHelper, com.chad.library) generates when it is built with data binding; the served AAR lacks it, and the app's generated mapper lists it as a dependency.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The adapter library's data-binding mapper, which the app's generated mapper lists as a dependency.
 * The adapter library has no data-bound layouts and no binding variables, so every lookup misses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This gives null even for id 0, which generated mappers name "_all".
        return null;
    }
}
