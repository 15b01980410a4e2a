package com.dl.day.note;

/**
 * Variable ids of the app's data-binding layouts (normally generated with the bindings); the
 * binding classes' setVariable compares against these.
 */
public class BR {
    public static final int model = 1;
}
