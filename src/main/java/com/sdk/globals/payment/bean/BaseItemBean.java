/*
 * Serializable list rows whose getItemType picks the row's view type in multi-type adapters.
 */
package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public interface BaseItemBean extends MultiItemEntity, Serializable {
    @Override
    int getItemType();
}
