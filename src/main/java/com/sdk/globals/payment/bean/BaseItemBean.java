package com.sdk.globals.payment.bean;

import e.c.a.a.a.f.a;

import java.io.Serializable;

/**
 * Every bean shown in a list implements this, so one adapter can hold mixed rows; serializability
 * comes along so instances can be passed whole.
 */
public interface BaseItemBean extends a, Serializable {
    @Override
    int getItemType();
}
