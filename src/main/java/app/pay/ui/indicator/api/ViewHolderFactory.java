package app.pay.ui.indicator.api;

/**
 *
 * View holder factory
 */

public interface ViewHolderFactory<VH extends ItemViewHolder> {


    /**
     * Despite the name, this returns a holder of type VH, not a layout id.
     */
    VH getLayoutRes();
}
