/*
 * Multi-type list adapter whose constructor hands null data to the base class and registers no
 * item types, and whose convert binds nothing.
 */
package com.sdk.globals.payment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VipFunctionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public VipFunctionAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    }
}
