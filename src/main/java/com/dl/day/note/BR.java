package com.dl.day.note;

/**
 * Ids of the data-binding variables of this module's layouts (what the data-binding compiler
 * generates as BR): the editor and plan layouts bind a variable named model; the list layout
 * observes its included recyclerview binding.
 */
public class BR {
    /**
     * Data binding uses 0 for every property at once; the other ids must differ from it.
     */
    public static final int _all = 0;

    public static final int model = 1;

    public static final int recyclerview = 2;
}
