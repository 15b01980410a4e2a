package com.sdk.globals.payment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Declares no item types, so any item added would have no layout to inflate.
 */
public class VipFunctionAdapter extends BaseMultiItemQuickAdapter<Object, BaseViewHolder> {
}
