package app.pay.ui.indicator.api;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 *
 * Item View holder
 */

public interface ItemViewHolder<T> {

    /**
     *
     * Get the layout resource id
     */
    @LayoutRes
    int getLayoutRes();



    /**
     *
     * bind data.
     *
     * @param itemView The view of the item
     * @param data The data to bind {@link T}
     * @param position The current index of the view
     */
    void bind(View itemView, T data, int position, int count);
}
